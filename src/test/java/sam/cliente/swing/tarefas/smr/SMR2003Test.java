/*
 * Drives SMR2003 with one open request seeded in be20 (17921) and checks that generating an order
 * stores a be25 and links it back to the request through be20.be25. The geraOrdem helper types
 * description, planned end date and hour, clicks Gerar and confirms. The tests cover the normal
 * path, a second request with its own service whose service must not carry over to the first, and
 * a click with nothing selected. Cleanup unlinks the requests before deleting the orders found by
 * their description.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SMR2003 (Gerar Ordens Serviços a Partir das Solicitações): the selected open request becomes a service order and is linked to it. */
public class SMR2003Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2003";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The request has no be01, so the order generated from it should carry no service row
		// unless one is typed.
		executaSql("INSERT INTO be20 (be20id, aa65, be20num, be20data, be20tipo, be20defeito) VALUES (17921, 1, 99821, '2098-04-01', 0, 'TESTE DEFEITO SOLICITACAO')");
	}

	@After
	public void limpa() throws Exception {
		// be20.be25 is cleared first because the orders it references are deleted before the
		// requests themselves.
		executaSql("UPDATE be20 SET be25 = NULL WHERE be20id IN (17921, 17922)",
				"DELETE FROM be251 WHERE be25 IN (SELECT be25id FROM be25 WHERE be25descr = 'TESTE OS SOLICITACAO')",
				"DELETE FROM be25 WHERE be25descr = 'TESTE OS SOLICITACAO'",
				"DELETE FROM be20 WHERE be20id IN (17921, 17922)", "DELETE FROM be01 WHERE be01id = 17922");
	}

	@Test
	public void geraOrdemDaSolicitacao() throws Exception {
		SMR2003 tela = abreTarefa(CLASSE);
		try {
			Spread spr = campo(tela, "sprBe20s");
			// Exactly one row is expected, so any other open request in the database would make
			// this wait fail.
			espera(() -> spr.getRowCount() == 1);
			clicaLinha(spr, 0);
			geraOrdem(tela);
			assertEquals(1, contaSql("SELECT count(*) FROM be20 INNER JOIN be25 ON be25id = be20.be25 WHERE be20id = 17921 AND be25descr = 'TESTE OS SOLICITACAO'"));
			// After generation the screen reloads its list, finds the only request linked and
			// reports that none is open.
			assertEquals("Não há solicitações em aberto.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void solicitacaoSemServicoNaoLevaOsDaAnterior() throws Exception {
		// request 99822 asks for service ZZ17922; 99821 (row 0) asks for none
		executaSql("INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17922, 1, 'ZZ17922', 'TESTE SERVICO SOLICITACAO')",
				"INSERT INTO be20 (be20id, aa65, be20num, be20data, be20tipo, be20defeito, be01) VALUES (17922, 1, 99822, '2098-04-01', 0, 'TESTE DEFEITO COM SERVICO', 17922)");
		SMR2003 tela = abreTarefa(CLASSE);
		try {
			Spread spr = campo(tela, "sprBe20s");
			espera(() -> spr.getRowCount() == 2);
			// Row 1 (the request with service ZZ17922) is clicked first so that the screen loads
			// its service before row 0 is selected.
			clicaLinha(spr, 1);
			clicaLinha(spr, 0);
			geraOrdem(tela);
			// Zero be251 rows on the order of 17921 shows that selecting a request without a
			// service cleared the service of the one selected before.
			assertEquals(0, contaSql("SELECT count(*) FROM be251 INNER JOIN be20 ON be20.be25 = be251.be25 WHERE be20id = 17921"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The order described as TESTE OS SOLICITACAO, planned to end on 02/04/2098 at 10:00, generated for the selected request and confirmed. */
	private static void geraOrdem(SMR2003 tela) throws Exception {
		digitaESai((TextFieldString) campo(tela, "txtBe25descr"), "TESTE OS SOLICITACAO");
		digitaESai((TextFieldData) campo(tela, "txtBe25prevFim"), "02/04/2098");
		digitaESai((TextFieldHora) campo(tela, "txtBe25prevFimHora"), "10:00");
		clica((Button) campo(tela, "btnGerar"));
		assertEquals("Confirma gravação da O.S.?", respondeMensagem(0));
		assertEquals("Geração da O.S. efetuada com sucesso.", respondeMensagem(0));
	}

	@Test
	public void semSelecaoAvisa() throws Exception {
		assertEquals("Nenhuma solicitação foi selecionada para gerar a ordem de serviço.", mensagemAoClicar(CLASSE, "btnGerar", (SMR2003 tela) -> {
			Spread spr = campo(tela, "sprBe20s");
			// The wait ensures the list is loaded before the click, so the warning comes from the
			// empty selection and not from an empty list.
			espera(() -> spr.getRowCount() == 1);
			assertEquals(-1, (int) emEdt(spr::getSelectedRow));
		}));
		// The refusal must leave the request unlinked.
		assertEquals(0, contaSql("SELECT count(*) FROM be20 WHERE be20id = 17921 AND be25 IS NOT NULL"));
	}
}
