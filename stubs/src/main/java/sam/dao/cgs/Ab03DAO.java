// Stand-in for the core library's DAO of Ab03 (criterion groups, each usable for entities, items and/or workers).
package sam.dao.cgs;

import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab03;

public class Ab03DAO extends RootDAO<Ab03> {

	/** The company's groups that apply to entities (ab03ent = 1), by name. */
	public List<Ab03> findToEntidade() {
		return porUso("ab03ent");
	}

	/** The company's groups that apply to items (ab03item = 1), by name. */
	public List<Ab03> findToItem() {
		return porUso("ab03item");
	}

	/** The company's groups that apply to workers (ab03trab = 1), by name. */
	public List<Ab03> findToTrabalhador() {
		return porUso("ab03trab");
	}

	private List<Ab03> porUso(String coluna) {
		return lista("WHERE " + coluna + " = 1 AND " + UtilDAO.whereEmpresa(Ab03.class, null) + " ORDER BY ab03nome, ab03id",
				"empresa", RootDAO.idEmpresa(Ab03.class));
	}
}
