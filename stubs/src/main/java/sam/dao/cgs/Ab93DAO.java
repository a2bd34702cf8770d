// Stand-in for the core library's DAO of Ab93 (payroll events: code, name, type, unit, formula Ab041 and incidences).
package sam.dao.cgs;

import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;

public class Ab93DAO extends RootDAO<Ab93> {

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Ab93.class, "ab93", null);
	}

	/** The company's events of the code range, by code. */
	public List<Ab93> findEventosByCodigoInicialFinal(ParametrosWhere whereAb93) {
		ParametrosWhere w = new ParametrosWhere("true" + empresa());
		if (whereAb93 != null && whereAb93.getWhere() != null && whereAb93.getWhere().trim().length() > 0) w.addWhere("AND", whereAb93);
		Object[] pares = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares[i++] = e.getKey();
			pares[i++] = e.getValue();
		}
		return lista("WHERE " + w.getWhere() + " ORDER BY ab93.ab93codigo", pares);
	}

	/** The company's event of the code, or null. */
	public Ab93 findByUniqueKey(String codigo) {
		return unico("WHERE ab93.ab93codigo = :codigo" + empresa(), "codigo", codigo);
	}

	/** The company's event of the code with its references loaded, or null. */
	public Ab93 findByUniqueKeyFetch(String codigo) {
		return findByUniqueKey(codigo);
	}
}
