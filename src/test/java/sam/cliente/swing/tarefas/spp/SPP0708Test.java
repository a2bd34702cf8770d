package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/** SPP0708 (Input de Apontamento) opened from the menu: the activity's open time entry of the sub-document is closed. */
public class SPP0708Test extends ComDadosSpp {

	private SPP0708 tela;

	@Before
	public void prepara() throws Exception {
		sppCriaApontamentos();
		// the sub-document is in production, MASTER answers for its process, and MASTER's entry on the activity is open since 08:00
		executaSql("UPDATE Ba111 SET ba111producao = 1 WHERE ba111id = 52001", "INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (80001, 52001, 1)",
				"INSERT INTO Ba11131 (ba11131id, ba1113, ab77, aa30, ba11131data, ba11131hi) VALUES (80001, 66001, 66001, 1, '2098-03-11', '08:00')");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0708");
		espera(() -> tela.getControleAa30().getObjeto() != null);
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba11131 WHERE ba11131id = 80001", "DELETE FROM Ab733 WHERE ab733id = 80001");
		sppApagaApontamentos();
	}

	@Test
	public void encerraOApontamentoAberto() throws Exception {
		navega(tela.getNvgBa111num(), "52001");
		espera(() -> tela.getControleBa111num().getObjeto() != null);
		TextFieldNavegacao classificacao = tela.getNvgAb77();
		navega(classificacao, "ZZC");
		perdeFoco(classificacao.getTextField());
		espera(() -> tela.getNvgAb71codigo().isEnabled());
		navega(tela.getNvgAb71codigo(), "ZZA");
		perdeFoco(tela.getNvgAb71codigo().getTextField());
		// the open entry's date and start come up, locked, with the end time now
		espera(() -> Integer.valueOf(1).equals(tela.getTxtSeqAtividade().getValorInteger()) && tela.getTxtHoraFim().getValorTime() != null);
		assertEquals("08:00:00", emEdt(() -> String.valueOf(tela.getTxtHoraInicio().getValorTime())));
		clica(tela.getBtnGravar());
		espera(() -> contaSql("SELECT count(*) FROM Ba11131 WHERE ba11131id = 80001 AND ba11131hf IS NOT NULL") == 1);
		assertTrue(contaSql("SELECT count(*) FROM Ba11131 WHERE ba1113 = 66001") == 2);
	}

	@Test
	public void recusaSemSubDocumento() throws Exception {
		clica(tela.getBtnGravar());
		assertEquals("Necessário informar o sub-documento.", respondeMensagem(0));
	}
}
