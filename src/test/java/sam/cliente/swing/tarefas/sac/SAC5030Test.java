package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.RadioButton;

/** SAC5030 (Contatos Realizados) opened from the menu: the report lists the contacts of the period of the chosen subject and entity. */
public class SAC5030Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::insereAcompanhamentosSac, Sessao::apagaAcompanhamentosSac);

	@Test
	public void relatorioTemOsContatosDoPeriodo() throws Exception {
		SAC5030 tela = sacAbreAcompanhamentos("sam.cliente.swing.tarefas.sac.SAC5030");
		try {
			faixa(tela, "controleAa30UsuarioIni", "controleAa30UsuarioFin", 1L);
			RadioButton ambos = campo(tela, "rdoAmbos");
			emEdt(() -> ambos.setSelected(true));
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
