// Stand-in for the core library's SCV2004BO: taking back the approval of purchase orders (Cb04).
package sam.business.scv;

import java.util.List;

import sam.kernel.ProcessoMultitec;

public class SCV2004BO extends ProcessoMultitec {

	/** The purchase orders of the ids lose their approval date and the dates of their users' approvals (Cb042), so they wait for approval again. */
	public void desaprovarOrdensCompra(List<Long> ids) throws Exception {
		SCV2003BO.alteraOrdens(this, ids, (sql, dono, id) -> {
			sql.executar("UPDATE Cb042 SET cb042data = NULL WHERE " + dono + " = :id", "id", id);
			sql.executar("UPDATE Cb04 SET cb04aprovdata = NULL WHERE cb04id = :id", "id", id);
		});
	}
}
