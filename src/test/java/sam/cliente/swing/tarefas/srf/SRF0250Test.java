package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SRF0250 (Bloquear Documentos) opened from the menu: the new block date becomes the SRF parameter DATABLOQDOC; an empty date is refused. */
public class SRF0250Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		sam.cliente.ParametrosGerais.restaura("SRF", "DATABLOQDOC", "31/12/2000");
	}

	@Test
	public void alteraADataDeBloqueio() throws Exception {
		SRF0250 tela = abre();
		try {
			TextFieldData nova = campo(tela, "txtNovaDataBloqueio");
			digitaESai(nova, "15/01/2097");
			String[] respostas = clicaERespondeMensagens(tela, "btnOk", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("15/01/2097", bloqueio());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void dataApagadaVoltaAoDia() throws Exception {
		SRF0250 tela = abre();
		try {
			TextFieldData nova = campo(tela, "txtNovaDataBloqueio");
			// an erased date is not left empty: leaving the field shows the day's date again (its default), which OK then asks to confirm
			digitaESai(nova, "");
			assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), emEdt(() -> nova.getTextField().getText()));
			clica(campo(tela, "btnOk"));
			String msg = respondeMensagem(1);
			assertTrue(msg, msg.contains("Confirma"));
			assertEquals("31/12/2000", bloqueio());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0250 abre() throws Exception {
		SRF0250 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0250");
		TextFieldData ultimo = campo(tela, "txtUltimoBloqueio");
		espera(() -> ultimo.getValorDate() != null);
		return tela;
	}

	private static String bloqueio() throws Exception {
		return valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SRF' AND ab01ccp = 'DATABLOQDOC'");
	}
}
