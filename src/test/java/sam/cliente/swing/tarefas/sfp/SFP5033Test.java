package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP5033 (Relação de Valores por CAE) opened from the menu: per worker the values of the period of the CAE's events, added or subtracted as the CAE says; per event when asked. */
public class SFP5033Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		// CAE 3601: the salary adds, the INSS subtracts
		executaSql("INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (36001, 1, '3601', 'ZZ CAE SFP')",
				"INSERT INTO ab931 (ab931id, ab92, ab93, ab931cv) VALUES (36001, 36001, 36001, 0), (36002, 36001, 36002, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab931 WHERE ab931id IN (36001, 36002)");
	}

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5033", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
		});
		contemTodos(texto, "|3601|ZZ CAE SFP|ZZ36101|36001|TESTE SFP UM|21,00|2.730,00|", "|3601|ZZ CAE SFP|ZZ36101|36002|TESTE SFP DOIS|30,00|2.000,00|");
		texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5033", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36001L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
			marca(tela, true, "rdoDetalhaEve");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|ZZ01|SALARIO ZZ|30,00|3.000,00|", "|36001|TESTE SFP UM|ZZ02|INSS ZZ|-9,00|-270,00|");
	}
}
