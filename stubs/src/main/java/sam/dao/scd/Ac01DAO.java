// Stand-in for the core library's DAO of Ac01 (decision cubes: query, metrics Ac011, dimensions Ac012, traffic-light ranges).
package sam.dao.scd;

import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa30;
import sam.vo.scd.Ac01;

public class Ac01DAO extends RootDAO<Ac01> {

	/** The cubes of the session's company the user can open, by name; their metrics and dimensions come with them. */
	public List<Ac01> findByUsuarioLogado(Long idUsuario) {
		return lista("WHERE " + UtilDAO.whereEmpresa(Ac01.class, null) + " ORDER BY ac01nome, ac01id", "empresa", RootDAO.idEmpresa(Ac01.class));
	}

	/** One cube when the user can open it; null otherwise. */
	public Ac01 findByIdAndAa30(Long id, Aa30 usuario) {
		return unico("WHERE ac01id = :id AND " + UtilDAO.whereEmpresa(Ac01.class, null), "id", id, "empresa", RootDAO.idEmpresa(Ac01.class));
	}
}
