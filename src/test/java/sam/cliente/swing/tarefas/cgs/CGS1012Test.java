package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/**
 * CGS1012 (composições valorizadas) opened from the menu: each component valued by the average price and the composition's total; valued
 * at its stock entries up to the date typed, a component takes its last entry's unit cost then (one without entries its register's).
 */
public class CGS1012Test extends ComComposicaoCgs {

	@Test
	public void listaValores() throws Exception {
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escreve(tela, "txtQtde", "1");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMP B|3,00|4,00|12,00|", "ZZ3|ZZ COMP C|1,00|10,00|10,00|", "TOTAL||||22,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void valorizaPelosLancamentosAteAData() throws Exception {
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02mov, bc02qt, bc02custo, bc02data) VALUES (30950, 1, 30941, 0, 3, 15, '2098-01-10'), "
				+ "(30951, 1, 30941, 0, 3, 60, '2098-06-01')");
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escreve(tela, "txtQtde", "1");
			javax.swing.JRadioButton lctos = campo(tela, "rdoPrecoComponenteLctosSCE");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldData data = campo(tela, "txtDataPrecoComponenteLctosSCE");
			emEdt(() -> {
				lctos.setSelected(true);
				data.setValor(sam.cliente.Sessao.data("31/03/2098"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMP B|3,00|5,00|15,00|", "ZZ3|ZZ COMP C|1,00|10,00|10,00|", "TOTAL||||25,00|");
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Bc02 WHERE bc02id IN (30950, 30951)");
		}
	}

	/**
	 * Without 'Considerar o nome abreviado dos componentes' each component is named by its description; with 'Listar resumo do custo dos
	 * componentes por tipo de item' the composition's component cost follows summed per item type (ZZ2 of type 7: 12,00; ZZ3 of type 8: 10,00).
	 */
	@Test
	public void nomeiaOsComponentesEResumePorTipo() throws Exception {
		executaSql("UPDATE Ab50 SET ab50tipo = 7 WHERE ab50id = 30941", "UPDATE Ab50 SET ab50tipo = 8 WHERE ab50id = 30942");
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escreve(tela, "txtQtde", "1");
			clica(campo(tela, "chkConsNAComp"));
			clica(campo(tela, "chkListarResumoCustoComponentesTipoItem"));
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMPONENTE B|3,00|4,00|12,00|", "ZZ3|ZZ COMPONENTE C|1,00|10,00|10,00|", "TIPO 07||||12,00|", "TIPO 08||||10,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
