// Stand-in for the core library's SCV2004BO: taking back the approval of purchase orders (Cb04).
package sam.business.scv;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.scv.Cb04;
import sam.vo.scv.Cb042;

public class SCV2004BO extends ProcessoMultitec {

	/** The purchase orders of the ids lose their approval date and the dates of their users' approvals (Cb042), so they wait for approval again. */
	public void desaprovarOrdensCompra(List<Long> ids) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String dono = ConsultaSQL.colunaDono(Cb04.class, Cb042.class);
		sql.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				sql.executar("UPDATE Cb042 SET cb042data = NULL WHERE " + dono + " = :id", "id", id);
				sql.executar("UPDATE Cb04 SET cb04aprovdata = NULL WHERE cb04id = :id", "id", id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
