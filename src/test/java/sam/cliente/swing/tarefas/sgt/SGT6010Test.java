package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

/** SGT6010 (DARF of the retentions) opened from the menu: the period's launches of the chosen retention code, with their values. */
public class SGT6010Test {

	@Rule
	public final ExternalResource limpeza = limpezaDoTeste(() -> executaSql("DELETE FROM ed101 WHERE ed101id BETWEEN 16710 AND 16719", "DELETE FROM ed10 WHERE ed10id BETWEEN 16710 AND 16719",
				"DELETE FROM ab80 WHERE ab80id = 16710", "DELETE FROM aa80 WHERE aa80id = 16710", "DELETE FROM ab19 WHERE ab19id IN (16710, 16711)"));

	@Test
	public void relatorioTemOsLancamentosDaRetencaoNoPeriodo() throws Exception {
		String dono = ConsultaSQL.colunaDono(Ed10.class, Ed101.class);
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16710, 1, 'Z710', 'RETENCAO TESTE A', 24)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16711, 1, 'Z711', 'RETENCAO TESTE B', 24)",
				"INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ti) VALUES (16710, 'FORNECEDOR TESTE', '11.222.333/0001-44', 0)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (16710, 1, 'ZZ671', 16710)",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16710, 1, 16710, 16710, 987651, '2097-03-10')",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16711, 1, 16710, 16711, 987652, '2097-03-11')",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16712, 1, 16710, 16710, 987653, '2096-03-11')",
				"INSERT INTO ed101 (ed101id, " + dono + ", ab19, ed101valor) VALUES (16710, 16710, 16710, 4321)");
		SGT6010 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT6010");
		try {
			// the company grid: the active company, then its branches
			Spread spr = campo(tela, "sprEmpresas");
			long filiais = contaSql("SELECT count(*) FROM aa65 WHERE aa65 = 1 AND aa65id <> 1");
			espera(() -> spr.getRowCount() == 1 + filiais);
			digitaData(tela, "txtDataIni", new GregorianCalendar(2097, 0, 1).getTime());
			digitaData(tela, "txtDataFin", new GregorianCalendar(2097, 11, 31).getTime());
			faixa(tela, "controleAb19Ini", "controleAb19Fin", 16710L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Z710"));
			assertTrue(texto, texto.contains("FORNECEDOR TESTE"));
			assertTrue(texto, texto.contains("987651") || texto.contains("987.651"));
			assertTrue(texto, texto.contains("4321") || texto.contains("4.321"));
			assertFalse(texto, texto.contains("Z711"));
			assertFalse(texto, texto.contains("987653") || texto.contains("987.653"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The DARF's fields: the code's principal (4321 + 1000 of two launches), the assessment date (the period's end), the due date typed and the contributor (the active company). */
	@Test
	public void relatorioTemOsCamposDoDarf() throws Exception {
		String dono = ConsultaSQL.colunaDono(Ed10.class, Ed101.class);
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16710, 1, 'Z710', 'RETENCAO TESTE A', 24)",
				"INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ti) VALUES (16710, 'FORNECEDOR TESTE', '11.222.333/0001-44', 0)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (16710, 1, 'ZZ671', 16710)",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16713, 1, 16710, 16710, 987654, '2097-03-10')",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16714, 1, 16710, 16710, 987655, '2097-03-12')",
				"INSERT INTO ed101 (ed101id, " + dono + ", ab19, ed101valor) VALUES (16713, 16713, 16710, 4321), (16714, 16714, 16710, 1000)");
		SGT6010 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT6010");
		try {
			periodo(tela, "txtDataIni", "txtDataFin", "2097-01-01", "2097-12-31");
			digitaESai(campo(tela, "txtDtVcto"), "20/04/2097");
			faixa(tela, "controleAb19Ini", "controleAb19Fin", 16710L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("5.321,00"));
			assertTrue(texto, texto.contains("31/12/2097"));
			assertTrue(texto, texto.contains("20/04/2097"));
			assertTrue(texto, texto.contains(String.valueOf(valorSql("SELECT aa65rs FROM aa65 WHERE aa65id = 1"))));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
