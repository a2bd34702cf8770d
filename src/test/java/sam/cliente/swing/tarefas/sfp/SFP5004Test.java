/*
 * Sets up an INSS CAE that lists only the INSS event (id 36002), loads worker 36001's May values
 * into the grid and prints the GPS. The CAE is added and removed around each test.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP5004 (Emissão da GPS) opened from the menu: the values of the INSS CAE's events in the month load per worker and print on the GPS. */
public class SFP5004Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (63030, 1, 'ZZ3', 'TESTE CAE INSS')",
				"INSERT INTO ab931 (ab931id, ab92, ab93, ab931cv) VALUES (63030, 63030, 36002, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab931 WHERE ab931id = 63030", "DELETE FROM ab92 WHERE ab92id = 63030");
	}

	@Test
	public void carregaEImprime() throws Exception {
		SFP5004 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP5004");
		try {
			RadioButton porTrabalhador = campo(tela, "rdoTrabalhador");
			// Clicked only when not already selected, so the step works whichever option the
			// screen opens with.
			if (!emEdt(porTrabalhador::isSelected)) clica(porTrabalhador);
			digitaData(tela, "txtDataCompetencia", data("01/05/2023"));
			digitaData(tela, "txtDataVencimento", data("20/06/2023"));
			faixa(tela, "controleAb83TrabInicial", "controleAb83TrabFinal", 36001L);
			escolhe(tela, "nvgAb92Inss", "ZZ3");
			clica(campo(tela, "btnCarregarValores"));
			Spread valores = campo(tela, "sprValores");
			// Loading fills the grid later, so the test waits for the single row of the one-worker
			// range.
			espera(() -> valores.getRowCount() == 1);
			assertEquals("36001", valores.getValorString(0, "Código"));
			// 270 is UM's May INSS, the one event the CAE lists.
			assertEquals(270, valores.getValorDecimal(0, "Vlr INSS").intValue());
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "TESTE SFP UM", "270");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
