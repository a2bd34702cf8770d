/*
 * Drives the standard-entry generator: the range and a date are set, the rows found are listed in
 * a grid, and saving them writes dc03 entries. The setup seeds one standard entry and three
 * assignments of it, so a single date tests both the representative range and the validity period.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCC0303 (Gerador de Lançamentos Padrão): the standard entries valid on the date of the representatives in the range are listed and become their entries. */
public class SCC0303Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clears what an earlier run left behind before the fixed ids are inserted.
		limpa();
		sccCriaRepresentantes();
		// Standard entry 13905 uses value field 1 with sign 1. Assignment 13940 is valid in 2026
		// for 13904, 13941 in 2026 for 13914, and 13942 only in 2025 for 13904.
		executaSql("INSERT INTO dc09 (dc09id, aa65, dc09codigo, dc09descr, dc09historico, dc09campo, dc09sdi) VALUES (13905, 1, 'Z9T', 'Z9 AJUDA DE CUSTO', 'Z9 HIST PADRAO', 1, 1)",
				"INSERT INTO dc10 (dc10id, aa65, dc10rep, dc10lcto, dc10valor, dc10vigini, dc10vigfin) VALUES "
						+ "(13940, 1, 13904, 13905, 150, '2026-01-01', '2026-12-31'), (13941, 1, 13914, 13905, 170, '2026-01-01', '2026-12-31'), "
						+ "(13942, 1, 13904, 13905, 190, '2025-01-01', '2025-12-31')");
	}

	@After
	public void limpa() throws Exception {
		// Entries and assignments are deleted before the standard entry they refer to.
		executaSql("DELETE FROM dc03 WHERE dc03rep IN (13904, 13914)", "DELETE FROM dc10 WHERE dc10id BETWEEN 13940 AND 13942", "DELETE FROM dc09 WHERE dc09id = 13905");
		sccApagaRepresentantes();
	}

	@Test
	public void geraOsLancamentosPadraoVigentes() throws Exception {
		SCC0303 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0303");
		try {
			TextFieldData data = campo(tela, "txtData");
			Spread novos = campo(tela, "sprNovos");
			faixa(tela, "controleAb80RepI", "controleAb80RepF", 13904L);
			digitaESai(data, "15/06/2026");
			clica(campo(tela, "btnGerar"));
			// On 15/06/2026 only assignment 13940 qualifies: 13941 is outside the range and 13942
			// is out of date.
			espera(() -> novos.getRowCount() == 1 && "Z9 HIST PADRAO".equals(novos.getValorString(0, "Histórico")));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma geração dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos gerados com sucesso.", respondeMensagem(0));
			// The saved entry takes the value 150 from assignment 13940 and dc03origem 2.
			assertEquals(1, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904 AND dc03data = '2026-06-15' AND dc03lct = 1 AND dc03valor = 150"
					+ " AND dc03hist = 'Z9 HIST PADRAO' AND dc03sdi = 1 AND dc03campo = 1 AND dc03origem = 2"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep IN (13904, 13914)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
