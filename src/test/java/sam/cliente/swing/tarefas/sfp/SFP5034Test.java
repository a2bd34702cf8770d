package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5034 (Relação de Valores por Eventos) opened from the menu: each event's values per worker in the order chosen, then the event's total; summed up, one line per event. */
public class SFP5034Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		// synthetic, by cost centre (both in ZZ36101, then by code)
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5034", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
			marca(tela, true, "rdoOrdenaCCusto", "rdoTotSintetica");
		});
		contemTodos(texto, "|ZZ01|SALARIO ZZ|36001|TESTE SFP UM|30,00|3.000,00|ZZ01|SALARIO ZZ|36002|TESTE SFP DOIS|30,00|2.000,00|ZZ01|Total do evento||||5.000,00|");
		// summed up: one line per event
		texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5034", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
		});
		contemTodos(texto, "|ZZ01|SALARIO ZZ|60,00|5.000,00|ZZ02|INSS ZZ|9,00|270,00|");
		contemNenhum(texto, "TESTE SFP UM");
	}
}
