// Stand-in for the core library's DAO of Ca60 (customer follow-ups: an entity's subjects, each with its contacts Ca601).
package sam.dao.sac;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.sac.Ca60;
import sam.vo.sac.Ca601;

public class Ca60DAO extends RootDAO<Ca60> {

	private static Long empresa() {
		return RootDAO.idEmpresa(Ca60.class);
	}

	private static String colunaDono() {
		String c = ConsultaSQL.colunaDono(Ca60.class, Ca601.class);
		return c != null ? c : ConsultaSQL.coluna(Ca601.class, Ca60.class);
	}

	/** The entity's follow-ups: modo 0 open (no closing date), 1 closed, 2 both; oldest first. */
	public List<Ca60> findAssuntosByEntidade(Long ab80id, int modo) {
		String situacao = modo == 0 ? " AND ca60enc IS NULL" : modo == 1 ? " AND ca60enc IS NOT NULL" : "";
		return lista("WHERE ca60ent = :ent" + situacao + " AND " + UtilDAO.whereEmpresa(Ca60.class, null) + " ORDER BY ca60data, ca60id",
				"ent", ab80id, "empresa", empresa());
	}

	/** The first follow-up of the entity, or null. */
	public Ca60 findUniqueEntidade(Long ab80id) {
		return unico("WHERE ca60ent = :ent AND " + UtilDAO.whereEmpresa(Ca60.class, null) + " ORDER BY ca60id", "ent", ab80id, "empresa", empresa());
	}

	/** Removes one follow-up with its contacts. */
	public void delete(Long ca60id) {
		executa("DELETE FROM Ca601 WHERE " + colunaDono() + " = :id", "id", ca60id);
		executa("DELETE FROM Ca60 WHERE ca60id = :id", "id", ca60id);
	}

	/** Removes every follow-up of the entity with their contacts. */
	public int deleteAcompanhamentos(Long ab80id) {
		executa("DELETE FROM Ca601 WHERE " + colunaDono() + " IN (SELECT ca60id FROM Ca60 WHERE ca60ent = :ent AND " + UtilDAO.whereEmpresa(Ca60.class, null) + ")",
				"ent", ab80id, "empresa", empresa());
		return executa("DELETE FROM Ca60 WHERE ca60ent = :ent AND " + UtilDAO.whereEmpresa(Ca60.class, null), "ent", ab80id, "empresa", empresa());
	}
}
