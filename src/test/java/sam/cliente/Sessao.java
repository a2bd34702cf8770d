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

	/** Runs SQL statements on the test database (test rows in, test rows out). */
	public static void executaSql(String... sqls) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
			for (String sql : sqls) st.executeUpdate(sql);
		}
	}

	/** The first column of the first row of a query, or null. */
	public static Object valorSql(String sql) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	/** Types a code into a navigation field and looks its record up, as the user does on leaving the field. */
	public static void navega(TextFieldNavegacao nvg, String codigo) throws Exception {
		emEdt(() -> {
			nvg.setValor(codigo);
			nvg.setFiltrar(true);
			nvg.internalEncontrarRegistro();
		});
	}

	/** The texts of a printed report, separated by '|'. */
	public static String textoRelatorio(net.sf.jasperreports.engine.JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) p).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getText());
				sb.append('|');
			}
		}
		return sb.toString();
	}

	/** Opens a task as the menu does and waits for its window. */
	@SuppressWarnings("unchecked")
	public static <T extends Window> T abre(String classe) throws Exception {
		MenuPrincipal menu = entra();
		T tela = emEdt(() -> (T) MenuPrincipal.factory.getView(classe, menu));
		SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		return tela;
	}

	/** Prints a report screen (its print action) and returns the printed texts (see textoRelatorio). */
	public static String imprime(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		chama(tela, "executaImprimir");
		espera(() -> tela.getPrint() != null);
		return textoRelatorio(tela.getPrint());
	}
}
