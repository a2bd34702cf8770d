/*
 * Tests the block-date task: a date typed and confirmed is written to the SCA parameter
 * DATABLOQUEIO, and pressing OK with no date is refused, leaving the parameter unchanged.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SCA0506 (Bloquear Acesso aos Pontos) opened from the menu: the new block date is stored in the SCA parameter DATABLOQUEIO; without a date nothing runs. */
public class SCA0506Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA0506";

	/**
	 * The same method runs before and after each test, logging in and resetting DATABLOQUEIO to
	 * 31/12/2000, so every test starts from that value.
	 */
	@Before
	@After
	public void limpa() throws Exception {
		entra();
		sam.cliente.ParametrosGerais.restaura("SCA", "DATABLOQUEIO", "31/12/2000");
	}

	@Test
	public void gravaNovaDataDeBloqueio() throws Exception {
		SCA0506 tela = abreTarefa(CLASSE);
		try {
			// GregorianCalendar months start at 0, so month 1 is February, which matches the
			// stored 28/02/2098.
			digitaData(tela, "txtNovaDataBloq", new GregorianCalendar(2098, 1, 28).getTime());
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Confirma bloqueio dos pontos?", respondeMensagem(0));
			assertEquals("Bloqueio de pontos efetuado com sucesso.", respondeMensagem(0));
			assertEquals("28/02/2098", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SCA' AND ab01ccp = 'DATABLOQUEIO'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDataNaoBloqueia() throws Exception {
		assertEquals("Necessário informar a nova data para bloqueio.", mensagemDoBotao(abreTarefa(CLASSE), "btnOk"));
		// The parameter still holds the 31/12/2000 set by limpa.
		assertEquals("31/12/2000", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SCA' AND ab01ccp = 'DATABLOQUEIO'"));
	}
}
