package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5041 (Relação de Dependentes) opened from the menu: the dependents of the workers born in the period, in the order chosen. */
public class SFP5041Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		// by cost centre (both in ZZ36101, then by code)
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5041", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2000"), "txtDataFinal", data("31/12/2020"));
			marca(tela, true, "rdoCentroCusto");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|FILHO ZZ UM|01/08/2015|", "|36002|TESTE SFP DOIS|FILHO ZZ DOIS|01/02/2010|");
		assertTrue(texto, texto.indexOf("FILHO ZZ UM") < texto.indexOf("FILHO ZZ DOIS"));
	}
}
