// Stand-in for the core library's DAO of Aa30 (users).
package sam.dao.cas;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;

public class Aa30DAO extends RootDAO<Aa30> {

	/** The user by login name, whatever the case it is typed in (the login screens' lookup). */
	public Aa30 findByUserWithParametros(String user) {
		if (user == null) return null;
		return unico("WHERE upper(aa30user) = upper(:user) ORDER BY aa30id", "user", user.trim());
	}

	/** The user by login name, with its superior (aa30) loaded with it. */
	public Aa30 findByUserWithSuperiores(String user) {
		return findByUserWithParametros(user);
	}

	public Aa30 findByUniqueKey(String user) {
		return findByUserWithParametros(user);
	}

	/** Columns aa30id, aa30user, aa30nome of every user, by login. */
	public ListResultSet findUserAndNome() {
		return consulta("SELECT aa30id, aa30user, aa30nome FROM Aa30 ORDER BY aa30user");
	}

	/** The users whose id is not in the list (all of them when it is empty), by login. */
	public List<Aa30> findUserNotInId(List<Long> ids) {
		if (UtilDAO.vazio(ids)) return lista("ORDER BY aa30user");
		return lista("WHERE aa30id NOT IN (:ids) ORDER BY aa30user", "ids", ids);
	}

	/** Columns aa30id, aa30user, aa30nome of the users whose id is not in the list, by login. */
	public ListResultSet findUserNotInIdUser(List ids) {
		if (UtilDAO.vazio(ids)) return findUserAndNome();
		return consulta("SELECT aa30id, aa30user, aa30nome FROM Aa30 WHERE aa30id NOT IN (:ids) ORDER BY aa30user", "ids", ids);
	}

	/** Login names of the users not inactivated (aa30di empty or still ahead). */
	public List<String> findAa30userAtivos() {
		return UtilDAO.colunaString(consulta("SELECT aa30user FROM Aa30 WHERE aa30di IS NULL OR aa30di > :hoje ORDER BY aa30user",
				"hoje", new Date()), "aa30user");
	}

	public String findUserById(Long id) {
		return UtilDAO.toStr(valor("SELECT aa30user FROM Aa30 WHERE aa30id = :id", "id", id));
	}

	/** Ids of the users a range/selection filter (over alias aa30) selects. */
	public List<Long> findIdsByUsers(ParametrosWhere where) {
		String condicao = UtilDAO.condicao(where);
		String sql = "SELECT aa30.aa30id FROM Aa30 aa30" + (condicao == null ? "" : " WHERE " + condicao) + " ORDER BY aa30.aa30user";
		return UtilDAO.colunaLong(consulta(sql, UtilDAO.parametros(where)), "aa30id");
	}

	/** Stores a user's new (already encrypted) password. */
	public void updateSenha(Long idUsuario, String senha) {
		executa("UPDATE Aa30 SET aa30senha = :senha WHERE aa30id = :id", "senha", senha, "id", idUsuario);
	}

	@Override
	public List<Aa30> findAll() {
		return lista("ORDER BY aa30user");
	}

	/** Users allowed to approve the given kind of record: those whose parameter (Aa301) of that code is set ("1", "S", "true"). */
	public List<Aa30> findUserByAprovacao(String codigo) {
		return lista("WHERE aa30id IN (SELECT Aa301.aa30 FROM Aa301 WHERE upper(aa301ccp) = upper(:codigo) "
				+ "AND upper(trim(aa301conteudo)) IN ('1', 'S', 'SIM', 'TRUE')) ORDER BY aa30user", "codigo", codigo);
	}
}
