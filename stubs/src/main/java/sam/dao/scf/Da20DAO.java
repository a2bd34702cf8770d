// Stand-in for the core library's DAO of Da20 (financial movements: a named batch of settlements, Da201, to be carried out).
package sam.dao.scf;

import sam.dao.kernel.RootDAO;
import sam.vo.scf.Da20;

public class Da20DAO extends RootDAO<Da20> {

	/** The company's movement of that name, or null. */
	public Da20 findByUniqueKey(String nome) {
		return unico("WHERE da20nome = :n" + RootDAO.getWherePadrao(" AND", Da20.class, null) + " ORDER BY da20id", "n", nome);
	}

	// scf: SCF0201
	public Da20 findById(Long id) {
		return id == null ? null : get(id);
	}

	/** The company's movements, newest first. */
	public java.util.List<Da20> findByEmpresa() {
		return lista("WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Da20.class, null) + " ORDER BY da20data DESC, da20nome, da20id");
	}
}
