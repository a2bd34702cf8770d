package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5002 (Recibo de Pagamento) opened from the menu: each worker's payslip lines of the value files of the period, in the order chosen; without the layout file nothing is printed. */
public class SFP5002Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5002";

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/05/2023"), "txtDataFinal", data("31/05/2023"), "txtCaminhoRelatorio", "recibo.jasper");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|ZZ01|SALARIO ZZ|31/05/2023|30,00|3.000,00|36001|TESTE SFP UM|ZZ36101|ZZ02|INSS ZZ|31/05/2023|9,00|270,00|");
		contemNenhum(texto, "TESTE SFP DOIS");
		// from January, by name: DOIS before UM
		texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/05/2023"), "txtCaminhoRelatorio", "recibo.jasper");
			marca(tela, true, "rdoOrdenaNomeTrab");
		});
		contemTodos(texto, "|36002|TESTE SFP DOIS|ZZ36101|ZZ01|SALARIO ZZ|31/01/2023|30,00|2.000,00|36001|TESTE SFP UM|");
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		assertEquals("Necessário informar o Local/Nome do arquivo Jasper para impressão do recibo de pagamento.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> preencheCampos(tela, "txtCaminhoRelatorio", null)));
	}
}
