/*
 * Drives the credit-date task: the representative and the March period select the documents
 * listed, then a fixed date is assigned in the grid and recorded. The seeded commission document
 * starts with credit date 2096-04-10, which the refusal test expects to find unchanged.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCC0601 (Atribuir Data de Crédito às Comissões): the representative's commission document is listed and gets the fixed date as its
 * credit date; saving an empty grid is refused.
 */
public class SCC0601Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0601";

	@Before
	public void prepara() throws Exception {
		entra();
		sccCriaComissoes(true);
	}

	@After
	public void limpa() throws Exception {
		sccApagaComissoes();
	}

	@Test
	public void atribuiADataFixaAoDocumento() throws Exception {
		SCC0601 tela = abreTarefa(CLASSE);
		try {
			abreFaixas(tela);
			faixa(tela, "btlAb80Rep", "Z9R01");
			periodo(tela, "txtDataIni", "txtDataFin", "2096-03-01", "2096-03-31");
			// Turns on the credit-date check, picks emission-date filtering and selects the
			// fixed-date mode; under these choices the March document is listed and takes the
			// typed date.
			marca(tela, true, "chkConsDtCredito", "rdoEmissao", "rdoDataFixa");
			clica((Button) campo(tela, "btnMostrar"));
			Spread grade = campo(tela, "sprDa02s");
			assertEquals(1, emEdt(grade::getRowCount).intValue());
			// Start and end are the same field, so the fixed date is typed once.
			periodo(tela, "txtDataFixa", "txtDataFixa", "2096-05-20", "2096-05-20");
			// The date is assigned in the grid before Gravar writes it.
			clica((Button) campo(tela, "btnAtribuir"));
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma atribuição das datas de crédito aos documentos de comissões?", respondeMensagem(0));
			assertEquals("Atribuição de datas às comissões efetuada com sucesso.", respondeMensagem(0));
			assertEquals("2096-05-20", valorSql("SELECT to_char(dc04dtcredito, 'YYYY-MM-DD') FROM Dc04 WHERE dc04id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gravarSemDocumentosERecusado() throws Exception {
		SCC0601 tela = abreTarefa(CLASSE);
		try {
			// The grid was never filled, so Gravar has nothing to record.
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Nenhum documento de comissão foi informado.", respondeMensagem(0));
			assertEquals("2096-04-10", valorSql("SELECT to_char(dc04dtcredito, 'YYYY-MM-DD') FROM Dc04 WHERE dc04id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
