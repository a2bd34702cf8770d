package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JRadioButton;
import java.util.GregorianCalendar;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;
import sam.vo.srf.Ea01;

/** SLF0201 (Manutenção dos Lançamentos de ICMS e IPI) opened from the menu for exit documents: the ICMS of a book entry is changed; moving it before the block date is refused. */
public class SLF0201Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF0201";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ea01 (ea01id, aa65, ea01slf, ea01oper, ea01alc, ea01tipooper, ea01num, ea01serie, ea01dtemis, ea01dtes) VALUES "
					+ "(14911, 1, 1, 1, 0, 0, 990011, 'ZZ', '2095-03-10', '2095-03-10')");
			c.createStatement().executeUpdate("INSERT INTO ea04 (ea04id, ea01, ea04data, ea04txicms, ea04vlrcontabil, ea04valor, ea04bcicms, ea04icms, ea04st, ea04apuripi, ea04codantst) VALUES "
					+ "(14911, 14911, '2095-03-10', 18, 100, 100, 100, 18, 0, 0, 0)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ea041 WHERE ea04 IN (SELECT ea04id FROM ea04 WHERE ea01 = 14911)");
			c.createStatement().executeUpdate("DELETE FROM ea04 WHERE ea01 = 14911");
			c.createStatement().executeUpdate("DELETE FROM ea01 WHERE ea01id = 14911");
		}
	}

	@Test
	public void alteraIcmsDoLancamentoERecusaDataBloqueada() throws Exception {
		MenuPrincipal menu = entra();
		SLF0201 tela = abre(menu);
		try {
			vaiPara(tela, 14911L);
			Spread spr = campo(tela, "sprEa04s");
			espera(() -> spr.getRowCount() == 1);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			emEdt(() -> spr.setValueAt(new Decimal(20), 0, "ICMS"));
			aciona(tela, "salvarAction");
			espera(() -> conta("SELECT round(ea04icms) FROM ea04 WHERE ea01 = 14911") == 20);
			assertEquals(1, conta("SELECT count(*) FROM ea04 WHERE ea01 = 14911"));
			assertEquals(100, conta("SELECT round(ea04vlrcontabil) FROM ea04 WHERE ea01 = 14911"));

			// A book entry dated on or before the block date (DATABLOQLCT) is not saved.
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			TextFieldData data = campo(tela, "txtEa04data");
			emEdt(() -> data.setValor(new GregorianCalendar(1999, 0, 5).getTime()));
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("bloqueado"));
			assertEquals(1, conta("SELECT count(*) FROM ea04 WHERE ea01 = 14911 AND ea04data = '2095-03-10'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen as the menu does and answers its first question (which documents) with "Saída". */
	private static SLF0201 abre(MenuPrincipal menu) throws Exception {
		SLF0201[] tela = new SLF0201[1];
		javax.swing.SwingUtilities.invokeLater(() -> {
			try {
				tela[0] = (SLF0201) MenuPrincipal.factory.getView(CLASSE, menu);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			tela[0].setVisible(true);
		});
		Window opcao = null;
		long fim = System.currentTimeMillis() + 60000;
		while (opcao == null && System.currentTimeMillis() < fim) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w.getClass().getName().contains("InnerClassOpcaoVisualizacao")) opcao = w;
			}
			Thread.sleep(100);
		}
		Window dialogo = opcao;
		JRadioButton saida = campo(dialogo, "rdoSaida");
		JButton ok = campo(dialogo, "btnOk");
		emEdt(() -> {
			saida.setSelected(true);
			ok.doClick();
		});
		espera(() -> tela[0] != null && tela[0].isShowing());
		esperaCarregar(tela[0]);
		return tela[0];
	}

	private static void vaiPara(SLF0201 tela, Long id) throws Exception {
		for (int i = 0; i < 20 && !emEdt(() -> tela.getRegistro() != null && id.equals(((Ea01) tela.getRegistro()).getEa01id())); i++) {
			Object antes = emEdt(() -> tela.getRegistro());
			aciona(tela, i == 0 ? "ultimoAction" : "anteriorAction");
			if (i > 0) espera(() -> tela.getRegistro() != antes);
			else esperaCarregar(tela);
		}
		espera(() -> tela.getRegistro() != null && id.equals(((Ea01) tela.getRegistro()).getEa01id()));
	}

	private static int conta(String sql) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getInt(1) : -1;
		}
	}
}
