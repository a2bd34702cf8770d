package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF0201;

/**
 * SCF0803 (Consulta II) opened from the menu: the documents tab lists the exit document 32901 of ZZ01 (100,00) and a double click shows
 * it in SRF0201; asking for an entity's documents to realize without an entity is refused.
 */
public class SCF0803Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void mostraDocumentoNoSRF0201() throws Exception {
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			escolheItem((ComboBox) campo(tela, "cmbEa01oper"), 1);
			escolheItem((ComboBox) campo(tela, "cmbEa01tipooper"), 0);
			TextFieldInteger numIni = campo(tela, "txtNumDocIni");
			TextFieldInteger numFim = campo(tela, "txtNumDocFin");
			emEdt(() -> {
				numIni.setValor(32901);
				numFim.setValor(32901);
			});
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-31");
			periodo(tela, "txtDtESIni", "txtDtESFin", "2098-03-01", "2098-03-31");
			clica((Button) campo(tela, "btnMostrarDocs"));
			Spread docs = campo(tela, "sprEa01s");
			espera(() -> docs.getRowCount() == 1);
			esperaProcessos();
			assertEquals(32901, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			emEdt(() -> docs.setRowSelectionInterval(0, 0));
			java.awt.Rectangle r = emEdt(() -> docs.getCellRect(0, 0, true));
			javax.swing.SwingUtilities.invokeLater(() -> docs.dispatchEvent(new java.awt.event.MouseEvent(docs, java.awt.event.MouseEvent.MOUSE_CLICKED,
					System.currentTimeMillis(), 0, r.x + r.width / 2, r.y + r.height / 2, 2, false, java.awt.event.MouseEvent.BUTTON1)));
			SRF0201 doc = janela(SRF0201.class);
			try {
				espera(() -> doc.getRegistro() != null && Long.valueOf(32901).equals(doc.getRegistro().getValorId()));
			} finally {
				emEdt(doc::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemEntidade() throws Exception {
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			clica((Button) campo(tela, "btnRealizarEnt"));
			assertEquals("Necessário informar a entidade.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Chooses the combo's item whose text starts with the number. */
	private static void escolheItem(ComboBox cmb, int numero) throws Exception {
		emEdt(() -> {
			for (int i = 0; i < cmb.getItemCount(); i++) {
				if (Integer.valueOf(numero).equals(cmb.getStartNumber(1, String.valueOf(cmb.getItemAt(i))))) {
					cmb.setSelectedIndex(i);
					return;
				}
			}
			throw new AssertionError("Item " + numero + " não encontrado");
		});
	}
}
