/*
 * Read-only table view that scripts query by index or column name.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

public interface Tabela {

	public Object obterValor(int row, int col);
	
	public Object obterValor(int row, String coluna);
	
	public int qtdLinhas();
	
	public int qtdColunas();
	
	
}
