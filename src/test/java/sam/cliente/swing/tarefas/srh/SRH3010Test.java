package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRH3010 (Consulta de Currículos) opened from the menu: the search by numbers, position and sex shows the male candidate only. */
public class SRH3010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.srh.SRH3010";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99361, 1, '9936101', 'TESTE CC LISTA')");
			c.createStatement().executeUpdate("INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (99361, 1, '99361', 'TESTE CARGO LISTA')");
			c.createStatement().executeUpdate("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30cargo1, fa30cc1, fa30dtlctocur, fa30dtvalidcur) VALUES (99361, 1, 99361, 'TESTE CANDIDATO LISTA', '1990-01-01', 0, 0, 99361, 99361, '2021-01-01', '2022-01-01')");
			c.createStatement().executeUpdate("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30cargo1, fa30cc1, fa30dtlctocur, fa30dtvalidcur) VALUES (99362, 1, 99362, 'TESTE CANDIDATA LISTA', '1991-01-01', 1, 0, 99361, 99361, '2021-01-01', '2022-01-01')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM fa30 WHERE fa30id IN (99361, 99362)");
			c.createStatement().executeUpdate("DELETE FROM ab20 WHERE ab20id = 99361");
			c.createStatement().executeUpdate("DELETE FROM ab98 WHERE ab98id = 99361");
		}
	}

	@Test
	public void consultaMasculinosDoCargo() throws Exception {
		MenuPrincipal menu = entra();
		SRH3010 tela = emEdt(() -> (SRH3010) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		janela(SRH3010.class);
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
			Spread curriculos = campo(tela, "sprCurriculos");
			emEdt(() -> {
				numIni.setValor(99361);
				numFim.setValor(99362);
				cargoIni.setObjetoIdTextFieldNavegacao(99361L);
				cargoFim.setObjetoIdTextFieldNavegacao(99361L);
				ccIni.setObjetoIdTextFieldNavegacao(99361L);
				ccFim.setObjetoIdTextFieldNavegacao(99361L);
				qIni.setObjetoIdTextFieldNavegacao(null);
				qFim.setObjetoIdTextFieldNavegacao(null);
				mIni.setObjetoIdTextFieldNavegacao(null);
				mFim.setObjetoIdTextFieldNavegacao(null);
				masculino.setSelected(true);
			});
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> curriculos.getRowCount() > 0);
			assertEquals(1, (int) emEdt(() -> curriculos.getRowCount()));
			assertEquals(Integer.valueOf(99361), emEdt(() -> curriculos.getValorInteger(0, "Número")));
			assertEquals("TESTE CANDIDATO LISTA", emEdt(() -> curriculos.getValorString(0, "Candidato")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
