package sam.cliente;

import static org.junit.Assert.fail;

import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.main.Main;
import sam.cliente.swing.tarefas.cas.CAS0150;
import sam.cliente.swing.tarefas.cas.CAS0150P1;
import sam.cliente.swing.tarefas.cas.CAS0152;

/**
 * Drives the program's windows for the tests as a user would: one session per test run, started
 * by Main (CAS0152 with config/SAM.xml, CAS0150 login of MASTER, company 001, the menu).
 */
public class Sessao {

	public static final String SENHA_MASTER = "master";
	private static MenuPrincipal menu;

	/** Starts the program and logs MASTER in, once per run; returns the menu. */
	public static synchronized MenuPrincipal entra() throws Exception {
		if (menu != null) {
			fechaDialogos();
			return menu;
		}
		Main.main(new String[0]);
		CAS0152 cas0152 = janela(CAS0152.class);
		Spread bancos = campo(cas0152, "sprBancos");
		emEdt(() -> bancos.dispatchEvent(new java.awt.event.KeyEvent(bancos, java.awt.event.KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n')));
		CAS0150 login = janela(CAS0150.class);
		digitaLogin(login, "MASTER", SENHA_MASTER);
		clica(campo(login, "btnOk"));
		CAS0150P1 empresas = janela(CAS0150P1.class);
		TextFieldNavegacao codigo = campo(empresas, "nvgAa65Codigo");
		emEdt(() -> {
			codigo.setValor("001");
			codigo.setFiltrar(true);
			codigo.internalEncontrarRegistro();
		});
		clica(campo(empresas, "btnOk"));
		menu = janela(MenuPrincipal.class);
		return menu;
	}

	/** Closes the dialogs an earlier failed test left open, so that its messages are not taken for this test's. */
	private static void fechaDialogos() throws Exception {
		for (int volta = 0; volta < 5; volta++) {
			boolean fechou = false;
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof java.awt.Dialog) {
					emEdt(w::dispose);
					fechou = true;
				}
			}
			if (!fechou) {
				return;
			}
			Thread.sleep(300);
		}
	}

	public static void digitaLogin(CAS0150 login, String usuario, String senha) throws Exception {
		TextFieldString txtUsuario = campo(login, "txtUsuario");
		javax.swing.JPasswordField txtSenha = campo(login, "txtSenha");
		emEdt(() -> {
			txtUsuario.setText(usuario);
			txtSenha.setText(senha);
		});
	}

	/** A JDBC connection to the database the program chose in CAS0152, for the tests' own checks. */
	public static java.sql.Connection conexao() throws Exception {
		sam.types.ConnectionBroken c = sam.vo.VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		return java.sql.DriverManager.getConnection("jdbc:postgresql://" + c.getServidor() + "/" + c.getNome(), c.getUsuario(), c.getSenha());
	}

	/** Runs on the event thread and waits for it. */
	public static void emEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	public static <T> T emEdt(Callable<T> c) throws Exception {
		AtomicReference<T> ret = new AtomicReference<T>();
		AtomicReference<Exception> erro = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				ret.set(c.call());
			} catch (Exception e) {
				erro.set(e);
			}
		});
		if (erro.get() != null) {
			throw erro.get();
		}
		return ret.get();
	}

	/** Clicks without waiting: the click may open a modal window. */
	public static void clica(Button b) {
		SwingUtilities.invokeLater(b::execute);
	}

	/** Runs an action of the screen (toolbar/menu action field) without waiting; a register screen first ends its loading. */
	public static void aciona(Object tela, String acao) throws Exception {
		if (tela instanceof sam.cliente.swing.kernel.componentes.tela.TelaCadastro) {
			esperaCarregar((sam.cliente.swing.kernel.componentes.tela.TelaCadastro) tela);
		}
		javax.swing.Action a = campo(tela, acao);
		SwingUtilities.invokeLater(() -> a.actionPerformed(new java.awt.event.ActionEvent(tela, java.awt.event.ActionEvent.ACTION_PERFORMED, acao)));
	}

	/** The visible window of the type, waiting up to 60 s; an error window fails the test. */
	public static <T extends Window> T janela(Class<T> tipo) throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && tipo.isInstance(w)) {
					return tipo.cast(w);
				}
				if (w.isShowing() && w instanceof java.awt.Dialog && "Falha na execução do SAM".equals(((java.awt.Dialog) w).getTitle())) {
					fail("Janela de erro: " + textoDe(w));
				}
			}
			Thread.sleep(100);
		}
		fail("Janela não apareceu: " + tipo.getName());
		return null;
	}

	/**
	 * A code field that checks on focus loss that its record is new may say so when the save's progress
	 * window takes the focus after the record is stored; that notice is answered and not taken for the
	 * message a test waits for.
	 */
	private static final String AVISO_REGISTRO_EXISTE = "Registro j\u00E1 existe.";

	/** Waits for the message window that Mensagem shows, answers with the button of that index and returns the text. */
	public static String respondeMensagem(int botao) throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			JOptionPane painel = mensagemExibida();
			if (painel != null) {
				String msg = String.valueOf(painel.getMessage());
				responde(painel, AVISO_REGISTRO_EXISTE.equals(msg) ? 0 : botao);
				if (!AVISO_REGISTRO_EXISTE.equals(msg)) {
					return msg;
				}
			}
			Thread.sleep(100);
		}
		fail("Nenhuma mensagem foi exibida");
		return null;
	}

	private static JOptionPane mensagemExibida() {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof javax.swing.JDialog
					&& ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0
					&& ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
				return (JOptionPane) ((javax.swing.JDialog) w).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	private static void responde(JOptionPane painel, int botao) throws Exception {
		Object[] opcoes = painel.getOptions();
		emEdt(() -> {
			if (opcoes != null && opcoes[botao] instanceof Button) {
				((Button) opcoes[botao]).doClick();
			} else {
				painel.setValue(Integer.valueOf(botao));
			}
		});
	}

	/** Waits until a register screen has loaded its first record (the load runs behind a progress dialog). */
	public static void esperaCarregar(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) throws Exception {
		Window progresso = campo(tela, "controleThread");
		espera(() -> tela.getEstado() != -1 && !progresso.isShowing());
		emEdt(() -> {
		});
	}

	/** Waits until no progress window of a background task (DialogLocalThread) shows. */
	public static void esperaProcessos() throws Exception {
		espera(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.DialogLocalThread) {
					return false;
				}
			}
			return true;
		});
	}

	/** Waits until the condition holds (up to 60 s). */
	public static void espera(Callable<Boolean> condicao) throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			if (emEdt(condicao)) {
				return;
			}
			JOptionPane painel = mensagemExibida();
			if (painel != null && AVISO_REGISTRO_EXISTE.equals(painel.getMessage())) {
				responde(painel, 0);
			}
			Thread.sleep(100);
		}
		StringBuilder abertas = new StringBuilder();
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof java.awt.Dialog) {
				abertas.append(" [").append(((java.awt.Dialog) w).getTitle()).append(": ").append(textoDe(w)).append("]");
			}
		}
		fail("Condição não atingida" + abertas);
	}

	@SuppressWarnings("unchecked")
	public static <T> T campo(Object o, String nome) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(nome);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				// superclass
			}
		}
		fail("Campo não encontrado: " + nome);
		return null;
	}

	/** Calls a method of the screen (e.g. a protected executaXxx) on the event thread. */
	public static Object chama(Object o, String nome) throws Exception {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(nome) && m.getParameterCount() == 0) {
					m.setAccessible(true);
					return emEdt(() -> m.invoke(o));
				}
			}
		}
		fail("Método não encontrado: " + nome);
		return null;
	}

	private static String textoDe(Window w) {
		StringBuilder sb = new StringBuilder();
		junta(w, sb);
		return sb.toString();
	}

	private static void junta(java.awt.Component c, StringBuilder sb) {
		if (c instanceof javax.swing.text.JTextComponent) {
			sb.append(((javax.swing.text.JTextComponent) c).getText()).append(' ');
		} else if (c instanceof javax.swing.JLabel) {
			sb.append(((javax.swing.JLabel) c).getText()).append(' ');
		}
		if (c instanceof java.awt.Container) {
			for (java.awt.Component f : ((java.awt.Container) c).getComponents()) {
				junta(f, sb);
			}
		}
	}

	/** Opens a task as the menu does (factory getView with the menu frame), shows it and waits until it shows. */
	@SuppressWarnings("unchecked")
	public static <T extends Window> T abreTarefa(String classe) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.MenuPrincipal menu = entra();
		T tela = emEdt(() -> (T) sam.cliente.swing.kernel.componentes.tela.MenuPrincipal.factory.getView(classe, menu));
		SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		return tela;
	}

	/** Runs SQL statements on a connection of their own. */
	public static void sqlExecuta(String... sqls) throws Exception {
		try (java.sql.Connection c = conexao()) {
			for (String sql : sqls) c.createStatement().executeUpdate(sql);
		}
	}

	/** The first column of the first row of the query as a number (rounded down), -1 when there is no row or it is null. */
	public static long sqlNumero(String sql) throws Exception {
		try (java.sql.Connection c = conexao()) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() && rs.getObject(1) != null ? rs.getBigDecimal(1).longValue() : -1;
		}
	}

	/** The first column of the first row of the query as text, null when there is no row. */
	public static String sqlTexto(String sql) throws Exception {
		try (java.sql.Connection c = conexao()) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** The texts of a filled report, page after page, each followed by "|". */
	public static String textoDoRelatorio(net.sf.jasperreports.engine.JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) p).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}

	/**
	 * Financial (scf) records for the tests, dated in 2098 (ids 31801-31899, codes ZZ): entities ZZE1/ZZE2 (representative ZZR1), posting code ZZL, document type ZZD1,
	 * bearers ZZP1/ZZP2, operations Z1/Z2 (contract classification Z3, status Z4, occurrence Z5), cost centres ZZC1/ZZC2, natures ZZN1/ZZN2, business units ZZU1/ZZU2, bank ZZB1;
	 * document 31801 to receive (ZZE1, 111,11, due 15/06/2098, open), 31802 to pay (ZZE2, 222,22, open), 31803 received (ZZE1, 100,00,
	 * paid 20/06/2098, of advance ZZA1); account ZZK1 with entry 31801 (debit 300,00, ZZC1/ZZN1, hist ZZ HIST DEB, of advance ZZA1) and
	 * 31802 (credit 120,00, ZZC2/ZZN2, hist ZZ HIST CRED), treasury items 31801 (300,00, not conciliated) and 31802 (120,00, conciliated);
	 * bank integration movements 31801 (document 31801) and 31802 (document 31802); contracts ZZT1 (to receive, ZZE1, occurrence
	 * ZZ OCORRENCIA) and ZZT2 (to pay, ZZE2, rescinded); advance ZZA1 (to receive, ZZE1).
	 */
	public static void scfCriaDados() throws Exception {
		scfApagaDados();
		sqlExecuta("INSERT INTO Aa80 (aa80id, aa80na, aa80nome) VALUES (31801, 'ZZ ENT UM', 'ZZ ENTIDADE UM'), (31802, 'ZZ ENT DOIS', 'ZZ ENTIDADE DOIS'), (31803, 'ZZ REP', 'ZZ REPRESENTANTE')",
				"INSERT INTO Ab80 (ab80id, aa65, ab80codigo, ab80ent, ab80rep) VALUES (31801, 1, 'ZZE1', 31801, 0), (31802, 1, 'ZZE2', 31802, 0), (31803, 1, 'ZZR1', 31803, 1)",
				"INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr) VALUES (31801, 1, 'ZZL', 'ZZ CODIGO LANCAMENTO')",
				"INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome) VALUES (31801, 1, 'ZZD1', 'ZZ DUPLICATA')",
				"INSERT INTO Ab02 (ab02id, aa65, ab02codigo, ab02nome) VALUES (31801, 1, 'ZZP1', 'ZZ PORTADOR UM'), (31802, 1, 'ZZP2', 'ZZ PORTADOR DOIS')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (31801, 1, 1, 'Z1', 'ZZ OPERACAO UM'), (31802, 1, 1, 'Z2', 'ZZ OPERACAO DOIS'), "
						+ "(31803, 1, 19, 'Z3', 'ZZ CLASSIFICACAO'), (31804, 1, 39, 'Z4', 'ZZ STATUS'), (31805, 1, 20, 'Z5', 'ZZ OCORRENCIA')",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (31801, 1, 'ZZC1', 'ZZ CENTRO UM'), (31802, 1, 'ZZC2', 'ZZ CENTRO DOIS')",
				"INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (31801, 1, 'ZZN1', 'ZZ NATUREZA UM'), (31802, 1, 'ZZN2', 'ZZ NATUREZA DOIS')",
				"INSERT INTO Ab36 (ab36id, aa65, ab36codigo, ab36descr) VALUES (31801, 1, 'ZZU1', 'ZZ UNIDADE UM'), (31802, 1, 'ZZU2', 'ZZ UNIDADE DOIS')",
				"INSERT INTO Ab45 (ab45id, aa65, ab45codigo, ab45nome) VALUES (31801, 1, 'ZZB1', 'ZZ BANCO')",
				"INSERT INTO Da10 (da10id, aa65, da10codigo, da10nome) VALUES (31801, 1, 'ZZK1', 'ZZ CONTA')",
				"INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (31801, 1, 'ZZA1', 31801, 0)",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da11ent, da40, da11codlct) VALUES "
						+ "(31801, 1, 31801, '2098-06-15', 0, 300, 'ZZ HIST DEB', 31801, 31801, 31801), (31802, 1, 31801, '2098-06-16', 1, 120, 'ZZ HIST CRED', 31802, NULL, 31801)",
				"INSERT INTO Da111 (da111id, da11, ab20, da111valor) VALUES (31801, 31801, 31801, 300), (31802, 31802, 31802, 120)",
				"INSERT INTO Da1111 (da1111id, da111, ab40, da1111valor) VALUES (31801, 31801, 31801, 300), (31802, 31802, 31802, 120)",
				"INSERT INTO Da112 (da112id, da11, ab15, da112num, da112valor, da112dtemis, da112dtvcto, da112conc) VALUES "
						+ "(31801, 31801, 31801, 31801, 300, '2098-06-15', '2098-06-20', 0), (31802, 31802, 31801, 31802, 120, '2098-06-16', '2098-06-21', 1)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, ab36, da02dtemis, da02dtlcto, da02dtvcton, "
						+ "da02dtvctor, da02dtpgto, da02valor, da02liquidoq, da40, da02codlct, da02rep0, da02txcomis0) VALUES "
						+ "(31801, 1, 0, 0, 31801, 'A', 31801, 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-15', '2098-06-15', NULL, 111.11, NULL, NULL, 31801, 31803, 5), "
						+ "(31802, 1, 1, 0, 31802, 'A', 31801, 31802, 31802, 31802, 31802, '2098-06-01', '2098-06-01', '2098-06-15', '2098-06-15', NULL, 222.22, NULL, NULL, 31801, NULL, NULL), "
						+ "(31803, 1, 0, 0, 31803, 'A', 31801, 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-15', '2098-06-15', '2098-06-20', 100, 100, 31801, 31801, NULL, NULL)",
				"INSERT INTO Da021 (da021id, da02, ab20, da021valor) VALUES (31801, 31801, 31801, 111.11), (31802, 31802, 31802, 222.22), (31803, 31803, 31801, 100)",
				"INSERT INTO Da0211 (da0211id, da021, ab40, da0211valor) VALUES (31801, 31801, 31801, 111.11), (31802, 31802, 31802, 222.22), (31803, 31803, 31801, 100)",
				"INSERT INTO Da022 (da022id, da02, ab45, da022movim, da022nossonum, da022dtrem, da022dtret) VALUES (31801, 31801, 31801, 31801, 31801, '2098-06-16', '2098-06-18'), "
						+ "(31802, 31802, 31801, 31802, 31802, '2098-06-16', '2098-06-18')",
				"INSERT INTO Da30 (da30id, aa65, da30codigo, da30tipo, da30ent, da30clas, da30status, da30un, da30dti, da30dtf, da30valor, da30dtres) VALUES "
						+ "(31801, 1, 'ZZT1', 0, 31801, 31803, 31804, 31801, '2098-01-01', '2098-06-30', 500, NULL), "
						+ "(31802, 1, 'ZZT2', 1, 31802, 31803, 31804, 31802, '2098-01-01', '2098-06-30', 700, '2098-03-01')",
				"INSERT INTO Da302 (da302id, da302, ab19, da302data, da302historico) VALUES (31801, 31801, 31805, '2098-06-10', 'ZZ OCORRENCIA')");
	}

	/** Deletes what scfCriaDados creates (and what the scf tests add on it). */
	public static void scfApagaDados() throws Exception {
		sqlExecuta("DELETE FROM Da302 WHERE da302 BETWEEN 31800 AND 31899", "DELETE FROM Da30 WHERE da30id BETWEEN 31800 AND 31899",
				"DELETE FROM Da022 WHERE da02 IN (SELECT da02id FROM Da02 WHERE da02id BETWEEN 31800 AND 31899 OR da02ent BETWEEN 31800 AND 31899)",
				"DELETE FROM Da0211 WHERE da021 IN (SELECT da021id FROM Da021 WHERE da02 IN (SELECT da02id FROM Da02 WHERE da02id BETWEEN 31800 AND 31899 OR da02ent BETWEEN 31800 AND 31899))",
				"DELETE FROM Da021 WHERE da02 IN (SELECT da02id FROM Da02 WHERE da02id BETWEEN 31800 AND 31899 OR da02ent BETWEEN 31800 AND 31899)", "DELETE FROM Da02 WHERE da02id BETWEEN 31800 AND 31899 OR da02ent BETWEEN 31800 AND 31899",
				"DELETE FROM Da112 WHERE da11 BETWEEN 31800 AND 31899", "DELETE FROM Da1111 WHERE da111 BETWEEN 31800 AND 31899",
				"DELETE FROM Da111 WHERE da11 BETWEEN 31800 AND 31899", "DELETE FROM Da11 WHERE da11id BETWEEN 31800 AND 31899 OR da11ctac BETWEEN 31800 AND 31899",
				"DELETE FROM Da101 WHERE da101 BETWEEN 31800 AND 31899", "DELETE FROM Da40 WHERE da40id BETWEEN 31800 AND 31899",
				"DELETE FROM Da10 WHERE da10id BETWEEN 31800 AND 31899", "DELETE FROM Ab45 WHERE ab45id BETWEEN 31800 AND 31899",
				"DELETE FROM Ab36 WHERE ab36id BETWEEN 31800 AND 31899", "DELETE FROM Ab40 WHERE ab40id BETWEEN 31800 AND 31899",
				"DELETE FROM Ab20 WHERE ab20id BETWEEN 31800 AND 31899", "DELETE FROM Ab19 WHERE ab19id BETWEEN 31800 AND 31899",
				"DELETE FROM Ab02 WHERE ab02id BETWEEN 31800 AND 31899", "DELETE FROM Ab49 WHERE ab49id BETWEEN 31800 AND 31899", "DELETE FROM Ab15 WHERE ab15id BETWEEN 31800 AND 31899",
				"DELETE FROM Ab80 WHERE ab80id BETWEEN 31800 AND 31899", "DELETE FROM Aa80 WHERE aa80id BETWEEN 31800 AND 31899");
	}

	/**
	 * Sets the date fields (TextFieldData) of a screen: those named as a start (…Ini, …I, …Inicial) to ini, as an end (…Fin, …Fim, …F,
	 * …Final, also with one letter after it) to fim, the single ones to ini.
	 */
	public static void periodoNasDatas(Object tela, java.util.Date ini, java.util.Date fim) throws Exception {
		for (Class<?> c = tela.getClass(); c != null && c.getName().startsWith("sam.cliente.swing.tarefas"); c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!sam.cliente.swing.kernel.componentes.compostos.TextFieldData.class.isAssignableFrom(f.getType())) continue;
				f.setAccessible(true);
				sam.cliente.swing.kernel.componentes.compostos.TextFieldData d = (sam.cliente.swing.kernel.componentes.compostos.TextFieldData) f.get(tela);
				if (d == null) continue;
				String n = f.getName().toLowerCase();
				boolean fimDoPeriodo = n.endsWith("f") || n.matches(".*(fim|fin|final)[a-z]?");
				emEdt(() -> d.setValor(fimDoPeriodo ? fim : ini));
			}
		}
	}

	/** Runs a report screen's print job and returns the texts of the report it filled. */
	public static String imprimeRelatorio(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		chama(tela, "executaImprimir");
		espera(() -> tela.getPrint() != null);
		return textoDoRelatorio(tela.getPrint());
	}
}
