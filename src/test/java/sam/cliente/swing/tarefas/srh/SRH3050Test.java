package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRH3050 (Listagem de Currículos) opened from the menu: the analytic list of the numbers and position chosen keeps the male candidate only. */
public class SRH3050Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH3050";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99351, 1, '9935101', 'TESTE CC LISTA')");
			c.createStatement().executeUpdate("INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (99351, 1, '99351', 'TESTE CARGO LISTA')");
			c.createStatement().executeUpdate("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30cargo1, fa30cc1, fa30dtlctocur, fa30dtvalidcur) VALUES (99351, 1, 99351, 'TESTE CANDIDATO LISTA', '1990-01-01', 0, 0, 99351, 99351, '2021-01-01', '2022-01-01')");
			c.createStatement().executeUpdate("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30cargo1, fa30cc1, fa30dtlctocur, fa30dtvalidcur) VALUES (99352, 1, 99352, 'TESTE CANDIDATA LISTA', '1991-01-01', 1, 0, 99351, 99351, '2021-01-01', '2022-01-01')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa30 WHERE fa30id IN (99351, 99352)");
			c.createStatement().executeUpdate("DELETE FROM ab20 WHERE ab20id = 99351");
			c.createStatement().executeUpdate("DELETE FROM ab98 WHERE ab98id = 99351");
		}
	}

	@Test
	public void listaMasculinosDoCargo() throws Exception {
		MenuPrincipal menu = entra();
		SRH3050 tela = emEdt(() -> (SRH3050) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		janela(SRH3050.class);
		try {
			TextFieldInteger numIni = campo(tela, "txtNumeroIni");
			TextFieldInteger numFim = campo(tela, "txtNumeroFim");
			ControleDeNavegacao cargoIni = campo(tela, "controleAb98cargoIni");
			ControleDeNavegacao cargoFim = campo(tela, "controleAb98cargoFim");
			ControleDeNavegacao ccIni = campo(tela, "controleAb20ccIni");
			ControleDeNavegacao ccFim = campo(tela, "controleAb20ccFim");
			ControleDeNavegacao qIni = campo(tela, "controleAb19qualificacaoIni");
			ControleDeNavegacao qFim = campo(tela, "controleAb19qualificacaoFim");
			ControleDeNavegacao mIni = campo(tela, "controleAa601municipioIni");
			ControleDeNavegacao mFim = campo(tela, "controleAa601municipioFim");
			RadioButton masculino = campo(tela, "rdoMasculino");
			RadioButton analitico = campo(tela, "rdoAnalitico");
			emEdt(() -> {
				numIni.setValor(99351);
				numFim.setValor(99352);
				cargoIni.setObjetoIdTextFieldNavegacao(99351L);
				cargoFim.setObjetoIdTextFieldNavegacao(99351L);
				ccIni.setObjetoIdTextFieldNavegacao(99351L);
				ccFim.setObjetoIdTextFieldNavegacao(99351L);
				qIni.setObjetoIdTextFieldNavegacao(null);
				qFim.setObjetoIdTextFieldNavegacao(null);
				mIni.setObjetoIdTextFieldNavegacao(null);
				mFim.setObjetoIdTextFieldNavegacao(null);
				masculino.setSelected(true);
				analitico.setSelected(true);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|99351|TESTE CANDIDATO LISTA|"));
			assertTrue(texto, texto.contains("|TESTE CARGO LISTA|"));
			assertFalse(texto, texto.contains("TESTE CANDIDATA LISTA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String texto(net.sf.jasperreports.engine.JasperPrint print) {
		StringBuilder sb = new StringBuilder("|");
		for (Object p : print.getPages()) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) p).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}
}
