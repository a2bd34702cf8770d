package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;

/** SGT3001 (Sintegra - São Paulo) opened from the menu: the documents of the period and of the chosen states go to the file. */
public class SGT3001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executa("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (16500, 'ZZ', 'ZZ TESTE SINTEGRA')",
				"INSERT INTO aa601 (aa601id, aa601nome, aa601uf) VALUES (16500, 'ZZ CIDADE SINTEGRA', 16500)",
				"INSERT INTO ab80 (ab80id, aa65, ab80codigo, ab80ceni, ab80ceie, ab80cemunicipio) VALUES (16500, 1, 'ZZ500', '11.222.333/0001-81', 'IE500', 16500)",
				"INSERT INTO ea01 (ea01id, aa65, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent) VALUES (16500, 1, 654321, '1', '2096-03-10', 1, '5102', 16500)",
				"INSERT INTO ea01 (ea01id, aa65, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent) VALUES (16501, 1, 654322, '1', '2096-04-10', 1, '5102', 16500)");
	}

	@After
	public void limpa() throws Exception {
		executa("DELETE FROM ea01 WHERE ea01id IN (16500, 16501)", "DELETE FROM ab80 WHERE ab80id = 16500",
				"DELETE FROM aa601 WHERE aa601id = 16500", "DELETE FROM aa60 WHERE aa60id = 16500");
	}

	@Test
	public void geraOArquivoComOsDocumentosDoPeriodo() throws Exception {
		String texto = gera("sam.cliente.swing.tarefas.sgt.SGT3001", "Confirma geração do Sintegra?");
		assertTrue(texto, texto.startsWith("10"));
		assertTrue(texto, texto.contains("654321"));
		assertFalse(texto, texto.contains("654322"));
		assertTrue(texto, texto.contains("11222333000181"));
	}

	@Test
	public void semEstadoSelecionadoNaoGera() throws Exception {
		TelaProcesso tela = abre("sam.cliente.swing.tarefas.sgt.SGT3001");
		try {
			Spread spr = campo(tela, "sprAa60s");
			espera(() -> spr.getRowCount() > 0);
			emEdt(spr::clearSelection);
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Nenhum estado foi selecionado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the Sintegra screen, exports March 2096 of every state (both operations, register 50) and returns the file's text. */
	static String gera(String classe, String confirmacao, String... marcar) throws Exception {
		File pasta = Files.createTempDirectory("sgt").toFile();
		TelaProcesso tela = abre(classe);
		try {
			Spread spr = campo(tela, "sprAa60s");
			espera(() -> spr.getRowCount() > 0);
			TextFieldData ini = campo(tela, "txtPeriodoIni");
			TextFieldData fim = campo(tela, "txtPeriodoFin");
			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			TextFieldString txtArquivo = campo(tela, "txtArquivo");
			CheckBox chk50 = campo(tela, "chkTipo50");
			RadioButton ambos = campo(tela, "rdoOperAmbos");
			emEdt(() -> {
				spr.selectAll();
				ini.setValor(new GregorianCalendar(2096, 2, 1).getTime());
				fim.setValor(new GregorianCalendar(2096, 2, 31).getTime());
				txtPasta.setValor(pasta.getAbsolutePath());
				txtArquivo.setValor("SINTEGRA.TXT");
				chk50.setSelected(true);
				ambos.setSelected(true);
			});
			for (String nome : marcar) {
				CheckBox chk = campo(tela, nome);
				emEdt(() -> chk.setSelected(true));
			}
			clica((Button) campo(tela, "btnExportar"));
			assertEquals(confirmacao, respondeMensagem(0));
			try {
				assertEquals("Sintegra gerado com sucesso.", respondeMensagem(0));
			} catch (AssertionError e) {
				for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing()) System.err.println("JANELA " + w.getClass() + " " + textos(w));
				throw e;
			}
			File arq = new File(pasta, "SINTEGRA.TXT");
			assertTrue(arq.isFile());
			return new String(Files.readAllBytes(arq.toPath()), StandardCharsets.ISO_8859_1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	static TelaProcesso abre(String classe) throws Exception {
		MenuPrincipal menu = entra();
		TelaProcesso tela = emEdt(() -> (TelaProcesso) MenuPrincipal.factory.getView(classe, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		return tela;
	}

	static void executa(String... sqls) throws Exception {
		try (java.sql.Connection c = conexao()) {
			for (String s : sqls) {
				c.createStatement().executeUpdate(s);
			}
		}
	}

	static String textos(java.awt.Component c) {
		StringBuilder b = new StringBuilder();
		if (c instanceof javax.swing.text.JTextComponent) b.append(((javax.swing.text.JTextComponent) c).getText()).append(" | ");
		if (c instanceof javax.swing.JLabel) b.append(((javax.swing.JLabel) c).getText()).append(" | ");
		if (c instanceof java.awt.Container) for (java.awt.Component f : ((java.awt.Container) c).getComponents()) b.append(textos(f));
		return b.toString();
	}
}
