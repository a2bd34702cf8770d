// Stand-in for the core library's DAO of Aa32 (the record owners, aa32userdn, whose records a user, aa32user, also sees).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa32;

public class Aa32DAO extends RootDAO<Aa32> {

	/** Ids of the owners (Aa30) linked to the user. */
	public List<Long> findByUsuario(Long idUsuario) {
		return UtilDAO.colunaLong(consulta("SELECT aa32userdn FROM Aa32 WHERE aa32user = :usuario AND aa32userdn IS NOT NULL "
				+ "ORDER BY aa32id", "usuario", idUsuario), "aa32userdn");
	}

	public Aa32 findByUniqueKey(Long idUsuario, Long idDono) {
		return unico("WHERE aa32user = :usuario AND aa32userdn = :dono ORDER BY aa32id", "usuario", idUsuario, "dono", idDono);
	}

	public int deleteByUser(Long idUsuario) {
		return executa("DELETE FROM Aa32 WHERE aa32user = :usuario", "usuario", idUsuario);
	}
}
