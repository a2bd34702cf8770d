// Stand-in for the core library's SCN0101P2BO (business units: deleting items from the units of a group).
package sam.business.scn;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;

public class SCN0101P2BO extends ProcessoMultitec {

	/** Deletes the items from every unit of the group in the range. */
	public void eliminarItens(Long idAb35, ParametrosWhere whereAb36, List<Ab50> itens) {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Ab36 ab36 : RootDAO.factory.getAb36DAO().findBetweenIniFin(idAb35, whereAb36)) {
				for (Ab50 ab50 : itens) {
					sql.executar("DELETE FROM Db01 WHERE db01un = :un AND db01item = :item", "un", ab36.getAb36id(), "item", ab50.getAb50id());
				}
			}
			sql.commit();
		} catch (RuntimeException e) {
			sql.rollback();
			throw e;
		}
	}
}
