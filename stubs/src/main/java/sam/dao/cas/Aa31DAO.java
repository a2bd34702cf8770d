// Stand-in for the core library's DAO of Aa31 (tables on which a user only sees the records he owns).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa31;

public class Aa31DAO extends RootDAO<Aa31> {

	public List<Aa31> findByUser(Long idUsuario) {
		return lista("WHERE aa30 = :usuario ORDER BY aa31tabela", "usuario", idUsuario);
	}

	/** Names of the user's restricted tables. */
	public List<String> findNomeTabelaByUser(Long idUsuario) {
		return UtilDAO.colunaString(consulta("SELECT aa31tabela FROM Aa31 WHERE aa30 = :usuario ORDER BY aa31tabela", "usuario", idUsuario),
				"aa31tabela");
	}

	/** Whether the user's records of that table are restricted to their owners. */
	public boolean existeRestricaoByUserAndTab(Long idUsuario, String tabela) {
		Long qtd = UtilDAO.toLong(valor("SELECT count(*) FROM Aa31 WHERE aa30 = :usuario AND upper(aa31tabela) = upper(:tabela)",
				"usuario", idUsuario, "tabela", tabela));
		return qtd != null && qtd > 0;
	}

	public int deleteByUser(Long idUsuario) {
		return executa("DELETE FROM Aa31 WHERE aa30 = :usuario", "usuario", idUsuario);
	}
}
