package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCC0302 (Gerador de Lançamentos): one entry per representative of the range and per date of the grid, numbered per day; others untouched. */
public class SCC0302Test {

	@Before
	public void prepara() throws Exception {
		preparaDocumento();
		executaSql("INSERT INTO aa80 (aa80id, aa80na) VALUES (13906, 'Z9 REPRESENTANTE UM'), (13916, 'Z9 REPRESENTANTE DOIS')",
				"INSERT INTO ab80 (ab80id, aa65, ab80codigo, ab80ent, ab80rep) VALUES (13904, 1, 'Z9T01', 13906, 1), (13914, 1, 'Z9T02', 13916, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc03 WHERE dc03rep IN (13904, 13914)",
				"DELETE FROM ab80 WHERE ab80id IN (13904, 13914)",
				"DELETE FROM aa80 WHERE aa80id IN (13906, 13916)");
		limpaDocumento();
	}

	@Test
	public void geraUmLancamentoPorDataDoRepresentante() throws Exception {
		SCC0302 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC0302");
		try {
			ComboBox campoVlr = campo(tela, "cmbDc03campo");
			espera(() -> campoVlr.getItemCount() == 2);
			ControleDeNavegacao repIni = campo(tela, "controleAb80RepI");
			ControleDeNavegacao repFim = campo(tela, "controleAb80RepF");
			TextArea hist = campo(tela, "txtDc03hist");
			RadioButton diminui = campo(tela, "rdoDc03sdi1");
			Spread novos = campo(tela, "sprNovos");
			emEdt(() -> {
				repIni.setObjetoIdTextFieldNavegacao(13904L);
				repFim.setObjetoIdTextFieldNavegacao(13904L);
				hist.setText("Z9 ADIANTAMENTO");
				diminui.setSelected(true);
				campoVlr.setSelectedItem("Z9 VALOR DOIS");
				novos.addRow();
				novos.setValueAt(new GregorianCalendar(2026, 5, 10).getTime(), 0, "Data");
				novos.setValueAt(new Decimal(80), 0, "Valor");
				novos.addRow();
				novos.setValueAt(new GregorianCalendar(2026, 6, 10).getTime(), 1, "Data");
				novos.setValueAt(new Decimal(90), 1, "Valor");
			});
			clica(campo(tela, "btnGerar"));
			assertEquals("Confirma geração dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos gerados com sucesso.", respondeMensagem(0));
			assertEquals(2, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904 AND dc03hist = 'Z9 ADIANTAMENTO' AND dc03sdi = 1 AND dc03campo = 1 AND dc03origem = 1 AND dc03lct = 1"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13904 AND dc03data = '2026-07-10' AND dc03valor = 90"));
			assertEquals(0, contaSql("SELECT count(*) FROM dc03 WHERE dc03rep = 13914"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The commission document type named by the DOCCALCCOMIS parameter (COM), using value fields 0 and 1, and names for those fields. */
	static void preparaDocumento() throws Exception {
		entra();
		limpaDocumento();
		StringBuilder cols = new StringBuilder(), vals = new StringBuilder();
		for (int i = 0; i < 130; i++) {
			cols.append(", ab15vlr").append(i);
			vals.append(i < 2 ? ", 1" : ", 0");
		}
		executaSql("INSERT INTO ab15 (ab15id, aa65, ab15codigo, ab15nome" + cols + ") VALUES (13900, 1, 'COM', 'COMISSOES'" + vals + ")",
				"INSERT INTO ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (13901, 'AB50', 'AB50VLR00', 'Z9 VALOR UM')",
				"INSERT INTO ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (13902, 'AB50', 'AB50VLR01', 'Z9 VALOR DOIS')");
	}

	static void limpaDocumento() throws Exception {
		executaSql("DELETE FROM ab15 WHERE ab15id = 13900",
				"DELETE FROM ab01 WHERE ab01id IN (13901, 13902)");
	}
}
