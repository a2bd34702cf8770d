/*
 * Exports worker 36001's income-tax value from the payroll to SGT. prepara creates two ab19 rows,
 * a destination event 63092 and an origin event 63093, a CAE made of event 36001 (ab931cv 0) and
 * 63092 (ab931cv 1), and a 189.59 value of the origin event on payroll 36001; limpa removes what
 * SFP9006 wrote for workers 36000–36999 and then the setup rows. abre fills the grid, events and
 * June period and presses Export, leaving the dialogs to each test.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.cgs.Ab19;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;

/** SFP9006 (Exporta Valores ao SGT - Imposto de Renda) opened from the menu: the worker's CAE value paid in the period, less his largest dependants' deduction through the destination event, becomes his IR launch in SGT; without the origin event nothing is exported. */
public class SFP9006Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		// 63090 is the ab19 row that abre looks for in the launch grid; 63091 is the one it picks
		// as CR.
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (63090, 1, 'Z901', 'RENDIMENTO ZZ SFP', 25), (63091, 1, 'Z902', 'CR ZZ SFP', 24)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63092, 1, 'ZZ92', 'DEDUCAO DEPENDENTES DIRF ZZ', 3, 0), (63093, 1, 'ZZ93', 'DEDUCAO DEPENDENTES ZZ', 3, 0)",
				"INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (63090, 1, 'ZZ9', 'TESTE CAE IR')",
				"INSERT INTO ab931 (ab931id, ab92, ab93, ab931cv) VALUES (63090, 63090, 36001, 0), (63091, 63090, 63092, 1)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (63090, 36001, 63093, 1, 189.59)");
	}

	@After
	public void limpa() throws Exception {
		// ed091 rows go first, found through their ed09 head by origin SFP9006 and worker range,
		// before the heads and the setup rows.
		executaSql("DELETE FROM ed091 WHERE " + ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + " IN (SELECT ed09id FROM ed09 WHERE ed09origem = 'SFP9006' AND ed09trab BETWEEN 36000 AND 36999)",
				"DELETE FROM ed09 WHERE ed09origem = 'SFP9006' AND ed09trab BETWEEN 36000 AND 36999", "DELETE FROM fb011 WHERE fb011id = 63090",
				"DELETE FROM ab931 WHERE ab931id IN (63090, 63091)", "DELETE FROM ab92 WHERE ab92id = 63090", "DELETE FROM ab93 WHERE ab93id IN (63092, 63093)",
				"DELETE FROM ab19 WHERE ab19id IN (63090, 63091)");
	}

	private SFP9006 abre(boolean comOrigem) throws Exception {
		SFP9006 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9006");
		Spread lancamentos = campo(tela, "sprLancamentos");
		ControleDeNavegacao valorIR = campo(tela, "controleAb19ValorIR");
		ControleDeNavegacao cae = campo(tela, "controleAb92CAE");
		ControleDeNavegacao cr = campo(tela, "controleAb19CR");
		// The grid fills after the screen opens, so rows are awaited before walking it.
		espera(() -> lancamentos.getRowCount() > 0);
		int linhas = emEdt(lancamentos::getRowCount);
		for (int i = 0; i < linhas; i++) {
			// A fresh local per pass gives the lambda below an effectively final row index.
			int linha = i;
			Ab19 ab19 = emEdt(() -> (Ab19) valorIR.getObjetoInSpread(linha));
			// Only the row whose IR value is ab19 63090 gets CAE 63090 and CR 63091; rows with no
			// ab19 are skipped.
			if (ab19 != null && ab19.getAb19id().equals(63090L)) {
				escolheNaCelula(cae, i, 63090L);
				escolheNaCelula(cr, i, 63091L);
			}
		}
		// With comOrigem false the origin event stays empty, which is the case the refusal test
		// needs.
		if (comOrigem) escolheId(tela, "controleAb93EventoOrigem", 63093L);
		escolheId(tela, "controleAb93EventoDestino", 63092L);
		// June: the payment month of May's payroll
		periodo(tela, "txtDataInicial", "txtDataFinal", "2023-06-01", "2023-06-30");
		// Export is pressed here, so the first message depends on the inputs above and each test
		// reads it.
		clica(campo(tela, "btnExportar"));
		return tela;
	}

	@Test
	public void exporta() throws Exception {
		abre(true);
		assertEquals("Confirma exportação dos valores?", respondeMensagem(0));
		assertEquals("Valores exportados com sucesso.", respondeMensagem(0));
		// The launch takes CR 63091 and the period's last day, 2023-06-30.
		assertEquals("63091|2023-06-30", valorSql("SELECT ed09cr || '|' || CAST(ed09data AS date) FROM ed09 WHERE ed09trab = 36001 AND ed09origem = 'SFP9006'"));
		// 2810.41 is 3000 less the 189.59 of the origin event, under ab19 code Z901.
		assertEquals("Z901:2810.41", valorSql("SELECT string_agg(ab19codigo || ':' || round(ed091valor, 2), ';') FROM ed091 JOIN ab19 ON ab19id = ed091.ab19 JOIN ed09 ON ed09id = ed091."
				+ ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + " WHERE ed09trab = 36001 AND ed09origem = 'SFP9006'"));
		// Worker 36002 gets no launch.
		assertEquals(0, contaSql("SELECT count(*) FROM ed09 WHERE ed09trab = 36002 AND ed09origem = 'SFP9006'"));
	}

	@Test
	public void recusaSemEventoOrigem() throws Exception {
		SFP9006 tela = abre(false);
		try {
			assertEquals("Necessário informar o evento origem.", respondeMensagem(0));
			// The refusal writes no launch for any worker of the range.
			assertEquals(0, contaSql("SELECT count(*) FROM ed09 WHERE ed09origem = 'SFP9006' AND ed09trab BETWEEN 36000 AND 36999"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
