/*
 * Hidden column whose castValor returns any value unchanged.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

public class ColunaInstancia extends ColunaObject {

	@Override
	public Object castValor(Object valor, int linha, int coluna) {
		return valor;
	}

}
