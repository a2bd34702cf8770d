package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5006 (Relação de Valores por Centro de Custo) opened from the menu: the values of the period summed per cost centre and event (ZZ01: 3000 + 2000). */
public class SFP5006Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5006";

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
		});
		contemTodos(texto, "|ZZ36101|TESTE CC SFP|ZZ01|SALARIO ZZ|60,00|5.000,00|", "|ZZ36101|TESTE CC SFP|ZZ02|INSS ZZ|9,00|270,00|");
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		assertEquals("Necessário informar um tipo de cálculo.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> marca(tela, false, "chkConsideraFolha", "chkConsideraFerias", "chkConsideraRescisao", "chkConsideraOutros", "chkConsideraAdiantamento", "chkConsidera13Sal")));
	}
}
