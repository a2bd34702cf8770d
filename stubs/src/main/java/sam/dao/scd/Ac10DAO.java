// Stand-in for the core library's DAO of Ac10 (each user's saved layouts of open cubes, with the windows Ac101).
package sam.dao.scd;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa30;
import sam.vo.scd.Ac10;

public class Ac10DAO extends RootDAO<Ac10> {

	/** The user's layouts, by name (their windows come with them). */
	public List<Ac10> findByAa30(Aa30 usuario) {
		return lista("WHERE aa30 = :usuario ORDER BY ac10nome, ac10id", "usuario", usuario == null ? null : usuario.getAa30id());
	}

	/** The user's layout of that name. */
	public Ac10 findByUniqueKey(Long idUsuario, String nome) {
		return unico("WHERE aa30 = :usuario AND ac10nome = :nome", "usuario", idUsuario, "nome", nome);
	}
}
