package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5033 (Relação de Valores por CAE) opened from the menu: the values of the period summed per event. */
public class SFP5033Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5033", tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023")));
		contemTodos(texto, "|ZZ01|SALARIO ZZ|60,00|5.000,00|", "|ZZ02|INSS ZZ|9,00|270,00|");
	}
}
