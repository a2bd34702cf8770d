// Stand-in for the core library's DAO of Aa35 (the access and change log of the users).
package sam.dao.cas;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa35;

public class Aa35DAO extends RootDAO<Aa35> {

	/**
	 * Logs one operation of the logged user on a task: L/U open/close, I/A/E insert/change/delete, with its
	 * description. Nothing is written when the user's audit level for that operation is 0 or there is no user.
	 */
	public void logar(String operacao, String descricao, String tarefa, int nivel) {
		Aa30 usuario = VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
		if (nivel <= 0 || usuario == null) return;
		Date agora = new Date();
		Aa35 aa35 = new Aa35();
		aa35.setAa30(usuario);
		aa35.setAa35data(inicioDoDia(agora));
		aa35.setAa35hora(new java.text.SimpleDateFormat("HH:mm:ss").format(agora));
		aa35.setAa35tipoaces(operacao);
		aa35.setAa35tarefa(tarefa);
		aa35.setAa35registro(descricao != null && descricao.length() > 4000 ? descricao.substring(0, 4000) : descricao);
		saveOrUpdate(aa35);
	}

	/** Keeps only the logged user's newest entries, as many as the user's limit (aa30auditarqtreg). */
	public int deleteLogEmExcesso(int quantidade) {
		Aa30 usuario = VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
		if (usuario == null || quantidade <= 0) return 0;
		return executa("DELETE FROM Aa35 WHERE aa30 = :usuario AND aa35id NOT IN "
				+ "(SELECT aa35id FROM Aa35 WHERE aa30 = :usuario ORDER BY aa35data DESC, aa35hora DESC, aa35id DESC LIMIT :qtd)",
				"usuario", usuario.getAa30id(), "qtd", quantidade);
	}

	/**
	 * Entries of the users between two logins, between two dates, and (when given) between two task names
	 * (the class name's last part, as typed), oldest first.
	 */
	public List<Aa35> findBetweenUsuarios(String user0, String user1, Date data0, Date data1, String tarefa0, String tarefa1) {
		StringBuilder where = new StringBuilder("WHERE aa30 IN (SELECT aa30id FROM Aa30 WHERE upper(aa30user) BETWEEN upper(:user0) AND upper(:user1))");
		where.append(" AND aa35data BETWEEN :data0 AND :data1");
		String nome = "upper(substring(aa35tarefa from '[^.]*$'))";
		if (tarefa0 != null && tarefa0.trim().length() > 0) where.append(" AND ").append(nome).append(" >= upper(:tarefa0)");
		if (tarefa1 != null && tarefa1.trim().length() > 0) where.append(" AND ").append(nome).append(" <= upper(:tarefa1)");
		where.append(" ORDER BY aa35data, aa35hora, aa35id");
		return lista(where.toString(), "user0", user0 == null ? "" : user0, "user1", user1 == null ? "ZZZZZZZZZZ" : user1,
				"data0", inicioDoDia(data0), "data1", fimDoDia(data1),
				"tarefa0", abreviado(tarefa0), "tarefa1", abreviado(tarefa1));
	}

	private static String abreviado(String tarefa) {
		if (tarefa == null) return null;
		String t = tarefa.trim();
		return t.substring(t.lastIndexOf('.') + 1);
	}

	private static Date inicioDoDia(Date d) {
		if (d == null) return new Date(0);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	private static Date fimDoDia(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d == null ? new Date() : d);
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MILLISECOND, 999);
		return c.getTime();
	}
}
