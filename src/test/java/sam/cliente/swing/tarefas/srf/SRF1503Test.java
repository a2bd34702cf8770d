package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRF1503 (Exclusão Múltipla de Lotes de Pedidos) opened from the menu: only the lots of the checked invoicing state are deleted. */
public class SRF1503Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("UPDATE Ea01 SET ea01pedatend = 2 WHERE ea01id = 32901");
			c.createStatement().executeUpdate("UPDATE Ea01 SET ea01pedatend = 0 WHERE ea01id = 32902");
			c.createStatement().executeUpdate("INSERT INTO Ea10 (ea10id, aa65, ea10lote, ea10data) VALUES (32901, 1, 'ZZL1', '2098-07-01'), (32902, 1, 'ZZL2', '2098-07-02')");
			c.createStatement().executeUpdate("INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (32901, 32901, 1, 32901), (32902, 32902, 1, 32902)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea101 WHERE ea101id IN (32901, 32902)");
			c.createStatement().executeUpdate("DELETE FROM Ea10 WHERE ea10id IN (32901, 32902)");
		}
		apagaDocumentosSrf();
	}

	@Test
	public void excluiOsLotesTotalmenteFaturados() throws Exception {
		MenuPrincipal menu = entra();
		SRF1503 tela = emEdt(() -> (SRF1503) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF1503", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			abreFaixas(tela);
			TextFieldData di = campo(tela, "txtDataInicial");
			TextFieldData df = campo(tela, "txtDataFinal");
			CheckBox total = campo(tela, "chkTotalmenteFaturados");
			CheckBox parcial = campo(tela, "chkParcialmenteFaturados");
			CheckBox nenhum = campo(tela, "chkNenhumFaturado");
			emEdt(() -> {
				di.setValor("01/07/2098");
				df.setValor("31/07/2098");
				total.setSelected(true);
				parcial.setSelected(false);
				nenhum.setSelected(false);
			});
			clica(campo(tela, "btnExcluir"));
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma"));
			String ok = respondeMensagem(0);
			assertTrue(ok, ok.contains("sucesso"));
			assertEquals("ZZL2", lotes());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String lotes() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT string_agg(ea10lote, ',' ORDER BY ea10lote) FROM Ea10 WHERE ea10id IN (32901, 32902)");
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
