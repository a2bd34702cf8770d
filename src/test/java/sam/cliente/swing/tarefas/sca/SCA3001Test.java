package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SCA3001 (Banco de Horas): a worker's extra hours of a day are saved as an Fc20 row in minutes; a second row for the same worker and day is refused. */
public class SCA3001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA3001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo) VALUES (18991, 1, '18991', 'Z9 TRABALHADOR HORAS', 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc20 WHERE fc20trab = 18991",
				"DELETE FROM ab83 WHERE ab83id = 18991");
	}

	@Test
	public void salvaHorasDoDia() throws Exception {
		SCA3001 tela = abre();
		try {
			incluir(tela);
			preenche(tela);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fc20 WHERE fc20trab = 18991") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM fc20 WHERE fc20trab = 18991 AND fc20hp = 90 AND fc20hn = 30 AND fc20data = '2026-03-10' AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesmoDiaDoTrabalhadorERecusado() throws Exception {
		executaSql("INSERT INTO fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn) VALUES (18992, 1, 18991, '2026-03-10', 10, 0)");
		SCA3001 tela = abre();
		try {
			incluir(tela);
			preenche(tela);
			aciona(tela, "salvarAction");
			assertEquals("Registro j\u00E1 existe.", aviso());
			espera(() -> Integer.valueOf(10).equals(tela.getTxtFc20hp().getValorQtdMinutos()));
			assertEquals(1, contaSql("SELECT count(*) FROM fc20 WHERE fc20trab = 18991"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCA3001 tela) throws Exception {
		ControleDeNavegacao trab = campo(tela, "controleAb83trab");
		emEdt(() -> {
			trab.setObjetoIdTextFieldNavegacao(18991L);
			tela.getTxtFc20data().setValor(new java.util.GregorianCalendar(2026, 2, 10).getTime());
			tela.getTxtFc20hp().setValor(90);
			tela.getTxtFc20hn().setValor(30);
		});
	}

	private static void incluir(SCA3001 tela) throws Exception {
		if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		}
	}

	private static SCA3001 abre() throws Exception {
		MenuPrincipal menu = entra();
		SCA3001 tela = emEdt(() -> (SCA3001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		esperaCarregar(tela);
		return tela;
	}

	/** Answers the warning window that Mensagem shows (Sessao.respondeMensagem passes over this one) and returns its text. */
	static String aviso() throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w.isShowing() && w instanceof javax.swing.JDialog && ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0
						&& ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof javax.swing.JOptionPane) {
					javax.swing.JOptionPane painel = (javax.swing.JOptionPane) ((javax.swing.JDialog) w).getContentPane().getComponent(0);
					String msg = String.valueOf(painel.getMessage());
					Object[] opcoes = painel.getOptions();
					emEdt(() -> {
						if (opcoes != null && opcoes[0] instanceof javax.swing.AbstractButton) ((javax.swing.AbstractButton) opcoes[0]).doClick();
						else painel.setValue(Integer.valueOf(0));
					});
					return msg;
				}
			}
			Thread.sleep(100);
		}
		return null;
	}
}
