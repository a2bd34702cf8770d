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
			emEdt(() -> {
				for (int l = 0; l < dias.getRowCount(); l++) {
					for (int c = 0; c < dias.getColumnCount(); c++) {
						if ("20".equals(dias.getValueAt(l, c))) {
							dias.changeSelection(l, c, false, false);
						}
					}
				}
			});
			javax.swing.JButton ok = campo(calendario, "btnOK");
			clica(ok);
			espera(() -> "20/05/2098".equals(data.getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
