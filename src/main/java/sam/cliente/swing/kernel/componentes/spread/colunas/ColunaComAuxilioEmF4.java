/*
 * Implemented by columns that expose executarAuxilioNoEditor, an action run on their editor.
 */
package sam.cliente.swing.kernel.componentes.spread.colunas;

public interface ColunaComAuxilioEmF4 {

	public void executarAuxilioNoEditor();

}
