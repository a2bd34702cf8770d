/*
 * Tests the grid of months posted to accounting. The rule resets the test year's Ec02 rows to a
 * single month 1 with lot ZZLOTE1. abre waits until the grid shows that row alone and switches to
 * editing. Each test then appends a row. A new month 2 is saved beside month 1. A row repeating
 * month 1 is refused, and nothing is written.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SAP0102 (Controle da Contabilização) opened from the menu: the months posted to accounting are kept in a grid; a repeated month is refused. */
public class SAP0102Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		// Deletes before inserting, so leftovers from an earlier run cannot collide with id 19901.
		executaSql("DELETE FROM Ec02 WHERE ec02ano = 2098");
		executaSql("INSERT INTO Ec02 (ec02id, aa65, ec02ano, ec02mes, ec02lote, ec02data) VALUES"
			+ " (19901, 1, 2098, 1, 'ZZLOTE1', '2098-02-05')");
	}, () -> executaSql("DELETE FROM Ec02 WHERE ec02ano = 2098"));

	@Test
	public void salvaNovoMesContabilizado() throws Exception {
		SAP0102 tela = abre();
		try {
			Spread spr = tela.getSprEc02s();
			int linha = novaLinha(spr);
			// GregorianCalendar months are zero-based, so month index 1 is February, stored as
			// ec02mes 2, which the query below reads.
			digitaNaCelula(spr, linha, "M\u00eas/Ano", new GregorianCalendar(2098, 1, 28).getTime());
			digitaNaCelula(spr, linha, "Lote", "ZZLOTE2");
			// Month index 2 is March.
			digitaNaCelula(spr, linha, "Data", new GregorianCalendar(2098, 2, 5).getTime());
			aciona(tela, "salvarAction");
			espera(() -> "ZZLOTE2".equals(valorSql("SELECT ec02lote FROM Ec02 WHERE aa65 = 1 AND ec02ano = 2098 AND ec02mes = 2")));
			// The seeded month keeps its lot, which shows the save added a row rather than
			// overwriting one.
			assertEquals("ZZLOTE1", valorSql("SELECT ec02lote FROM Ec02 WHERE aa65 = 1 AND ec02ano = 2098 AND ec02mes = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesRepetidoERecusado() throws Exception {
		SAP0102 tela = abre();
		try {
			Spread spr = tela.getSprEc02s();
			// Copies the month from row 0, the seeded row, so the new row repeats it exactly.
			java.util.Date mes = emEdt(() -> spr.getValorDate(0, "M\u00eas/Ano"));
			int linha = novaLinha(spr);
			digitaNaCelula(spr, linha, "M\u00eas/Ano", mes);
			digitaNaCelula(spr, linha, "Lote", "ZZLOTE3");
			digitaNaCelula(spr, linha, "Data", new GregorianCalendar(2098, 2, 5).getTime());
			aciona(tela, "salvarAction");
			assertEquals("Existem M\u00eas/Ano repetidos.", respondeMensagem(0));
			// This counts the whole Ec02 table, so the expected 1 requires that only the seeded
			// row exists.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ec02"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SAP0102 abre() throws Exception {
		SAP0102 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0102");
		// Waits until the grid holds exactly the seeded row, then for loading to end, before
		// pressing Alterar.
		espera(() -> tela.getSprEc02s().getRowCount() == 1 && "ZZLOTE1".equals(tela.getSprEc02s().getValorString(0, "Lote")));
		esperaCarregar(tela);
		aciona(tela, "alterarAction");
		// Cells are typed only once the screen is in ALTERANDO.
		espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
		return tela;
	}
}
