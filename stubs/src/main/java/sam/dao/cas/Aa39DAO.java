// Stand-in for the core library's DAO of Aa39 (information panel entries and record follow-ups shown in the main menu).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.MultiMap;
import sam.types.ListResultSet;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa39;

public class Aa39DAO extends RootDAO<Aa39> {

	private static final String COLUNAS = "aa39id, aa39msg, aa39sql, aa39ctrlreg, aa39ctrlmsg, aa39acomp, aa39acompunic, "
			+ "aa39acomptabela, aa39acompid, aa39acompdt";

	/**
	 * The panel entries of the logged user (or of every user, when the entry names none) that are due now:
	 * the weekday is ticked (or none is), and the moment is inside the entry's window by aa39opcaoexec
	 * (0 between start and end, 1 from start, 2 before end, 3 from start: a follow-up at a date).
	 * alternativos false: the entries run from a query (aa39acompdt 0); true: the follow-ups at a date (aa39acompdt 1).
	 */
	public ListResultSet findPainelByUser(boolean alternativos) {
		Aa30 usuario = VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
		Long idUsuario = usuario == null ? null : usuario.getAa30id();
		String inicio = "(aa39dti IS NULL OR (CAST(aa39dti AS date) + coalesce(" + hora("aa39hi") + ", CAST('00:00' AS time))) <= localtimestamp)";
		String fim = "(aa39dtf IS NULL OR (CAST(aa39dtf AS date) + coalesce(" + hora("aa39hf") + ", CAST('23:59:59' AS time))) >= localtimestamp)";
		String sql = "SELECT " + COLUNAS + " FROM Aa39 WHERE (aa39user IS NULL OR aa39user = :usuario) "
				+ "AND coalesce(aa39acompdt, 0) = :alternativo "
				+ "AND (coalesce(aa39dom,0) + coalesce(aa39seg,0) + coalesce(aa39ter,0) + coalesce(aa39qua,0) + coalesce(aa39qui,0) "
				+ "+ coalesce(aa39sex,0) + coalesce(aa39sab,0) = 0 OR 1 = CASE CAST(extract(dow FROM current_date) AS integer) "
				+ "WHEN 0 THEN aa39dom WHEN 1 THEN aa39seg WHEN 2 THEN aa39ter WHEN 3 THEN aa39qua WHEN 4 THEN aa39qui "
				+ "WHEN 5 THEN aa39sex ELSE aa39sab END) "
				+ "AND CASE coalesce(aa39opcaoexec, 0) WHEN 0 THEN " + inicio + " AND " + fim
				+ " WHEN 2 THEN " + fim + " ELSE " + inicio + " END "
				+ (alternativos ? "" : "AND aa39sql IS NOT NULL ")
				+ "ORDER BY aa39dti, aa39hi, aa39id";
		return consulta(sql, "usuario", idUsuario, "alternativo", alternativos ? 1 : 0);
	}

	/** A time-of-day column read as time whether it holds text (HH:mm) or a timestamp; empty text counts as null. */
	private static String hora(String coluna) {
		return "CAST(NULLIF(trim(CAST(" + coluna + " AS varchar)), '') AS time)";
	}

	/**
	 * Runs a panel's query and gives its messages as rows "msg" (text) and "id" (the record id, column
	 * <tabela>id of the query). ctrlMsg 2: one message per record found; 1: one message with the count;
	 * 0: one message when anything is found, for the first record.
	 */
	public MultiMap getMensagensPainel(String sql, int ctrlReg, int ctrlMsg, String msg, String tabela) {
		ListResultSet rs = consulta(sql);
		MultiMap mensagens = new MultiMap("msg, id");
		if (rs.size() == 0) return mensagens;
		String colunaId = tabela == null ? null : tabela.toLowerCase() + "id";
		if (ctrlMsg == 2) {
			for (int i = 0; i < rs.size(); i++) {
				mensagens.addRow();
				mensagens.setValueAt(msg, mensagens.size() - 1, "msg");
				mensagens.setValueAt(colunaId == null ? null : UtilDAO.toLong(rs.getObject(i, colunaId)), mensagens.size() - 1, "id");
			}
		} else {
			mensagens.addRow();
			mensagens.setValueAt(ctrlMsg == 1 ? msg + " (" + rs.size() + ")" : msg, 0, "msg");
			mensagens.setValueAt(colunaId == null ? null : UtilDAO.toLong(rs.getObject(0, colunaId)), 0, "id");
		}
		return mensagens;
	}

	/** Runs a follow-up's query once to prove it works; a failure comes with the database's error as its cause. */
	public void testaConsultaPersonalizada(String sql) {
		try {
			consulta("SELECT * FROM (" + sql + ") teste LIMIT 1");
		} catch (RuntimeException e) {
			throw new MultitecRuntimeException("Erro ao executar a consulta do acompanhamento", e.getCause() != null ? e.getCause() : e);
		}
	}

	/** The follow-ups at a date of a table: aa39id, aa39dti, aa39hi, aa39msg. */
	public ListResultSet findAcompanhamentosData(String tabela) {
		return consulta("SELECT aa39id, aa39dti, aa39hi, aa39msg FROM Aa39 WHERE upper(aa39acomptabela) = upper(:tabela) "
				+ "AND coalesce(aa39acompdt, 0) = 1 ORDER BY aa39dti, aa39hi, aa39id", "tabela", tabela);
	}

	/** The follow-ups by query of a table: aa39id, aa39msg, aa39sql. */
	public ListResultSet findAcompanhamentosSQL(String tabela) {
		return consulta("SELECT aa39id, aa39msg, aa39sql FROM Aa39 WHERE upper(aa39acomptabela) = upper(:tabela) "
				+ "AND coalesce(aa39acompdt, 0) = 0 AND aa39sql IS NOT NULL ORDER BY aa39id", "tabela", tabela);
	}

	public int deleteByUser(Long idUsuario) {
		return executa("DELETE FROM Aa39 WHERE aa39user = :usuario", "usuario", idUsuario);
	}
}
