package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SAC5030 (Contatos Realizados) opened from the menu: the report lists the contacts of the period of the chosen subject and entity. */
public class SAC5030Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5030";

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
	public void relatorioTemOsContatosDoPeriodo() throws Exception {
		MenuPrincipal menu = entra();
		SAC5030 tela = emEdt(() -> (SAC5030) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldNavegacao assuntoIni = campo(tela, "nvgCa50AssuntoIni");
			espera(() -> assuntoIni.getValor() != null);
			TextFieldData ini = campo(tela, "txtDataIni");
			TextFieldData fim = campo(tela, "txtDataFin");
			ControleDeNavegacao ca50Ini = campo(tela, "controleCa50AssuntoIni");
			ControleDeNavegacao ca50Fin = campo(tela, "controleCa50AssuntoFin");
			ControleDeNavegacao ab80Ini = campo(tela, "controleAb80EntidadeIni");
			ControleDeNavegacao ab80Fin = campo(tela, "controleAb80EntidadeFin");
			ControleDeNavegacao aa30Ini = campo(tela, "controleAa30UsuarioIni");
			ControleDeNavegacao aa30Fin = campo(tela, "controleAa30UsuarioFin");
			RadioButton ambos = campo(tela, "rdoAmbos");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
				ca50Ini.setObjetoIdTextFieldNavegacao(6901L);
				ca50Fin.setObjetoIdTextFieldNavegacao(6901L);
				ab80Ini.setObjetoIdTextFieldNavegacao(6900L);
				ab80Fin.setObjetoIdTextFieldNavegacao(6900L);
				aa30Ini.setObjetoIdTextFieldNavegacao(1L);
				aa30Fin.setObjetoIdTextFieldNavegacao(1L);
				ambos.setSelected(true);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|FULANO UM|"));
			assertTrue(texto, texto.contains("|FULANO DOIS|"));
			assertTrue(texto, texto.contains("|FULANO TRES|"));
			assertTrue(texto, texto.contains("|ZZ690|"));
			assertTrue(texto, texto.contains("|MASTER|"));
			assertFalse(texto, texto.contains("FULANO VELHO"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
