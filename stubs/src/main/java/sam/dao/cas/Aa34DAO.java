// Stand-in for the core library's DAO of Aa34 (companies each user may access).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa34;
import sam.vo.cas.Aa65;

public class Aa34DAO extends RootDAO<Aa34> {

	/** The user's company links, by company code. */
	public List<Aa34> findByUser(Long idUsuario) {
		return lista("WHERE " + usuario() + " = :usuario ORDER BY (SELECT aa65codigo FROM Aa65 WHERE aa65id = Aa34." + empresa() + "), aa34id",
				"usuario", idUsuario);
	}

	public int deleteByUser(Long idUsuario) {
		return executa("DELETE FROM Aa34 WHERE " + usuario() + " = :usuario", "usuario", idUsuario);
	}

	/** The link's user and company columns, as the record maps them (aa34user/aa34empresa in the client's own SQL). */
	private static String usuario() {
		return UtilDAO.colunaRef(Aa34.class, Aa30.class);
	}

	private static String empresa() {
		return UtilDAO.colunaRef(Aa34.class, Aa65.class);
	}

	/** The user's links to companies other than the given one (the companies a copy may come from), by company code. */
	public List<Aa34> findByUserAndEmpresa(Long idUsuario, Long idEmpresa) {
		return lista("WHERE aa34user = :usuario AND aa34empresa <> :empresa ORDER BY (SELECT aa65codigo FROM Aa65 WHERE aa65id = aa34empresa)",
				"usuario", idUsuario, "empresa", idEmpresa);
	}
}
