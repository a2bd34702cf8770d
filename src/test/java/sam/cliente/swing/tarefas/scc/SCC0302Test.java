/*
 * Drives the entry generator: it limits the range to representative 13904, sets a history, a sign
 * and a value field, types two dated rows into the grid and confirms generation. The resulting
 * dc03 rows are then counted. @After removes the entries of both seeded representatives before the
 * representatives and the commission document.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCC0302 (Gerador de Lançamentos): one entry per representative of the range and per date of the grid, numbered per day; others untouched. */
public class SCC0302Test {

	@Before
	public void prepara() throws Exception {
		sccCriaDocumentoComissao();
		sccCriaRepresentantes();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc03 WHERE dc03rep IN (13904, 13914)");
		sccApagaRepresentantes();
		sccApagaDocumentoComissao();
	}

	@Test
	public void geraUmLancamentoPorDataDoRepresentante() throws Exception {
		SCC0302 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0302");
		try {
			ComboBox campoVlr = campo(tela, "cmbDc03campo");
			// The test waits until the combo holds its two items, so choosing Peso Bruto below
			// does not miss.
			espera(() -> campoVlr.getItemCount() == 2);
			TextArea hist = campo(tela, "txtDc03hist");
			Spread novos = campo(tela, "sprNovos");
			faixa(tela, "controleAb80RepI", "controleAb80RepF", 13904L);
			digitaESai(hist, "Z9 ADIANTAMENTO");
			marca(tela, true, "rdoDc03sdi1");
			escolheNoCombo(tela, "cmbDc03campo", "Peso Bruto");
			// GregorianCalendar months start at zero: 5 and 6 give 10 June and 10 July 2026.
			int primeira = novaLinha(novos);
			digitaNaCelula(novos, primeira, "Data", new GregorianCalendar(2026, 5, 10).getTime());
			digitaNaCelula(novos, primeira, "Valor", new Decimal(80));
			int segunda = novaLinha(novos);
			digitaNaCelula(novos, segunda, "Data", new GregorianCalendar(2026, 6, 10).getTime());
			digitaNaCelula(novos, segunda, "Valor", new Decimal(90));
			clica(campo(tela, "btnGerar"));
			assertEquals("Confirma geração dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos gerados com sucesso.", respondeMensagem(0));
			// Each date has only one entry, so both are number 1 of their day. Peso Bruto is
			// stored as dc03campo 1, and generated entries carry dc03origem 1.
			assertEquals(2, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904 AND dc03hist = 'Z9 ADIANTAMENTO' AND dc03sdi = 1 AND dc03campo = 1 AND dc03origem = 1 AND dc03lct = 1"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904 AND dc03data = '2026-07-10' AND dc03valor = 90"));
			// Representative 13914 lies outside the range and gets no entry.
			assertEquals(0, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13914"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
