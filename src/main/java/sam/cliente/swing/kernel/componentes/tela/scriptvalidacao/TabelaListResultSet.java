/*
 * Adapts the ListResultSet from a SQL query to Tabela. Row count comes from size(), column count
 * from length(), and cells are read untyped by index or by column name.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import sam.types.ListResultSet;

public class TabelaListResultSet implements Tabela {
	
	private ListResultSet rs;

	public TabelaListResultSet(ListResultSet rs) {
		super();
		this.rs =rs;
	}

	public Object obterValor(int row, int col) {
		return rs.getNoTypeObject(row, col);
	}

	public Object obterValor(int row, String coluna) {
		return rs.getNoTypeObject(row, coluna);
	}

	public int qtdColunas() {
		return rs.length();
	}
	
	public int qtdLinhas() {
		return rs.size();
	}
	
}
