// Stand-in for the core library's DAO of the data dictionary tools (SamDic, diagnostics): sequences, ids, versions, indexes.
package sam.dao.samdic;

import java.util.List;
import java.util.regex.Pattern;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;
import sam.types.Indice;

public class SamDicDAO extends RootDAO<EntidadeMultitec> {

	private static final Pattern NOME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");

	/** The last value a sequence handed out (e.g. aa_sequence); null when the sequence does not exist. */
	public Long findSequenceCurrentVal(String sequence) {
		String nome = identificador(sequence).toLowerCase();
		Object existe = valor("SELECT count(*) FROM pg_class WHERE relkind = 'S' AND relname = :nome", "nome", nome);
		if (UtilDAO.toLong(existe) == null || UtilDAO.toLong(existe) == 0) return null;
		return UtilDAO.toLong(valor("SELECT last_value FROM " + nome));
	}

	/** The highest key (<entity>id) in an entity's table; null when it is empty. */
	public Long findMaxId(String entidade) {
		String nome = identificador(entidade).toLowerCase();
		return UtilDAO.toLong(valor("SELECT max(" + nome + "id) FROM " + nome));
	}

	/** The dictionary version this database was last brought to (Aa23); 0 when none is recorded. */
	public Integer findUltimaVersaoCompilada() {
		Integer versao = UtilDAO.toInteger(valor("SELECT max(aa23versaoatual) FROM Aa23"));
		return versao == null ? 0 : versao;
	}

	/**
	 * Creates an index described by the dictionary (name, table, columns) as a plain index: unique for
	 * the primary and unique keys (tipo 0 and 1), an ordinary index otherwise; no constraint is added.
	 */
	public void criaIndiceSemChaveAutomatica(Indice indice) {
		String nome = identificador(indice.getNome()).toLowerCase();
		String tabela = identificador(indice.getTabela()).toLowerCase();
		List<String> campos = indice.getColunas();
		if (campos == null || campos.isEmpty()) {
			throw new IllegalArgumentException("O índice " + nome + " não tem campos");
		}
		StringBuilder colunas = new StringBuilder();
		for (String c : campos) {
			if (colunas.length() > 0) colunas.append(", ");
			colunas.append(identificador(c).toLowerCase());
		}
		boolean unico = indice.isUnico();
		executa("CREATE " + (unico ? "UNIQUE " : "") + "INDEX IF NOT EXISTS " + nome + " ON " + tabela + " (" + colunas + ")");
	}

	private static String identificador(String nome) {
		if (nome == null || !NOME.matcher(nome.trim()).matches()) {
			throw new IllegalArgumentException("Nome inválido para o banco de dados: " + nome);
		}
		return nome.trim();
	}
}
