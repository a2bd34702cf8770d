/*
 * Drives SCF0301 through its window as a user would, then reads Da02 and Da021 to check the
 * result. One test readjusts the 2098 forecast by 1,1. The other types an inverted due period and
 * expects a refusal with nothing changed.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0301 (Manutenção de Previsões) opened from the menu: the forecast to receive shown is readjusted by the index (1,1), the other documents are not; an inverted due period is refused. */
public class SCF0301Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		// Both documents become forecasts, but only 31801 appears under Receber, so 31802 shows
		// that the rows not listed keep their value.
		executaSql("UPDATE Da02 SET da02prev = 1 WHERE da02id IN (31801, 31802)");
	}

	@Test
	public void reajustaPrevisao() throws Exception {
		SCF0301 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0301");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			for (String opcao : new String[] {"rdoReceber", "rdoReajustar"}) {
				javax.swing.AbstractButton b = campo(tela, opcao);
				// Each button is clicked only when it is unselected, so a choice that is already
				// made is not clicked again.
				if (!emEdt(b::isSelected)) clica(b);
			}
			digitaESai(campo(tela, "txtIndice"), "1,1");
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprDa02s");
			// The grid must hold exactly one row, 31801, before OK is clicked.
			espera(() -> spr.getRowCount() == 1);
			clica(campo(tela, "btnOk"));
			respondeMensagem(0);
			respondeMensagem(0);
			// 111,11 × 1,1 = 122,221, read here in hundredths as 12222. Da021 must change along
			// with Da02.
			assertEquals(12222, sqlNumero("SELECT da02valor * 100 FROM Da02 WHERE da02id = 31801"));
			assertEquals(12222, sqlNumero("SELECT da021valor * 100 FROM Da021 WHERE da02 = 31801"));
			assertEquals(22222, sqlNumero("SELECT da02valor * 100 FROM Da02 WHERE da02id = 31802"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoERecusado() throws Exception {
		SCF0301 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0301");
		try {
			digitaData(tela, "txtVctoNIni", data("30/06/2098"));
			digitaData(tela, "txtVctoNFin", data("01/06/2098"));
			clica(campo(tela, "btnOk"));
			assertEquals("O vencimento final deve ser maior que o vencimento inicial.", respondeMensagem(0));
			assertEquals(11111, sqlNumero("SELECT da02valor * 100 FROM Da02 WHERE da02id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
