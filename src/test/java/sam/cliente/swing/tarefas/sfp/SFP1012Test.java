/*
 * Runs the paid-vacation report through its task screen and checks the printed text for the
 * expected lines and values. prepara adds a net-vacation event and two type-3 value files paid in
 * 2023, one for worker 36001 and one for worker 36002. The second test also adds a formula and a
 * script entry, so that a vacation run produces the event itself. limpa undoes that formula wiring
 * and sets the ROTEIROFERIAS parameter back to FER after each test.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP1012 (Relação de Férias/Abonos Pagos) opened from the menu: the net vacation event (parameter EVEFERIASLIQUIDA) of the vacation value files paid in the period, in the order chosen. */
public class SFP1012Test extends ComRoteiroSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1012";

	@Before
	public void prepara() throws Exception {
		// Worker 36001's file is calculated on 30/04 but paid on 29/03, so the printed date shows
		// which of the two dates the report uses. Worker 36002's file is paid on 10/01, with 10
		// days worth 500.
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36013, 1, '8001', 'FERIAS LIQUIDA ZZ', 2, 0)", "INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc) VALUES (36013, 1, 36001, '2023-04-30', '2023-03-29', 3, 36001)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36013, 36013, 36013, 30, 4000)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc) VALUES (36014, 1, 36002, '2023-01-31', '2023-01-10', 3, 36001)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36014, 36014, 36013, 10, 500)");
	}

	@After
	public void limpa() throws Exception {
		// The formula reference is cleared before its ab041 row is deleted, so no event is left
		// pointing at a removed formula.
		executaSql("DELETE FROM ab861 WHERE ab861id = 36013", "UPDATE ab93 SET ab93formula = NULL WHERE ab93formula = 36013", "DELETE FROM ab041 WHERE ab041id = 36013");
		sam.cliente.ParametrosGerais.restaura("SFP", "ROTEIROFERIAS", "FER");
	}

	@Test
	public void imprime() throws Exception {
		// by cost centre (both in ZZ36101, then by code)
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
			marca(tela, true, "rdoCentroCusto");
		});
		// The expected line carries 29/03/2023, the payment date, not the calculation date of
		// 30/04.
		contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|8001|FERIAS LIQUIDA ZZ|29/03/2023|30,00|4.000,00|36002|TESTE SFP DOIS|");
		// Only the net-vacation event is listed; the salary event stays out.
		contemNenhum(texto, "SALARIO ZZ");
	}

	@Test
	public void selecionaPelaDataDePagamento() throws Exception {
		// the vacation script ZZ63 ends with the net vacation event (8001): the salary less the INSS; SFP1001 pays it in March, enjoyed from April
		executaSql("INSERT INTO ab041 (ab041id, ab041nome, ab041textodesenv) VALUES (36013, 'ZZ36FLIQ', 'fb011.setFb011valor(sfpVar.getFb011s().get(0).getFb011valor().subtract(sfpVar.getFb011s().get(1).getFb011valor()))')",
				"UPDATE ab93 SET ab93formula = 36013 WHERE ab93id = 36013", "INSERT INTO ab861 (ab861id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab86.class, sam.vo.cgs.Ab861.class)
						+ ", ab861seq, ab93) VALUES (36013, 63130, 3, 36013)",
				"UPDATE ab83 SET ab83sca = 0 WHERE ab83id = 36001");
		// Switches the vacation script to ZZ63 so the run picks up the new entry at sequence 3;
		// limpa restores FER.
		sam.cliente.ParametrosGerais.altera("SFP", "ROTEIROFERIAS", "ZZ63");
		sfpGravaFerias(data("29/03/2091"), data("01/04/2091"), 3);
		String marco = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2091-03-01", "2091-03-31");
		});
		// 2.730,00 is the formula's result: the first value, 3.000,00, less the second, 270,00.
		contemTodos(marco, "|36001|TESTE SFP UM|ZZ36101|8001|FERIAS LIQUIDA ZZ|29/03/2091|", "|2.730,00|");
		// An April period finds nothing even though the enjoyment starts on 01/04, because
		// selection goes by the payment date of 29/03; an empty report prints as a lone "|".
		assertEquals("|", imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2091-04-01", "2091-04-30");
		}));
	}
}
