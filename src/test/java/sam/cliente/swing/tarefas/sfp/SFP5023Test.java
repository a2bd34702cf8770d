package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5023 (Resumo de Trabalhadores por Centro de Custo) opened from the menu: the synthetic summary counts the active workers per cost centre (the dismissed one is left out) with their salaries; the analytic one lists the salaries, an hourly one as the month's. */
public class SFP5023Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5023", tela -> faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L));
		contemTodos(texto, "|ZZ36101|TESTE CC SFP|1|");
		contemNenhum(texto, "|ZZ36101|TESTE CC SFP|2|");
	}

	@Test
	public void calculaOSalarioDoHorista() throws Exception {
		// 36001 paid 20.00 an hour for 44 hours a week
		executaSql("UPDATE ab83 SET ab83saltipo = 4, ab83salvlr = 20 WHERE ab83id = 36001");
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5023", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36001L);
			marca(tela, true, "rdoAnalitica");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|TESTE CARGO SFP|4.400,00|");
	}

	@Test
	public void sinteticaImprimeOsSalarios() throws Exception {
		// 36001 (3000) and the dismissed 36002 (2000) in cost centre ZZ36101, "Imprimir salário" ticked as by default
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5023", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			marca(tela, true, "chkImprimirDemitidos");
		});
		contemTodos(texto, "|ZZ36101|TESTE CC SFP|2|5.000,00|");
	}
}
