package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** CGS1011 (composition listing) opened from the menu: the components of the product's composition, their quantities for the quantity typed, named by their short names (the default) or descriptions. */
public class CGS1011Test extends ComComposicaoCgs {

	@Test
	public void listaOsComponentes() throws Exception {
		CGS1011 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1011");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			escreve(tela, "txtQtde", "2");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMP B|6", "ZZ3|ZZ COMP C|2");
			contemNenhum(texto, "ZZ PRODUTO");
			javax.swing.JCheckBox abreviado = campo(tela, "chkConsNAComp");
			emEdt(() -> abreviado.setSelected(false));
			contemTodos(imprimeRelatorio(tela), "ZZ2|ZZ COMPONENTE B|6", "ZZ3|ZZ COMPONENTE C|2");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
