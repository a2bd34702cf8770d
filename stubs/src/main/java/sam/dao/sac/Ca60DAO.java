// Stand-in for the core library's DAO of Ca60 (customer follow-ups: an entity's subjects, each with its contacts Ca601).
package sam.dao.sac;

import sam.types.ParametrosWhere;
import java.util.Date;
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

	/**
	 * Of the entities given, those that have (modo 0) or have not (modo 1) a follow-up of the subject started in the period (each bound
	 * when given) with a contact of the next-contact range.
	 */
	public List<Long> findContemORNaoContemAssuntosByEntidade(List entidades, Long idCa50, Date ini, Date fin, ParametrosWhere whereProx, int modo) {
		ParametrosWhere w = new ParametrosWhere("ca60ent = ab80id AND ca60assunto = :ass" + RootDAO.getWherePadrao("AND", Ca60.class, null), "ass", idCa50);
		if (ini != null) w.addWhere("AND", "ca60data >= :di", "di", ini);
		if (fin != null) w.addWhere("AND", "ca60data <= :df", "df", fin);
		if (whereProx != null && whereProx.getWhere() != null && whereProx.getWhere().trim().length() > 0) {
			w.addParametros(whereProx.getParametros());
			w.addWhere("AND", "EXISTS (SELECT 1 FROM Ca601 WHERE " + colunaDono() + " = ca60id AND " + whereProx.getWhere() + ")");
		}
		String existe = "EXISTS (SELECT 1 FROM Ca60 WHERE " + w.getWhere() + ")";
		w.addParametros("ents", entidades);
		sam.types.ListResultSet rs = consulta("SELECT ab80id FROM Ab80 WHERE ab80id IN (:ents) AND " + (modo == 0 ? "" : "NOT ") + existe + " ORDER BY ab80id",
				new ParametrosWhere(existe, w.getParametros()));
		List<Long> ids = new java.util.ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ab80id"));
		return ids;
	}
}
