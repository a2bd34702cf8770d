package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCA0510 (Verificação Visual da H.E. Interjornada) opened from the menu: the point with rest-period overtime in the chosen field and
 * event is shown with its punches and the previous day's, and the hours corrected on the grid are saved; without an event nothing loads.
 */
public class SCA0510Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		executaSql("INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit, fc10eve05, fc10folha05) VALUES (40404, 1, 40401, 40401, '2098-03-04', 0, 40401, 30)",
				"INSERT INTO fc101 (fc101id, fc10, fc101base, fc101rep, fc101pa) VALUES (40412, 40404, '02:30', '02:30', 0), (40413, 40404, '08:00', '08:00', 0)",
				"UPDATE fc101 SET fc101clas = CASE WHEN fc101base IN ('08:00', '13:00', '02:30') THEN 0 ELSE 1 END WHERE fc10 BETWEEN 40401 AND 40420");
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
	}

	@Test
	public void corrigeHorasDaInterjornada() throws Exception {
		SCA0510 tela = abre();
		escolheId(tela, "controleAb93", 40401L);
		clica((Button) campo(tela, "btnCarregar"));
		Spread spr = campo(tela, "sprDados");
		espera(() -> spr.getRowCount() == 1);
		esperaProcessos();
		assertEquals(Integer.valueOf(30), emEdt(() -> spr.getValorInteger(0, "H.E.I.J.")));
		assertEquals("16:00", emEdt(() -> new java.text.SimpleDateFormat("HH:mm").format(spr.getValorTime(0, "S2 Ant."))));
		digitaNaCelula(spr, 0, "H.E.I.J.", "00:45");
		clica((Button) campo(tela, "btnSalvar"));
		assertEquals("Confirma atualização da interjornada dos pontos?", respondeMensagem(0));
		assertEquals("Interjornada atualizada com sucesso.", respondeMensagem(0));
		assertEquals("40401 45", valorSql("SELECT fc10eve05 || ' ' || fc10folha05 FROM fc10 WHERE fc10id = 40404"));
	}

	/** A point with the event but no punches, and a point whose previous day is that one, both load with no error. */
	@Test
	public void pontoSemMarcacoesCarrega() throws Exception {
		executaSql("INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit, fc10eve05, fc10folha05) VALUES (40405, 1, 40401, 40401, '2098-03-05', 0, 40401, 10), "
				+ "(40406, 1, 40401, 40401, '2098-03-06', 0, 40401, 20)",
				"INSERT INTO fc101 (fc101id, fc10, fc101base, fc101rep, fc101pa, fc101clas) VALUES (40414, 40406, '08:00', '08:00', 0, 0)");
		SCA0510 tela = abre();
		try {
			escolheId(tela, "controleAb93", 40401L);
			clica((Button) campo(tela, "btnCarregar"));
			Spread spr = campo(tela, "sprDados");
			espera(() -> spr.getRowCount() == 3);
			esperaProcessos();
			semErroExibido();
			assertEquals(Integer.valueOf(20), emEdt(() -> spr.getValorInteger(2, "H.E.I.J.")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semEventoNaoCarrega() throws Exception {
		assertEquals("Necessário informar o evento.", mensagemDoBotao(abre(), "btnCarregar"));
	}

	private static SCA0510 abre() throws Exception {
		SCA0510 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0510");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
		escolheNoCombo(tela, "cmbCampo", "05-HE INTERJORNADA");
		return tela;
	}
}
