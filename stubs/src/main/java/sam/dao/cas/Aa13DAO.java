// Stand-in for the core library's DAO of Aa13 (columns of the data dictionary).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa13;

public class Aa13DAO extends RootDAO<Aa13> {

	/** A column by its name (aa13nome, e.g. aa10nome), whatever the case. */
	public Aa13 findByUniqueKey(String nome) {
		return unico("WHERE lower(aa13nome) = lower(:nome)", "nome", nome);
	}

	public String findNomeById(Long id) {
		return UtilDAO.toStr(valor("SELECT aa13nome FROM Aa13 WHERE aa13id = :id", "id", id));
	}

	/** Columns aa13nome and aa13descr of one table (aa12nome), in the dictionary's order. */
	public ListResultSet findNomeAndDescricaoByTabela(String tabela) {
		return consulta("SELECT aa13nome, aa13descr FROM Aa13 INNER JOIN Aa12 ON aa12id = aa13tabela "
				+ "WHERE upper(aa12nome) = upper(:tabela) ORDER BY aa13ordem, aa13id", "tabela", tabela);
	}

	/** Milliseconds this connection takes to read a thousand rows (a measure shown by the diagnostics). */
	public long tempoSelecaoMilRegistros() {
		long inicio = System.currentTimeMillis();
		consulta("SELECT * FROM Aa13 ORDER BY aa13id LIMIT 1000");
		return System.currentTimeMillis() - inicio;
	}
}
