package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SAC5020 (Consulta) opened from the menu: shows the contacts of the follow-ups that the filters select. */
public class SAC5020Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5020";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		SAC5031Test.insereAcompanhamentos();
	}

	@After
	public void limpa() throws Exception {
		SAC5031Test.apagaAcompanhamentos();
	}

	@Test
	public void mostraOsContatosDoPeriodo() throws Exception {
		SAC5020 tela = abre();
		try {
			filtra(tela, "rdoAmbos");
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprAcompanhamentos");
			espera(() -> spr.getRowCount() == 3);
			emEdt(() -> {
				assertEquals("ZZ690-TESTE CLIENTE SAC", spr.getValorString(0, "Entidade"));
				assertEquals("Z7001-TESTE ASSUNTO", spr.getValorString(0, "Assunto Principal"));
				assertEquals("FULANO UM", spr.getValorString(0, "Contato"));
				assertEquals("FULANO DOIS", spr.getValorString(1, "Contato"));
				assertEquals("FULANO TRES", spr.getValorString(2, "Contato"));
				assertEquals("MASTER", spr.getValorString(2, "Usuário"));
			});
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void encerradosNaoTemOsAcompanhamentosEmAberto() throws Exception {
		SAC5020 tela = abre();
		try {
			filtra(tela, "rdoEncerrados");
			clica(campo(tela, "btnMostrar"));
			assertEquals("Nenhum acompanhamento foi encontrado com os dados informados.", respondeMensagem(0));
			Spread spr = campo(tela, "sprAcompanhamentos");
			assertEquals(0, (int) emEdt(spr::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SAC5020 abre() throws Exception {
		MenuPrincipal menu = entra();
		SAC5020 tela = emEdt(() -> (SAC5020) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		TextFieldNavegacao assuntoIni = campo(tela, "nvgCa50AssuntoIni");
		espera(() -> assuntoIni.getValor() != null);
		return tela;
	}

	private static void filtra(SAC5020 tela, String situacao) throws Exception {
		TextFieldData ini = campo(tela, "txtDataIni");
		TextFieldData fim = campo(tela, "txtDataFin");
		ControleDeNavegacao ca50Ini = campo(tela, "controleCa50AssuntoIni");
		ControleDeNavegacao ca50Fin = campo(tela, "controleCa50AssuntoFin");
		ControleDeNavegacao ab80Ini = campo(tela, "controleAb80EntidadeIni");
		ControleDeNavegacao ab80Fin = campo(tela, "controleAb80EntidadeFin");
		ControleDeNavegacao aa30Ini = campo(tela, "controleAa30UsuarioIni");
		ControleDeNavegacao aa30Fin = campo(tela, "controleAa30UsuarioFin");
		RadioButton rdo = campo(tela, situacao);
		emEdt(() -> {
			ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
			fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
			ca50Ini.setObjetoIdTextFieldNavegacao(6901L);
			ca50Fin.setObjetoIdTextFieldNavegacao(6901L);
			ab80Ini.setObjetoIdTextFieldNavegacao(6900L);
			ab80Fin.setObjetoIdTextFieldNavegacao(6900L);
			aa30Ini.setObjetoIdTextFieldNavegacao(1L);
			aa30Fin.setObjetoIdTextFieldNavegacao(1L);
			rdo.setSelected(true);
		});
	}
}
