/*
 * Drives the SAP0501 inquiry screen and reads its grids and fields on the event thread. The setup
 * inserts one asset 9600001001 with cost centre ZZCC7, one reclassification into class 9600001,
 * and two depreciation months of 10 fiscal and 8 corporate. The first test checks the three grids
 * and the totals. The second adds an asset with no reclassification and checks that looking it up
 * after the first clears the cost centre left on screen.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SAP0501 (Consulta de Bens Patrimoniais) opened from the menu: choosing an asset shows its reclassifications, its depreciations with totals and its immobilizations. */
public class SAP0501Test {

	@Before
	public void cria() throws Exception {
		entra();
		// The cleanup runs first so that fixed ids left by an interrupted run don't clash.
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (19961, 1, 'ZZCC7', 'TESTE CC')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25cc, ab25chapa, ab25aquis) VALUES (19961, 1, '9600001001', 'ZZ BEM CONSULTADO', 19961, 19961, '2098-01-05')",
				"INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome, ec01ciap, ec01origem) VALUES (19961, 1, '9600001', 'ZZ CLASSE', 0, 0)",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo, ec03va) VALUES (19961, 1, 19961, '2098-01-10', 20, 20)",
				"INSERT INTO Ec032 (ec032id, ec032, ec01, ab20, ec032ano, ec032mes) VALUES (19961, 19961, 19961, 19961, 2098, 1)",
				"INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) VALUES (19961, 19961, 2098, 1, 10, 8), (19962, 19961, 2098, 2, 10, 8)");
	}

	@After
	public void limpa() throws Exception {
		// The asset 19962 and its record are deleted here too, since only the second test inserts
		// them. Dependants go before the asset, and the cost centre goes last.
		executaSql("DELETE FROM Ec031 WHERE ec031 = 19961",
				"DELETE FROM Ec032 WHERE ec032 = 19961",
				"DELETE FROM Ec03 WHERE ec03id = 19961",
				"DELETE FROM Ec01 WHERE ec01id = 19961",
				"DELETE FROM Ec03 WHERE ec03id = 19962",
				"DELETE FROM Ab25 WHERE ab25id IN (19961, 19962)",
				"DELETE FROM Ab20 WHERE ab20id = 19961");
	}

	@Test
	public void consultaOBem() throws Exception {
		SAP0501 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0501");
		try {
			escolheId(tela, "controleAb25", 19961L);
			// the asset's field is the screen's only stop of the focus: the user confirms the code with Enter, which runs its lookup
			tecla(((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(tela, "nvgAb25")).getTextField(), java.awt.event.KeyEvent.VK_ENTER);
			Spread dep = campo(tela, "sprEc031s");
			Spread rec = campo(tela, "sprEc032s");
			Spread imob = campo(tela, "sprImobilizacoes");
			TextFieldDecimal fiscal = campo(tela, "txtTotFiscal");
			TextFieldDecimal dif = campo(tela, "txtTotDiferenca");
			// The grids fill after the lookup, so the checks wait for both depreciation rows.
			espera(() -> dep.getRowCount() == 2);
			assertEquals("01/2098", emEdt(() -> dep.getValueAt(0, "Mês/Ano")));
			// The fiscal total is 10 + 10 = 20.
			assertEquals(0, emEdt(() -> fiscal.getValorDecimal().compareTo(new java.math.BigDecimal(20))).intValue());
			// The difference total is (10 - 8) x 2 = 4.
			assertEquals(0, emEdt(() -> dif.getValorDecimal().compareTo(new java.math.BigDecimal(4))).intValue());
			assertEquals(1, emEdt(() -> rec.getRowCount()).intValue());
			// The classification column joins the code and the name with a hyphen.
			assertEquals("9600001-ZZ CLASSE", emEdt(() -> rec.getValueAt(0, "Classificação")));
			assertEquals("9600001001", emEdt(() -> imob.getValueAt(0, "Código")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void outroBemSemReclassificacaoLimpaCentroEClasse() throws Exception {
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25cc, ab25chapa, ab25aquis) VALUES (19962, 1, '9600002001', 'ZZ BEM SEM RECLASSIFICACAO', 19961, 19962, '2098-01-05')",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo, ec03va) VALUES (19962, 1, 19962, '2098-01-10', 20, 20)");
		SAP0501 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0501");
		try {
			sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvg = campo(tela, "nvgAb25");
			sam.cliente.swing.kernel.componentes.Label centro = campo(tela, "lblAb20");
			sam.cliente.swing.kernel.componentes.Label nome = campo(tela, "lblAb25Nome");
			escolheId(tela, "controleAb25", 19961L);
			tecla(nvg.getTextField(), java.awt.event.KeyEvent.VK_ENTER);
			// Waits until the first asset's cost centre, taken from its reclassification, is on
			// screen.
			espera(() -> "ZZCC7-TESTE CC".equals(centro.getText()));
			escolheId(tela, "controleAb25", 19962L);
			tecla(nvg.getTextField(), java.awt.event.KeyEvent.VK_ENTER);
			// The name is the sign that the second lookup has finished; only then is the cost
			// centre checked.
			espera(() -> "ZZ BEM SEM RECLASSIFICACAO".equals(nome.getText()));
			// The second asset has no reclassification row, so the centre must be empty rather
			// than keep ZZCC7.
			assertEquals("", emEdt(centro::getText));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
