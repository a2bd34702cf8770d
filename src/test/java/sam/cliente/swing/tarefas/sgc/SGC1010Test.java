package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGC1010 opened from the menu: the cash book of the period lists the entries on cash accounts. */
public class SGC1010Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
	}

	@After
	public void limpa() throws Exception {
		apagaContabilidadeSgc();
	}

	@Test
	public void visualiza() throws Exception {
		SGC1010 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1010");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			String txt = sam.cliente.Sessao.visualiza(tela);
			assertTrue(txt, txt.contains("ZZ VENDA SGC|") && txt.contains("300,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
