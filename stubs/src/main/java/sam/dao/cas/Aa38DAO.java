// Stand-in for the core library's DAO of Aa38 (agenda messages between users).
package sam.dao.cas;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa38;

public class Aa38DAO extends RootDAO<Aa38> {

	/**
	 * How many messages the user has received: without those already acknowledged (aa38dtciente) unless
	 * incluirCientes, and without the archived ones (aa38dtarquivo) unless incluirArquivadas.
	 */
	public Integer findQuantidadeMensagensByUser(Long idUsuario, boolean incluirCientes, boolean incluirArquivadas) {
		StringBuilder sql = new StringBuilder("SELECT count(*) FROM Aa38 WHERE aa38user = :usuario");
		if (!incluirCientes) sql.append(" AND aa38dtciente IS NULL");
		if (!incluirArquivadas) sql.append(" AND aa38dtarquivo IS NULL");
		Integer qtd = UtilDAO.toInteger(valor(sql.toString(), "usuario", idUsuario));
		return qtd == null ? 0 : qtd;
	}

	/** The user's messages not archived, newest first. */
	public List<Aa38> findAllAtivasByUser(Long idUsuario) {
		return lista("WHERE aa38user = :usuario AND aa38dtarquivo IS NULL ORDER BY aa38data DESC, aa38hora DESC, aa38id DESC",
				"usuario", idUsuario);
	}

	/** Removes the user's messages dated before the limit (the agenda keeps aa30regagenda days). */
	public int deleteMsgByUser(Long idUsuario, Date limite) {
		return executa("DELETE FROM Aa38 WHERE aa38user = :usuario AND aa38data < :limite", "usuario", idUsuario, "limite", limite);
	}
}
