package sam.cliente.swing.kernel.componentes.calendario;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import javax.swing.JTable;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.tarefas.sap.SAP1010;

/** The calendar of a date field (its "..." button, on SAP1010): it opens on the field's month, and the day picked with OK goes into the field. */
public class SwingCalendarDlgTest {

	@Test
	public void oDiaEscolhidoVaiParaOCampo() throws Exception {
		SAP1010 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1010");
		try {
			TextFieldData data = tela.getTxtAquisicaoIni();
			digitaESai(data, "15/05/2098");
			sam.cliente.swing.kernel.componentes.Button botao = campo(data, "btnCalendario");
			clica(botao);
			SwingCalendarDlg calendario = janela(SwingCalendarDlg.class);
			SwingCalendarPanel painel = campo(calendario, "calPanel");
			JTable dias = campo(painel, "tblCalendar");
			assertEquals(4, painel.getMonth());
			// the day is clicked in its cell with the mouse: press, release and click
			java.awt.Point dia = emEdt(() -> {
				for (int l = 0; l < dias.getRowCount(); l++) {
					for (int c = 0; c < dias.getColumnCount(); c++) {
						if ("20".equals(dias.getValueAt(l, c))) return new java.awt.Point(c, l);
					}
				}
				return null;
			});
			java.awt.Rectangle r = emEdt(() -> dias.getCellRect(dia.y, dia.x, true));
			javax.swing.SwingUtilities.invokeLater(() -> {
				for (int tipo : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED}) {
					dias.dispatchEvent(new java.awt.event.MouseEvent(dias, tipo, System.currentTimeMillis(), tipo == java.awt.event.MouseEvent.MOUSE_PRESSED ? java.awt.event.InputEvent.BUTTON1_DOWN_MASK : 0,
							r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
				}
			});
			espera(() -> dias.isCellSelected(dia.y, dia.x));
			javax.swing.JButton ok = campo(calendario, "btnOK");
			clica(ok);
			espera(() -> "20/05/2098".equals(data.getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
