package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SFP1012 (Relação de Férias/Abonos Pagos) opened from the menu: the net vacation event (parameter EVEFERIASLIQUIDA) of the vacation value files of the period, in the order chosen. */
public class SFP1012Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36013, 1, '8001', 'FERIAS LIQUIDA ZZ', 2, 0)", "INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo, fb01cc) VALUES (36013, 1, 36001, '2023-03-29', 3, 36001)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36013, 36013, 36013, 30, 4000)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo, fb01cc) VALUES (36014, 1, 36002, '2023-01-10', 3, 36001)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36014, 36014, 36013, 10, 500)");
	}

	@Test
	public void imprime() throws Exception {
		// by cost centre (both in ZZ36101, then by code)
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP1012", tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
			marca(tela, true, "rdoCentroCusto");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|8001|FERIAS LIQUIDA ZZ|29/03/2023|30,00|4.000,00|36002|TESTE SFP DOIS|");
		contemNenhum(texto, "SALARIO ZZ");
	}
}
