// Stand-in for the core library's SCV2005BO: taking back the approval of the quotations (Cb0411) of purchase orders.
package sam.business.scv;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.scv.Cb04;
import sam.vo.scv.Cb041;
import sam.vo.scv.Cb0411;

public class SCV2005BO extends ProcessoMultitec {

	/** The approved quotations of the items of the purchase orders of the ids become not approved (flag 0, no approval date or time). */
	public void desaprovarCotacoesOrdensCompra(List<Long> ids) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String item = ConsultaSQL.colunaDono(Cb04.class, Cb041.class);
		String cot = ConsultaSQL.colunaDono(Cb041.class, Cb0411.class);
		sql.beginTransaction();
		try {
			for (Long id : ids) {
				verificaCancelamento();
				sql.executar("UPDATE Cb0411 SET cb0411aprov = 0, cb0411dtaprov = NULL, cb0411hraprov = NULL WHERE cb0411aprov = 1 AND " + cot
						+ " IN (SELECT cb041id FROM Cb041 WHERE " + item + " = :id)", "id", id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
