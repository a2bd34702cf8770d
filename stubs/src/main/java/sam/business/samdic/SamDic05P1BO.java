// Stand-in for the core library's SamDic05P1BO: writes the SQL of a database maintenance step for PostgreSQL, SQL Server and Oracle.
package sam.business.samdic;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa13;

/** Each returned entry holds the SQL for PostgreSQL, SQL Server and Oracle, in that order (SamDic05). */
public class SamDic05P1BO extends ProcessoMultitec {

	private static final Pattern TABELA_DA_COLUNA = Pattern.compile("^([a-z]{2}[0-9]+)");

	/**
	 * opcao: 0 drop the column nome of tabela; for the column aa13 (its table is the prefix of its
	 * name, e.g. aa10nome -> aa10): 1 rename nomeAnterior to the column's name, 2 change the type,
	 * 3 change the size (both from aa13tipo/aa13tamanho), 4 set the required flag (aa13req).
	 */
	public List<String[]> comporSqlColuna(int opcao, Aa13 aa13, String tabela, String nome, String nomeAnterior) {
		List<String[]> sqls = new ArrayList<>();
		if (opcao == 0) {
			if (tabela == null || tabela.trim().length() == 0) throw new ValidacaoException("Informe a tabela");
			if (nome == null || nome.trim().length() == 0) throw new ValidacaoException("Informe o nome da coluna a excluir");
			String t = tabela.trim().toLowerCase(Locale.ROOT), c = nome.trim().toLowerCase(Locale.ROOT);
			String s = "ALTER TABLE " + t + " DROP COLUMN " + c;
			sqls.add(new String[] { s, s, s });
			return sqls;
		}
		if (aa13 == null || aa13.getAa13nome() == null) throw new ValidacaoException("Informe a coluna");
		String c = aa13.getAa13nome().trim().toLowerCase(Locale.ROOT);
		Matcher m = TABELA_DA_COLUNA.matcher(c);
		if (!m.find()) throw new ValidacaoException("Não foi possível obter a tabela da coluna " + c);
		String t = m.group(1);
		String tipo = aa13.getAa13tipo() == null ? "$" : aa13.getAa13tipo().trim();
		// size as the dictionary holds it: 60 (text) or 15.2 (decimal: precision 15, scale 2)
		java.math.BigDecimal tamanho = aa13.getAa13tamanho();
		Integer tam = tamanho == null ? null : tamanho.intValue();
		Integer escala = null;
		if (tamanho != null) {
			String frac = tamanho.stripTrailingZeros().toPlainString();
			escala = frac.indexOf('.') < 0 ? 0 : Integer.valueOf(frac.substring(frac.indexOf('.') + 1));
		}
		switch (opcao) {
		case 1: {
			if (nomeAnterior == null || nomeAnterior.trim().length() == 0) throw new ValidacaoException("Informe o nome anterior da coluna");
			String ant = nomeAnterior.trim().toLowerCase(Locale.ROOT);
			sqls.add(new String[] { "ALTER TABLE " + t + " RENAME COLUMN " + ant + " TO " + c,
					"EXEC sp_rename '" + t + "." + ant + "', '" + c + "', 'COLUMN'",
					"ALTER TABLE " + t + " RENAME COLUMN " + ant + " TO " + c });
			break;
		}
		case 2:
		case 3: {
			String pg = tipoPostgre(tipo, tam, escala), ss = tipoSQLServer(tipo, tam, escala), or = tipoOracle(tipo, tam, escala);
			sqls.add(new String[] { "ALTER TABLE " + t + " ALTER COLUMN " + c + " TYPE " + pg + " USING " + c + "::" + pg,
					"ALTER TABLE " + t + " ALTER COLUMN " + c + " " + ss,
					"ALTER TABLE " + t + " MODIFY " + c + " " + or });
			break;
		}
		case 4: {
			boolean req = aa13.getAa13req() != null && aa13.getAa13req().intValue() == 1;
			sqls.add(new String[] { "ALTER TABLE " + t + " ALTER COLUMN " + c + (req ? " SET NOT NULL" : " DROP NOT NULL"),
					"ALTER TABLE " + t + " ALTER COLUMN " + c + " " + tipoSQLServer(tipo, tam, escala) + (req ? " NOT NULL" : " NULL"),
					"ALTER TABLE " + t + " MODIFY " + c + (req ? " NOT NULL" : " NULL") });
			break;
		}
		default:
			throw new ValidacaoException("Opção inválida: " + opcao);
		}
		return sqls;
	}

	/** Drops the key nomeIndice of tabela; tipo 1 unique key, 2 multiple key (index), 3 foreign key. */
	public List<String[]> comporSqlIndice(String tabela, String nomeIndice, int tipo) {
		if (tabela == null || tabela.trim().length() == 0) throw new ValidacaoException("Informe a tabela");
		if (nomeIndice == null || nomeIndice.trim().length() == 0) throw new ValidacaoException("Informe o nome do índice");
		String t = tabela.trim().toLowerCase(Locale.ROOT), n = nomeIndice.trim().toLowerCase(Locale.ROOT);
		List<String[]> sqls = new ArrayList<>();
		switch (tipo) {
		case 1:
		case 3: {
			String s = "ALTER TABLE " + t + " DROP CONSTRAINT " + n;
			sqls.add(new String[] { s, s, s });
			break;
		}
		case 2:
			sqls.add(new String[] { "DROP INDEX " + n, "DROP INDEX " + t + "." + n, "DROP INDEX " + n });
			break;
		default:
			throw new ValidacaoException("Tipo de índice inválido: " + tipo);
		}
		return sqls;
	}

	static String tipoPostgre(String tipo, Integer tam, Integer escala) {
		switch (tipo) {
		case "M": return "text";
		case "&": return "bigint";
		case "%":
		case "Q": return "integer";
		case "#": return "numeric" + (tam != null && tam > 0 ? "(" + tam + "," + (escala == null ? 0 : escala) + ")" : "");
		case "D": return "date";
		case "H": return "time";
		case "T": return "timestamp";
		case "B": return "bytea";
		default: return "varchar" + (tam != null && tam > 0 ? "(" + tam + ")" : "");
		}
	}

	static String tipoSQLServer(String tipo, Integer tam, Integer escala) {
		switch (tipo) {
		case "M": return "varchar(max)";
		case "&": return "bigint";
		case "%":
		case "Q": return "int";
		case "#": return "numeric" + (tam != null && tam > 0 ? "(" + tam + "," + (escala == null ? 0 : escala) + ")" : "");
		case "D":
		case "H":
		case "T": return "datetime";
		case "B": return "varbinary(max)";
		default: return "varchar" + (tam != null && tam > 0 ? "(" + tam + ")" : "(255)");
		}
	}

	static String tipoOracle(String tipo, Integer tam, Integer escala) {
		switch (tipo) {
		case "M": return "clob";
		case "&": return "number(19)";
		case "%":
		case "Q": return "number(10)";
		case "#": return "number" + (tam != null && tam > 0 ? "(" + tam + "," + (escala == null ? 0 : escala) + ")" : "");
		case "D":
		case "H":
		case "T": return "date";
		case "B": return "blob";
		default: return "varchar2" + (tam != null && tam > 0 ? "(" + tam + ")" : "(255)");
		}
	}
}
