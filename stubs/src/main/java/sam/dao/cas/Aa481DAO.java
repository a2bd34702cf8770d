// Stand-in for the core library's DAO of Aa481 (users allowed to send mail through an e-mail account, Aa48).
package sam.dao.cas;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa481;

public class Aa481DAO extends RootDAO<Aa481> {

	/** Ids of the active e-mail accounts (Aa48, not inactivated) the user may send through, by account name. */
	public List<Long> findAa48idsByUsuario(Long idUsuario) {
		return UtilDAO.colunaLong(consulta("SELECT DISTINCT aa48id, aa48nome FROM Aa481 INNER JOIN Aa48 ON aa48id = Aa481.aa481email "
				+ "WHERE Aa481.aa481user = :usuario AND (aa48di IS NULL OR aa48di > :hoje) ORDER BY aa48nome, aa48id",
				"usuario", idUsuario, "hoje", new Date()), "aa48id");
	}
}
