// Stand-in for the core library's DAO of Aa301 (parameters of each user: code and content).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa301;

public class Aa301DAO extends RootDAO<Aa301> {

	/** A user's parameter by code, whatever the case. */
	public Aa301 findByUniqueKey(Long idUsuario, String codigo) {
		return unico("WHERE aa30 = :usuario AND upper(aa301ccp) = upper(:codigo) ORDER BY aa301id", "usuario", idUsuario, "codigo", codigo);
	}

	public List<Aa301> findByUser(Long idUsuario) {
		return lista("WHERE aa30 = :usuario ORDER BY aa301ccp", "usuario", idUsuario);
	}

	/** One parameter (code) of each of the given users. */
	public List<Aa301> findConteudoByUsuariosAndParametros(String codigo, List<Long> idsUsuarios) {
		if (UtilDAO.vazio(idsUsuarios)) return new java.util.ArrayList<>();
		return lista("WHERE upper(aa301ccp) = upper(:codigo) AND aa30 IN (:usuarios) ORDER BY aa301id",
				"codigo", codigo, "usuarios", idsUsuarios);
	}

	public int deleteByUser(Long idUsuario) {
		return executa("DELETE FROM Aa301 WHERE aa30 = :usuario", "usuario", idUsuario);
	}
}
