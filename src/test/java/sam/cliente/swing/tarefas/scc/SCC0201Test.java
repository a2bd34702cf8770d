package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SCC0201 (Cálculos Efetuados): opens on the seeded document type; a representative's calculations are listed with the document's value fields; marking one as posted to the financial module is saved. */
public class SCC0201Test {

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc02 WHERE dc02rep = 13904",
				"DELETE FROM ab80 WHERE ab80id = 13904",
				"DELETE FROM aa80 WHERE aa80id = 13906");
		sccApagaDocumentoComissao();
	}

	/** On the installation as seeded, the screen opens on the document type COM that DOCCALCCOMIS names. */
	@Test
	public void abreNoTipoSemeado() throws Exception {
		SCC0201 tela = abreCarregada("sam.cliente.swing.tarefas.scc.SCC0201");
		try {
			sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao tipo = campo(tela, "nvgAb15");
			espera(() -> "COM".equals(tipo.getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mostraCalculosEMarcaLancamentoNoFinanceiro() throws Exception {
		sccCriaDocumentoComissao();
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (13906, 'Z9 REPRESENTANTE', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (13904, 1, 'Z9T01', 13906, 1)",
				"INSERT INTO dc02 (dc02id, dc02rep, dc02dtcredi, dc02dtcredf, dc02scf, dc02sgc, dc02vlr0, dc02vlr1) VALUES (13907, 13904, DATE '2026-01-01', DATE '2026-01-31', 0, 0, 100, 7)");
		SCC0201 tela = abreCarregada("sam.cliente.swing.tarefas.scc.SCC0201");
		try {
			Spread spr = tela.getSprDc02s();
			aciona(tela, "ultimoAction");
			espera(() -> spr.getRowCount() == 1);
			assertEquals(0, emEdt(() -> spr.getValorDecimal(0, "Quantidade").compareTo(new sam.types.Decimal(100))).intValue());
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			digitaNaCelula(spr, 0, "SCF", 1);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc02 WHERE dc02id = 13907 AND dc02scf = 1 AND dc02sgc = 0 AND dc02vlr0 = 100") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
