package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCC0501 (Importar Documentos do Financeiro): the customer's document with representative Z9R01 is listed and becomes its commission
 * document (base 1000, 5%, commission 50, the credit date given); a payable to the customer (a return) takes its commission off; importing with nothing listed is refused.
 */
public class SCC0501Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0501";

	@Before
	public void prepara() throws Exception {
		entra();
		sccCriaComissoes(false);
	}

	@After
	public void limpa() throws Exception {
		sccApagaComissoes();
	}

	@Test
	public void importaODocumentoDoRepresentante() throws Exception {
		String[] mensagens = mostraEImporta(1);
		assertEquals("Confirma importação dos documentos financeiros?", mensagens[0]);
		assertEquals("Importação dos documentos efetuada com sucesso.", mensagens[1]);
		assertEquals("1000.00 5.00 50.00 2096-04-15 1", valorSql("SELECT round(dc04bccomis, 2) || ' ' || round(dc04txcomis, 2) || ' ' || round(dc04vlrcomis, 2) || ' ' "
				+ "|| to_char(dc04dtcredito, 'YYYY-MM-DD') || ' ' || dc04seq FROM Dc04 WHERE dc04doc = 67001 AND dc04rep = 67001"));
	}

	/** A second sale of 400 and a payable of 100 to the customer (a return, as SRF2502 makes it with the return's representatives): 5% of 1000 + 400 - 100 is 65. */
	@Test
	public void devolucaoAbateAComissao() throws Exception {
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02quita, da02num, da02parcela, da02tipo, da02ent, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02valor, "
				+ "da02rep0, da02txcomis0) VALUES (67002, 1, 0, 0, 0, 67002, '1', 67001, 67002, '2096-03-12', '2096-03-12', '2096-04-12', '2096-04-12', 400, 67001, 5), "
				+ "(67003, 1, 1, 0, 0, 67003, '1', 67001, 67002, '2096-03-20', '2096-03-20', '2096-04-20', '2096-04-20', 100, 67001, 5)");
		assertEquals("Importação dos documentos efetuada com sucesso.", mostraEImporta(3)[1]);
		assertEquals("-100.00 -5.00|65.00", valorSql("SELECT (SELECT round(dc04bccomis, 2) || ' ' || round(dc04vlrcomis, 2) FROM Dc04 WHERE dc04doc = 67003) || '|' "
				+ "|| round(sum(dc04vlrcomis), 2) FROM Dc04 WHERE dc04rep = 67001"));
	}

	@Test
	public void importarSemDocumentosERecusado() throws Exception {
		SCC0501 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnImportar"));
			assertEquals("Nenhum documento financeiro foi selecionado.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Dc04 WHERE dc04doc = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** SCC0501 on representative Z9R01 and 03/2096: lists the documents (as many as given), imports them with the credit date 15/04/2096 and answers its two messages. */
	private static String[] mostraEImporta(int documentos) throws Exception {
		SCC0501 tela = abreTarefa(CLASSE);
		try {
			abreFaixas(tela);
			faixa(tela, "btlAb80Rep", "Z9R01");
			periodo(tela, "txtDataIni", "txtDataFin", "2096-03-01", "2096-03-31");
			clica((Button) campo(tela, "btnMostrar"));
			Spread grade = campo(tela, "sprDa02s");
			assertEquals(documentos, emEdt(grade::getRowCount).intValue());
			periodo(tela, "txtDtCredito", "txtDtCredito", "2096-04-15", "2096-04-15");
			clica((Button) campo(tela, "btnImportar"));
			return new String[] { respondeMensagem(0), respondeMensagem(0) };
		} finally {
			emEdt(tela::dispose);
		}
	}
}
