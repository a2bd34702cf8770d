/*
 * Wraps a ListComponent so validation scripts can count its rows and read any row as text.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import sam.cliente.swing.kernel.componentes.ListComponent;

public class Lista {
	
	private ListComponent list;
	
	public Lista(ListComponent list) {
		this.list = list;
	}
	
	public String obterValor(int row) {
		return list.get(row).toString();
	}
	
	public int qtdLinhas() {
		return list.getItensCount();
	}

}
