package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/** SCF3010 (Emitir Boleto) opened from the menu: the slips of ZZE1's documents due in June 2098 show 111,11 and not ZZE2's 222,22. */
public class SCF3010Test {

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
	}

	@Test
	public void boletosDaEntidade() throws Exception {
		SCF3010 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3010");
		try {
			periodoNasDatas(tela, new GregorianCalendar(2098, 5, 1).getTime(), new GregorianCalendar(2098, 5, 30).getTime());
			navega((TextFieldNavegacao) campo(tela, "nvgAa80I"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAa80F"), "ZZE1");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZE1") && texto.contains("111,11"));
			assertFalse(texto, texto.contains("222,22"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
