package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SAC5031 (Estatística de Respostas) opened from the menu: the report counts the contacts of the period per answer. */
public class SAC5031Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5031";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		insereAcompanhamentos();
	}

	@After
	public void limpa() throws Exception {
		apagaAcompanhamentos();
	}

	/** An entity ZZ690 followed on subject Z7001, with three contacts in 2098 (answers Z7001, Z7001, Z7002) and one in 2097 (Z7002). */
	static void insereAcompanhamentos() throws Exception {
		executaSql("INSERT INTO aa80 (aa80id, aa80na) VALUES (6900, 'TESTE CLIENTE SAC')",
				"INSERT INTO ab80 (ab80id, aa65, ab80codigo, ab80ent, ab80cli) VALUES (6900, 1, 'ZZ690', 6900, 1)",
				"INSERT INTO ca50 (ca50id, aa65, ca50codigo, ca50descr) VALUES (6900, 1, 'Z7', 'TESTE GRUPO'), (6901, 1, 'Z7001', 'TESTE ASSUNTO')",
				"INSERT INTO ca51 (ca51id, aa65, ca51codigo, ca51descr) VALUES (6900, 1, 'Z7001', 'TESTE RESPOSTA UM'), (6901, 1, 'Z7002', 'TESTE RESPOSTA DOIS')",
				"INSERT INTO ca60 (ca60id, aa65, ca60ent, ca60assunto, ca60data) VALUES (6900, 1, 6900, 6901, '2098-01-10')",
				"INSERT INTO ca601 (ca601id, ca60, ca50, ca51, aa30, ca601data, ca601contato) VALUES "
					+ "(6900, 6900, 6901, 6900, 1, '2098-01-10', 'FULANO UM'), (6901, 6900, 6901, 6900, 1, '2098-02-10', 'FULANO DOIS'),"
					+ " (6902, 6900, 6901, 6901, 1, '2098-03-10', 'FULANO TRES'), (6903, 6900, 6901, 6901, 1, '2097-03-10', 'FULANO VELHO')");
	}

	static void apagaAcompanhamentos() throws Exception {
		executaSql("DELETE FROM ca601 WHERE ca601id BETWEEN 6900 AND 6999",
				"DELETE FROM ca60 WHERE ca60id BETWEEN 6900 AND 6999",
				"DELETE FROM ca51 WHERE ca51id BETWEEN 6900 AND 6999",
				"DELETE FROM ca50 WHERE ca50id BETWEEN 6900 AND 6999",
				"DELETE FROM ab80 WHERE ab80id BETWEEN 6900 AND 6999",
				"DELETE FROM aa80 WHERE aa80id BETWEEN 6900 AND 6999");
	}

	@Test
	public void relatorioContaOsContatosPorResposta() throws Exception {
		MenuPrincipal menu = entra();
		SAC5031 tela = emEdt(() -> (SAC5031) MenuPrincipal.factory.getView(CLASSE, menu));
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
			ControleDeNavegacao ca51Ini = campo(tela, "controleCa51Ini");
			ControleDeNavegacao ca51Fin = campo(tela, "controleCa51Fin");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
				ca50Ini.setObjetoIdTextFieldNavegacao(6901L);
				ca50Fin.setObjetoIdTextFieldNavegacao(6901L);
				ab80Ini.setObjetoIdTextFieldNavegacao(6900L);
				ab80Fin.setObjetoIdTextFieldNavegacao(6900L);
				ca51Ini.setObjetoIdTextFieldNavegacao(6900L);
				ca51Fin.setObjetoIdTextFieldNavegacao(6901L);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|Z7001|TESTE RESPOSTA UM|2|"));
			assertTrue(texto, texto.contains("|Z7002|TESTE RESPOSTA DOIS|1|"));
			assertFalse(texto, texto.contains("|Z7002|TESTE RESPOSTA DOIS|2|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
