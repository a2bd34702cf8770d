package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5001 (Folha Analítica) opened from the menu: the values of the value files of the period per worker and event. */
public class SFP5001Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5001";

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
		});
		contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|ZZ01|SALARIO ZZ|31/05/2023|30,00|3.000,00|", "|36001|TESTE SFP UM|ZZ36101|ZZ02|INSS ZZ|31/05/2023|9,00|270,00|", "|36002|TESTE SFP DOIS|");
	}

	/** The preview of the two workers closes each worker and the cost centre's levels ticked and all with the yields, deductions and net summed by hand; "Total departamento" unticked is not printed. */
	@Test
	public void totaliza() throws Exception {
		String texto = visualizaTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
			marca(tela, false, "chkImprimirDepartamento");
		});
		// by hand: UM 3.000,00 - 270,00 = 2.730,00; DOIS 2.000,00 - 0; both (cost centre ZZ36101: division ZZ, sector ZZ36101) 5.000,00 - 270,00 = 4.730,00
		contemTodos(texto, "|36001|TESTE SFP UM|||Total trabalhador||||3.000,00|270,00|2.730,00|", "|36002|TESTE SFP DOIS|||Total trabalhador||||2.000,00|0,00|2.000,00|",
				"|ZZ||Total divisão||||5.000,00|270,00|4.730,00|", "|ZZ36101||Total setor||||5.000,00|270,00|4.730,00|", "|Total geral||||5.000,00|270,00|4.730,00|");
		assertFalse(texto, texto.contains("Total departamento"));
	}

	/** "Nome do trabalhador" ticked: DOIS (36002) before UM (36001). */
	@Test
	public void ordenaPorNome() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
			marca(tela, true, "rdoOrdenaNomeTrab");
		});
		contemTodos(texto, "|36002|TESTE SFP DOIS|", "|36001|TESTE SFP UM|");
		assertTrue(texto, texto.indexOf("TESTE SFP DOIS") < texto.indexOf("TESTE SFP UM"));
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		assertEquals("Necessário informar um tipo de cálculo.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> marca(tela, false, "chkConsideraFolha", "chkConsideraFerias", "chkConsideraRescisao", "chkConsideraOutros", "chkConsideraAdiantamento", "chkConsidera13Sal")));
	}
}
