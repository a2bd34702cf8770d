package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCA0506 (Bloquear Acesso aos Pontos) opened from the menu: the new block date is stored in the SCA parameter DATABLOQUEIO; without a date nothing runs. */
public class SCA0506Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA0506";

	@Before
	@After
	public void limpa() throws Exception {
		entra();
		executaSql("UPDATE ab01 SET ab01conteudo = '' WHERE ab01aplic = 'SCA' AND ab01ccp = 'DATABLOQUEIO'");
	}

	@Test
	public void gravaNovaDataDeBloqueio() throws Exception {
		SCA0506 tela = abre();
		try {
			TextFieldData nova = campo(tela, "txtNovaDataBloq");
			emEdt(() -> nova.setValor(new GregorianCalendar(2098, 1, 28).getTime()));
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
		SCA0506 tela = abre();
		try {
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Necessário informar a nova data para bloqueio.", respondeMensagem(0));
			assertEquals("", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SCA' AND ab01ccp = 'DATABLOQUEIO'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCA0506 abre() throws Exception {
		MenuPrincipal menu = entra();
		SCA0506 tela = emEdt(() -> (SCA0506) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		return tela;
	}
}
