package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCA0509 (Horas Extras na Interjornada) opened from the menu: a day that starts 10:30 after the previous day's last punch gets the
 * missing 0:30 of the 11-hour rest as overtime in the chosen field and event; a day after a rest of 13:40 gets none; without an event
 * nothing is generated.
 */
public class SCA0509Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		executaSql("INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit) VALUES (40404, 1, 40401, 40401, '2098-03-04', 0)",
				"INSERT INTO fc101 (fc101id, fc10, fc101base, fc101rep) VALUES (40412, 40404, '02:30', '02:30'), (40413, 40404, '08:00', '08:00')");
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
	}

	@Test
	public void geraHorasExtrasDaInterjornada() throws Exception {
		SCA0509 tela = abre();
		escolheId(tela, "controleAb93", 40401L);
		clica((Button) campo(tela, "btnGerar"));
		assertEquals("Confirma geração das horas extras?", respondeMensagem(0));
		assertEquals("Horas extras geradas com sucesso.", respondeMensagem(0));
		assertEquals("40401 30", valorSql("SELECT fc10eve05 || ' ' || fc10folha05 FROM fc10 WHERE fc10id = 40404"));
		assertEquals(null, valorSql("SELECT fc10folha05 FROM fc10 WHERE fc10id = 40402"));
	}

	@Test
	public void semEventoNaoGera() throws Exception {
		assertEquals("Necessário informar o evento.", mensagemDoBotao(abre(), "btnGerar"));
		assertEquals(null, valorSql("SELECT fc10folha05 FROM fc10 WHERE fc10id = 40404"));
	}

	private static SCA0509 abre() throws Exception {
		SCA0509 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0509");
		faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 40401L);
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
		escolheNoCombo(tela, "cmbCampo", "05-HE INTERJORNADA");
		return tela;
	}
}
