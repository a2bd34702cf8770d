package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;
import sam.vo.slf.Ee10;

/** SLF1001 (Guias de Recolhimento) opened from the menu: a tax payment guide is saved with the month/year of its taxable event, found again and deleted. */
public class SLF1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF1001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ee10 WHERE ee10aut = 'ZZTESTE1001'");
		}
	}

	@Test
	public void salvaGuiaComMesAnoDoFatoGeradorEExclui() throws Exception {
		MenuPrincipal menu = entra();
		SLF1001 tela = emEdt(() -> (SLF1001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			esperaCarregar(tela);
			TextFieldString aut = campo(tela, "txtEe10aut");
			TextFieldData data = campo(tela, "txtEe10data");
			TextFieldData fato = campo(tela, "txtEe10OcFGer");
			TextFieldDecimal valor = campo(tela, "txtEe10valor");
			emEdt(() -> {
				aut.setValor("ZZTESTE1001");
				data.setValor(new GregorianCalendar(2095, 2, 10).getTime());
				fato.setValor(new GregorianCalendar(2095, 1, 1).getTime());
				valor.setValor(new Decimal(123.45));
			});
			aciona(tela, "salvarAction");
			espera(() -> conta("SELECT count(*) FROM ee10 WHERE ee10aut = 'ZZTESTE1001'") == 1);
			assertEquals(2, conta("SELECT ee10mes FROM ee10 WHERE ee10aut = 'ZZTESTE1001'"));
			assertEquals(2095, conta("SELECT ee10ano FROM ee10 WHERE ee10aut = 'ZZTESTE1001'"));
			assertEquals(12345, conta("SELECT round(ee10valor * 100) FROM ee10 WHERE ee10aut = 'ZZTESTE1001'"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "ZZTESTE1001".equals(((Ee10) tela.getRegistro()).getEe10aut()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta("SELECT count(*) FROM ee10 WHERE ee10aut = 'ZZTESTE1001'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static int conta(String sql) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getInt(1) : -1;
		}
	}
}
