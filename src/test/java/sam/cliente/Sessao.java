package sam.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.lang.reflect.Field;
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
		navega(campo(empresas, "nvgAa65Codigo"), "001");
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

	/** Types the user and the password into the login window and leaves each field (digitaESai). */
	public static void digitaLogin(CAS0150 login, String usuario, String senha) throws Exception {
		digitaESai(campo(login, "txtUsuario"), usuario);
		digitaESai(campo(login, "txtSenha"), senha);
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

	/**
	 * Clicks the button as a user does, without waiting (the click may open a modal window): the tab that holds it is chosen first;
	 * a button that does not show or is disabled fails the test; a button that takes the focus gets it first, as the mouse press gives it (the field left runs its
	 * handlers and may keep the focus), then doClick.
	 */
	public static void clica(javax.swing.AbstractButton b) {
		if (SwingUtilities.isEventDispatchThread()) {
			// called from the event thread (a step inside emEdt): the same checks, the focus asked for and the click queued after it
			if (!b.isShowing() || !b.isEnabled()) throw new AssertionError("O botão " + nomeDe(b) + (!b.isShowing() ? " não está visível" : " está desabilitado"));
			if (b.isFocusable()) b.requestFocusInWindow();
			SwingUtilities.invokeLater(() -> {
				if (b.isShowing() && b.isEnabled()) b.doClick();
			});
			return;
		}
		try {
			if (b instanceof javax.swing.JMenuItem && !(b instanceof javax.swing.JMenu) && !emEdt(b::isShowing)) {
				// a menu's item: the user opens its menus and clicks it, each of them enabled
				String fechado = emEdt(() -> {
					for (java.awt.Component m = b; m != null; m = m instanceof javax.swing.JPopupMenu ? ((javax.swing.JPopupMenu) m).getInvoker() : m.getParent()) {
						if (!m.isEnabled()) return "O item de menu " + nomeDe(b) + " está desabilitado";
						if (m instanceof javax.swing.JMenuBar) return m.isShowing() ? null : "O menu do item " + nomeDe(b) + " não está visível";
					}
					return "O item de menu " + nomeDe(b) + " não está em um menu visível";
				});
				if (fechado != null) throw new AssertionError(fechado);
				falhaSeHaJanelaDeErro();
				SwingUtilities.invokeLater(b::doClick);
				return;
			}
			// a button on a tab not chosen: the user clicks its tab first (a disabled tab fails)
			// the change of tab was answered with a message: the user reads it before any click
			if (mostraAbaSeOculta(b) && mensagemExibida() != null) return;
			String recusa = emEdt(() -> !b.isShowing() ? "não está visível" : !b.isEnabled() ? "está desabilitado" : null);
			if (recusa != null) throw new AssertionError("O botão " + nomeDe(b) + " " + recusa);
			falhaSeHaJanelaDeErro();
			if (emEdt(() -> b.isFocusable() && b.isRequestFocusEnabled()) && !daOFoco(b)) {
				// its window did not take the focus when asked (no window manager here): the mouse clicks the button itself
				cliqueDoMouse(b);
				return;
			}
			SwingUtilities.invokeLater(() -> {
				if (b.isShowing() && b.isEnabled()) b.doClick();
			});
		} catch (AssertionError | RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gives the keyboard focus to the component as a mouse press does: its window is activated when it is not the focused one,
	 * then the component asks for the focus; waits up to 3 s until it has it (a field that keeps the focus may refuse it) and says
	 * whether it has it.
	 */
	private static boolean daOFoco(java.awt.Component c) throws Exception {
		Window w = SwingUtilities.getWindowAncestor(c);
		if (w != null && !emEdt(w::isFocused)) {
			// without a window manager the focus may stay with no window after a modal one hides: it is let go, then asked for
			for (int vez = 0; vez < 4 && !emEdt(w::isFocused); vez++) {
				emEdt(() -> {
					java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
				});
				emEdt(() -> {
					w.toFront();
					c.requestFocus();
				});
				for (int i = 0; i < 10 && !emEdt(w::isFocused); i++) Thread.sleep(100);
			}
		}
		emEdt(() -> {
			c.requestFocusInWindow();
		});
		for (int i = 0; i < 30 && !emEdt(c::isFocusOwner); i++) Thread.sleep(100);
		emEdt(() -> {
		});
		return emEdt(c::isFocusOwner);
	}

	/** A click of the mouse (button 1) in the middle of the component, through the system's input (java.awt.Robot); waits until its events have run. */
	private static void cliqueDoMouse(java.awt.Component c) throws Exception {
		java.awt.Point p = emEdt(() -> {
			java.awt.Point l = c.getLocationOnScreen();
			return new java.awt.Point(l.x + c.getWidth() / 2, l.y + c.getHeight() / 2);
		});
		java.awt.Robot robo = new java.awt.Robot();
		robo.mouseMove(p.x, p.y);
		robo.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		robo.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(300);
	}

	/** The component that takes the focus for the one given: itself, or the first text field (else focusable component) inside a composite field. */
	private static java.awt.Component focavel(java.awt.Component c) {
		if (c instanceof javax.swing.text.JTextComponent || !(c instanceof java.awt.Container) || (c.isFocusable() && !(c instanceof javax.swing.JPanel))) return c;
		javax.swing.text.JTextComponent texto = componenteDe(c, javax.swing.text.JTextComponent.class);
		if (texto != null) return texto;
		for (java.awt.Component f : ((java.awt.Container) c).getComponents()) {
			if (f.isFocusable() && f.isEnabled() && f.isVisible()) return focavel(f);
		}
		return c;
	}

	/** A component hidden on a tab not chosen is shown by mostraAbaDe; returns whether it was (a component outside tabs is left as it is). */
	private static boolean mostraAbaSeOculta(java.awt.Component c) throws Exception {
		if (emEdt(c::isShowing) || emEdt(() -> SwingUtilities.getAncestorOfClass(javax.swing.JTabbedPane.class, c) == null)) return false;
		mostraAbaDe(c);
		return true;
	}

	/**
	 * Shows the component as a user does by clicking the tabs that hold it: in each tabbed pane around it (outermost first) the tab
	 * holding it is chosen; a disabled tab fails the test.
	 */
	public static void mostraAbaDe(java.awt.Component c) throws Exception {
		java.util.List<Object[]> cliques = new java.util.ArrayList<Object[]>();
		String recusa = emEdt(() -> {
			java.util.List<java.awt.Component> caminho = new java.util.ArrayList<java.awt.Component>();
			for (java.awt.Component p = c; p != null; p = p.getParent()) caminho.add(0, p);
			for (int i = 0; i + 1 < caminho.size(); i++) {
				if (!(caminho.get(i) instanceof javax.swing.JTabbedPane)) continue;
				javax.swing.JTabbedPane abas = (javax.swing.JTabbedPane) caminho.get(i);
				int aba = abas.indexOfComponent(caminho.get(i + 1));
				if (aba < 0) continue;
				if (!abas.isEnabledAt(aba)) return "A aba \"" + abas.getTitleAt(aba) + "\" está desabilitada";
				cliques.add(new Object[] {abas, aba});
			}
			return null;
		});
		if (recusa != null) fail(recusa);
		// the tabs are chosen without waiting: a screen may answer the change of tab with a message
		SwingUtilities.invokeLater(() -> {
			for (Object[] clique : cliques) ((javax.swing.JTabbedPane) clique[0]).setSelectedIndex((Integer) clique[1]);
		});
		espera(() -> c.isShowing() || mensagemExibida() != null);
	}

	/** Whether a dialog that was not showing before shows (a message, an error window, a window a handler opened; not a progress window). */
	private static boolean haDialogoNovo(java.util.Set<Window> antes) {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof java.awt.Dialog && !antes.contains(w) && !(w instanceof sam.cliente.swing.kernel.componentes.tela.DialogLocalThread)) return true;
		}
		return false;
	}

	/** An error window (TelaErro) that shows fails the test with its text. */
	private static void falhaSeHaJanelaDeErro() {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof java.awt.Dialog && "Falha na execução do SAM".equals(((java.awt.Dialog) w).getTitle())) throw new AssertionError("Janela de erro: " + textoDe(w));
		}
	}

	/** The text, tool tip or class of a button, for a failure message. */
	private static String nomeDe(javax.swing.AbstractButton b) {
		String t = b.getText() != null && !b.getText().isEmpty() ? b.getText() : b.getToolTipText();
		return "\"" + (t != null ? t : b.getClass().getSimpleName()) + "\"";
	}

	/**
	 * Runs an action of the screen (toolbar/menu action field) as a user does, without waiting: through the showing button that
	 * fires it (a real click, clica), else its menu item, else its key; a disabled action (or button, item) fails the test. A
	 * register screen first ends its loading.
	 */
	public static void aciona(Object tela, String acao) throws Exception {
		if (tela instanceof sam.cliente.swing.kernel.componentes.tela.TelaCadastro) {
			esperaCarregar((sam.cliente.swing.kernel.componentes.tela.TelaCadastro) tela);
		}
		javax.swing.Action a = campo(tela, acao);
		Window w = tela instanceof Window ? (Window) tela : SwingUtilities.getWindowAncestor((java.awt.Component) tela);
		if (!emEdt(a::isEnabled)) fail("A ação " + acao + " está desabilitada");
		java.util.List<javax.swing.AbstractButton> botoes = emEdt(() -> {
			java.util.List<javax.swing.AbstractButton> l = new java.util.ArrayList<javax.swing.AbstractButton>();
			botoesDaAcao(w, a, l);
			return l;
		});
		javax.swing.AbstractButton visivel = null;
		javax.swing.AbstractButton item = null;
		boolean desabilitado = false;
		for (javax.swing.AbstractButton b : botoes) {
			boolean mostra = emEdt(b::isShowing), habilitado = emEdt(b::isEnabled);
			if (mostra && habilitado && visivel == null) visivel = b;
			else if (!mostra && habilitado && b instanceof javax.swing.JMenuItem && item == null) item = b;
			else if (!habilitado) desabilitado = true;
		}
		if (visivel != null) {
			clica(visivel);
		} else if (item != null && !desabilitado) {
			javax.swing.AbstractButton i = item;
			SwingUtilities.invokeLater(i::doClick);
		} else if (!botoes.isEmpty()) {
			fail("A ação " + acao + " está desabilitada na tela" + (tela instanceof sam.cliente.swing.kernel.componentes.tela.TelaCadastro
					? " (estado " + ((sam.cliente.swing.kernel.componentes.tela.TelaCadastro) tela).getEstado() + ")" : ""));
		} else if (!teclaDaAcao(w, a)) {
			fail("A ação " + acao + " não tem botão nem tecla na tela");
		}
	}

	/** The buttons and menu items in the component's tree (menus included) whose action or listener is the action. */
	private static void botoesDaAcao(java.awt.Component c, javax.swing.Action a, java.util.List<javax.swing.AbstractButton> achados) {
		if (c instanceof javax.swing.AbstractButton) {
			javax.swing.AbstractButton b = (javax.swing.AbstractButton) c;
			boolean dispara = b.getAction() == a;
			for (java.awt.event.ActionListener l : b.getActionListeners()) {
				dispara |= l == a || ouvinteEmbrulhado(l) == a;
			}
			if (dispara) achados.add(b);
		}
		if (c instanceof javax.swing.JMenu) {
			for (java.awt.Component f : ((javax.swing.JMenu) c).getMenuComponents()) botoesDaAcao(f, a, achados);
		}
		if (c instanceof java.awt.Container) {
			for (java.awt.Component f : ((java.awt.Container) c).getComponents()) botoesDaAcao(f, a, achados);
		}
	}

	/** The listener that a Button's wrapper (its focus and script check) holds; null for any other listener. */
	private static Object ouvinteEmbrulhado(java.awt.event.ActionListener l) {
		if (!l.getClass().getName().endsWith("ActionListnerWrapper")) return null;
		try {
			return campo(l, "ouvinte");
		} catch (Exception e) {
			return null;
		}
	}

	/** Presses the key bound to the action in the window (key event to the component that binds it); false when no key is bound to it. */
	private static boolean teclaDaAcao(Window w, javax.swing.Action a) throws Exception {
		AtomicReference<javax.swing.JComponent> dono = new AtomicReference<javax.swing.JComponent>();
		AtomicReference<javax.swing.KeyStroke> tecla = new AtomicReference<javax.swing.KeyStroke>();
		emEdt(() -> procuraTecla(w, a, dono, tecla));
		if (tecla.get() == null) return false;
		javax.swing.KeyStroke k = tecla.get();
		javax.swing.JComponent c = dono.get();
		SwingUtilities.invokeLater(() -> c.dispatchEvent(new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), k.getModifiers(),
				k.getKeyCode(), java.awt.event.KeyEvent.CHAR_UNDEFINED)));
		return true;
	}

	private static void procuraTecla(java.awt.Component c, javax.swing.Action a, AtomicReference<javax.swing.JComponent> dono, AtomicReference<javax.swing.KeyStroke> tecla) {
		if (tecla.get() != null) return;
		if (c instanceof javax.swing.JComponent) {
			javax.swing.JComponent j = (javax.swing.JComponent) c;
			for (int cond : new int[] {javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW, javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, javax.swing.JComponent.WHEN_FOCUSED}) {
				javax.swing.InputMap im = j.getInputMap(cond);
				javax.swing.KeyStroke[] ks = im == null ? null : im.allKeys();
				if (ks == null) continue;
				for (javax.swing.KeyStroke k : ks) {
					Object chave = im.get(k);
					if (chave != null && j.getActionMap().get(chave) == a && !k.isOnKeyRelease()) {
						dono.set(j);
						tecla.set(k);
						return;
					}
				}
			}
		}
		if (c instanceof java.awt.Container) {
			for (java.awt.Component f : ((java.awt.Container) c).getComponents()) procuraTecla(f, a, dono, tecla);
		}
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
			falhaSeHaJanelaDeErro();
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
		fail("Nenhuma mensagem foi exibida" + janelasAbertas());
		return null;
	}

	private static JOptionPane mensagemExibida() {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof javax.swing.JDialog && ((javax.swing.JDialog) w).getRootPane() != null
					&& ((javax.swing.JDialog) w).getContentPane().getComponentCount() > 0
					&& ((javax.swing.JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
				return (JOptionPane) ((javax.swing.JDialog) w).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	/** Presses the message's button of that index (its own Button option, else the button the option pane shows in that place). */
	private static void responde(JOptionPane painel, int botao) throws Exception {
		Object[] opcoes = painel.getOptions();
		emEdt(() -> {
			javax.swing.AbstractButton b = opcoes != null && opcoes[botao] instanceof Button ? (Button) opcoes[botao] : botoesDaMensagem(painel).get(botao);
			if (!b.isShowing() || !b.isEnabled()) throw new AssertionError("O botão " + nomeDe(b) + " da mensagem não está disponível");
			b.doClick();
		});
	}

	/** The buttons of the option pane's button area (its last component, after the message area), in the order it shows them. */
	private static java.util.List<javax.swing.AbstractButton> botoesDaMensagem(JOptionPane painel) {
		java.util.List<javax.swing.AbstractButton> botoes = new java.util.ArrayList<javax.swing.AbstractButton>();
		for (java.awt.Component b : ((java.awt.Container) painel.getComponent(painel.getComponentCount() - 1)).getComponents()) {
			if (b instanceof javax.swing.AbstractButton) botoes.add((javax.swing.AbstractButton) b);
		}
		return botoes;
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
		espera(() -> !haProcesso());
	}

	/** Whether a progress window of a background task (DialogLocalThread) shows. */
	private static boolean haProcesso() {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.DialogLocalThread) {
				return true;
			}
		}
		return false;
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
		fail("Condição não atingida" + janelasAbertas());
	}

	/** The windows that show (dialogs with their title and text), the focused window and the focus owner, for a failure's message. */
	private static String janelasAbertas() {
		StringBuilder abertas = new StringBuilder();
		for (Window w : Window.getWindows()) {
			if (w.isShowing()) {
				abertas.append(" [").append(w instanceof java.awt.Dialog ? ((java.awt.Dialog) w).getTitle() + ": " + textoDe(w) : w.getClass().getSimpleName()).append("]");
			}
		}
		java.awt.KeyboardFocusManager kfm = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
		java.awt.Component dono = kfm.getFocusOwner();
		return abertas + " foco: " + (kfm.getFocusedWindow() == null ? null : kfm.getFocusedWindow().getClass().getSimpleName()) + "/" + (dono == null ? null : dono.getClass().getSimpleName() + " " + dono.getName());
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

	/** The texts of a window's labels and text fields. */
	public static String textoDe(Window w) {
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


	/**
	 * Runs the preview action of a report screen as a user does (its checks, script and print thread), waits for the
	 * preview window and returns the text of the report it shows, each field followed by '|'; the preview is closed.
	 * A message in place of the preview (a filter the screen refuses, no rows) fails the test with its text.
	 */
	public static String visualiza(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		return visualiza(tela, false);
	}

	/** The screen's message when its report holds no page. */
	private static final String SEM_REGISTROS = "Não foram encontrados registros para exibição.";

	/** visualiza; with vazio, the message that no rows were found gives "|" (the text of an empty report) instead of failing. */
	private static String visualiza(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela, boolean vazio) throws Exception {
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.ReportView) {
				emEdt(w::dispose);
			}
		}
		aciona(tela, "visualizarAction");
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.ReportView) {
					Object visualizador = campo(w, "view");
					net.sf.jasperreports.engine.JasperPrint print = campo(visualizador, "print");
					emEdt(w::dispose);
					return textoRelatorio(print);
				}
				if (w.isShowing() && w instanceof java.awt.Dialog && "Falha na execução do SAM".equals(((java.awt.Dialog) w).getTitle())) {
					fail("Janela de erro: " + textoDe(w));
				}
			}
			JOptionPane painel = mensagemExibida();
			if (painel != null) {
				String msg = String.valueOf(painel.getMessage());
				responde(painel, 0);
				if (vazio && SEM_REGISTROS.equals(msg)) {
					return "|";
				}
				if (!AVISO_REGISTRO_EXISTE.equals(msg)) {
					fail("Mensagem em vez do relatório: " + msg);
				}
			}
			Thread.sleep(100);
		}
		fail("O relatório não foi exibido");
		return null;
	}

	/** The text of a filled report: '|', then each text field followed by '|'. */
	public static String textoRelatorio(net.sf.jasperreports.engine.JasperPrint print) {
		StringBuilder sb = new StringBuilder("|");
		for (Object p : print.getPages()) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) p).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}

	/**
	 * Clicks the row of the table with the mouse as a user does (its tab shown, the row scrolled into view): press, release and click in a
	 * cell the row does not edit (the first when all do); returns when the row is selected or the click's listener shows a window.
	 */
	public static void clicaLinha(javax.swing.JTable tabela, int linha) throws Exception {
		clicaLinha(tabela, linha, 1);
	}

	/** Clicks the row holding the keys (InputEvent.SHIFT_DOWN_MASK, CTRL_DOWN_MASK), as a user extends or adds to the selection; waits until the click has run. */
	public static void clicaLinhaCom(javax.swing.JTable tabela, int linha, int teclas) throws Exception {
		clicaNaTabela(tabela, linha, teclas, 1);
		emEdt(() -> {
		});
	}

	/**
	 * Adds a row to the grid as a user does: the grid gets the focus and F5 is pressed, which inserts the row at the selected one (or adds it
	 * at the end when none is selected); returns its index once the grid holds it (a grid that takes no row fails the test).
	 */
	public static int novaLinha(Spread spread) throws Exception {
		esperaFoco(spread);
		int antes = emEdt(spread::getRowCount);
		int selecionada = emEdt(spread::getSelectedRow);
		tecla(spread, java.awt.event.KeyEvent.VK_F5);
		espera(() -> spread.getRowCount() > antes);
		return selecionada >= 0 ? selecionada : antes;
	}

	/** Takes the grid's selected rows off its selection as a user does: a Ctrl-click on each (clicaLinhaCom); returns when none is selected. */
	public static void tiraSelecao(javax.swing.JTable tabela) throws Exception {
		for (int linha : emEdt(tabela::getSelectedRows)) clicaLinhaCom(tabela, linha, java.awt.event.InputEvent.CTRL_DOWN_MASK);
		espera(() -> tabela.getSelectedRowCount() == 0);
	}

	/** clicaLinha with that many clicks (2: a double click); the listener may open a modal window, as it is not waited for. */
	public static void clicaLinha(javax.swing.JTable tabela, int linha, int cliques) throws Exception {
		java.util.Set<Window> antes = janelasExibidas();
		clicaNaTabela(tabela, linha, 0, cliques);
		if (cliques == 1) espera(() -> tabela.isRowSelected(linha) || mensagemExibida() != null || haDialogoNovo(antes));
	}

	/** The press, release and click of clicaLinha, queued on the event thread; a row the table does not show fails the test. */
	private static void clicaNaTabela(javax.swing.JTable tabela, int linha, int teclas, int cliques) throws Exception {
		mostraAbaSeOculta(tabela);
		if (!emEdt(tabela::isShowing)) fail("A grade não está visível: " + (tabela.getName() != null ? tabela.getName() : tabela.getClass().getSimpleName()));
		if (emEdt(tabela::getRowCount) <= linha) fail("A grade não tem a linha " + linha);
		java.awt.Rectangle r = emEdt(() -> {
			int coluna = 0;
			while (coluna < tabela.getColumnCount() - 1 && tabela.isCellEditable(linha, coluna)) coluna++;
			if (tabela.isCellEditable(linha, coluna)) coluna = 0;
			java.awt.Rectangle celula = tabela.getCellRect(linha, coluna, true);
			tabela.scrollRectToVisible(celula);
			return celula;
		});
		SwingUtilities.invokeLater(() -> clicaNoRetangulo(tabela, r, teclas, cliques));
	}

	/** Mouse button 1 pressed, released and clicked in the middle of the rectangle of the component, that many times, holding the keys. */
	private static void clicaNoRetangulo(javax.swing.JComponent c, java.awt.Rectangle r, int teclas, int cliques) {
		for (int clique = 1; clique <= cliques; clique++) {
			for (int tipo : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED}) {
				c.dispatchEvent(new java.awt.event.MouseEvent(c, tipo, System.currentTimeMillis(), teclas | (tipo == java.awt.event.MouseEvent.MOUSE_PRESSED ? java.awt.event.InputEvent.BUTTON1_DOWN_MASK : 0),
						r.x + r.width / 2, r.y + r.height / 2, clique, false, java.awt.event.MouseEvent.BUTTON1));
			}
		}
	}

	/**
	 * The component loses the focus as a user leaves it: it gets the keyboard focus (a field before it that keeps the focus fails
	 * the test), then the focus moves on to the next component; returns when its focus-lost handlers have run (or opened a window).
	 */
	public static void perdeFoco(java.awt.Component campo) throws Exception {
		java.awt.Component c = emEdt(() -> focavel(campo));
		if (!daOFoco(c)) {
			cliqueDoMouse(c);
			for (int i = 0; i < 30 && !emEdt(c::isFocusOwner); i++) Thread.sleep(100);
		}
		if (!emEdt(c::isFocusOwner)) fail("O campo não recebeu o foco: " + (c.getName() != null ? c.getName() : c.getClass().getSimpleName()));
		// the field's own handlers may give it the focus back (a code not found): its focus loss is waited for, not its absence
		java.util.concurrent.atomic.AtomicBoolean perdeu = new java.util.concurrent.atomic.AtomicBoolean();
		java.awt.event.FocusListener aviso = new java.awt.event.FocusAdapter() {
			@Override
			public void focusLost(java.awt.event.FocusEvent e) {
				perdeu.set(true);
			}
		};
		java.util.Set<Window> antes = janelasExibidas();
		emEdt(() -> c.addFocusListener(aviso));
		// without waiting: a check run by the focus move may open a modal window (an error window) that the test has to see
		SwingUtilities.invokeLater(c::transferFocus);
		try {
			// a handler that shows a message runs the rest (this listener too) only after the test answers it
			java.util.concurrent.Callable<Boolean> saiu = () -> perdeu.get() || mensagemExibida() != null || haDialogoNovo(antes);
			for (int i = 0; i < 30 && !emEdt(saiu); i++) Thread.sleep(100);
			// a field whose check refuses the value keeps the focus, as it does for the user's Tab
			if (!emEdt(saiu) && emEdt(c::isFocusOwner)) return;
			espera(saiu);
			emEdt(() -> {
			});
		} finally {
			emEdt(() -> c.removeFocusListener(aviso));
		}
	}

	/** The text component a user types into for the field: itself, the inner field of a date, lookup or composite field. */
	private static javax.swing.text.JTextComponent textoDoCampo(java.awt.Component campo) {
		if (campo instanceof javax.swing.text.JTextComponent) return (javax.swing.text.JTextComponent) campo;
		if (campo instanceof TextFieldNavegacao) return ((TextFieldNavegacao) campo).getTextField();
		if (campo instanceof sam.cliente.swing.kernel.componentes.compostos.TextFieldData) return ((sam.cliente.swing.kernel.componentes.compostos.TextFieldData) campo).getTextField();
		javax.swing.text.JTextComponent t = componenteDe(campo, javax.swing.text.JTextComponent.class);
		if (t == null) fail("O campo não tem onde digitar: " + campo.getClass().getSimpleName());
		return t;
	}

	/**
	 * Types the text into the field as a user does and leaves it, in one step: the field's text component is shown (its tab chosen) and
	 * gets the keyboard focus (a field before it that keeps the focus fails the test), its text is selected and replaced by the keys
	 * typed (an empty text: erased), then the focus moves on (perdeFoco), so the field's own parse, check and focus-lost handlers run.
	 */
	public static void digitaESai(java.awt.Component campo, String texto) throws Exception {
		javax.swing.text.JTextComponent t = textoDoCampo(campo);
		mostraAbaSeOculta(t);
		esperaFoco(t);
		digita(t, texto);
		perdeFoco(t);
	}

	/** Keys typed into the text component that has the focus, its whole text selected first (press, type and release of each key; Backspace for an empty text); waits until they have run. */
	private static void digita(javax.swing.text.JTextComponent t, String texto) throws Exception {
		// a disabled or read-only field takes no keys from a user
		if (!emEdt(() -> t.isEnabled() && t.isEditable())) fail("O campo " + (t.getName() != null ? t.getName() : t.getClass().getSimpleName()) + " não aceita digitação (desabilitado ou só leitura)");
		emEdt(() -> {
			t.selectAll();
		});
		java.util.List<java.awt.event.KeyEvent> teclas = new java.util.ArrayList<java.awt.event.KeyEvent>();
		if (texto.isEmpty()) {
			teclas.add(new java.awt.event.KeyEvent(t, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_BACK_SPACE, '\b'));
			teclas.add(new java.awt.event.KeyEvent(t, java.awt.event.KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_BACK_SPACE, '\b'));
		}
		for (char ch : texto.toCharArray()) {
			int codigo = java.awt.event.KeyEvent.getExtendedKeyCodeForChar(ch);
			teclas.add(new java.awt.event.KeyEvent(t, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo, ch));
			teclas.add(new java.awt.event.KeyEvent(t, java.awt.event.KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_UNDEFINED, ch));
			teclas.add(new java.awt.event.KeyEvent(t, java.awt.event.KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, codigo, ch));
		}
		// each key without waiting, as a key's handler may open a modal window
		for (java.awt.event.KeyEvent e : teclas) SwingUtilities.invokeLater(() -> t.dispatchEvent(e));
		emEdt(() -> {
		});
	}

	/** Types the date into the screen's date field (TextFieldData of that name) as the field shows it (its own format, dd/MM/yyyy) and leaves the field (digitaESai). */
	public static void digitaData(Object tela, String nomeCampo, java.util.Date data) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData d = campo(tela, nomeCampo);
		digitaESai(d, data == null ? "" : d.getTextField().getSimpleDateFormat().format(data));
	}

	/**
	 * The code a user types into the navigation control to reach the record of that id: the value of the attribute of the control's
	 * field, read from the control's table (and join) with the program's own navigation query; a missing id fails the test.
	 */
	private static String codigoDoRegistro(sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao c, TextFieldNavegacao nvg, Long id) throws Exception {
		java.util.List<String> atributos = campo(c, "atributosExibicao");
		Class<?> classe = campo(c, "entidadeClass");
		String join = campo(c, "join");
		String atributo = atributos.get(nvg.getIndexManager());
		Object[] linha = emEdt(() -> {
			sam.dao.kernel.NavegacaoDAO dao = new sam.dao.kernel.NavegacaoDAO(classe, join);
			dao.setAtributos(java.util.Collections.singletonList(atributo), null);
			return dao.findById(id, null);
		});
		if (linha == null || linha[0] == null) fail("Não há registro " + id + " de " + classe.getSimpleName() + " com " + atributo);
		Object v = linha[0];
		if (v instanceof Number && ((Number) v).doubleValue() == ((Number) v).longValue()) return String.valueOf(((Number) v).longValue());
		return v.toString().trim();
	}

	/** The lookup field of the navigation control a user types into: its initial/final field when it is one, else its first focusable lookup field. */
	private static TextFieldNavegacao campoDoControle(sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao c) throws Exception {
		java.util.List<javax.swing.JComponent> componentes = campo(c, "componentes");
		int inicialFinal = campo(c, "indexCompNavegInicialFinal");
		return emEdt(() -> {
			if (inicialFinal >= 0 && ((TextFieldNavegacao) componentes.get(inicialFinal)).getTextField().isFocusable()) return (TextFieldNavegacao) componentes.get(inicialFinal);
			for (javax.swing.JComponent j : componentes) {
				if (j instanceof TextFieldNavegacao && ((TextFieldNavegacao) j).getTextField().isFocusable()) return (TextFieldNavegacao) j;
			}
			fail("O controle de navegação não tem campo onde digitar: " + componentes);
			return null;
		});
	}

	/** Types the code of the record of that id into the navigation control's lookup field and leaves it, so its lookup finds the record (null: the field erased). */
	private static void digitaId(sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao c, Long id) throws Exception {
		TextFieldNavegacao nvg = campoDoControle(c);
		String codigo = id == null ? "" : codigoDoRegistro(c, nvg, id);
		navega(nvg, codigo);
		// the code the field took (its length limit) and whether its lookup found it, as the user sees them
		String digitado = emEdt(() -> nvg.getTextField().getText());
		if (!codigo.equals(digitado) && !(codigo.matches("\\d+") && digitado.matches("\\d+") && Long.parseLong(codigo) == Long.parseLong(digitado))) fail("O campo de " + c.getDaoNavegacao().getTabela() + " aceitou \"" + digitado + "\" do código \"" + codigo + "\" digitado");
		if (emEdt(() -> TextFieldNavegacao.BACKGROUD_NAO_ENCONTRADO.equals(nvg.getTextField().getBackground()))) fail("O código \"" + codigo + "\" de " + c.getDaoNavegacao().getTabela() + " não foi encontrado");
	}

	/**
	 * Opens a task as a user does from the menu: the leaf of MASTER's menu (Aa33) that names the class is chosen in the menu tree and
	 * Enter pressed, so the menu's own code opens it (modal, its title, its refusal catch); waits until it shows. A task with no menu
	 * row, an error window or a message in its place fails the test.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Window> T abreTarefa(String classe) throws Exception {
		java.util.Set<Window> antes = janelasExibidas();
		abrePeloMenu(classe);
		return (T) janelaNova(Class.forName(classe), antes);
	}

	/** The windows that show now. */
	private static java.util.Set<Window> janelasExibidas() throws Exception {
		return emEdt(() -> {
			java.util.Set<Window> s = new java.util.HashSet<Window>();
			for (Window w : Window.getWindows()) if (w.isShowing()) s.add(w);
			return s;
		});
	}

	/** Waits up to 60 s for a window of the type that did not show before; an error window or a message before it fails the test. */
	private static Window janelaNova(Class<?> tipo, java.util.Set<Window> antes) throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && tipo.isInstance(w) && !antes.contains(w)) return w;
			}
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof java.awt.Dialog && "Falha na execução do SAM".equals(((java.awt.Dialog) w).getTitle())) fail("Janela de erro: " + textoDe(w));
			}
			JOptionPane painel = mensagemExibida();
			if (painel != null) fail("Mensagem ao abrir " + tipo.getSimpleName() + ": " + painel.getMessage());
			Thread.sleep(100);
		}
		fail("Janela não apareceu: " + tipo.getName());
		return null;
	}

	/**
	 * Chooses the leaf of MASTER's menu tree (loaded from Aa33) whose task is the class and presses Enter on the tree, without
	 * waiting: the menu opens the task as it opens any (a modal task blocks the menu's handler until it closes). A task with no
	 * menu row fails the test.
	 */
	public static void abrePeloMenu(String classe) throws Exception {
		MenuPrincipal m = entra();
		javax.swing.JTree arvore = campo(m, "treMenu");
		espera(() -> ((javax.swing.tree.TreeNode) arvore.getModel().getRoot()).getChildCount() > 0);
		javax.swing.tree.TreePath caminho = emEdt(() -> {
			java.util.Enumeration<?> nos = ((javax.swing.tree.DefaultMutableTreeNode) arvore.getModel().getRoot()).depthFirstEnumeration();
			while (nos.hasMoreElements()) {
				javax.swing.tree.DefaultMutableTreeNode no = (javax.swing.tree.DefaultMutableTreeNode) nos.nextElement();
				if (no.isLeaf() && no.getUserObject() instanceof sam.vo.ItemMenu && classe.equals(((sam.vo.ItemMenu) no.getUserObject()).getNome())) {
					return new javax.swing.tree.TreePath(no.getPath());
				}
			}
			return null;
		});
		if (caminho == null) fail("A tarefa " + classe + " não está no menu do MASTER (Aa33)");
		SwingUtilities.invokeLater(() -> {
			arvore.expandPath(caminho.getParentPath());
			arvore.setSelectionPath(caminho);
			arvore.scrollPathToVisible(caminho);
			arvore.dispatchEvent(new java.awt.event.KeyEvent(arvore, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n'));
		});
	}

	/** Opens a register task as the menu does and waits until it shows and has loaded its first record. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> T abreCarregada(String classe) throws Exception {
		T tela = abreTarefa(classe);
		esperaCarregar(tela);
		return tela;
	}

	/** The first column of the first row of the query as a number (rounded down), -1 when there is no row or it is null. */
	public static long sqlNumero(String sql) throws Exception {
		try (java.sql.Connection c = conexao()) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() && rs.getObject(1) != null ? rs.getBigDecimal(1).longValue() : -1;
		}
	}

	/**
	 * Financial (scf) records for the tests, dated in 2098 (ids 31801-31899, codes ZZ): entities ZZE1/ZZE2, each a customer and a supplier (representative ZZR1), posting code ZZL, document type ZZD1,
	 * bearers ZZP1/ZZP2, operations Z1/Z2 (contract classification Z3, status Z4, occurrence Z5), cost centres ZZC1/ZZC2, natures ZZN1/ZZN2, business units ZZU1/ZZU2, bank ZZB1;
	 * document 31801 to receive (ZZE1, 111,11, due 15/06/2098, open), 31802 to pay (ZZE2, 222,22, open), 31803 received (ZZE1, 100,00,
	 * paid 20/06/2098, of advance ZZA1); account ZZK1 with entry 31801 (debit 300,00, ZZC1/ZZN1, hist ZZ HIST DEB, of advance ZZA1) and
	 * 31802 (credit 120,00, ZZC2/ZZN2, hist ZZ HIST CRED), treasury items 31801 (300,00, not conciliated) and 31802 (120,00, conciliated);
	 * bank integration movements 31801 (document 31801) and 31802 (document 31802); contracts ZZT1 (to receive, ZZE1, occurrence
	 * ZZ OCORRENCIA) and ZZT2 (to pay, ZZE2, rescinded); advance ZZA1 (to receive, ZZE1).
	 */
	public static void scfCriaDados() throws Exception {
		scfApagaDados();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (31801, 'ZZ ENT UM', 'ZZ ENTIDADE UM', '00000000000'), (31802, 'ZZ ENT DOIS', 'ZZ ENTIDADE DOIS', '00000000000'), (31803, 'ZZ REP', 'ZZ REPRESENTANTE', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep, ab80cli, ab80for) VALUES (31801, 1, 'ZZE1', 31801, 0, 1, 1), (31802, 1, 'ZZE2', 31802, 0, 1, 1), (31803, 1, 'ZZR1', 31803, 1, 0, 0)",
				"INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49oper, ab49pgtocomis, ab49statch) VALUES (31801, 1, 'ZZL', 'ZZ CODIGO LANCAMENTO', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (31801, 1, 'ZZD1', 'ZZ DUPLICATA', 0, '99', 0, 0)",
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
						+ "da02dtvctor, da02dtpgto, da02valor, da02liquidoq, da40, da02codlct, da02rep0, da02txcomis0, da02idmemis, da02pgtoautoriz) VALUES "
						+ "(31801, 1, 0, 0, 31801, 'A', 31801, 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-15', '2098-06-15', NULL, 111.11, NULL, NULL, 31801, 31803, 5, 0, 0), "
						+ "(31802, 1, 1, 0, 31802, 'A', 31801, 31802, 31802, 31802, 31802, '2098-06-01', '2098-06-01', '2098-06-15', '2098-06-15', NULL, 222.22, NULL, NULL, 31801, NULL, NULL, 0, 0), "
						+ "(31803, 1, 0, 0, 31803, 'A', 31801, 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-15', '2098-06-15', '2098-06-20', 100, 100, 31801, 31801, NULL, NULL, 0, 0)",
				"INSERT INTO Da021 (da021id, da02, ab20, da021valor) VALUES (31801, 31801, 31801, 111.11), (31802, 31802, 31802, 222.22), (31803, 31803, 31801, 100)",
				"INSERT INTO Da0211 (da0211id, da021, ab40, da0211valor) VALUES (31801, 31801, 31801, 111.11), (31802, 31802, 31802, 222.22), (31803, 31803, 31801, 100)",
				"INSERT INTO Da022 (da022id, da02, ab45, da022movim, da022nossonum, da022dtrem, da022dtret, da022leitor) VALUES (31801, 31801, 31801, 31801, 31801, '2098-06-16', '2098-06-18', 0), "
						+ "(31802, 31802, 31801, 31802, 31802, '2098-06-16', '2098-06-18', 0)",
				"INSERT INTO Da30 (da30id, aa65, da30codigo, da30tipo, da30ent, da30clas, da30status, da30un, da30dti, da30dtf, da30valor, da30dtres) VALUES "
						+ "(31801, 1, 'ZZT1', 0, 31801, 31803, 31804, 31801, '2098-01-01', '2098-06-30', 500, NULL), "
						+ "(31802, 1, 'ZZT2', 1, 31802, 31803, 31804, 31802, '2098-01-01', '2098-06-30', 700, '2098-03-01')",
				"INSERT INTO Da302 (da302id, da302, ab19, da302data, da302historico) VALUES (31801, 31801, 31805, '2098-06-10', 'ZZ OCORRENCIA')");
	}

	/** Deletes what scfCriaDados creates (and what the scf tests add on it). */
	public static void scfApagaDados() throws Exception {
		executaSql("DELETE FROM Da302 WHERE da302 BETWEEN 31800 AND 31899", "DELETE FROM Da304 WHERE da304 BETWEEN 31800 AND 31899", "DELETE FROM Da30 WHERE da30id BETWEEN 31800 AND 31899",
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
	 * Types the dates into the date fields (TextFieldData) of a screen a user can type into (digitaData): those named as a start (…Ini, …I, …Inicial) to ini, as an end (…Fin, …Fim, …F,
	 * …Final, also with one letter after it) to fim, the single ones to ini.
	 */
	public static void periodoNasDatas(Object tela, java.util.Date ini, java.util.Date fim) throws Exception {
		for (Class<?> c = tela.getClass(); c != null && c.getName().startsWith("sam.cliente.swing.tarefas"); c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!sam.cliente.swing.kernel.componentes.compostos.TextFieldData.class.isAssignableFrom(f.getType())) continue;
				f.setAccessible(true);
				sam.cliente.swing.kernel.componentes.compostos.TextFieldData d = (sam.cliente.swing.kernel.componentes.compostos.TextFieldData) f.get(tela);
				// a field the user can't type into (hidden, disabled, read-only) is left as it is
				if (d == null || !emEdt(() -> visivelNaJanela(d) && d.getTextField().isEnabled() && d.getTextField().isEditable())) continue;
				String n = f.getName().toLowerCase();
				boolean fimDoPeriodo = n.endsWith("f") || n.matches(".*(fim|fin|final)[a-z]?");
				digitaData(tela, f.getName(), fimDoPeriodo ? fim : ini);
			}
		}
	}

	/** Whether the component and its parents up to the window are visible (a tab not chosen counts as visible: the user chooses it). */
	private static boolean visivelNaJanela(java.awt.Component c) {
		for (java.awt.Component p = c; p != null && !(p instanceof Window); p = p.getParent()) {
			if (!p.isVisible() && !(p.getParent() instanceof javax.swing.JTabbedPane)) return false;
		}
		return true;
	}

	/**
	 * Prints a report screen as a user previews it (visualiza: its preview button, so its checks, its "Imprimir" script and its
	 * print thread run) and returns the texts of the report it filled; "|" (an empty report) when the screen says it found no rows.
	 */
	public static String imprimeRelatorio(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		return visualiza(tela, true);
	}

	/**
	 * Invoicing test data (ids 32901-32909): document type ZZ1 and entity ZZ01 (ZZ ENTIDADE), item ZZI01 (ZZ ITEM), and two exit
	 * documents of that type and entity, numbers 32901 (2098-03-01, value fields 0 and 9, quantity and total geral, = 100,00) and 32902 (2098-03-02, 250,00), each with one item.
	 */
	public static void criaDocumentosSrf() throws Exception {
		apagaDocumentosSrf();
		try (java.sql.Connection c = conexao()) {
			java.sql.Statement st = c.createStatement();
			st.executeUpdate("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (32901, 1, 'ZZ1', 'ZZ NOTA FISCAL', 0, '99', 0, 0)");
			tipoSemValores(st, 32901);
			st.executeUpdate("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32901, 'ZZ ENTIDADE', 'ZZ ENTIDADE DE TESTE', '99999999000191')");
			st.executeUpdate("INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (32901, 1, 'ZZ01', 32901, 1, 1)");
			st.executeUpdate("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32901, 'ZZ ITEM', 'ZZ ITEM DE TESTE')");
			st.executeUpdate("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (32901, 1, 1, 'ZZI01', 32901, 'UN', 0)");
			st.executeUpdate("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01vlr9, ea01alc) VALUES "
					+ "(32901, 1, 1, 0, 32901, 32901, '1', 32901, '2098-03-01', '2098-03-01', 100, 100, 0), (32902, 1, 1, 0, 32901, 32902, '1', 32901, '2098-03-02', '2098-03-02', 250, 250, 0)");
			st.executeUpdate("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES "
					+ "(32901, 32901, 1, 32901, 'ZZ ITEM', 'UN', 100), (32902, 32902, 1, 32901, 'ZZ ITEM', 'UN', 250)");
		}
	}

	/** Gives a test's document type (Ab15 of that id) the value fields it uses (none), as the register of document types writes each of them. */
	public static void tipoSemValores(long id) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
			tipoSemValores(st, id);
		}
	}

	/** The type totals the usual value fields of an order (Quantidade 0, Unitário 2, Total 3, Total Geral 9) and no other. */
	public static void tipoComValoresUsuais(long id) throws Exception {
		tipoSemValores(id);
		executaSql("UPDATE Ab15 SET ab15vlr0 = 1, ab15vlr2 = 1, ab15vlr3 = 1, ab15vlr9 = 1 WHERE ab15id = " + id);
	}

	private static void tipoSemValores(java.sql.Statement st, long id) throws Exception {
		StringBuilder valores = new StringBuilder("UPDATE Ab15 SET ab15vlr0 = 0");
		for (int i = 1; i < 130; i++) valores.append(", ab15vlr").append(i).append(" = 0");
		st.executeUpdate(valores.append(" WHERE ab15id = ").append(id).toString());
	}

	/** srf: gives documents 32901 and 32902 of criaDocumentosSrf an address in the seeded municipality, as the reports by state select the registered states. */
	public static void srfEnderecaDocumentos() throws Exception {
		executaSql("INSERT INTO Ea012 (ea012id, ea012doc, ea012municipio) VALUES (32901, 32901, 1), (32902, 32902, 1)");
	}

	/** Deletes the invoicing test data of criaDocumentosSrf and the rows tests add under its documents and item (projections). */
	public static void apagaDocumentosSrf() throws Exception {
		try (java.sql.Connection c = conexao()) {
			java.sql.Statement st = c.createStatement();
			st.executeUpdate("DELETE FROM Ea011 WHERE ea011doc BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Ea20 WHERE ea20item BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Ea012 WHERE ea012id BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Ea01 WHERE ea01id BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Ab50 WHERE ab50id BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Aa50 WHERE aa50id BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Ab80 WHERE ab80id BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Aa80 WHERE aa80id BETWEEN 32900 AND 32999");
			st.executeUpdate("DELETE FROM Ab15 WHERE ab15id BETWEEN 32900 AND 32999");
		}
	}

	/** Types the code into the initial and final fields of a screen's range (the ButtonList field named) and leaves each (navega). */
	public static void faixa(Object tela, String botaoLista, String codigo) throws Exception {
		Object b = campo(tela, botaoLista);
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao ini = campo(b, "controleDeNavegacaoInicial");
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao fin = campo(b, "controleDeNavegacaoFinal");
		navega(emEdt(ini::getCompNavegInicialFinal), codigo);
		navega(emEdt(fin::getCompNavegInicialFinal), codigo);
	}

	/** Picks the records of those ids in the list of a screen's range (the ButtonList field named), as a user does: "..." pressed, their rows selected, Retornar. */
	public static void escolheNaListaDaFaixa(Object tela, String botaoLista, long... ids) throws Exception {
		clica(campo(tela, botaoLista));
		sam.cliente.swing.kernel.componentes.compostos.ListInicialFinal lista = janela(sam.cliente.swing.kernel.componentes.compostos.ListInicialFinal.class);
		sam.cliente.swing.kernel.componentes.ListComponent registros = campo(lista, "lstRegistros");
		for (long id : ids) {
			Callable<Integer> linha = () -> {
				for (int i = 0; i < registros.getModel().getSize(); i++) if (Long.valueOf(id).equals(registros.get(i).getItemId())) return i;
				return -1;
			};
			espera(() -> linha.call() >= 0);
			int i = emEdt(linha);
			emEdt(() -> registros.addSelectionInterval(i, i));
		}
		clica(campo(lista, "btnRetornar"));
		espera(() -> !lista.isShowing());
	}

	/**
	 * Opens every code range (ButtonList) of the screen that has no final code: End pressed in its final field brings the last record, as a user does.
	 * Ranges whose lookups are not initial/final ones are left as they are.
	 */
	public static void abreFaixas(Object tela) throws Exception {
		for (Class<?> c = tela.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!sam.cliente.swing.kernel.componentes.compostos.ButtonList.class.isAssignableFrom(f.getType())) continue;
				f.setAccessible(true);
				Object b = f.get(tela);
				if (b == null) continue;
				sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao fin = campo(b, "controleDeNavegacaoFinal");
				try {
					if (fin == null || fin.getCompNavegInicialFinal() == null) continue;
				} catch (RuntimeException naoEInicialFinal) {
					continue;
				}
				TextFieldNavegacao nvg = emEdt(fin::getCompNavegInicialFinal);
				Callable<Boolean> vazia = () -> nvg.getValor() == null || "0".equals(String.valueOf(nvg.getValor()));
				if (!emEdt(vazia)) continue;
				mostraAbaSeOculta(nvg);
				// a lookup with no record leaves it empty
				tecla(nvg.getTextField(), java.awt.event.KeyEvent.VK_END);
				emEdt(() -> {
				});
			}
		}
	}


	/** The first column of the first row of the query, as text; null when it returns no row. */
	public static String valorSql(String sql) throws Exception {
		try (java.sql.Connection c = conexao()) {
			java.sql.ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		}
	}


	/** Runs SQL statements on the test database (test rows in, test rows out). */
	public static void executaSql(String... sqls) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
			for (String sql : sqls) st.executeUpdate(sql);
		}
	}

	/** Types a code into a navigation field and leaves it (digitaESai), so the field's own focus-lost check looks its record up. */
	public static void navega(TextFieldNavegacao nvg, String codigo) throws Exception {
		digitaESai(nvg, codigo);
	}


	/** The first column of the first row of the query, as a number (0 when null). */
	public static long contaSql(String sql) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getLong(1) : 0;
		}
	}

	/**
	 * Payroll records of the sfp tests (ids 36001-36099, codes ZZ): cost centre ZZ36101 and position ZZ361; workers 36001 TESTE SFP UM (admitted 10/03/2021,
	 * salary 3000, born in May) and 36002 TESTE SFP DOIS (admitted 01/07/2022, dismissed 15/02/2023, salary 2000, born in May); events ZZ01 SALARIO ZZ
	 * and ZZ02 INSS ZZ; payroll value files of 31/05/2023 (36001: ZZ01 3000.00, ZZ02 270.00) and 31/01/2023 (36002: ZZ01 2000.00); a vacation of
	 * 36001 paid on 29/03/2023; a dependent of each (only 36001's counts for tax and family allowance); an absence and a salary adjustment of 36001;
	 * the provision of 05/2023 with a line of each.
	 */
	public static void criaFolhaSFP() throws Exception {
		limpaFolhaSFP();
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab83.class, sam.vo.cgs.Ab831.class);
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (36001, 1, 'ZZ36101', 'TESTE CC SFP')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (36001, 1, 'ZZ361', 'TESTE CARGO SFP')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo) VALUES (36001, 1, 'ZZ36001000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo) VALUES (36002, 1, 'ZZ360')",
				"INSERT INTO ab95 (ab95id, aa65, ab95codigo, ab95nome) VALUES (36001, 1, 'Z1', 'TESTE MOTIVO SFP')",
				"INSERT INTO ab24 (ab24id, aa65, ab24codigo, ab24descr) VALUES (36001, 1, 'ZZ361', 'TESTE LANCAMENTO SFP')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf, ab83aplichor, ab83dvt)"
						+ " VALUES (36001, 1, '36001', 'TESTE SFP UM', 0, 36001, 36001, '2021-03-10', '1990-05-20', 3000, 1, 44, '11122233344', 0, 0)",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83dtres, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf, ab83aplichor, ab83dvt)"
						+ " VALUES (36002, 1, '36002', 'TESTE SFP DOIS', 0, 36001, 36001, '2022-07-01', '2023-02-15', '1985-05-02', 2000, 1, 44, '55566677788', 0, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36001, 1, 'ZZ01', 'SALARIO ZZ', 0, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36002, 1, 'ZZ02', 'INSS ZZ', 1, 0)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc, fb01cargo, fb01salvlr) VALUES (36001, 1, 36001, '2023-05-31', '2023-06-05', 0, 36001, 36001, 3000)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36001, 36001, 36001, 30, 3000)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36002, 36001, 36002, 9, 270)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc, fb01cargo, fb01salvlr) VALUES (36002, 1, 36002, '2023-01-31', '2023-02-05', 0, 36001, 36001, 2000)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36003, 36002, 36001, 30, 2000)",
				"INSERT INTO fb10 (fb10id, aa65, fb10trab, fb10pai, fb10paf, fb10pgi, fb10pgf, fb10dtferias, fb10diasferias, fb10diasabono, fb10diasdireito, fb10tipocalc)"
						+ " VALUES (36001, 1, 36001, '2021-03-10', '2022-03-09', '2023-04-01', '2023-04-30', '2023-03-29', 30, 0, 30, 0)",
				"INSERT INTO ab831 (ab831id, " + dono + ", ab831nome, ab831dtnasc, ab831ir, ab831salfam) VALUES (36001, 36001, 'FILHO ZZ UM', '2015-08-01', 1, 1)",
				"INSERT INTO ab831 (ab831id, " + dono + ", ab831nome, ab831dtnasc, ab831ir, ab831salfam) VALUES (36002, 36002, 'FILHO ZZ DOIS', '2010-02-01', 0, 0)",
				"INSERT INTO fb02 (fb02id, aa65, fb02trab, fb02dtsai, fb02dtret, fb02diasafast, fb02ma) VALUES (36001, 1, 36001, '2022-10-03', '2022-10-20', 17, 36001)",
				"INSERT INTO fb06 (fb06id, aa65, fb06trab, fb06data, fb06anterior, fb06atual, fb06motivo, fb06cc, fb06saltipo) VALUES (36001, 1, 36001, '2022-01-01', 2500, 3000, 'ZZ DISSIDIO', 36001, 1)",
				"INSERT INTO fb31 (fb31id, fb31mes, fb31ano, fb31sgc) VALUES (36001, '05', '2023', 0)",
				"INSERT INTO fb311 (fb311id, fb311prov, fb311trab, fb311cc, fb311salario, fb311diasfer, fb311vlrfer, fb311inssfer, fb311fgtsfer, fb311pisfer, fb311dias13, fb311vlr13)"
						+ " VALUES (36001, 36001, 36001, 36001, 3000, 5, 1250, 250, 100, 12.5, 5, 1250)",
				"INSERT INTO fb311 (fb311id, fb311prov, fb311trab, fb311cc, fb311salario, fb311diasfer, fb311vlrfer, fb311inssfer, fb311fgtsfer, fb311pisfer, fb311dias13, fb311vlr13)"
						+ " VALUES (36002, 36001, 36002, 36001, 2000, 5, 750, 150, 60, 7.5, 5, 750)");
	}

	/** Deletes what criaFolhaSFP and the sfp tests add (ids 36000-36999, codes ZZ of the sfp tables). */
	public static void limpaFolhaSFP() throws Exception {
		executaSql("DELETE FROM fb011 WHERE fb011id BETWEEN 36000 AND 36999 OR fb01 IN (SELECT fb01id FROM fb01 WHERE fb01trab BETWEEN 36000 AND 36999)",
				"DELETE FROM fb01 WHERE fb01id BETWEEN 36000 AND 36999 OR fb01trab BETWEEN 36000 AND 36999",
				"DELETE FROM fb101 WHERE fb10 IN (SELECT fb10id FROM fb10 WHERE fb10trab BETWEEN 36000 AND 36999)",
				"DELETE FROM fb10 WHERE fb10id BETWEEN 36000 AND 36999 OR fb10trab BETWEEN 36000 AND 36999",
				"DELETE FROM fb02 WHERE fb02trab BETWEEN 36000 AND 36999", "DELETE FROM fb03 WHERE fb03trab BETWEEN 36000 AND 36999",
				"DELETE FROM fb06 WHERE fb06trab BETWEEN 36000 AND 36999", "DELETE FROM fb311 WHERE fb311trab BETWEEN 36000 AND 36999 OR fb311prov BETWEEN 36000 AND 36999",
				"DELETE FROM fb311 WHERE fb311prov IN (SELECT fb31id FROM fb31 WHERE fb31ano = '2091')", "DELETE FROM fb31 WHERE fb31id BETWEEN 36000 AND 36999 OR fb31ano = '2091'", "DELETE FROM fb201 WHERE ab83 BETWEEN 36000 AND 36999",
				"DELETE FROM fb20 WHERE ab83 BETWEEN 36000 AND 36999", "DELETE FROM ab831 WHERE ab831id BETWEEN 36000 AND 36999",
				"DELETE FROM fb04 WHERE fb04eve BETWEEN 36000 AND 36999 OR fb04cc BETWEEN 36000 AND 36999", "DELETE FROM fb05 WHERE fb05cc BETWEEN 36000 AND 36999",
				"DELETE FROM fb41 WHERE fb41cc BETWEEN 36000 AND 36999 OR fb41ano = 2091", "DELETE FROM fb42 WHERE fb42cc BETWEEN 36000 AND 36999 OR fb42ano = 2091",
				"DELETE FROM fb40 WHERE fb40ano = 2091", "DELETE FROM fb19 WHERE ab83 BETWEEN 36000 AND 36999", "DELETE FROM fb30 WHERE fb30cc BETWEEN 36000 AND 36999",
				"DELETE FROM ab83 WHERE ab83id BETWEEN 36000 AND 36999", "DELETE FROM ab80 WHERE ab80id BETWEEN 36000 AND 36999",
				"DELETE FROM ab95 WHERE ab95id BETWEEN 36000 AND 36999", "DELETE FROM ab92 WHERE ab92id BETWEEN 36000 AND 36999", "DELETE FROM ab24 WHERE ab24id BETWEEN 36000 AND 36999", "DELETE FROM ab93 WHERE ab93id BETWEEN 36000 AND 36999",
				"DELETE FROM ab98 WHERE ab98id BETWEEN 36000 AND 36999", "DELETE FROM ab20 WHERE ab20id BETWEEN 36000 AND 36999");
	}

	/** The date of a "dd/MM/yyyy" text. */
	public static java.util.Date data(String ddMMyyyy) {
		try {
			return new java.text.SimpleDateFormat("dd/MM/yyyy").parse(ddMMyyyy);
		} catch (java.text.ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Waits until the register screen has loaded and puts it in inclusion. */
	public static void incluindo(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) throws Exception {
		esperaCarregar(tela);
		if (tela.getEstado() != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO) {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO);
			esperaCarregar(tela);
		}
	}

	/** Opens a register task as the menu does and puts it in inclusion (the New action when it does not open so). */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> T abreIncluindo(String classe) throws Exception {
		T tela = abreTarefa(classe);
		esperaCarregar(tela);
		if (emEdt(() -> tela.getEstado() != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "incluirAction");
		}
		espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO);
		esperaCarregar(tela);
		return tela;
	}

	/** Opens a register task from the menu and moves it to the record of the id (vaiParaRegistro), waiting for its loading. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> T abreNoRegistro(String classe, Long id) throws Exception {
		T tela = abreCarregada(classe);
		vaiParaRegistro(tela, id);
		esperaCarregar(tela);
		return tela;
	}

	/**
	 * SRF0101 opened from the menu on the document (its "Opção de Visualização" answered before) and altered: its tax-book grid takes a row (F5),
	 * without an error.
	 */
	public static void alteraNoSrf0101ComLinhaNoLivroFiscal(Long ea01id) throws Exception {
		sam.cliente.swing.tarefas.srf.SRF0101 doc = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", ea01id);
		try {
			aciona(doc, "alterarAction");
			espera(() -> doc.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.ALTERANDO);
			Spread livros = campo(doc, "sprEa04s");
			mostraAbaDe(livros);
			novaLinha(livros);
			semErroExibido();
		} finally {
			emEdt(doc::dispose);
		}
	}


	/**
	 * After the session was ended and a database chosen again (CAS0152 from the menu), logs MASTER in again with company 001
	 * and returns the new menu, which entra() gives to the tests from then on.
	 */
	public static synchronized MenuPrincipal entraNovamente(MenuPrincipal anterior) throws Exception {
		CAS0150 login = janela(CAS0150.class);
		digitaLogin(login, "MASTER", SENHA_MASTER);
		clica(campo(login, "btnOk"));
		CAS0150P1 empresas = janela(CAS0150P1.class);
		navega(campo(empresas, "nvgAa65Codigo"), "001");
		clica(campo(empresas, "btnOk"));
		AtomicReference<MenuPrincipal> novo = new AtomicReference<MenuPrincipal>();
		espera(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof MenuPrincipal && w != anterior) {
					novo.set((MenuPrincipal) w);
					return true;
				}
			}
			return false;
		});
		menu = novo.get();
		return menu;
	}

	/**
	 * CAS0152 (Conectar a novo Banco de Dados) opened from the menu, as a user connects again: once it shows the step runs on it (null:
	 * none), then the database of the session is chosen in its list with Enter and MASTER logs in again with company 001 (entraNovamente);
	 * returns the new menu.
	 */
	public static MenuPrincipal conectaDeNovo(PassoNaTela<CAS0152> naTela) throws Exception {
		MenuPrincipal anterior = entra();
		String banco = sam.vo.VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome();
		abreSemEsperar("sam.cliente.swing.tarefas.cas.CAS0152");
		CAS0152 tela = janela(CAS0152.class);
		if (naTela != null) naTela.executa(tela);
		Spread bancos = campo(tela, "sprBancos");
		espera(() -> bancos.getRowCount() > 0);
		int linha = emEdt(() -> linhaCom(bancos, "Base de Dados", banco));
		clicaLinha(bancos, linha);
		tecla(bancos, java.awt.event.KeyEvent.VK_ENTER);
		return entraNovamente(anterior);
	}

	// cgs: helpers of the tests of module cgs

	/**
	 * Types the text into the screen's text component of that field name (text field, text area, lookup field) as a user does, without
	 * leaving it: its tab is chosen, it gets the keyboard focus (a field before it that keeps the focus fails the test) and its text is
	 * replaced by the keys typed; the field is left when the user goes on (the next field's focus, a button's click).
	 */
	public static void escreve(Object tela, String nomeCampo, String texto) throws Exception {
		javax.swing.text.JTextComponent t = textoDoCampo(campo(tela, nomeCampo));
		mostraAbaSeOculta(t);
		esperaFoco(t);
		digita(t, texto);
	}

	/** Chooses in the screen's combo box of that field name, as a user does (escolheItem), the item equal to the one given, else the first one showing its text, waiting until it is listed. */
	public static void escolheNoCombo(Object tela, String nomeCampo, Object item) throws Exception {
		javax.swing.JComboBox<?> c = campo(tela, nomeCampo);
		Object[] listado = new Object[1];
		espera(() -> {
			for (int i = 0; i < c.getItemCount(); i++) if (item.equals(c.getItemAt(i))) return (listado[0] = c.getItemAt(i)) != null;
			for (int i = 0; i < c.getItemCount(); i++) if (item.toString().equals(String.valueOf(c.getItemAt(i)))) return (listado[0] = c.getItemAt(i)) != null;
			return false;
		});
		escolheItem(c, listado[0]);
	}

	/** Types the code into a lookup field and lets it find its record, as leaving the field does. */
	public static void escolhe(Object tela, String nomeCampo, String codigo) throws Exception {
		navega(campo(tela, nomeCampo), codigo);
	}

	/** The first column of the first row of the query (null when no row), as text. */
	public static String valorSql(String sql, Object... parametros) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) ps.setObject(i + 1, parametros[i]);
			java.sql.ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Runs a statement (test data in and out). */
	public static void executaSql(String sql, Object... parametros) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) ps.setObject(i + 1, parametros[i]);
			ps.executeUpdate();
		}
	}

	/** Narrows a range of the screen (its initial and final navigation controls) to the one record id. */
	public static void faixa(Object tela, String controleIni, String controleFim, Long id) throws Exception {
		faixa(tela, controleIni, controleFim, id, id);
	}

	/** Types a period (yyyy-mm-dd) into the screen's two date fields. */
	public static void periodo(Object tela, String campoIni, String campoFim, String ini, String fim) throws Exception {
		digitaData(tela, campoIni, java.sql.Date.valueOf(ini));
		digitaData(tela, campoFim, java.sql.Date.valueOf(fim));
	}

	/**
	 * Time-clock rows of the sca tests (ids 40401-40420): timetable ZZH1 (5 min tolerances), event ZZE1, worker ZZ TRAB UM with a day of
	 * 08:02 12:00 13:00 18:20 (8 h, overtime 1:00 day + 0:30 night, 1:30 to compensate in event ZZE1) and a day of 4 punches with 2:00
	 * absence (to compensate), and worker ZZ TRAB FORA with one day.
	 */
	public static void inserePontosSca() throws Exception {
		apagaPontosSca();
		executaSql("INSERT INTO ab89 (ab89id, ab89codigo, ab89nome, ab89tae, ab89tde, ab89tas, ab89tds) VALUES (40401, 'ZZH1', 'ZZ HORARIO', 5, 5, 5, 5)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (40401, 1, 'ZZE1', 'ZZ EVENTO HE', 0, 0)",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83sca, ab83tabhor, ab83aplichor, ab83dvt, ab83saltipo) VALUES (40401, 1, 'ZZ40401', 'ZZ TRAB UM', 0, 1, 40401, 0, 0, 1), (40402, 1, 'ZZ40402', 'ZZ TRAB FORA', 0, 1, 40401, 0, 0, 1)",
				"INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit, fc10hn, fc10hed, fc10hen, fc10hf, fc10hec, fc10hfc, fc10eve00, fc10folha00) VALUES "
						+ "(40401, 1, 40401, 40401, '2098-03-02', 0, 480, 60, 30, 0, 90, 0, 40401, 90), (40402, 1, 40401, 40401, '2098-03-03', 0, 360, 0, 0, 120, 0, 120, NULL, NULL), "
						+ "(40403, 1, 40402, 40401, '2098-03-02', 0, 480, 15, 0, 45, 15, 45, NULL, NULL)",
				"INSERT INTO fc101 (fc101id, fc10, fc101base, fc101rep) VALUES (40401, 40401, '08:00', '08:02'), (40402, 40401, '12:00', '12:00'), (40403, 40401, '13:00', '13:00'), "
						+ "(40404, 40401, '18:00', '18:20'), (40405, 40402, '08:00', '08:00'), (40406, 40402, '12:00', '12:00'), (40407, 40402, '13:00', '13:00'), "
						+ "(40408, 40402, '16:00', '16:00'), (40409, 40403, '08:00', '08:00'), (40410, 40403, '17:00', '17:00')",
				"UPDATE fc101 SET fc101pa = 0 WHERE fc10 BETWEEN 40401 AND 40420");
	}

	public static void apagaPontosSca() throws Exception {
		executaSql("DELETE FROM fc101 WHERE fc10 BETWEEN 40401 AND 40420", "DELETE FROM fc10 WHERE fc10id BETWEEN 40401 AND 40420",
				"DELETE FROM ab83 WHERE ab83id BETWEEN 40401 AND 40420", "DELETE FROM ab93 WHERE ab93id = 40401", "DELETE FROM ab89 WHERE ab89id = 40401");
	}

	/**
	 * Opens a register task from the menu on the record of the id and checks, with no error window, that each list (a ComboBox
	 * field's name) shows the item given after it; the screen is then closed.
	 */
	public static void mostraNasListas(String classe, Long id, String... listaEItem) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela = abreNoRegistro(classe, id);
		try {
			semErroExibido();
			for (int i = 0; i < listaEItem.length; i += 2) {
				sam.cliente.swing.kernel.componentes.ComboBox lista = campo(tela, listaEItem[i]);
				assertEquals(listaEItem[i + 1], emEdt(lista::getSelectedItem));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Fails, with its text, when the program's error window (TelaErro) shows once the events queued so far have run (a record just shown raised none). */
	public static void semErroExibido() throws Exception {
		for (int i = 0; i < 3; i++) emEdt(() -> {
		});
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.TelaErro) {
				String texto = textoDe(w);
				emEdt(w::dispose);
				fail("Janela de erro: " + texto);
			}
		}
	}

	/** The text of the program's error window (TelaErro), closed after reading. */
	public static String erroExibido() throws Exception {
		espera(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.TelaErro) return true;
			}
			return false;
		});
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof sam.cliente.swing.kernel.componentes.tela.TelaErro) {
				String texto = textoDe(w);
				emEdt(w::dispose);
				return texto;
			}
		}
		return null;
	}

	// sgc: helpers of the tests of module sgc

	/**
	 * Accounting rows of the sgc tests: a synthetic account 99540 over the analytic 9954030 (cash) and 9954031 (revenue), the cost centre
	 * ZZCC54, one entry of 10/05/2098 (cash debit, revenue credit, 300, history "ZZ VENDA SGC", lot ZZSGC) with its share for the centre,
	 * the month's balances, and the group Z9 (a grouping code has 2 characters) holding the cash account.
	 */
	public static void criaContabilidadeSgc() throws Exception {
		apagaContabilidadeSgc();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54030, 1, '99540', 'ZZ ATIVO SGC', 0, 0, 0, 0, 0, 0),"
				+ " (54031, 1, '9954030', 'ZZ CAIXA SGC', 54031, 0, 0, 1, 0, 1), (54032, 1, '9954031', 'ZZ RECEITA SGC', 54032, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (54030, 1, 'ZZCC54', 'ZZ CENTRO SGC')",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lote)"
						+ " VALUES (54030, 1, 954030, '2098-05-10', 54031, 54032, 1, 300, 'ZZ VENDA SGC', 7, 0, 0, 'ZZSGC')",
				"INSERT INTO Eb041 (eb041id, eb04, ab20, eb041valor) VALUES (54030, 54030, 54030, 300)",
				"INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54030, 1, 54031, 2098, 5, 300, 0), (54031, 1, 54032, 2098, 5, 0, 300)",
				"INSERT INTO Eb10 (eb10id, aa65, eb10codigo, eb10nome) VALUES (54030, 1, 'Z9', 'ZZ GRUPO SGC')",
				"INSERT INTO Eb101 (eb101id, eb101, ab21) VALUES (54030, 54030, 54031)");
	}

	/**
	 * sgc: on top of criaContabilidadeSgc, the analytic cash account 99540300001 (ZZ CAIXA ANALITICA SGC, 11 characters, as the screens of accounts by cost
	 * centre offer) with a sale of 300,00 on 10/05/2098 to cost centre ZZCC54 (ids 54040); apagaContabilidadeSgc deletes it.
	 */
	public static void sgcCriaContaAnalitica() throws Exception {
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54040, 1, '99540300001', 'ZZ CAIXA ANALITICA SGC', 54040, 0, 0, 1, 0, 1)",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lote)"
						+ " VALUES (54040, 1, 954040, '2098-05-10', 54040, 54032, 1, 300, 'ZZ VENDA ANALITICA SGC', 7, 0, 0, 'ZZSGC')",
				"INSERT INTO Eb041 (eb041id, eb04, ab20, eb041valor) VALUES (54040, 54040, 54030, 300)");
	}

	/** sgc: releases the lot named from the lot screen (SGC0301's "Liberar Lotes", SGC0301P3: its row chosen, confirmed) and returns the message that follows. */
	public static String sgcLiberaLote(sam.cliente.swing.tarefas.sgc.SGC0301 tela, String lote) throws Exception {
		esperaCarregar(tela);
		clica(campo(tela, "btnLiberarLotes"));
		sam.cliente.swing.tarefas.sgc.SGC0301P3 p3 = janela(sam.cliente.swing.tarefas.sgc.SGC0301P3.class);
		try {
			Spread lotes = campo(p3, "sprLotes");
			espera(() -> lotes.getRowCount() > 0);
			int linha = emEdt(() -> {
				int l = -1;
				for (int i = 0; i < lotes.getRowCount(); i++) if (lotes.getValorString(i, "Lote").startsWith(lote + " ")) l = i;
				return l;
			});
			if (linha < 0) fail("O lote " + lote + " não está na lista de liberação");
			clicaLinha(lotes, linha);
			clica(campo(p3, "btnOk"));
			assertEquals("Confirma a liberação do(s) lote(s) selecionado(s)?", respondeMensagem(0));
			return respondeMensagem(0);
		} finally {
			emEdt(p3::dispose);
		}
	}

	/** sgc: runs SGC1102's closing into the lot named (confirmed, its success message checked), then releases that lot in SGC0301 (sgcLiberaLote). */
	public static void sgcEncerraELiberaLote(String lote) throws Exception {
		sam.cliente.swing.tarefas.sgc.SGC1102 encerramento = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			escreve(encerramento, "txtLote", lote);
			clica(campo(encerramento, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Contabilização efetuada com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(encerramento::dispose);
		}
		sam.cliente.swing.tarefas.sgc.SGC0301 lotes = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0301");
		try {
			assertEquals("Liberação do(s) lote(s) efetuada com sucesso.", sgcLiberaLote(lotes, lote));
		} finally {
			emEdt(lotes::dispose);
		}
	}

	public static void apagaContabilidadeSgc() throws Exception {
		executaSql("DELETE FROM Eb041 WHERE eb041id = 54040", "DELETE FROM Eb04 WHERE eb04id = 54040", "DELETE FROM Ab21 WHERE ab21id = 54040");
		executaSql("DELETE FROM Eb101 WHERE eb101id = 54030 OR ab21 IN (54030, 54031, 54032)", "DELETE FROM Eb10 WHERE eb10id = 54030",
				"DELETE FROM Eb041 WHERE eb041id = 54030 OR eb04 IN (SELECT eb04id FROM Eb04 WHERE eb04ctadeb IN (54031, 54032) OR eb04ctacred IN (54031, 54032))",
				"DELETE FROM Eb04 WHERE eb04ctadeb IN (54031, 54032) OR eb04ctacred IN (54031, 54032)", "DELETE FROM Eb02 WHERE ab21 IN (54030, 54031, 54032)",
				"DELETE FROM Eb08 WHERE ab21 IN (54030, 54031, 54032)", "DELETE FROM Eb01 WHERE ab20 = 54030", "DELETE FROM Ab20 WHERE ab20id = 54030",
				"DELETE FROM Ab21 WHERE ab21id IN (54030, 54031, 54032)");
	}

	/**
	 * Runs a sales projection of srf (SRF8206, SRF8301-SRF8303) on the exit documents of March and April 2098 for every kind of item, with
	 * each range (button list name, code) narrowed to its code, and returns the report's text.
	 */
	public static String projetaSrf(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela, String... faixas) throws Exception {
		return projetaSrfNoPeriodo(tela, "2098-03-01", "2098-04-30", faixas);
	}

	/** projetaSrf over the period given (yyyy-mm-dd); the kinds of item the screen locks (SRF0102's fixed item, PROJITEMFIXO) are left as it sets them. */
	public static String projetaSrfNoPeriodo(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela, String de, String ate, String... faixas) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
		javax.swing.JRadioButton documentos = campo(tela, "rdoDocumentos");
		for (javax.swing.AbstractButton tipo : new javax.swing.AbstractButton[] {mps.getChkMaterial(), mps.getChkProduto(), mps.getChkServico()}) {
			if (emEdt(tipo::isEnabled)) marcaBotao(tipo, true);
		}
		marcaBotao(documentos, true);
		for (int i = 0; i < faixas.length; i += 2) faixa(tela, faixas[i], faixas[i + 1]);
		periodo(tela, "txtPeriodoIni", "txtPeriodoFim", de, ate);
		return visualiza(tela);
	}

	/**
	 * srf: the projection of this month typed in SRF0102 (Projeção de Vendas) opened from the menu: the customer's row of the item shown at
	 * zero (Exibir valor zero), its quantity and value typed and stored ("Projeção gravada com sucesso.").
	 */
	public static void srfDigitaProjecao(String entidade, String item, String qtde, String valor) throws Exception {
		sam.cliente.swing.tarefas.srf.SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			java.time.LocalDate hoje = java.time.LocalDate.now();
			sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
			marcaBotao(mps.getChkProduto(), true);
			marca(tela, true, "chkExibirVlrZero");
			digitaESai(campo(tela, "txtMesI"), String.valueOf(hoje.getMonthValue()));
			digitaESai(campo(tela, "txtMesF"), String.valueOf(hoje.getMonthValue()));
			digitaESai(campo(tela, "txtEa20ano"), String.valueOf(hoje.getYear()));
			faixa(tela, "btlAb50", item);
			faixa(tela, "btlAb80", entidade);
			clica(campo(tela, "btnMostrar"));
			Spread projecoes = campo(tela, "sprEa20s");
			espera(() -> projecoes.getRowCount() == 1);
			digitaNaCelula(projecoes, 0, "Quantidade", qtde);
			digitaNaCelula(projecoes, 0, "Valor", valor);
			clica(campo(tela, "btnGravar"));
			String confirma = respondeMensagem(0);
			if (!confirma.contains("Confirma")) fail(confirma);
			assertEquals("Projeção gravada com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * spp: the document types of the sub-documents (Ab15 'ZZSD', as the seed's parameter SPP SUBDOCTIPO names it) and of the production documents
	 * ('ZZDP'), a product, a process and a composition of the product; a concluded plan (number 52001) with one line and an open one (52002) whose line still has 8 to destine; a production document of
	 * it (number 52001, approved today, status 1) with one process line; a created batch (number 52001) holding one sub-document (number 52001)
	 * of that line. Ids 52001/52002.
	 */
	public static void criaDadosSpp() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (52001, 1, 'ZZSD', 'ZZ SUB-DOCUMENTO', 0, '99', 0, 0)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (52002, 1, 'ZZDP', 'ZZ DOC PRODUCAO', 0, '99', 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (52001, 'ZZ PRODUTO SPP', 'ZZ PRODUTO SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (52001, 1, 1, 'ZZSPP01', 52001, 'UN', 0)",
				"INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (52001, 1, 'ZZP', 'ZZ PROCESSO SPP')",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (52001, 1, 52001, 1)",
				"INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 52001, 52001, CURRENT_DATE, 'ZZ PLANO SPP', 2, 1, 0)",
				"INSERT INTO Ba011 (ba011id, ba011plano, ba011linha, ab76, ba011nl, ba011destprod) VALUES (52001, 52001, 1, 52001, 5, 5)",
				"INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 52002, 52002, CURRENT_DATE, 'ZZ PLANO ABERTO', 1, 0, 0)",
				"INSERT INTO Ba011 (ba011id, ba011plano, ba011linha, ab76, ba011nl, ba011destprod) VALUES (52002, 52002, 1, 52001, 8, 0)",
				"INSERT INTO Ba11 (ba11id, ba11num, ba11ident, ba11stat, ba11data) VALUES (52001, 52001, 'LOTE-SPP', 0, CURRENT_DATE)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl) VALUES (52001, 52001, 52001, 52001, 52001, 5, 0, 0, 0, 0, 0)",
				"INSERT INTO Ba10 (aa65, ba10id, ba10tipo, ba10num, ba10stat, ba10data, ba10qta, ba10comp, ba10itemplano, ba10aprovdata, ba10ajusteqtfixa) VALUES (1, 52001, 52002, 52001, 1, CURRENT_DATE, 5, 52001, 52001, CURRENT_DATE, 0)",
				"INSERT INTO Ba101 (ba101id, ba10, ab73, ab50, ba101nivel, ba101seq, ba101seqant, ba101ultproc, ba101adiantamento, ba101incremento, ba101multiplicador, ba101qtprop, ba101formula) "
						+ "VALUES (52001, 52001, 52001, 52001, '1', 1, 0, 1, 0, 0, 1, 5, 1)",
				"INSERT INTO Ba1111 (ba1111id, ba1111, ba101) VALUES (52001, 52001, 52001)");
	}

	/** spp: removes the rows of the spp tests (ids 52000 to 53999, and what the processes made from them). */
	public static void apagaDadosSpp() throws Exception {
		executaSql("DELETE FROM Ba102 WHERE ba102 IN (SELECT ba10id FROM Ba10 WHERE ba10tipo BETWEEN 52000 AND 53999)",
				"DELETE FROM Ba15 WHERE ba15id BETWEEN 52000 AND 53999", "DELETE FROM Ba1114 WHERE ba1114id BETWEEN 52000 AND 53999",
				"DELETE FROM Ba1111 WHERE ba1111id BETWEEN 52000 AND 53999", "DELETE FROM Ba1115 WHERE ba1115subdoc BETWEEN 52000 AND 53999",
				"DELETE FROM Ba1011 WHERE ba1011id BETWEEN 52000 AND 53999", "DELETE FROM Ba101 WHERE ba101id BETWEEN 52000 AND 53999", "DELETE FROM Ba10 WHERE ba10tipo BETWEEN 52000 AND 53999",
				"DELETE FROM Ba111 WHERE ba111id BETWEEN 52000 AND 53999", "DELETE FROM Ba11 WHERE ba11id BETWEEN 52000 AND 53999",
				"DELETE FROM Ba011 WHERE ba011id BETWEEN 52000 AND 53999", "DELETE FROM Ba01 WHERE ba01id BETWEEN 52000 AND 53999",
				"DELETE FROM Ab76 WHERE ab76id BETWEEN 52000 AND 53999", "DELETE FROM Ab73 WHERE ab73id BETWEEN 52000 AND 53999",
				"DELETE FROM Ab50 WHERE ab50id BETWEEN 52000 AND 53999", "DELETE FROM Aa50 WHERE aa50id BETWEEN 52000 AND 53999",
				"DELETE FROM Ab15 WHERE ab15id BETWEEN 52000 AND 53999");
	}

	/**
	 * spp: a second process ZZP2 (Ab73 52003) with a sub-document 52003 of batch 52001 and document line 52001 as 52001 stands now (apagaDadosSpp removes them), and
	 * the screen's sub-document and process ranges typed up to 52003 and ZZP2.
	 */
	public static void sppSubDocumentoDeOutroProcesso(Object tela) throws Exception {
		executaSql("INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (52003, 1, 'ZZP2', 'ZZ OUTRO PROCESSO SPP')",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl, ba111realdtf) "
						+ "SELECT 52003, 52003, ba111batch, ba111item, 52003, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl, ba111realdtf FROM Ba111 WHERE ba111id = 52001",
				"INSERT INTO Ba1111 (ba1111id, ba1111, ba101) VALUES (52003, 52003, 52001)");
		navega(campo(tela, "nvgBa111numFinal"), "52003");
		navega(campo(tela, "nvgAb73codigoFinal"), "ZZP2");
	}

	/** spp: clicks the grid's row whose column holds the number (waiting for clicks queued before) and returns its index, -1 when none. */
	public static int selecionaLinhaSpp(sam.cliente.swing.kernel.componentes.spread.Spread spr, String coluna, long numero) throws Exception {
		int linha = emEdt(() -> {
			for (int i = 0; i < spr.getRowCount(); i++) {
				Object v = spr.getValueAt(i, coluna);
				if (v instanceof Number && ((Number) v).longValue() == numero) return i;
			}
			return -1;
		});
		if (linha >= 0) clicaLinha(spr, linha);
		return linha;
	}

	// spv, scn: helpers of the tests of modules spv and scn

	/**
	 * Test rows of spv/scn (ids 56001-56099): entity ZS01 (ZS ENTIDADE), cash account ZSCX, document type ZS1 (ZS DINHEIRO, money), nature ZS0000001, posting
	 * code ZS49 of type ZS1, group of business units ZSG with units ZSU1 and ZSU2, item ZSI01 (ZS ITEM), reservation status ZSS
	 * (ZS RESERVADA), and the SPV parameters CODLCTOFIN* = ZS49; SPVConfig.xml in the working folder with cash control on account ZSCX.
	 */
	public static void spvscnCriaDados() throws Exception {
		spvscnApagaDados();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (56001, 'ZS ENTIDADE', 'ZS ENTIDADE DE TESTE', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli) VALUES (56001, 1, 'ZS01', 56001, 1)",
				"INSERT INTO Da10 (da10id, aa65, da10codigo, da10nome) VALUES (56001, 1, 'ZSCX', 'ZS CAIXA'), (56002, 1, 'ZSCY', 'ZS CAIXA DOIS')",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (56001, 1, 'ZS1', 'ZS DINHEIRO', 0, '99', 0, 0)",
				"INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (56001, 1, 'ZS0000001', 'ZS NATUREZA')",
				"INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr, ab15, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49oper, ab49pgtocomis, ab49statch) VALUES (56001, 1, 'ZS49', 'ZS LANCAMENTO CAIXA', 56001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab35 (ab35id, aa65, ab35codigo, ab35descr) VALUES (56001, 1, 'ZSG', 'ZS GRUPO')",
				"INSERT INTO Ab36 (ab36id, aa65, ab36codigo, ab36descr, ab36gun) VALUES (56001, 1, 'ZSU1', 'ZS UNIDADE UM', 56001), (56002, 1, 'ZSU2', 'ZS UNIDADE DOIS', 56001)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (56001, 'ZS ITEM', 'ZS ITEM DE TESTE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50umv, ab50grupo, ab50dispvenda) VALUES (56001, 1, 0, 'ZSI01', 56001, 'UN', 'UN', 0, 1)",
				"INSERT INTO Db21 (db21id, aa65, db21codigo, db21descr, db21corr, db21corg, db21corb) VALUES (56001, 1, 'ZS', 'ZS RESERVADA', 0, 128, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (56001, 'SPV', 'CODLCTOFINABERTURA', 'ZS49'), (56002, 'SPV', 'CODLCTOFINFECHAMENTO', 'ZS49'), "
						+ "(56003, 'SPV', 'CODLCTOFINSUPRIMENTO', 'ZS49'), (56004, 'SPV', 'CODLCTOFINSANGRIA', 'ZS49')");
		sam.vo.spv.SPVConfig config = new sam.vo.spv.SPVConfig();
		config.setControleCaixa(true);
		config.setCodigoContaCorrenteLocal("ZSCX");
		com.thoughtworks.xstream.XStream x = new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver());
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			x.toXML(config, w);
		}
	}

	/** Deletes what spvscnCriaDados creates and the rows the spv/scn tests add on it. */
	public static void spvscnApagaDados() throws Exception {
		new java.io.File(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO).delete();
		executaSql("DELETE FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11ctac BETWEEN 56001 AND 56099)",
				"DELETE FROM Da601 WHERE da601cc IN (SELECT da60id FROM Da60 WHERE da60ctac BETWEEN 56001 AND 56099)",
				"DELETE FROM Da11 WHERE da11ctac BETWEEN 56001 AND 56099", "DELETE FROM Da60 WHERE da60ctac BETWEEN 56001 AND 56099",
				"DELETE FROM Db202 WHERE db202reserva IN (SELECT db20id FROM Db20 WHERE db20un BETWEEN 56001 AND 56099)",
				"DELETE FROM Db20 WHERE db20un BETWEEN 56001 AND 56099", "DELETE FROM Db10 WHERE db10un BETWEEN 56001 AND 56099",
				"DELETE FROM Db01 WHERE db01un BETWEEN 56001 AND 56099", "DELETE FROM Da02 WHERE da02ent BETWEEN 56001 AND 56099",
				"DELETE FROM Ab39 WHERE ab39ent BETWEEN 56001 AND 56099 OR ab39consumidor = 'ZS CONSUMIDOR'", "DELETE FROM Ab01 WHERE ab01id BETWEEN 56001 AND 56099",
				"DELETE FROM Db21 WHERE db21id BETWEEN 56001 AND 56099", "DELETE FROM Ab50 WHERE ab50id BETWEEN 56001 AND 56099",
				"DELETE FROM Aa50 WHERE aa50id BETWEEN 56001 AND 56099", "DELETE FROM Ab36 WHERE ab36id BETWEEN 56001 AND 56099",
				"DELETE FROM Ab35 WHERE ab35id BETWEEN 56001 AND 56099", "DELETE FROM Ab49 WHERE ab49id BETWEEN 56001 AND 56099",
				"DELETE FROM Ab15 WHERE ab15id BETWEEN 56001 AND 56099", "DELETE FROM Ab40 WHERE ab40id BETWEEN 56001 AND 56099", "DELETE FROM Da10 WHERE da10id BETWEEN 56001 AND 56099",
				"DELETE FROM Ab80 WHERE ab80id BETWEEN 56001 AND 56099", "DELETE FROM Aa80 WHERE aa80id BETWEEN 56001 AND 56099");
	}

	/** An open cash control 56001 of account ZSCX by MASTER since today with its opening entry of 100,00 in ZS DINHEIRO (spvscnCriaDados first). */
	public static void spvscnAbreCaixa() throws Exception {
		executaSql("INSERT INTO Da60 (da60id, aa65, da60ctac, da60user, da60dta, da60hra) VALUES (56001, 1, 56001, 1, CURRENT_DATE, '00:00:01')",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da11codlct) VALUES (56001, 1, 56001, CURRENT_DATE, 0, 100, 'ZS ABERTURA', 56001)",
				"INSERT INTO Da112 (da112id, da11, ab15, da112conc, da112valor, da112dtemis, da112dtvcto) VALUES (56001, 56001, 56001, 0, 100, CURRENT_DATE, CURRENT_DATE)",
				"INSERT INTO Da601 (da601id, da601cc, da601data, da601hora, da601lcto) VALUES (56001, 56001, CURRENT_DATE, '00:00:01', 56001)");
	}

	/**
	 * In the sale's closing (SPV0203, after spvscnCriaDados and the tests' payment form ZS79 A VISTA): pays the whole with that form (OK), closes the
	 * sale and answers the customer's CPF (52998224725) with Enter in its dialog.
	 */
	public static void spvEncerraAVista(sam.cliente.swing.tarefas.spv.SPV0203 fechamento) throws Exception {
		spvPaga(fechamento, "ZS79 A VISTA", null, null);
		spvEncerraComCpf(fechamento);
	}

	/** In the closing (SPV0203): a payment row of the form whose name shows the text, in vezes instalments (null: the form's own count), of the value typed (null: what is left), with OK. */
	public static void spvPaga(sam.cliente.swing.tarefas.spv.SPV0203 fechamento, String forma, Integer vezes, String valor) throws Exception {
		javax.swing.JComboBox<?> cmb = campo(fechamento, "cmbFormaPgto");
		Object[] item = new Object[1];
		espera(() -> {
			for (int i = 0; i < cmb.getItemCount(); i++) if (String.valueOf(cmb.getItemAt(i)).contains(forma)) return (item[0] = cmb.getItemAt(i)) != null;
			return false;
		});
		escolheNoCombo(fechamento, "cmbFormaPgto", item[0]);
		if (vezes != null) {
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger n = campo(fechamento, "txtNVezes");
			espera(n::isEnabled);
			digitaESai(n, String.valueOf(vezes));
		}
		if (valor != null) digitaESai(campo(fechamento, "txtValor"), valor);
		Spread formas = campo(fechamento, "sprFormasPgto");
		int linhas = emEdt(formas::getRowCount);
		clica(campo(fechamento, "btnOk"));
		espera(() -> formas.getRowCount() == linhas + 1);
	}

	/** In the closing (SPV0203), paid: Encerrar, and the customer's CPF typed in its dialog with Enter. */
	public static void spvEncerraComCpf(sam.cliente.swing.tarefas.spv.SPV0203 fechamento) throws Exception {
		clica(campo(fechamento, "btnEncerrar"));
		Window ni = janela(Class.forName("sam.cliente.swing.tarefas.spv.SPV0203$DialogoNI").asSubclass(Window.class));
		TextFieldString txtNI = campo(ni, "txtNI");
		escreve(ni, "txtNI", "52998224725");
		SwingUtilities.invokeLater(() -> txtNI.dispatchEvent(new java.awt.event.KeyEvent(txtNI, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				java.awt.event.KeyEvent.VK_ENTER, '\n')));
	}

	// sge: helpers of the tests of the expedition's loads

	/**
	 * Expedition test data (ids 70200-70299) over the invoicing documents of criaDocumentosSrf (32901 and 32902, company 1): the grouping
	 * ZH (TESTE AGRUP CARGAS, system GA) of company 1 and the vehicle ZV70 (TESTE CAMINHAO, plate ZZZ7000).
	 */
	public static void sgeCriaDados() throws Exception {
		sgeApagaDados();
		criaDocumentosSrf();
		executaSql("INSERT INTO Aa90 (aa90id, aa90codigo, aa90nome, aa90sistema) VALUES (70200, 'ZH', 'TESTE AGRUP CARGAS', 'GA')",
				"INSERT INTO Aa901 (aa901id, aa901, aa65) VALUES (70200, 70200, 1)",
				"INSERT INTO Aa85 (aa85id, aa85codigo, aa85nome, aa85placa, aa85motorista) VALUES (70200, 'ZV70', 'TESTE CAMINHAO', 'ZZZ7000', 'MOTORISTA ZZ')");
	}

	/**
	 * Load 70201 (number 1, created today, driver MOTORISTA ZZ) of the grouping and vehicle of sgeCriaDados with both documents (ga102 70201
	 * and 70202, entrega 0); checkOut: checked out today; aprovado: its check-out approved; checkIn: checked in today with both documents
	 * delivered (entrega 1, delivery today).
	 */
	public static void sgeCriaCarga(boolean checkOut, boolean aprovado, boolean checkIn) throws Exception {
		executaSql("INSERT INTO Ga10 (ga10id, ga10agrup, ga10veiculo, ga10num, ga10datacria, ga10motorista, ga10dataout, ga10horaout, ga10kmout, ga10dtaprovout, ga10datain, ga10horain) VALUES "
				+ "(70201, 70200, 70200, 1, CURRENT_DATE, 'MOTORISTA ZZ', " + (checkOut ? "CURRENT_DATE, '08:00', 1000" : "NULL, NULL, NULL") + ", "
				+ (aprovado ? "now()" : "NULL") + ", " + (checkIn ? "CURRENT_DATE, '18:00'" : "NULL, NULL") + ")",
				"INSERT INTO Ga102 (ga102id, ga102ga10, ga102ea01, ga102entrega) VALUES (70201, 70201, 32901, " + (checkIn ? 1 : 0) + "), (70202, 70201, 32902, " + (checkIn ? 1 : 0) + ")");
		if (checkIn) executaSql("UPDATE Ea01 SET ea01dtentrega = CURRENT_DATE WHERE ea01id IN (32901, 32902)");
	}

	/**
	 * Approves load 70201's check-out in SGE1011 opened from the menu, as the approving user of the first row (the one whose Ga104 awaits):
	 * the user chosen, Mostrar, the load listed, Aprovar confirmed; the task is closed.
	 */
	public static void sgeAprovaCheckOut() throws Exception {
		sam.cliente.swing.tarefas.sge.SGE1011 tela = abreTarefa("sam.cliente.swing.tarefas.sge.SGE1011");
		try {
			Spread usuarios = campo(tela, "sprUsuarios");
			Spread cargas = campo(tela, "sprCargas");
			espera(() -> usuarios.getRowCount() == 1);
			clicaLinha(usuarios, 0);
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> cargas.getRowCount() == 1);
			assertEquals(70201L, (long) cargas.getValorLong(0, "ga10id"));
			clica((Button) campo(tela, "btnAprovar"));
			assertEquals("Confirma execução deste processo?", respondeMensagem(0));
			assertEquals("Processo executado com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Deletes what sgeCriaDados, sgeCriaCarga and the tests put under the grouping ZH, and the documents of criaDocumentosSrf. */
	public static void sgeApagaDados() throws Exception {
		executaSql("DELETE FROM Ga1021 WHERE ga1021docum IN (SELECT ga102id FROM Ga102 WHERE ga102ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = 70200))",
				"DELETE FROM Ga1022 WHERE ga1022docum IN (SELECT ga102id FROM Ga102 WHERE ga102ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = 70200))",
				"DELETE FROM Ga102 WHERE ga102ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = 70200)",
				"DELETE FROM Ga101 WHERE ga101ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = 70200)",
				"DELETE FROM Ga103 WHERE ga103ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = 70200)",
				"DELETE FROM Ga104 WHERE ga104ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = 70200)",
				"DELETE FROM Ga10 WHERE ga10agrup = 70200", "DELETE FROM Aa85 WHERE aa85id = 70200", "DELETE FROM Aa901 WHERE aa901id = 70200",
				"DELETE FROM Aa90 WHERE aa90id = 70200", "DELETE FROM Aa301 WHERE aa301id = 70200");
		apagaDocumentosSrf();
	}

	// sfp/srh: the payroll script its calculation tests share

	/**
	 * A payroll script over criaFolhaSFP's events (ids 63130-63131): script ZZ63 (ab86 63130) with the events ZZ01 (formula: ref 30, value the
	 * salary) and ZZ02 (formula: ref 9, value 9% of the first event's value), neither apportioned among cost centres.
	 */
	public static void criaRoteiroSFP() throws Exception {
		limpaRoteiroSFP();
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab86.class, sam.vo.cgs.Ab861.class);
		executaSql("INSERT INTO ab041 (ab041id, ab041nome, ab041textodesenv) VALUES (63130, 'ZZ63FSAL', 'fb011.setFb011ref(new sam.types.Decimal(30)); fb011.setFb011valor(sfpVar.getSalario())')",
				"INSERT INTO ab041 (ab041id, ab041nome, ab041textodesenv) VALUES (63131, 'ZZ63FINSS',"
						+ " 'fb011.setFb011ref(new sam.types.Decimal(9)); fb011.setFb011valor(sfpVar.getFb011s().get(0).getFb011valor().multiply(new sam.types.Decimal(\"0.09\")).round(2))')",
				"UPDATE ab93 SET ab93formula = 63130 WHERE ab93id = 36001", "UPDATE ab93 SET ab93formula = 63131 WHERE ab93id = 36002",
				"UPDATE ab93 SET ab93baserat = 0, ab93rat = 0 WHERE ab93id IN (36001, 36002)",
				"INSERT INTO ab86 (ab86id, aa65, ab86codigo, ab86descr) VALUES (63130, 1, 'ZZ63', 'TESTE ROTEIRO SFP 63')",
				"INSERT INTO ab861 (ab861id, " + dono + ", ab861seq, ab93) VALUES (63130, 63130, 1, 36001)",
				"INSERT INTO ab861 (ab861id, " + dono + ", ab861seq, ab93) VALUES (63131, 63130, 2, 36002)");
	}

	public static void limpaRoteiroSFP() throws Exception {
		executaSql("DELETE FROM ab861 WHERE ab861id IN (63130, 63131)", "DELETE FROM ab86 WHERE ab86id = 63130",
				"UPDATE ab93 SET ab93formula = NULL WHERE ab93formula IN (63130, 63131)", "DELETE FROM ab041 WHERE ab041id IN (63130, 63131)");
	}

	/**
	 * SFP1001 (Cálculo de Férias Individuais) opened from the menu on worker 36001 (his next acquisition period, 30 days' right) with the payment date
	 * typed and, when given, the enjoyment's start, waiting then until the vacation script's (ROTEIROFERIAS) events are valued (the salary first).
	 */
	public static sam.cliente.swing.tarefas.sfp.SFP1001 sfpAbreFerias(java.util.Date pagamento, java.util.Date inicioGozo) throws Exception {
		sam.cliente.swing.tarefas.sfp.SFP1001 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP1001");
		escolheId(tela, "controleAb83", 36001L);
		focaEm(campo(tela, "btnGravar"));
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb83Trab")).getTextField());
		sam.cliente.swing.kernel.componentes.text.TextFieldInteger direito = campo(tela, "txtFb10DiasDireito");
		espera(() -> Integer.valueOf(30).equals(direito.getValorInteger()));
		preencheCampos(tela, "txtFb10DataPagamento", pagamento);
		if (inicioGozo != null) {
			digitaData(tela, "txtFb10PeriodoGozoIni", inicioGozo);
			perdeFoco(((sam.cliente.swing.kernel.componentes.compostos.TextFieldData) campo(tela, "txtFb10DataNotSaida")).getTextField());
			Spread valores = campo(tela, "sprValoresFerias");
			espera(() -> valores.getRowCount() > 0 && valores.getValorDecimal(0, "Valor").signum() > 0);
		}
		return tela;
	}

	/**
	 * sfp: worker 36001's vacation calculated in SFP1001 (sfpAbreFerias) with the payment date and the enjoyment's start, once the script's events (as many as
	 * given) are valued, and saved ("Férias gravadas com sucesso.").
	 */
	public static void sfpGravaFerias(java.util.Date pagamento, java.util.Date inicioGozo, int eventos) throws Exception {
		sam.cliente.swing.tarefas.sfp.SFP1001 tela = sfpAbreFerias(pagamento, inicioGozo);
		try {
			Spread valores = campo(tela, "sprValoresFerias");
			espera(() -> valores.getRowCount() == eventos && valores.getValorDecimal(eventos - 1, "Valor") != null && valores.getValorDecimal(eventos - 1, "Valor").signum() > 0);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação de férias?", respondeMensagem(0));
			assertEquals("Férias gravadas com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The termination cause Z8 (ab94 83000: script ZZ63 of criaRoteiroSFP, 30 days' notice, fine 40%) and the union ZZ8 (ab96 83000) of worker 36001 that SFP2001 asks. */
	public static void sfpCriaCausaRescisao() throws Exception {
		executaSql("INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (83000, 1, 'ZZ8', 'TESTE SINDICATO SFP 2001')",
				"UPDATE ab83 SET ab83sindsindical = 83000 WHERE ab83id = 36001",
				"INSERT INTO ab94 (ab94id, aa65, ab94codigo, ab94nome, ab94dai, ab94pagfer, ab94recfgts, ab94saquefgts, ab94multa, ab86)"
						+ " VALUES (83000, 1, 'Z8', 'TESTE CAUSA SFP 2001', 30, 1, 0, '01', 40, 63130)");
	}

	public static void sfpApagaCausaRescisao() throws Exception {
		executaSql("UPDATE ab83 SET ab83sindsindical = NULL WHERE ab83sindsindical = 83000", "DELETE FROM ab94 WHERE ab94id = 83000", "DELETE FROM ab96 WHERE ab96id = 83000");
	}

	/**
	 * SFP2001 (Cálculo de Rescisão) opened from the menu with worker 36001's termination on the date by cause Z8 (sfpCriaCausaRescisao), waiting until
	 * its script's two events are shown valued (after the rows that come before them).
	 */
	public static sam.cliente.swing.tarefas.sfp.SFP2001 sfpAbreRescisao(java.util.Date data) throws Exception {
		sam.cliente.swing.tarefas.sfp.SFP2001 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP2001");
		// the screen opens in the worker field; from there Tab leads to the termination date
		TextFieldNavegacao trabalhador = campo(tela, "nvgAb83Trabalhador");
		espera(() -> trabalhador.getTextField().isFocusOwner());
		escolheId(tela, "controleAb83Trab", 36001L);
		digitaData(tela, "txtFb20DataRescisao", data);
		escolheId(tela, "controleAb94Causa", 83000L);
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao roteiro = campo(tela, "controleAb86Roteiro");
		espera(() -> roteiro.getObjeto() != null);
		Spread valores = campo(tela, "sprValores");
		mostraAbaDe(valores);
		espera(() -> valores.getRowCount() >= 2);
		return tela;
	}

	/**
	 * Moves the focus to the grid before choosing its row: a screen that reloads its grid when the lookup field loses the focus would otherwise
	 * reload it, and lose the row chosen, when the confirmation dialog takes the focus.
	 */
	public static void focaEClicaLinha(javax.swing.JTable tabela, int linha) throws Exception {
		esperaFoco(tabela);
		espera(() -> tabela.getRowCount() > linha);
		clicaLinha(tabela, linha);
	}

	/**
	 * Gives the focus to a component that reacts to nothing (a button): the screens that recompute on leaving a field would otherwise
	 * recompute, and clear what the test typed, when a progress or confirmation dialog takes the focus from that field.
	 */
	public static void focaEm(java.awt.Component c) throws Exception {
		esperaFoco(c);
	}

	// scc, sap: helpers of the commission (scc) and depreciation (sap) tests

	/**
	 * Commission rows of the scc tests (ids 67001-67099): representative Z9R01 (posts commissions, to the financial and accounting
	 * modules) and customer Z9C01, document type Z9D, the financial document 67001 of the customer (1000, issued 10/03/2096, due
	 * 10/04/2096, representative 0 Z9R01 at 5%) and, when comDocumento, its commission document 67001 (base 1000, 5%, 50, credit
	 * 10/04/2096, not calculated).
	 */
	public static void sccCriaComissoes(boolean comDocumento) throws Exception {
		sccApagaComissoes();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (67001, 'Z9 REP CALC', 'Z9 REPRESENTANTE CALCULO', '00000000000'), (67002, 'Z9 CLI COM', 'Z9 CLIENTE COMISSAO', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep, ab80cli, ab80rscclcto, ab80rsccscf, ab80rsccsgc, ab80rsccpv) VALUES (67001, 1, 'Z9R01', 67001, 1, 0, 1, 1, 1, 0), "
						+ "(67002, 1, 'Z9C01', 67002, 0, 1, 0, 0, 0, 0)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (67001, 1, 'Z9D', 'Z9 DUPLICATA COMISSAO', 0, '99', 0, 0)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02quita, da02num, da02parcela, da02tipo, da02ent, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, "
						+ "da02valor, da02rep0, da02txcomis0) VALUES (67001, 1, 0, 0, 0, 67001, '1', 67001, 67002, '2096-03-10', '2096-03-10', '2096-04-10', '2096-04-10', 1000, 67001, 5)");
		if (comDocumento) {
			executaSql("INSERT INTO Dc04 (dc04id, aa65, dc04rep, dc04doc, dc04seq, dc04bccomis, dc04txcomis, dc04vlrcomis, dc04dtcredito, dc04vlr0) "
					+ "VALUES (67001, 1, 67001, 67001, '1', 1000, 5, 50, '2096-04-10', 1000)");
		}
	}

	/** Deletes what sccCriaComissoes creates and what the commission tasks made from it (documents, calculations, entries, lots). */
	public static void sccApagaComissoes() throws Exception {
		executaSql("DELETE FROM Eb071 WHERE ab80 = 67001 OR eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote LIKE 'Z9%')", "DELETE FROM Eb07 WHERE eb07lote LIKE 'Z9%'",
				"DELETE FROM Dc04 WHERE dc04rep = 67001 OR dc04doc = 67001", "DELETE FROM Dc03 WHERE dc03rep = 67001", "DELETE FROM Dc02 WHERE dc02rep = 67001",
				"DELETE FROM Da02 WHERE da02ent IN (67001, 67002)", "DELETE FROM Ab805 WHERE ab80 = 67001", "DELETE FROM Ab15 WHERE ab15id = 67001",
				"DELETE FROM Ab80 WHERE ab80id IN (67001, 67002)", "DELETE FROM Aa80 WHERE aa80id IN (67001, 67002)");
	}

	/**
	 * Fixed-asset rows of the sap tests (ids 67001-67099): accounts 99670010011-99670010016 (depreciation expense and accumulated,
	 * gain debit/credit), classifications Z9CL001 and Z9CL002 with them, cost centre Z9CC001, and the asset Z9BEM01 (Z9 MAQUINA)
	 * immobilized on 15/01/2020 in Z9CL001 (value 1200, fiscal and corporate rate 10%: 10 a month).
	 */
	public static void sapCriaBem() throws Exception {
		sapApagaBem();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
				+ "(67011, 1, '99670010011', 'Z9 DESPESA DEPRECIACAO', 67011, 0, 0, 0, 0, 0), (67012, 1, '99670010012', 'Z9 DEPRECIACAO ACUMULADA', 67012, 0, 0, 0, 0, 0), "
				+ "(67013, 1, '99670010013', 'Z9 BENS', 67013, 0, 0, 0, 0, 0), (67014, 1, '99670010014', 'Z9 GANHO AVALIACAO', 67014, 0, 0, 0, 0, 0), "
				+ "(67015, 1, '99670010015', 'Z9 RESERVA AVALIACAO', 67015, 0, 0, 0, 0, 0)",
				"INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome, ec01ctabem, ec01ctadd, ec01ctada, ec01ctadvg, ec01ctacvg) VALUES "
						+ "(67001, 1, 'Z9CL001', 'Z9 MAQUINAS', 67013, 67011, 67012, 67014, 67015), (67002, 1, 'Z9CL002', 'Z9 EQUIPAMENTOS', 67013, 67011, 67012, 67014, 67015)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (67001, 1, 'Z9CC001', 'Z9 CENTRO PATRIMONIO')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25aquis) VALUES (67001, 1, 'Z9BEM01', 'Z9 MAQUINA', '2020-01-15')",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03dtimobs, ec03vo, ec03va, ec03vas, ec03vj, ec03vcf, ec03vb, ec03txdepr, ec03txdeprs) "
						+ "VALUES (67001, 1, 67001, '2020-01-15', '2020-01-15', 1200, 1200, 1200, 0, 0, 0, 10, 10)",
				"INSERT INTO Ec032 (ec032id, ec032, ec032ano, ec032mes, ec01, ab20) VALUES (67001, 67001, 2020, 1, 67001, 67001)");
	}

	/** sapCriaBem's asset immobilized on 10/01/2099 with its whole schedule as SAP0103 plans it (120 months of 10 from January 2099): SAP1009Test, SAP1005Test. */
	public static void sapCriaBemPlanejado() throws Exception {
		sapCriaBem();
		executaSql("UPDATE Ec03 SET ec03dtimob = '2099-01-10', ec03dtimobs = '2099-01-10' WHERE ec03id = 67001",
				"INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) SELECT nextval('ec_sequence'), 67001, 2099 + m / 12, m % 12 + 1, 10, 10 "
						+ "FROM generate_series(0, 119) m");
	}

	/** Deletes what sapCriaBem creates and what the fixed-asset tasks made from it (depreciations, postings, evaluations, lots Z9.., assets Z9BEM.. and 99670..). */
	public static void sapApagaBem() throws Exception {
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote LIKE 'Z9%') OR eb071ctadeb BETWEEN 67011 AND 67015 OR eb071ctacred BETWEEN 67011 AND 67015",
				"DELETE FROM Eb07 WHERE eb07lote LIKE 'Z9%'", "DELETE FROM Ec02 WHERE ec02lote LIKE 'Z9%'",
				"DELETE FROM Ec031 WHERE ec031 IN (SELECT ec03id FROM Ec03 WHERE ec03bem IN (SELECT ab25id FROM Ab25 WHERE (ab25codigo LIKE 'Z9BEM%' OR ab25codigo LIKE '99670%')))",
				"DELETE FROM Ec032 WHERE ec032 IN (SELECT ec03id FROM Ec03 WHERE ec03bem IN (SELECT ab25id FROM Ab25 WHERE (ab25codigo LIKE 'Z9BEM%' OR ab25codigo LIKE '99670%')))",
				"DELETE FROM Ec033 WHERE ec033 IN (SELECT ec03id FROM Ec03 WHERE ec03bem IN (SELECT ab25id FROM Ab25 WHERE (ab25codigo LIKE 'Z9BEM%' OR ab25codigo LIKE '99670%')))",
				"DELETE FROM Ec03 WHERE ec03bem IN (SELECT ab25id FROM Ab25 WHERE (ab25codigo LIKE 'Z9BEM%' OR ab25codigo LIKE '99670%'))", "DELETE FROM Ab25 WHERE (ab25codigo LIKE 'Z9BEM%' OR ab25codigo LIKE '99670%')",
				"DELETE FROM Ab20 WHERE ab20id = 67001", "DELETE FROM Ec01 WHERE ec01id IN (67001, 67002)", "DELETE FROM Ab21 WHERE ab21id BETWEEN 67011 AND 67015");
	}

	/** sap: SAP0601 opened from the menu depreciates and posts the months refInicial-refFinal (yyyy-MM-dd) into the lot Z9DEPR (existing: reused), its questions and notice answered. */
	public static void sapDeprecia(String refInicial, String refFinal, boolean loteExiste) throws Exception {
		Window tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0601");
		try {
			periodo(tela, "txtRefInicial", "txtRefFinal", refInicial, refFinal);
			escreve(tela, "txtNomeLote", "Z9DEPR");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a contabilização da depreciação?", respondeMensagem(0));
			if (loteExiste) assertEquals("Lote já existe. Deseja reutilizá-lo?", respondeMensagem(0));
			assertEquals("Contabilização da depreciação efetuada com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** sap: in SAP0401 (tela) chooses the immobilization ec03id and types its write-off's date, value and reason. */
	public static void sapEscolheBaixa(Object tela, long ec03id, java.util.Date data, String valor, String motivo) throws Exception {
		escolheId(tela, "controleEc03Bem", ec03id);
		digitaData(tela, "txtdataBaixa", data);
		digitaESai(campo(tela, "txtEc03vb"), valor);
		digitaESai(campo(tela, "txtAb25MotivoBaixa"), motivo);
	}

	/** sap: SAP0401 opened from the menu writes the immobilization ec03id off (sapEscolheBaixa, Apurar, Gravar, its question and notice answered); the result worked out (Resultado Final). */
	public static sam.types.Decimal sapBaixa(long ec03id, java.util.Date data, String valor, String motivo) throws Exception {
		Window tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0401");
		try {
			sapEscolheBaixa(tela, ec03id, data, valor, motivo);
			clica((Button) campo(tela, "btnApurar"));
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal custo = campo(tela, "txtCustoLiquido"), resultado = campo(tela, "txtResultadoFinal");
			espera(() -> custo.getValorDecimal() != null && custo.getValorDecimal().signum() != 0);
			sam.types.Decimal apurado = emEdt(resultado::getValorDecimal);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Deseja gravar os valores apurados?", respondeMensagem(0));
			assertEquals("Gravação realizada com sucesso!", respondeMensagem(0));
			return apurado;
		} finally {
			emEdt(tela::dispose);
		}
	}

	// spp: helpers of the tests of module spp

	/**
	 * Types a code into a navigation field and leaves it as the user does: the field is given the keyboard focus (a field before it that
	 * keeps it fails the test), its record is looked up, then the keyboard focus moves on to the component given (null: the next one),
	 * so the field's focus-lost handlers (its own and the screen's) run before this returns.
	 */
	public static void navegaESai(TextFieldNavegacao nvg, String codigo, java.awt.Component proximo) throws Exception {
		esperaFoco(nvg.getTextField());
		digita(nvg.getTextField(), codigo);
		if (proximo != null) {
			esperaFoco(proximo);
		} else {
			perdeFoco(nvg.getTextField());
		}
	}

	/** Presses the key (a key code, no modifier) on the component as a user does: the component gets the keyboard focus, then the key is pressed and released, without waiting. */
	public static void tecla(java.awt.Component c, int codigo) throws Exception {
		esperaFoco(c);
		SwingUtilities.invokeLater(() -> {
			c.dispatchEvent(new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo, java.awt.event.KeyEvent.CHAR_UNDEFINED));
			c.dispatchEvent(new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, codigo, java.awt.event.KeyEvent.CHAR_UNDEFINED));
		});
	}

	/** Gives the keyboard focus to the component and waits until it has it and the focus events have run. */
	public static void esperaFoco(java.awt.Component c) throws Exception {
		if (!emEdt(c::isShowing)) fail("O componente não está visível: " + (c.getName() != null ? c.getName() : c.getClass().getSimpleName()));
		if (!daOFoco(c)) cliqueDoMouse(c);
		for (int i = 0; i < 50 && !emEdt(c::isFocusOwner); i++) Thread.sleep(100);
		// a field before it that keeps the focus (its check refused its value), or a window over it
		if (!emEdt(c::isFocusOwner)) fail("O componente não recebeu o foco: " + (c.getName() != null ? c.getName() : c.getClass().getSimpleName()) + "; o foco está em "
				+ emEdt(() -> {
					java.awt.Component dono = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
					return dono == null ? "nenhum componente" : dono.getClass().getSimpleName() + (dono instanceof javax.swing.text.JTextComponent ? " \"" + ((javax.swing.text.JTextComponent) dono).getText() + "\"" : "");
				}));
		emEdt(() -> {
		});
	}

	/**
	 * spp: on top of criaDadosSpp, activity ZZA (ZZ ATIVIDADE SPP) of sub-document 52001 with one time entry on 2098-03-10 from 08:00 to 09:30
	 * of classification ZZC (kind 0) by MASTER. Ids 66001.
	 */
	public static void sppCriaApontamentos() throws Exception {
		executaSql("INSERT INTO Ab77 (ab77id, aa65, ab77codigo, ab77descr, ab77tipo) VALUES (66001, 1, 'ZZC', 'ZZ CLASSIFICACAO', 0)",
				"INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr) VALUES (66001, 1, 'ZZA', 'ZZ ATIVIDADE SPP')",
				"INSERT INTO Ba1113 (ba1113id, ba1113, ab71, ba1113seq) VALUES (66001, 52001, 66001, 1)",
				"INSERT INTO Ba11131 (ba11131id, ba1113, ab77, aa30, ba11131data, ba11131hi, ba11131hf) VALUES (66001, 66001, 66001, 1, '2098-03-10', '08:00', '09:30')");
	}

	/** spp: removes what sppCriaApontamentos inserted and the time entries made on its activity. */
	public static void sppApagaApontamentos() throws Exception {
		executaSql("DELETE FROM Ba11131 WHERE ba1113 = 66001 OR ba11131id = 66001", "DELETE FROM Ba1113 WHERE ba1113id = 66001", "DELETE FROM Ab71 WHERE ab71id = 66001",
				"DELETE FROM Ab77 WHERE ab77id = 66001");
	}

	/** spp: waits for the report preview a print button opened (an error window fails the test) and returns its text as textoRelatorio does; the preview is closed. */
	public static String sppRelatorioExibido() throws Exception {
		sam.cliente.swing.kernel.componentes.tela.ReportView w = janela(sam.cliente.swing.kernel.componentes.tela.ReportView.class);
		Object visualizador = campo(w, "view");
		net.sf.jasperreports.engine.JasperPrint print = campo(visualizador, "print");
		emEdt(w::dispose);
		return textoRelatorio(print);
	}

	/** spp: on top of criaDadosSpp, resource ZZR (ZZ RECURSO SPP) holding 3 hours of sub-document 52001 from 2098-03-10 08:00 (capacity positions 860720-860722). Ids 66001. */
	public static void sppCriaCapacidade() throws Exception {
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (66001, 1, 'ZZR', 'ZZ RECURSO SPP')",
				"INSERT INTO Ab72 (ab72id, aa65, ab72bem) VALUES (66001, 1, 66001)",
				"INSERT INTO Ba1114 (ba1114id, ba111, ab72, ba1114seq) VALUES (66001, 52001, 66001, 1)",
				"INSERT INTO Ba15 (ba15id, ba1114, ab72, ba15inicio, ba15tempo) VALUES (66001, 66001, 66001, 860720, 860722)");
	}

	/** spp: removes what sppCriaCapacidade inserted and the time entries made on its resource. */
	public static void sppApagaCapacidade() throws Exception {
		executaSql("DELETE FROM Ba15 WHERE ba15id = 66001", "DELETE FROM Ba11141 WHERE ba1114 = 66001", "DELETE FROM Ba1114 WHERE ba1114id = 66001",
				"DELETE FROM Ab72 WHERE ab72id = 66001", "DELETE FROM Ab25 WHERE ab25id = 66001");
	}

	/** spp: clicks with the mouse the tab of that title (press, release, click on it), as the screens that fill a tab on its click need; waits until the click has run. */
	public static void sppClicaAba(javax.swing.JTabbedPane abas, String titulo) throws Exception {
		java.awt.Rectangle r = emEdt(() -> abas.getBoundsAt(abas.indexOfTab(titulo)));
		SwingUtilities.invokeLater(() -> clicaNoRetangulo(abas, r, 0, 1));
		emEdt(() -> {
		});
	}

	/**
	 * spp: completes the fixture's production document 52001 as SPP0201 stores one (MASTER's, not approved, its process line's level and
	 * sequences) and opens SPP0201 from the menu on it.
	 */
	public static sam.cliente.swing.tarefas.spp.SPP0201 sppAbreDocumento() throws Exception {
		executaSql("UPDATE Ba10 SET ba10aprovdata = NULL, aa30 = 1, ba10ajusteqtfixa = 0 WHERE ba10id = 52001",
				"UPDATE Ba101 SET ba101nivel = '1', ba101seq = 1, ba101seqant = 0, ba101ultproc = 1, ba101adiantamento = 0, ba101incremento = 0, ba101multiplicador = 1, "
						+ "ba101qtprop = 5, ba101formula = 1 WHERE ba101id = 52001");
		return abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0201", 52001L);
	}

	/** spp: the sub-documents made from plan 52010 of sppCriaProducao. */
	public static final String SPP_SUBDOCS_PLANO = "SELECT ba111 FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52010)";

	/**
	 * spp: production as a new user sets it up (ids 52010-52014, parameters 52910-52912): process ZZPP of cost centre ZZCP with activity ZZAT (10 + 50 minutes, standard cost 2) and resource
	 * ZZRP (30 + 90 minutes, standard cost 3), MASTER answering for it; product ZZSPP10 whose composition has that process with 2 of material
	 * ZZSPP11 (moving stock) per unit; 100 of the material in local ZZ801, available status Z9; production document type ZZDO; the SPP
	 * parameters reserving with code ZZ80 into status Z8 and concluding into Z9 (these codes, the local and the parameters only when not there
	 * yet); an open plan (number 52010) whose line has 3 of the product to destine.
	 */
	public static void sppCriaProducao() throws Exception {
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) SELECT 52013, 1, 'Z8', 0 WHERE NOT EXISTS (SELECT 1 FROM Ab54 WHERE ab54codigo = 'Z8')",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) SELECT 52014, 1, 'Z9', 1 WHERE NOT EXISTS (SELECT 1 FROM Ab54 WHERE ab54codigo = 'Z9')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) SELECT 52013, 1, 'ZZ801', 'ZZ LOCAL 1', 0 WHERE NOT EXISTS (SELECT 1 FROM Ab19 WHERE ab19codigo = 'ZZ801')",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) SELECT 52013, 1, 'ZZ80', 'ZZ RESERVA SPP', 0, 0, 0, 0, 0 "
						+ "WHERE NOT EXISTS (SELECT 1 FROM Ab59 WHERE ab59codigo = 'ZZ80')",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) SELECT 52910, 'SPP', 'INIPRODRESENT', 'ZZ80' WHERE NOT EXISTS (SELECT 1 FROM Ab01 WHERE ab01ccp = 'INIPRODRESENT')",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) SELECT 52911, 'SPP', 'INIPRODRESSTAT', 'Z8' WHERE NOT EXISTS (SELECT 1 FROM Ab01 WHERE ab01ccp = 'INIPRODRESSTAT')",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) SELECT 52912, 'SPP', 'FIMPRODSTAT', 'Z9' WHERE NOT EXISTS (SELECT 1 FROM Ab01 WHERE ab01ccp = 'FIMPRODSTAT')",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (52012, 1, 'ZZDO', 'ZZ DOC PROCESSO', 0, '99', 0, 0)",
				"INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr, ab71cpadrao) VALUES (52010, 1, 'ZZAT', 'ZZ ATIVIDADE PROCESSO', 2)",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (52010, 1, 'ZZRP', 'ZZ RECURSO PROCESSO')",
				"INSERT INTO Ab72 (ab72id, aa65, ab72bem, ab72cpadrao) VALUES (52010, 1, 52010, 3)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (52010, 1, 'ZZCP', 'ZZ CENTRO PROCESSO')",
				"INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr, ab73cc) VALUES (52010, 1, 'ZZPP', 'ZZ PROCESSO COMPLETO', 52010)",
				"INSERT INTO Ab731 (ab731id, ab731, ab71, ab731seq, ab731seqant, ab731setup, ab731tempo, ab731func) VALUES (52010, 52010, 52010, 1, 0, 10, 50, 1)",
				"INSERT INTO Ab732 (ab732id, ab732, ab72, ab732seq, ab732seqant, ab732setup, ab732tempo) VALUES (52010, 52010, 52010, 1, 0, 30, 90)",
				"INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (52010, 52010, 1)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (52010, 'ZZ PRODUTO PROCESSO', 'ZZ PRODUTO PROCESSO'), (52011, 'ZZ MATERIAL PROCESSO', 'ZZ MATERIAL PROCESSO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50movest) VALUES (52010, 1, 1, 'ZZSPP10', 52010, 'UN', 0, 1), (52011, 1, 0, 'ZZSPP11', 52011, 'UN', 0, 1)",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (52010, 1, 52010, 1)",
				"INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq, ab761seqant, ab761ultproc, ab761adiantamento, ab761incremento, ab761multiplicador) VALUES (52010, 52010, 52010, 1, 0, 1, 0, 0, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (52010, 52010, 52011, 1, 2)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (52010, 1, 52011, (SELECT min(ab19id) FROM Ab19 WHERE ab19codigo = 'ZZ801'), "
						+ "(SELECT min(ab54id) FROM Ab54 WHERE ab54codigo = 'Z9'), 100)",
				"INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 52010, 52010, CURRENT_DATE, 'ZZ PLANO PROCESSO', 0, 0, 0)",
				"INSERT INTO Ba011 (ba011id, ba011plano, ba011linha, ab76, ba011nl, ba011destprod) VALUES (52010, 52010, 1, 52010, 3, 0)");
	}

	/** spp: removes what sppCriaProducao inserted and what production made from plan 52010 (documents, batch, sub-documents, capacities, stock postings). */
	public static void sppApagaProducao() throws Exception {
		String docs = "SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52010", linhas = "SELECT ba101id FROM Ba101 WHERE ba10 IN (" + docs + ")";
		String recursos = "SELECT ba1114id FROM Ba1114 WHERE ba111 IN (" + SPP_SUBDOCS_PLANO + ")";
		executaSql("DELETE FROM Ba15 WHERE ab72 = 52010", "DELETE FROM Ba11141 WHERE ba1114 IN (" + recursos + ")", "DELETE FROM Ba1114 WHERE ba1114id IN (" + recursos + ")",
				"DELETE FROM Ba1111 WHERE ba1111 IN (" + SPP_SUBDOCS_PLANO + ")", "DELETE FROM Ba1112 WHERE ba1112 IN (" + SPP_SUBDOCS_PLANO + ")",
				"DELETE FROM Ba1113 WHERE ba1113 IN (" + SPP_SUBDOCS_PLANO + ")",
				"DELETE FROM Ba11 WHERE ba11id IN (SELECT ba111batch FROM Ba111 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + "))",
				"DELETE FROM Ba111 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")", "DELETE FROM Ba1011 WHERE ba1011 IN (" + linhas + ")",
				"DELETE FROM Ba1012 WHERE ba1012 IN (" + linhas + ")", "DELETE FROM Ba1013 WHERE ba1013 IN (" + linhas + ")", "DELETE FROM Ba101 WHERE ba10 IN (" + docs + ")",
				"DELETE FROM Ba102 WHERE ba102 IN (" + docs + ")",
				"DELETE FROM Ba10 WHERE ba10itemplano = 52010 OR ba10tipo = 52012", "DELETE FROM Ba011 WHERE ba011id = 52010", "DELETE FROM Ba01 WHERE ba01id = 52010",
				"DELETE FROM Bc02 WHERE bc02item IN (52010, 52011)", "DELETE FROM Bc03 WHERE ab50 IN (52010, 52011)", "DELETE FROM Ab7611 WHERE ab7611id = 52010",
				"DELETE FROM Ab761 WHERE ab761id = 52010", "DELETE FROM Ab76 WHERE ab76id = 52010", "DELETE FROM Ab50 WHERE ab50id IN (52010, 52011)",
				"DELETE FROM Aa50 WHERE aa50id IN (52010, 52011)", "DELETE FROM Ab733 WHERE ab733id = 52010", "DELETE FROM Ab732 WHERE ab732id = 52010",
				"DELETE FROM Ab731 WHERE ab731id = 52010", "DELETE FROM Ab73 WHERE ab73id = 52010", "DELETE FROM Ab20 WHERE ab20id = 52010", "DELETE FROM Ab72 WHERE ab72id = 52010",
				"DELETE FROM Ab25 WHERE ab25id = 52010", "DELETE FROM Ab71 WHERE ab71id = 52010", "DELETE FROM Ab15 WHERE ab15id = 52012",
				"DELETE FROM Ab01 WHERE ab01id BETWEEN 52910 AND 52912", "DELETE FROM Ab59 WHERE ab59id = 52013", "DELETE FROM Ab19 WHERE ab19id = 52013",
				"DELETE FROM Ab54 WHERE ab54id IN (52013, 52014)");
	}

	/** spp: in SPP0103 (open) processes plan 52010 of sppCriaProducao into documents of type ZZDO that start production with "3-Somente Reservar Estoque". */
	public static void sppProcessaPlanoReservando(sam.cliente.swing.tarefas.spp.SPP0103 tela) throws Exception {
		faixa(tela, "controleBa01numInicial", "controleBa01numFinal", 52010L);
		marca(tela, true, "rdoIniciarProducao");
		escolheNoCombo(tela, "cmbAcao", "3-Somente Reservar Estoque");
		escolheId(tela, "controleAb15", 52012L);
		clica(tela.getBtnProcessar());
		org.junit.Assert.assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Processo executado com sucesso!", respondeMensagem(0));
	}

	/** spp: in SPP0601 (open) shows the sub-documents of type ZZDO and starts the reserved one of plan 52010 ("4-Somente Iniciar Produção"), the others left alone. */
	public static void sppIniciaProducaoReservada(sam.cliente.swing.tarefas.spp.SPP0601 tela) throws Exception {
		int subDoc = Integer.parseInt(valorSql("SELECT ba111num FROM Ba111 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")"));
		escolheId(tela, "controleAb15codigoDocProd", 52012L);
		clica(tela.getBtnMostrarSubDocumentos());
		Spread subDocs = tela.getSprSubDocs();
		espera(() -> {
			for (int i = 0; i < subDocs.getRowCount(); i++) if (Integer.valueOf(subDoc).equals(subDocs.getValorInteger(i, "Sub Doc"))) return true;
			return false;
		});
		int linha = selecionaLinhaSpp(subDocs, "Sub Doc", subDoc);
		int linhas = emEdt(subDocs::getRowCount);
		for (int i = 0; i < linhas; i++) digitaNaCelula(subDocs, i, "Ação", i == linha ? 4 : 0);
		clica(tela.getBtnIniciarProducao());
		org.junit.Assert.assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
	}

	/**
	 * spp: the production of sppCriaProducao processed from its plan (sppProcessaPlanoReservando) and started in SPP0601 (sppIniciaProducaoReservada),
	 * each task opened from the menu (which closes the tasks open); returns the sub-document's number.
	 */
	public static String sppIniciaProducaoDoPlano() throws Exception {
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0103", (sam.cliente.swing.tarefas.spp.SPP0103 t) -> {
			sppProcessaPlanoReservando(t);
			return null;
		});
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0601", (sam.cliente.swing.tarefas.spp.SPP0601 t) -> {
			sppIniciaProducaoReservada(t);
			return null;
		});
		return valorSql("SELECT ba111num FROM Ba111 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")");
	}

	// scv: helpers of the order and document screens (SCV3001, SRF0201)

	/**
	 * Order test data (ids 69001-69009): document type ZZ69P, entity ZZ69 (ZZ CLIENTE SCV), product ZZI69 (ZZ PRODUTO SCV, unit UN, sold
	 * under cost centre ZZ69001 and nature ZZ6900001),
	 * payment condition ZZ69 (ZZ A VISTA) and the calculation parameter ZZ69V (operation 3, sales order) of type ZZ69P, which totals the
	 * value fields 0, 2 and 3 (quantity, unit price, total); the flags these records hold are 0 where not given.
	 */
	public static void scvCriaDadosPedido() throws Exception {
		scvApagaDadosPedido();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15vlr0, ab15vlr2, ab15vlr3, ab15vlr9, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (69001, 1, 'ZZ69P', 'ZZ PEDIDO SCV', 1, 1, 1, 1, 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (69001, 'ZZ CLIENTE SCV', 'ZZ CLIENTE SCV', '99999999000272')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (69001, 1, 'ZZ69', 69001, 1, 1)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (69001, 'ZZ PRODUTO SCV', 'ZZ PRODUTO SCV')",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (69001, 1, 'ZZ69001', 'ZZ CENTRO SCV')",
				"INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (69001, 1, 'ZZ6900001', 'ZZ NATUREZA SCV')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50umv, ab50dispvenda, ab50ccs, ab50nats) VALUES (69001, 1, 1, 'ZZI69', 69001, 'UN', 'UN', 1, 69001, 69001)",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (69001, 1, 'ZZ69', 'ZZ A VISTA', 0, 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (69001, 1, 'ZZ69V', 'ZZ PEDIDO DE VENDA', 3, 69001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
		for (String tabela : new String[] {"Ab15", "Ab80", "Ab20", "Ab40", "Ab50", "Ab31", "Ab18"}) {
			try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
				java.sql.ResultSet rs = st.executeQuery("SELECT column_name FROM information_schema.columns WHERE table_name = '" + tabela.toLowerCase()
						+ "' AND data_type IN ('integer', 'numeric')");
				StringBuilder sets = new StringBuilder();
				while (rs.next()) sets.append(sets.length() == 0 ? "" : ", ").append(rs.getString(1)).append(" = COALESCE(").append(rs.getString(1)).append(", 0)");
				st.executeUpdate("UPDATE " + tabela + " SET " + sets + " WHERE " + tabela.toLowerCase() + "id BETWEEN 69001 AND 69009");
			}
		}
	}

	/**
	 * Answers, from a daemon thread, the question a document screen asks while it is built ("Opção de Visualização", a modal dialog):
	 * clicks its second option and the component of that index in its content pane (its confirm button), as a user does.
	 */
	public static void respondeOpcaoDeVisualizacao(int botao) {
		respondeOpcaoDeVisualizacao(1, botao);
	}

	/** Answers the "Opção de Visualização" question as respondeOpcaoDeVisualizacao(botao) does, clicking the option of index opcao of its content pane. */
	public static void respondeOpcaoDeVisualizacao(int opcao, int botao) {
		Thread resposta = new Thread(() -> {
			try {
				java.util.concurrent.atomic.AtomicReference<java.awt.Container> painel = new java.util.concurrent.atomic.AtomicReference<>();
				espera(() -> {
					for (Window w : Window.getWindows()) {
						if (w.isShowing() && w instanceof javax.swing.JDialog && "Opção de Visualização".equals(((javax.swing.JDialog) w).getTitle())) {
							painel.set(((javax.swing.JDialog) w).getContentPane());
							return true;
						}
					}
					return false;
				});
				marcaBotao((javax.swing.JRadioButton) painel.get().getComponent(opcao), true);
				clica((javax.swing.JButton) painel.get().getComponent(botao));
			} catch (Throwable e) {
				// no question asked
			}
		});
		resposta.setDaemon(true);
		resposta.start();
	}

	/**
	 * Opens the order screen (SCV3001 or SRF0201) from the menu in inclusion and types the header: the entity (none when null), the
	 * calculation parameter and payment condition ZZ69, each field left as the user does.
	 */
	public static <T extends sam.cliente.swing.tarefas.scv.SCV3001> T scvAbrePedido(String classe, String entidade, String pcd) throws Exception {
		return scvAbrePedido(classe, false, entidade, pcd);
	}

	/** As scvAbrePedido, of purchase orders when compra. */
	public static <T extends sam.cliente.swing.tarefas.scv.SCV3001> T scvAbrePedido(String classe, boolean compra, String entidade, String pcd) throws Exception {
		// the screen asks on opening whether to show purchase or sales orders (a modal dialog while it is built)
		respondeOpcaoDeVisualizacao(compra ? 0 : 1, 2);
		T tela = abreIncluindo(classe);
		// the screen's window takes the keyboard focus (a focus request on one of its buttons) before its fields are typed in
		java.awt.Component botao = campo(tela, "btnTotalizar");
		emEdt(() -> botao.requestFocus());
		espera(tela::isFocused);
		String[][] campos = {{"nvgEa01ent", entidade}, {"nvgEa01pcd", pcd}, {"nvgEa01condpagto", "ZZ69"}};
		for (int i = 0; i < campos.length; i++) {
			if (campos[i][1] == null) continue;
			TextFieldNavegacao proximo = campo(tela, i + 1 < campos.length ? campos[i + 1][0] : "nvgAb50codigo");
			navegaESai(campo(tela, campos[i][0]), campos[i][1], proximo.getTextField());
		}
		return tela;
	}

	/** Runs a step of the order screen on the event thread; an error or message window it shows fails the test with its text. */
	private static void scvNoEdt(Runnable passo) throws Exception {
		java.util.concurrent.atomic.AtomicBoolean feito = new java.util.concurrent.atomic.AtomicBoolean();
		AtomicReference<RuntimeException> erro = new AtomicReference<RuntimeException>();
		SwingUtilities.invokeLater(() -> {
			try {
				passo.run();
			} catch (RuntimeException e) {
				erro.set(e);
			} finally {
				feito.set(true);
			}
		});
		long fim = System.currentTimeMillis() + 60000;
		while (!feito.get()) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && (w instanceof sam.cliente.swing.kernel.componentes.tela.TelaErro || mensagemExibida() != null)) {
					JOptionPane painel = mensagemExibida();
					Window janela = painel != null ? SwingUtilities.getWindowAncestor(painel) : w;
					String texto = painel != null ? String.valueOf(painel.getMessage())
							: textoDe(w) + ((javax.swing.text.JTextComponent) campo(w, "txtMensagens")).getText() + ((javax.swing.text.JTextComponent) campo(w, "txtStack")).getText();
					janela.dispose();
					fail("A tela exibiu: " + texto);
				}
			}
			if (System.currentTimeMillis() > fim) fail("O passo não terminou");
			Thread.sleep(100);
		}
		if (erro.get() != null) throw erro.get();
	}

	/** Types the product's code into the order screen's item field and leaves it as the user does: its focus-lost handler adds the item to the items. */
	public static void scvAdicionaItem(sam.cliente.swing.tarefas.scv.SCV3001 tela, String item) throws Exception {
		TextFieldNavegacao codigo = campo(tela, "nvgAb50codigo");
		sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprEa011s");
		int linhas = emEdt(itens::getRowCount);
		esperaFoco(codigo.getTextField());
		navega(codigo, item);
		scvNoEdt(() -> codigo.getTextField().transferFocus());
		espera(() -> itens.getRowCount() == linhas + 1);
	}

	/** Deletes what scvCriaDadosPedido creates and the orders and documents the tests save on it. */
	public static void scvApagaDadosPedido() throws Exception {
		String natCc = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea015.class, sam.vo.srf.Ea0151.class);
		String ccDoc = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea015.class);
		if (natCc != null && ccDoc != null) executaSql("DELETE FROM Ea0151 WHERE " + natCc + " IN (SELECT ea015id FROM Ea015 WHERE " + ccDoc
				+ " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001))");
		for (Class<?> filho : new Class<?>[] {sam.vo.srf.Ea011.class, sam.vo.srf.Ea012.class, sam.vo.srf.Ea013.class, sam.vo.srf.Ea015.class,
				sam.vo.srf.Ea016.class, sam.vo.srf.Ea017.class, sam.vo.srf.Ea07.class}) {
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, filho);
			if (dono != null) executaSql("DELETE FROM " + filho.getSimpleName() + " WHERE " + dono + " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001)");
		}
		// the shares of the financial documents (the tests delete the documents by their entity) on these cost centres and natures
		executaSql("DELETE FROM Da0211 WHERE ab40 BETWEEN 69001 AND 69009", "DELETE FROM Da021 WHERE ab20 BETWEEN 69001 AND 69009");
		executaSql("DELETE FROM Ea01 WHERE ea01tipo = 69001", "DELETE FROM Ab18 WHERE ab18id BETWEEN 69001 AND 69009",
				"DELETE FROM Ab31 WHERE ab31id BETWEEN 69001 AND 69009", "DELETE FROM Ab50 WHERE ab50id BETWEEN 69001 AND 69009",
				"DELETE FROM Aa50 WHERE aa50id BETWEEN 69001 AND 69009", "DELETE FROM Ab20 WHERE ab20id BETWEEN 69001 AND 69009",
				"DELETE FROM Ab40 WHERE ab40id BETWEEN 69001 AND 69009", "DELETE FROM Ab80 WHERE ab80id BETWEEN 69001 AND 69009",
				"DELETE FROM Aa80 WHERE aa80id BETWEEN 69001 AND 69009", "DELETE FROM Ab15 WHERE ab15id BETWEEN 69001 AND 69009");
	}

	/** sgc: the month's balances (Eb02) of the two accounts, each as account/debit/credit (two decimals) joined by | in the accounts' order; null when neither has one. */
	public static String sgcSaldosDoMes(long conta1, long conta2, int ano, int mes) throws Exception {
		return valorSql("SELECT string_agg(ab21 || '/' || round(eb02vlrdeb, 2) || '/' || round(eb02vlrcred, 2), '|' ORDER BY ab21) FROM Eb02 WHERE ab21 IN (?, ?) AND eb02ano = ? AND eb02mes = ?",
				conta1, conta2, ano, mes);
	}

	/** srf: SRF2502 opened from the menu with the exit documents of the type issued in the period (yyyy-mm-dd) shown, one document listed. */
	public static sam.cliente.swing.tarefas.srf.SRF2502 srfMostraNaAtualizacao(String tipo, String de, String ate) throws Exception {
		sam.cliente.swing.tarefas.srf.SRF2502 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF2502");
		marca(tela, true, "rdoSaida");
		faixa(tela, "btlAb15", tipo);
		periodo(tela, "txtDtEmisIni", "txtDtEmisFim", de, ate);
		clica(campo(tela, "btnMostrar"));
		Spread docs = campo(tela, "sprDocumentos");
		espera(() -> docs.getRowCount() == 1);
		return tela;
	}

	/**
	 * srf: the invoice SRF2001 makes today from a sales order typed in SCV3001 on scvCriaDadosPedido's data, whose parameter ZZ69V gives its items CFOP
	 * Z5102 and local ZZL69 and computes Total, Qtde Estoque and Total Geral (fields 3, 8, 9) of Quantidade x Unitário: entity ZZ69, municipality SÃO PAULO
	 * typed on its Entidade e Endereços tab, items ZZI69 (2 x 10,00) and ZZI69B (1 x 12,50); the invoice is of the order's type ZZ69P, Total Geral 32,50. The statements antes run before the order is typed.
	 */
	public static void srfFaturaPedidoDigitado(String... antes) throws Exception {
		srfApagaPedidoFaturado();
		scvCriaDadosPedido();
		executaSql("INSERT INTO Ab50 SELECT (jsonb_populate_record(NULL::Ab50, to_jsonb(a) || '{\"ab50id\": 69002, \"ab50codigo\": \"ZZI69B\"}')).* FROM Ab50 a WHERE ab50id = 69001",
				"INSERT INTO Ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (69001, 1, 'Z5102', 'ZZ VENDA SCV')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (69001, 1, 'ZZL69', 'ZZ LOCAL SCV', 10)",
				"INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (69002, 1, 0)", "INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textocomp) VALUES (69002, 69002, 'ZZ69FAT', "
						+ "'def q = args[8].getValor(0); def t = q.multiply(args[8].getValor(2)); args[8].setValor(3, t); args[8].setValor(8, q); args[8].setValor(9, t); null')",
				"UPDATE Ab18 SET ab18fcd = 69002, ab18cpovlrscf = 9, ab18cfop = 69001, ab18local = 69001 WHERE ab18id = 69001", "UPDATE Ab15 SET ab15vlr8 = 1 WHERE ab15id = 69001");
		executaSql(antes);
		sam.cliente.swing.tarefas.scv.SCV3001 pedido = scvAbrePedido("sam.cliente.swing.tarefas.scv.SCV3001", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(pedido, "ZZI69");
			scvAdicionaItem(pedido, "ZZI69B");
			Spread itens = campo(pedido, "sprEa011s");
			digitaNaCelula(itens, 0, "Quantidade", "2");
			digitaNaCelula(itens, 0, "Unitário", "10,00");
			digitaNaCelula(itens, 1, "Quantidade", "1");
			digitaNaCelula(itens, 1, "Unitário", "12,50");
			clica(campo(pedido, "btnRecalcularItens"));
			espera(() -> itens.getValorDecimal(1, "Total") != null && itens.getValorDecimal(1, "Total").compareTo(new java.math.BigDecimal("12.5")) == 0);
			escolhe(pedido, "nvgEa012municipio", "SÃO PAULO");
			aciona(pedido, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001") == 1);
		} finally {
			emEdt(pedido::dispose);
		}
		sam.cliente.swing.tarefas.srf.SRF2001 faturamento = srfAbreFaturamento("ZZ69P", null, null);
		try {
			clica(campo(faturamento, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(faturamento, "sprPedidos");
			espera(() -> itens.getRowCount() == 2);
			String[] respostas = clicaERespondeMensagens(faturamento, "btnFaturar", 2);
			if (!respostas[1].contains("sucesso")) fail(respostas[1]);
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF2001P1.class)::dispose);
		} finally {
			emEdt(faturamento::dispose);
		}
	}

	/**
	 * SRF2001 opened from the menu on the orders of the type (chosen and left, so the number range takes the type's orders); with dia (yyyy-mm-dd)
	 * the orders' period narrowed to that day, with emissao the invoices' issue date typed.
	 */
	public static sam.cliente.swing.tarefas.srf.SRF2001 srfAbreFaturamento(String tipo, String dia, java.util.Date emissao) throws Exception {
		sam.cliente.swing.tarefas.srf.SRF2001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF2001");
		escolhe(tela, "nvgEa01tipo", tipo);
		focaEm(((TextFieldNavegacao) campo(tela, "nvgEa01tipo")).getTextField());
		focaEm(campo(tela, "btnMostrarPedidosAvulsos"));
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao fim = campo(tela, "controleEa01numFinal");
		espera(() -> fim.getObjeto() != null);
		if (dia != null) periodo(tela, "txtDataInicial", "txtDataFinal", dia, dia);
		if (emissao != null) digitaData(tela, "txtEa01dtemis", emissao);
		return tela;
	}

	/** Deletes what srfFaturaPedidoDigitado makes: the order and its invoice with their links, and its data. */
	public static void srfApagaPedidoFaturado() throws Exception {
		executaSql("DELETE FROM Ea018 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea018.class) + " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001)");
		scvApagaDadosPedido();
		executaSql("DELETE FROM Ab041 WHERE ab041id = 69002", "DELETE FROM Ab04 WHERE ab04id = 69002", "DELETE FROM Ab13 WHERE ab13id = 69001", "DELETE FROM Ab19 WHERE ab19id = 69001");
	}

	// srf: helpers of the tests of SRF0204-SRF0207, SRF0212, SRF0220

	/**
	 * An electronic invoice of the srf tests (ids 76001-76099): type ZZ76 (ZZ NFE, model 55), entity ZZ76 (ZZ ENTIDADE NFE), item ZZI76, calculation parameter ZZ76V and the
	 * exit document number 76001 of 02/05/2098 (value field 0 = 100,00, not yet sent) with one item and its additional data (Ea012 76001).
	 */
	public static void srfCriaNFe() throws Exception {
		srfApagaNFe();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15modelo, ab15formapgto, ab15nomeparc, ab15qtdefatped) VALUES (76001, 1, 'ZZ76', 'ZZ NFE', '55', 0, 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (76001, 'ZZ ENTIDADE NFE', 'ZZ ENTIDADE NFE', '99999999000353')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (76001, 1, 'ZZ76', 76001, 1, 1)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (76001, 'ZZ ITEM NFE', 'ZZ ITEM NFE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (76001, 1, 1, 'ZZI76', 76001, 'UN', 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (76001, 1, 'ZZ76V', 'ZZ VENDA NFE', 1, 76001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01pcd, ea01dtemis, ea01dtes, ea01vlr0, ea01natoper, ea01validnfe, ea01alc) VALUES "
						+ "(76001, 1, 1, 0, 76001, 76001, '1', 76001, 76001, '2098-05-02', '2098-05-02', 100, 'ZZ VENDA', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (76001, 76001, 1, 76001, 'ZZ ITEM NFE', 'UN', 100)",
				"INSERT INTO Ea012 (ea012id, ea012doc) VALUES (76001, 76001)");
		srfZeraVazios();
	}

	/** The flags and values that saved records of the srf tests hold (documents, entities, types, parameters, ids 76000-76099) become 0 where not given. */
	public static void srfZeraVazios() throws Exception {
		for (String tabela : new String[] {"Ea01", "Ea011", "Ea012", "Ab80", "Ab15", "Ab18"}) {
			try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
				java.sql.ResultSet rs = st.executeQuery("SELECT column_name FROM information_schema.columns WHERE table_name = '" + tabela.toLowerCase()
						+ "' AND data_type IN ('integer', 'numeric')");
				StringBuilder sets = new StringBuilder();
				while (rs.next()) sets.append(sets.length() == 0 ? "" : ", ").append(rs.getString(1)).append(" = COALESCE(").append(rs.getString(1)).append(", 0)");
				st.executeUpdate("UPDATE " + tabela + " SET " + sets + " WHERE " + tabela.toLowerCase() + "id BETWEEN 76000 AND 76099");
			}
		}
	}

	/** Deletes what srfCriaNFe creates and what the srf tests add with ids 76000-76099 (documents of those types with their rows, records) and their parameters (Ab01 76900-76999). */
	public static void srfApagaNFe() throws Exception {
		String docs = "(SELECT ea01id FROM Ea01 WHERE ea01tipo BETWEEN 76000 AND 76099)";
		executaSql("DELETE FROM Ea0128 WHERE ea012 IN (SELECT ea012id FROM Ea012 WHERE ea012doc IN " + docs + ")", "DELETE FROM Ea09 WHERE ea09ct IN " + docs + " OR ea09doc IN " + docs,
				"DELETE FROM Ea012 WHERE ea012doc IN " + docs, "DELETE FROM Ea05 WHERE ea01 IN " + docs, "DELETE FROM Ea011 WHERE ea011doc IN " + docs,
				"DELETE FROM Ea01 WHERE ea01tipo BETWEEN 76000 AND 76099", "DELETE FROM Da02 WHERE da02tipo BETWEEN 76000 AND 76099",
				"DELETE FROM Ab18 WHERE ab18id BETWEEN 76000 AND 76099", "DELETE FROM Ab50 WHERE ab50id BETWEEN 76000 AND 76099", "DELETE FROM Aa50 WHERE aa50id BETWEEN 76000 AND 76099",
				"DELETE FROM Ab20 WHERE ab20id BETWEEN 76000 AND 76099", "DELETE FROM Ab40 WHERE ab40id BETWEEN 76000 AND 76099",
				"DELETE FROM Ab80 WHERE ab80id BETWEEN 76000 AND 76099", "DELETE FROM Aa80 WHERE aa80id BETWEEN 76000 AND 76099",
				"DELETE FROM Ab15 WHERE ab15id BETWEEN 76000 AND 76099", "DELETE FROM Ab01 WHERE ab01id BETWEEN 76900 AND 76999");
	}

	/** Sets an SRF parameter (Ab01, id 76900-76999) for a test; srfApagaNFe deletes it. */
	public static void srfParametro(long id, String ccp, String conteudo) throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id = ?", id);
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (?, 'SRF', ?, ?)", id, ccp, conteudo);
	}

	/**
	 * srf: the MultiNFe settings SRF0216 opens with: user ZZUSER76 (Ab09 76001, the caller deletes it), production from 01/01/2000, the return backup and
	 * remittance folders given and the stand-in's schema (parameters 76901-76904, srfApagaNFe deletes them).
	 */
	public static void srfConfiguraMultiNFe(java.io.File backup, java.io.File remessa) throws Exception {
		executaSql("INSERT INTO Ab09 (ab09id, aa65, ab09user, ab09senha, ab09usaproxy, ab09proxyaut, ab09certtipo) VALUES (76001, 1, 'ZZUSER76', 'ZZSENHA', 0, 0, 0)");
		srfParametro(76901, "DATAPRODUCAONFE", "01/01/2000");
		srfParametro(76902, "PATHNFERETBACKUP", backup.getPath());
		srfParametro(76903, "PATHNFEREM", remessa.getPath());
		srfParametro(76904, "PATHSCHEMAXMLNFE", new java.io.File("src/main/resources/sam/srf/XMLSchemaNFe.xsd").getAbsolutePath());
	}

	/** srf: SRF0216 (Integrador MultiNFe, settings of srfConfiguraMultiNFe) opened from the menu, its automatic refresh stopped, sends the document alone; returns the screen. */
	public static sam.cliente.swing.tarefas.srf.SRF0216 srfTransmite(long ea01id) throws Exception {
		sam.cliente.swing.tarefas.srf.SRF0216 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0216");
		Spread aEnviar = campo(tela, "sprEa01s");
		espera(() -> linhaCom(aEnviar, "ea01id", String.valueOf(ea01id)) >= 0);
		clica(campo(tela, "chkAtualizarAutomaticamente"));
		clicaLinha(aEnviar, emEdt(() -> linhaCom(aEnviar, "ea01id", String.valueOf(ea01id))));
		clica(campo(tela, "btnTransmitir"));
		return tela;
	}

	// scv: helpers of the order panel tasks (SCV2001, SCV3005-3012)

	/**
	 * A sale order for the order panel tests (ids 75001-75009): document type ZZ75P, entity ZZ75 (ZZ CLIENTE 75), product ZZI75 (selling unit factor 1, as the item register writes it), payment
	 * condition ZZ75 and calculation parameter ZZ75V; order 975001 of 01/06/2098 (operation 3, sale), served as given (0 no, 1 part), approved
	 * when asked, with one item of quantity 2 (value fields 0 and 1), unit price 15 and total 30 (fields 2 and 3).
	 */
	public static void scvCriaPedido75(int atendido, boolean aprovado) throws Exception {
		scvApagaPedido75();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (75001, 1, 'ZZ75P', 'ZZ PEDIDO 75', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (75001, 'ZZ CLIENTE 75', 'ZZ CLIENTE 75', '99999999000353')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (75001, 1, 'ZZ75', 75001, 1, 1)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (75001, 'ZZ PRODUTO 75', 'ZZ PRODUTO 75')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50umv, ab50fcvu) VALUES (75001, 1, 1, 'ZZI75', 75001, 'UN', 'UN', 1)",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (75001, 1, 'ZZ75', 'ZZ A VISTA 75', 0, 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (75001, 1, 'ZZ75V', 'ZZ VENDA 75', 3, 75001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01dtes, ea01ent, ea01oper, ea01pcd, ea01condpgto, ea01pedatend, ea01aprovdata, ea01vlr9, ea01vlr3, ea01alc, ea01tipooper) "
						+ "VALUES (75001, 1, 75001, 975001, '2098-06-01', '2098-06-01', 75001, 3, 75001, 75001, " + atendido + ", " + (aprovado ? "'2098-06-02'" : "NULL") + ", 2, 30, 0, 0)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0, ea011vlr8, ea011vlr2, ea011vlr3) "
						+ "VALUES (75001, 1, 75001, 1, 75001, 'ZZ PRODUTO 75', 'UN', 2, 2, 15, 30)");
	}

	/** Deletes what scvCriaPedido75 creates, and what the tests add to its order (documents 75001-75009 with their children). */
	public static void scvApagaPedido75() throws Exception {
		for (Class<?> filho : new Class<?>[] {sam.vo.srf.Ea018.class, sam.vo.srf.Ea011.class, sam.vo.srf.Ea012.class, sam.vo.srf.Ea013.class,
				sam.vo.srf.Ea016.class, sam.vo.srf.Ea017.class, sam.vo.srf.Ea07.class}) {
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, filho);
			if (dono != null) executaSql("DELETE FROM " + filho.getSimpleName() + " WHERE " + dono + " IN (SELECT ea01id FROM Ea01 WHERE ea01id BETWEEN 75001 AND 75009 OR ea01tipo = 75001)");
		}
		executaSql("DELETE FROM Ea018 WHERE ea018seq BETWEEN 75001 AND 75009 OR ea018seqa BETWEEN 75001 AND 75009",
				"DELETE FROM Ea011 WHERE ea011id BETWEEN 75001 AND 75009", "DELETE FROM Ea01 WHERE ea01id BETWEEN 75001 AND 75009 OR ea01tipo = 75001",
				"DELETE FROM Ab18 WHERE ab18id BETWEEN 75001 AND 75009", "DELETE FROM Ab31 WHERE ab31id BETWEEN 75001 AND 75009",
				"DELETE FROM Ab50 WHERE ab50id BETWEEN 75001 AND 75009", "DELETE FROM Aa50 WHERE aa50id BETWEEN 75001 AND 75009",
				"DELETE FROM Ab80 WHERE ab80id BETWEEN 75001 AND 75009", "DELETE FROM Aa80 WHERE aa80id BETWEEN 75001 AND 75009",
				"DELETE FROM Ab15 WHERE ab15id BETWEEN 75001 AND 75009");
	}

	/** The rows of scvCriaPedido75, cost centre ZZ75001 and a purchase requisition order (Cb04 75001, number 975001 of 01/06/2098, calculation parameter ZZ75C of operation 4) of 5 ZZI75. */
	public static void scvCriaOrdemCompra75() throws Exception {
		scvApagaOrdemCompra75();
		scvCriaPedido75(0, true);
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (75001, 1, 'ZZ75001', 'ZZ CENTRO 75')",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (75002, 1, 'ZZ75C', 'ZZ COMPRA 75', 4, 75100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Cb04 (cb04id, aa65, cb04num, cb04data, cb04pcd) VALUES (75001, 1, 975001, '2098-06-01', 75002)",
				"INSERT INTO Cb041 (cb041id, cb04, cb041seq, ab50, cb041qt) VALUES (75001, 75001, 1, 75001, 5)");
	}

	/** Deletes what scvCriaOrdemCompra75 creates. */
	public static void scvApagaOrdemCompra75() throws Exception {
		executaSql("DELETE FROM Cb041 WHERE cb041id = 75001", "DELETE FROM Cb04 WHERE cb04id = 75001", "DELETE FROM Ab20 WHERE ab20id = 75001");
		scvApagaPedido75();
	}

	// spv sale: the configuration of the sale screens

	/**
	 * After spvscnCriaDados: price table Z79 (ZS79 TABELA) with item ZSI01 at 12,50, payment condition Z79 (ZS79 A VISTA), payment form Z79 (ZS79 A VISTA, in
	 * ZS DINHEIRO, one instalment) and SPVConfig.xml with account
	 * ZSCX, change type ZS1, table and condition Z79, receipt posting codes ZS49, closing printed as a receipt (0), cash control when asked (ids 79000-79009).
	 */
	public static void spvVendaConfigura(boolean controleCaixa) throws Exception {
		spvVendaApaga();
		executaSql("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (79000, 1, 'Z79', 'ZS79 TABELA')",
				"INSERT INTO Ab601 (ab601id, ab60, ab50, ab601preco) VALUES (79000, 79000, 56001, 12.5)",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (79000, 1, 'Z79', 'ZS79 A VISTA', 0, 0, 0)",
				"INSERT INTO Ab38 (ab38id, aa65, ab38codigo, ab38descr, ab38tipo) VALUES (79000, 1, 'Z79', 'ZS79 A VISTA', 56001)",
				"INSERT INTO Ab381 (ab381id, ab38, ab381parc) VALUES (79000, 79000, 1)");
		sam.vo.spv.SPVConfig config = new sam.vo.spv.SPVConfig();
		config.setControleCaixa(controleCaixa);
		config.setCodigoContaCorrenteLocal("ZSCX");
		config.setCodigoTipoDocumentoTroco("ZS1");
		config.setCodigoTabelaPreco("Z79");
		config.setCodigoCondicaoPagto("Z79");
		config.setCodigoLctoFinAReceberCX("ZS49");
		config.setCodigoLctoFinRecebidoCX("ZS49");
		config.setFormaImpressaoFechamento(0);
		com.thoughtworks.xstream.XStream x = new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver());
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			x.toXML(config, w);
		}
	}

	/** The receipt type Z79R (Ab15 79002, with no value fields: tipoSemValores) and its PCD Z79R (Ab18 79001) that a sale closed in SPV0203 or SPV0201P4 is issued as. */
	public static void spvCriaRecibo() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15tipo, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (79002, 1, 'Z79R', 'ZS79 RECIBO', 1, 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (79001, 1, 'Z79R', 'ZS79 RECIBO', 1, 79002, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0)");
		tipoSemValores(79002);
	}

	/** The credit form ZS79 CREDIARIO (Ab38 79001, of the document type given, no treasury row) in 2 by condition Z7C ZS79 EM 2 (half today, half in 30 days); spvVendaApaga deletes them. */
	public static void spvCriaCrediario(long tipo) throws Exception {
		executaSql("INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (79001, 1, 'Z7C', 'ZS79 EM 2', 0, 0, 0)",
				"INSERT INTO Ab311 (ab311id, ab311, ab311dias, ab311percentual, ab311docfinanc) VALUES (79001, 79001, 0, 50, 0), (79002, 79001, 30, 50, 0)",
				"INSERT INTO Ab38 (ab38id, aa65, ab38codigo, ab38descr, ab38tipo, ab38gerartes) VALUES (79001, 1, 'Z7C', 'ZS79 CREDIARIO', " + tipo + ", 0)",
				"INSERT INTO Ab381 (ab381id, ab38, ab381parc, ab31) VALUES (79001, 79001, 2, 79001)");
	}

	/** Deletes what spvVendaConfigura creates (spvscnApagaDados deletes SPVConfig.xml). */
	public static void spvVendaApaga() throws Exception {
		executaSql("DELETE FROM Ab381 WHERE ab381id BETWEEN 79000 AND 79009", "DELETE FROM Ab38 WHERE ab38id BETWEEN 79000 AND 79009",
				"DELETE FROM Ab601 WHERE ab601id BETWEEN 79000 AND 79009", "DELETE FROM Ab60 WHERE ab60id BETWEEN 79000 AND 79009",
				"DELETE FROM Ab311 WHERE ab311 BETWEEN 79000 AND 79009", "DELETE FROM Ab31 WHERE ab31id BETWEEN 79000 AND 79009");
	}

	/**
	 * SPV0401Test, SPV0202Test, SRF8504Test, SCC0602Test: sale 79002 (Ea01 79001 of type Z79V, entity ZS01, today: two ZSI01 of unit ZSU1 at 5,00, 10,00) and the return's PCD Z79 (parameter PCDDEVOLUCAO, 4-Devolução de
	 * Venda, entering stock under ZS5E), on spvscnCriaDados and spvVendaConfigura(false); spvApagaVendaADevolver deletes them and what the returns made.
	 */
	public static void spvCriaVendaADevolver() throws Exception {
		spvApagaVendaADevolver();
		spvscnCriaDados();
		spvVendaConfigura(false);
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15tipo, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (79001, 1, 'Z79V', 'ZS79 VENDA', 1, 0, '99', 0, 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79006, 1, 'ZS5E', 'ZS59 DEVOLUCAO', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18tipooper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete, ab18codmovent) VALUES (79000, 1, 'Z79', 'ZS79 DEVOLUCAO', 0, 4, 56001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 79006)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (79010, 'SPV', 'PCDDEVOLUCAO', 'Z79')", "UPDATE Ab15 SET ab15modelo = '99' WHERE ab15id = 56001",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01vlr9, ea01alc, ea01tipooper) VALUES (79001, 1, 79001, 79002, 56001, 1, CURRENT_DATE, 10, 0, 0)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011umv, ab36, ea011vlr0, ea011vlr8, ea011vlr26, ea011vlr2, ea011vlr3, ea011vlr9, ea011vlr20, ea011vlr21) "
						+ "VALUES (79001, 1, 79001, 1, 56001, 'UN', 56001, 2, 2, 2, 5, 10, 10, 0, 0)");
	}

	/** The SQL of the receipt PCD Z79R (Ab18 79001, a sale of spvCriaVendaADevolver's document type Z79V) that an exchange's receipt or a closing takes: SPV0401Test, SPV0202Test. */
	public static final String SPV_PCD_RECIBO = "INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (79001, 1, 'Z79R', 'ZS79 RECIBO', 1, 79001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)";

	/** Deletes what spvCriaVendaADevolver creates and the returns of sale 79002. */
	public static void spvApagaVendaADevolver() throws Exception {
		executaSql("DELETE FROM Cc10 WHERE cc10docvda = 79001", "DELETE FROM Ea019 WHERE ea019docd IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 56001)",
				"DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 56001 OR ea01id = 79001)",
				"DELETE FROM Ea01 WHERE ea01tipo = 56001 OR ea01id = 79001", "DELETE FROM Ab01 WHERE ab01id = 79010", "DELETE FROM Ab18 WHERE ab18id = 79000",
				"DELETE FROM Bc03 WHERE ab50 = 56001", "DELETE FROM Bc02 WHERE bc02item = 56001", "DELETE FROM Ab59 WHERE ab59id = 79006",
				"DELETE FROM Ab15 WHERE ab15id = 79001", "DELETE FROM Ab54 WHERE ab54id = 79020", "DELETE FROM Ab19 WHERE ab19id = 79020");
		spvscnApagaDados();
		spvVendaApaga();
	}

	/** In SPV0401 opened from the menu: spvDevolveUm, saved (the return left in process), the voucher's print window closed. */
	public static void spvDevolveUmEGrava() throws Exception {
		spvGravaEmProcesso(Sessao::spvDevolveUm);
	}

	/** In SPV0401 opened from the menu: the step (spvDevolveUm, spvTrocaUm), saved (the return left in process), the voucher's print window closed. */
	public static void spvGravaEmProcesso(PassoNaTela<sam.cliente.swing.tarefas.spv.SPV0401> passo) throws Exception {
		sam.cliente.swing.tarefas.spv.SPV0401 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0401");
		try {
			passo.executa(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals(true, respondeMensagem(0).startsWith("Devolução/troca - movimentação de itens realizada com sucesso."));
			emEdt(janela(sam.cliente.swing.tarefas.srf.SRF3001.class)::dispose);
		} finally {
			fechaJanelas();
		}
	}

	/** Finds sale 79002 through SPV0401P1 by its item ZSI01 (a material: the material box ticked first), takes its item into the return and types 1 as the quantity returned. */
	public static void spvDevolveUm(sam.cliente.swing.tarefas.spv.SPV0401 tela) throws Exception {
		clica(campo(tela, "btnBuscarDocumVenda"));
		sam.cliente.swing.tarefas.spv.SPV0401P1 busca = janela(sam.cliente.swing.tarefas.spv.SPV0401P1.class);
		sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(busca, "pnlChkMPS");
		clica(mps.getChkMaterial());
		faixa(busca, "btlAb50", "ZSI01");
		clica(campo(busca, "btnMostrar"));
		esperaProcessos();
		sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(busca, "sprDocs");
		espera(() -> docs.getRowCount() == 1);
		clicaLinha(docs, 0);
		sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(busca, "sprItens");
		espera(() -> itens.getRowCount() == 1);
		clica(campo(busca, "btnAdicionarItensSeremDevolvidos"));
		sam.cliente.swing.kernel.componentes.spread.Spread devolvidos = campo(busca, "sprItensDevolvidos");
		espera(() -> devolvidos.getRowCount() == 1);
		clica(campo(busca, "btnOk"));
		sam.cliente.swing.kernel.componentes.spread.Spread dev = campo(tela, "sprItensDev");
		espera(() -> dev.getRowCount() == 1);
		digitaNaCelula(dev, 0, "Qtde", new sam.types.Decimal(1));
	}

	/** spvDevolveUm, then item ZSI01 of unit ZSU1 taken in exchange at the price table's price. */
	public static void spvTrocaUm(sam.cliente.swing.tarefas.spv.SPV0401 tela) throws Exception {
		spvDevolveUm(tela);
		escolhe(tela, "nvgAb36codigo", "ZSU1");
		sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao item = campo(tela, "nvgAb50livre");
		navega(item, "ZSI01");
		String preco = respondeMensagem(0);
		assertEquals(preco, true, preco.startsWith("Valor do item"));
		sam.cliente.swing.kernel.componentes.spread.Spread troca = campo(tela, "sprItensTroca");
		espera(() -> troca.getRowCount() == 1);
	}

	// cas: helpers of the cas, samdic and scd tests and of the framework tests

	/** Waits until no window that the screen owns (the "Aguarde" of its loading thread) shows. */
	public static void esperaSemAguarde(Window tela) throws Exception {
		espera(() -> {
			for (Window w : tela.getOwnedWindows()) {
				if (w.isShowing()) return false;
			}
			return true;
		});
	}

	/** Waits for CAS0152, the choice of database that a program started by its main shows, and takes the database it offers first (Enter on its list). */
	public static void escolheBancoInicial() throws Exception {
		CAS0152 cas0152 = janela(CAS0152.class);
		Spread bancos = campo(cas0152, "sprBancos");
		emEdt(() -> bancos.dispatchEvent(new java.awt.event.KeyEvent(bancos, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				java.awt.event.KeyEvent.VK_ENTER, '\n')));
	}

	/** Inserts a user for a test (Aa30 of company 1, access level 9, may change the database, password 'x'). */
	public static void insereUsuario(long id, String login, String nome) throws Exception {
		executaSql("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, aa30auditaracesso, aa30auditarinsert, "
				+ "aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) VALUES (?, ?, ?, 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)", id, login, nome);
	}

	/** The index of the first row of the grid whose column holds the text, -1 when none (call it on the event thread). */
	public static int linhaCom(Spread spr, String coluna, String valor) {
		for (int i = 0; i < spr.getRowCount(); i++) {
			if (valor.equals(String.valueOf(spr.getValueAt(i, coluna)))) return i;
		}
		return -1;
	}

	/** The first column of each row of the query as text, joined by ',' ("" when no row). */
	public static String linhasSql(String sql) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.ResultSet rs = c.createStatement().executeQuery(sql)) {
			StringBuilder sb = new StringBuilder();
			while (rs.next()) sb.append(sb.length() == 0 ? "" : ",").append(rs.getString(1));
			return sb.toString();
		}
	}

	/** Takes a register screen out of inclusion as a user does (its Cancel action: an empty register opens in inclusion) and waits until it is consulting. */
	public static void consultando(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) throws Exception {
		esperaCarregar(tela);
		if (emEdt(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO);
		}
	}

	/** Puts the register screen in change mode (its Alter action) and waits until it is. */
	public static void alterando(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) throws Exception {
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.ALTERANDO);
	}

	/** Cancels the screen's inclusion or change (its Cancel action) when it is not consulting, waits until it is and goes to the last record (its Last action). */
	public static void voltaAoUltimo(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) throws Exception {
		esperaCarregar(tela);
		if (emEdt(() -> tela.getEstado() != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO)) aciona(tela, "cancelarAction");
		espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO);
		aciona(tela, "ultimoAction");
	}

	/** Opens a dialog task from the menu (abreTarefa: the menu opens it modal) and waits until it shows. */
	public static <T extends javax.swing.JDialog> T abreModal(String classe) throws Exception {
		return abreTarefa(classe);
	}

	/** Clicks the screen's button (an AbstractButton field of that name) as a user does (clica), without waiting: the click may open a modal window. */
	public static void pressiona(Object tela, String nome) throws Exception {
		clica(campo(tela, nome));
	}

	/** The first component of the type in the component's tree (itself included), null when none. */
	public static <T> T componenteDe(java.awt.Component c, Class<T> tipo) {
		if (tipo.isInstance(c)) return tipo.cast(c);
		if (c instanceof java.awt.Container) {
			for (java.awt.Component f : ((java.awt.Container) c).getComponents()) {
				T r = componenteDe(f, tipo);
				if (r != null) return r;
			}
		}
		return null;
	}

	/** Waits until a showing window holds a component of the type and returns that component. */
	public static <T> T esperaComponente(Class<T> tipo) throws Exception {
		AtomicReference<T> achado = new AtomicReference<T>();
		espera(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && componenteDe(w, tipo) != null) {
					achado.set(componenteDe(w, tipo));
					return true;
				}
			}
			return false;
		});
		return achado.get();
	}

	/**
	 * Answers the file chooser that shows as a user does: the file type whose description starts with tipo is chosen in its list of
	 * types (null: the type it offers), the path is typed in its file name field and its approve button (Salvar, Abrir...) is pressed.
	 */
	public static void escolheArquivo(String caminho, String tipo) throws Exception {
		javax.swing.JFileChooser seletor = esperaComponente(javax.swing.JFileChooser.class);
		if (tipo != null) {
			javax.swing.JComboBox<?> tipos = null;
			javax.swing.filechooser.FileFilter filtro = null;
			for (javax.swing.filechooser.FileFilter f : emEdt(seletor::getChoosableFileFilters)) {
				if (f.getDescription().startsWith(tipo)) filtro = f;
			}
			if (filtro == null) fail("O seletor de arquivos não tem o tipo " + tipo);
			for (java.awt.Component c : emEdt(() -> componentesDe(seletor, javax.swing.JComboBox.class))) {
				if (emEdt(() -> ((javax.swing.JComboBox<?>) c).getItemCount() > 0 && ((javax.swing.JComboBox<?>) c).getItemAt(0) instanceof javax.swing.filechooser.FileFilter)) tipos = (javax.swing.JComboBox<?>) c;
			}
			escolheItem(tipos, filtro);
			javax.swing.filechooser.FileFilter escolhido = filtro;
			espera(() -> seletor.getFileFilter() == escolhido);
		}
		javax.swing.text.JTextComponent nome = emEdt(() -> componenteDe(seletor, javax.swing.JTextField.class));
		esperaFoco(nome);
		digita(nome, caminho);
		String aprova = emEdt(() -> seletor.getUI().getApproveButtonText(seletor));
		javax.swing.AbstractButton botao = null;
		for (java.awt.Component c : emEdt(() -> componentesDe(seletor, javax.swing.JButton.class))) {
			if (aprova.equals(((javax.swing.JButton) c).getText())) botao = (javax.swing.AbstractButton) c;
		}
		if (botao == null) fail("O seletor de arquivos não tem o botão " + aprova);
		clica(botao);
	}

	/** The components of the type in the component's tree (itself included), in the order of the tree. */
	private static java.util.List<java.awt.Component> componentesDe(java.awt.Component c, Class<?> tipo) {
		java.util.List<java.awt.Component> achados = new java.util.ArrayList<java.awt.Component>();
		if (tipo.isInstance(c)) achados.add(c);
		if (c instanceof java.awt.Container) {
			for (java.awt.Component f : ((java.awt.Container) c).getComponents()) achados.addAll(componentesDe(f, tipo));
		}
		return achados;
	}

	/** Waits for a showing window whose option pane (an input dialog) holds a component of the type and returns that pane. */
	public static JOptionPane painelCom(Class<?> tipo) throws Exception {
		AtomicReference<JOptionPane> achado = new AtomicReference<JOptionPane>();
		espera(() -> {
			for (Window w : Window.getWindows()) {
				JOptionPane painel = w.isShowing() ? componenteDe(w, JOptionPane.class) : null;
				if (painel != null && componenteDe(painel, tipo) != null) {
					achado.set(painel);
					return true;
				}
			}
			return false;
		});
		return achado.get();
	}

	/** The F8 list of a register screen: consults, waits for at least that many rows, returns the second to the last to the screen, which navigates among them. */
	public static void escolheNaLista(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela, int linhas) throws Exception {
		aciona(tela, "listarAction");
		sam.cliente.swing.kernel.componentes.tela.TelaListar listar = janela(sam.cliente.swing.kernel.componentes.tela.TelaListar.class);
		clica(campo(listar, "btnConsultar"));
		Spread resultados = campo(listar, "sprResultados");
		espera(() -> resultados.getRowCount() >= linhas);
		int ultima = emEdt(resultados::getRowCount) - 1;
		clicaLinha(resultados, 1);
		if (ultima > 1) clicaLinhaCom(resultados, ultima, java.awt.event.InputEvent.SHIFT_DOWN_MASK);
		espera(() -> resultados.getSelectedRowCount() == ultima);
		clica(campo(listar, "btnRetornar"));
		espera(() -> !listar.isShowing() && tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.NAVEGANDO_NA_BUSCA);
	}

	/** A code/name register (CAS0801 and the like) from the menu: saves the name (and code Z9 when its field is given; columns tabela + "codigo"/"id"), finds it with F8 and deletes it. */
	public static void salvaAchaNaListaEExclui(String classe, String tabela, String colunaNome, String campoCodigo, String campoNome, String nome) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela = abreIncluindo(classe);
		String onde = " FROM " + tabela + " WHERE " + colunaNome + " = '" + nome + "'";
		try {
			preencheCampos(tela, campoCodigo == null ? new Object[] {campoNome, nome} : new Object[] {campoCodigo, "Z9", campoNome, nome});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*)" + onde) == 1);
			if (campoCodigo != null) org.junit.Assert.assertEquals("Z9", valorSql("SELECT " + tabela + "codigo" + onde));
			long id = sqlNumero("SELECT " + tabela + "id" + onde);
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.INCLUINDO);
			escolheNaLista(tela, 2);
			espera(() -> tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*)" + onde) == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens CAS0201 (Usuários) from the menu on the user of the id and waits until it shows the login and its loading window has closed. */
	public static sam.cliente.swing.tarefas.cas.CAS0201 casAbreUsuario(long id, String login) throws Exception {
		sam.cliente.swing.tarefas.cas.CAS0201 tela = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0201", id);
		espera(() -> login.equals(tela.getTxtAa30user().getValorString()));
		esperaSemAguarde(tela);
		return tela;
	}

	/** The folder of the custom listings (parameter CAS-PATHRELCUSTOM), null when it is not set. */
	public static String casPastaListagens() throws Exception {
		return valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'CAS' AND ab01ccp = 'PATHRELCUSTOM'");
	}

	/** The report of the custom listing tests (a detail line "code description" of each system, fields aa11codigo and aa11descr) compiled to nome.jasper in the listings' folder. */
	public static java.io.File casCompilaListagem(String nome) throws Exception {
		String pasta = casPastaListagens();
		org.junit.Assert.assertNotNull(pasta);
		new java.io.File(pasta).mkdirs();
		java.io.File jrxml = new java.io.File(pasta, nome + ".jrxml");
		java.io.File jasper = new java.io.File(pasta, nome + ".jasper");
		java.nio.file.Files.write(jrxml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"sistemas\" pageWidth=\"595\" pageHeight=\"842\" "
				+ "columnWidth=\"535\" leftMargin=\"30\" rightMargin=\"30\" topMargin=\"20\" bottomMargin=\"20\">\n"
				+ "<field name=\"aa11codigo\" class=\"java.lang.String\"/>\n<field name=\"aa11descr\" class=\"java.lang.String\"/>\n"
				+ "<detail><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"500\" height=\"20\"/>"
				+ "<textFieldExpression class=\"java.lang.String\"><![CDATA[$F{aa11codigo} + \" \" + $F{aa11descr}]]></textFieldExpression></textField></band></detail>\n"
				+ "</jasperReport>\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
		net.sf.jasperreports.engine.JasperCompileManager.compileReportToFile(jrxml.getPath(), jasper.getPath());
		jrxml.delete();
		return jasper;
	}

	/** Inserts a worker (Ab83 of the company that owns Ab83 records, kind 0) with its id, code, name and CPF (null for none). */
	public static void casInsereTrabalhador(long id, String codigo, String nome, String cpf) throws Exception {
		executaSql("INSERT INTO ab83 (ab83id, ab83codigo, ab83nome, ab83tipo, ab83cpf, ab83empresa, ab83aplichor, ab83dvt, ab83saltipo) VALUES (?, ?, ?, 0, ?, ?, 0, 0, 0)", id, codigo, nome, cpf,
				sam.dao.kernel.RootDAO.idEmpresa(sam.vo.cgs.Ab83.class));
	}

	/** Runs a custom listing screen (CAS0302, CAS0311) as the user does: waits until its Run button is enabled and clicks it. */
	public static void casExecutaListagem(Window tela) throws Exception {
		Button executar = campo(tela, "btnExecutar");
		espera(executar::isEnabled);
		clica(executar);
	}

	/** After casExecutaListagem: the report the screen filled (one page), its preview closed. */
	public static net.sf.jasperreports.engine.JasperPrint casListagemExibida(Window tela) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.ReportView visualizacao = janela(sam.cliente.swing.kernel.componentes.tela.ReportView.class);
		net.sf.jasperreports.engine.JasperPrint print = campo(tela, "print");
		org.junit.Assert.assertEquals(1, print.getPages().size());
		emEdt(visualizacao::dispose);
		return print;
	}

	/** samdic: the connection that samdicComoDicionario replaced, null when none is replaced. */
	private static sam.types.ConnectionBroken conexaoForaDoDicionario;

	/** samdic: makes the session's selected connection look like the dictionary database (named "samdic"), as the SamDic program connects. */
	public static void samdicComoDicionario() {
		sam.types.ConnectionBroken original = sam.vo.VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		sam.types.ConnectionBroken dic = new sam.types.ConnectionBroken();
		dic.setVendor(original.getVendor());
		dic.setServidor(original.getServidor());
		dic.setSchema(original.getSchema());
		dic.setUsuario(original.getUsuario());
		dic.setSenha(original.getSenha());
		dic.setUseDefault(original.getUseDefault());
		dic.setNome("samdic");
		conexaoForaDoDicionario = original;
		sam.vo.VariaveisDoSistemaVO.getInstance().setConexaoSelecionada(dic);
	}

	/** samdic: gives the session back the connection that samdicComoDicionario replaced. */
	public static void samdicRestauraConexao() {
		if (conexaoForaDoDicionario != null) {
			sam.vo.VariaveisDoSistemaVO.getInstance().setConexaoSelecionada(conexaoForaDoDicionario);
			conexaoForaDoDicionario = null;
		}
	}

	/** samdic: logs in, makes the session's connection the dictionary's (samdicComoDicionario) and opens the register task from the menu in inclusion. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> T samdicAbreIncluindo(String classe) throws Exception {
		entra();
		samdicComoDicionario();
		return abreIncluindo(classe);
	}

	/** samdic: the first column of the first row of the query as text (null when no row), read from the test database also while samdicComoDicionario holds. */
	public static String samdicValor(String sql) throws Exception {
		sam.types.ConnectionBroken c = conexaoForaDoDicionario != null ? conexaoForaDoDicionario : sam.vo.VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		try (java.sql.Connection con = java.sql.DriverManager.getConnection("jdbc:postgresql://" + c.getServidor() + "/" + c.getNome(), c.getUsuario(), c.getSenha());
				java.sql.ResultSet rs = con.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	// srf: helpers the srf, scv and sce tests share

	/** Prints an srf document report (SRF80xx-SRF85xx) opened from the menu: first operation, entity range (btlAb80) and emission period (dd/MM/yyyy) when given, the other ranges open; returns its text. */
	public static String srfImprimeDocumentos(String classe, String entidade, String dtEmisIni, String dtEmisFim) throws Exception {
		return srfImprimeDocumentos(classe, entidade, dtEmisIni, dtEmisFim, tela -> {
		});
	}

	/** srfImprimeDocumentos with the step run on the screen (the fields a user fills besides the filters) before the print. */
	public static String srfImprimeDocumentos(String classe, String entidade, String dtEmisIni, String dtEmisFim, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo)
			throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa(classe);
		try {
			if (temCampo(tela, "cmbEa01oper")) {
				sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper");
				espera(() -> oper.getItemCount() > 1);
				escolheComeco(oper, "1");
			}
			if (entidade != null) faixa(tela, "btlAb80", entidade);
			abreFaixas(tela);
			if (dtEmisIni != null) {
				sam.cliente.swing.kernel.componentes.compostos.TextFieldData ini = campo(tela, "txtDtEmisIni");
				sam.cliente.swing.kernel.componentes.compostos.TextFieldData fim = campo(tela, "txtDtEmisFim");
				digitaValor(ini, data(dtEmisIni));
				digitaValor(fim, data(dtEmisFim));
			}
			preparo.executa(tela);
			return imprimeRelatorio(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** In the calculated column picks the field #vlr0 (value 0) in its list and ticks or unticks its net box, as the user does. */
	public static void srfColunaDoValor0(Object coluna, boolean liquido) throws Exception {
		javax.swing.JComboBox<?> c = campo(coluna, "cmbCampos");
		escolheNoCombo(coluna, "cmbCampos", emEdt(() -> {
			for (int i = 0; i < c.getItemCount(); i++) {
				if ("#vlr0".equals(((sam.vo.ListItem) c.getItemAt(i)).getItemId())) return c.getItemAt(i);
			}
			return "#vlr0";
		}));
		marca(coluna, liquido, "chkLiquido");
	}

	/** Whether the object (a screen) or one of its superclasses declares a field of that name. */
	public static boolean temCampo(Object o, String nome) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(nome)) return true;
			}
		}
		return false;
	}
	/** Opens a task from the menu (abrePeloMenu) without waiting for it: a task may refuse to open (with a message) and show nothing. */
	public static void abreSemEsperar(String classe) throws Exception {
		abrePeloMenu(classe);
	}

	/**
	 * Closes every window that shows but the menu (the task, its messages and error windows a test left open), once a background task's progress window has
	 * closed by itself (up to 60 s): closed before, the event thread waits in join for the task while the task waits for the event thread to close its message.
	 * A message still showing meanwhile is closed, so that the task can end.
	 */
	public static void fechaJanelas() throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (emEdt(Sessao::haProcesso) && System.currentTimeMillis() < fim) {
			JOptionPane painel = mensagemExibida();
			if (painel != null) emEdt(javax.swing.SwingUtilities.getWindowAncestor(painel)::dispose);
			Thread.sleep(100);
		}
		for (Window w : Window.getWindows()) if (w.isShowing() && w != entra()) emEdt(w::dispose);
	}

	/** A new empty temporary folder (for the files a task writes or reads); apagaPasta deletes it. */
	public static java.io.File pastaTemporaria(String prefixo) throws Exception {
		return java.nio.file.Files.createTempDirectory(prefixo).toFile();
	}

	/** Deletes the files of the folders and the folders (a null folder is passed over). */
	public static void apagaPasta(java.io.File... pastas) {
		for (java.io.File pasta : pastas) {
			if (pasta == null) continue;
			for (java.io.File f : pasta.listFiles()) f.delete();
			pasta.delete();
		}
	}

	/** Clicks the screen's button (field name) and answers the messages it shows, as many as given, with the first button; returns their texts. */
	public static String[] clicaERespondeMensagens(Object tela, String botao, int quantas) throws Exception {
		clica(campo(tela, botao));
		String[] mensagens = new String[quantas];
		for (int i = 0; i < quantas; i++) mensagens[i] = respondeMensagem(0);
		return mensagens;
	}

	/** Narrows a range of the screen (its initial and final navigation controls) to the records from the first id to the last: their codes typed (escolheId). */
	public static void faixa(Object tela, String controleIni, String controleFim, Long idIni, Long idFim) throws Exception {
		escolheId(tela, controleIni, idIni);
		escolheId(tela, controleFim, idFim);
	}

	/** Opens SCV5004 (Saldo dos Pedidos) from the menu and chooses the value fields the orders hold their quantity and total in (it proposes CAMPOQTDESCE's Qtde Estoque and CAMPOTOTALGERAL's Total Geral). */
	public static sam.cliente.swing.tarefas.scv.SCV5004 abreSCV5004() throws Exception {
		sam.cliente.swing.tarefas.scv.SCV5004 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5004");
		try {
			escolheNoCombo(tela, "cmbQtd", "Quantidade");
			escolheNoCombo(tela, "cmbVlr", "Total");
		} catch (Exception | AssertionError e) {
			emEdt(tela::dispose);
			throw e;
		}
		return tela;
	}

	/** Narrows an scv order report (SCV5001-SCV5007) to the document type and the entity of those ids and to the items from itemIni to itemFim. */
	public static void scvFaixasDosPedidos(Object tela, Long tipo, Long entidade, Long itemIni, Long itemFim) throws Exception {
		faixa(tela, "controleAb15Ini", "controleAb15Fin", tipo);
		faixa(tela, "controleAa80codigoInicial", "controleAa80codigoFinal", entidade);
		faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", itemIni, itemFim);
	}

	/** Deletes the orders of the scv tests and their rows (items, orders, stocks, products, entities, reasons, document types) with ids from primeiro to ultimo. */
	public static void scvApagaPedidos(long primeiro, long ultimo) throws Exception {
		for (String tabela : new String[] {"Ea011", "Ea01", "Bc03", "Ab50", "Aa50", "Ab80", "Aa80", "Ab19", "Ab15"}) {
			executaSql("DELETE FROM " + tabela + " WHERE " + tabela.toLowerCase() + "id BETWEEN ? AND ?", primeiro, ultimo);
		}
	}

	/** Opens from the menu a task that refuses to open (its constructor shows a message) and returns that message, answered. */
	public static String mensagemAoAbrir(String classe) throws Exception {
		abrePeloMenu(classe);
		return respondeMensagem(0);
	}

	/** Prints an scv report of an entity's entries (SCV0115, SCV0116) for the entity of the id, June 2098 and "only with balance"; returns its text. */
	public static String scvImprimeLancamentosDeJunho(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela, Long entidade) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData dtIni = campo(tela, "txtDataInicial");
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData dtFim = campo(tela, "txtDataFinal");
		javax.swing.AbstractButton comSaldo = campo(tela, "rdoSomenteComSaldos");
		digitaValor(dtIni, new java.util.GregorianCalendar(2098, 5, 1).getTime());
		digitaValor(dtFim, new java.util.GregorianCalendar(2098, 5, 30).getTime());
		marcaBotao(comSaldo, true);
		faixa(tela, "controleAa80codigoInicial", "controleAa80codigoFinal", entidade);
		return imprimeRelatorio(tela);
	}

	/** Shows the purchase orders of June 2098 in an scv approval task (SCV2004, SCV2005: txtDtIni/Fim, btnMostrar), waits for the one row and returns its number. */
	public static String scvMostraOrdemDeJunho(Object tela) throws Exception {
		periodo(tela, "txtDtIni", "txtDtFim", "2098-06-01", "2098-06-30");
		clica(campo(tela, "btnMostrar"));
		Spread ordens = campo(tela, "sprDoc");
		espera(() -> ordens.getRowCount() == 1);
		return emEdt(() -> String.valueOf(ordens.getValueAt(0, "N\u00famero")));
	}

	/** The text of the only file the folder holds (the test fails when it holds none or more). */
	public static String textoDoUnicoArquivo(java.io.File pasta, java.nio.charset.Charset codificacao) throws Exception {
		java.io.File[] arquivos = pasta.listFiles();
		org.junit.Assert.assertEquals(1, arquivos.length);
		return new String(java.nio.file.Files.readAllBytes(arquivos[0].toPath()), codificacao);
	}

	// sca: helpers of the tests of modules sca, smr, sco and sac

	/** A step on an open screen, which may fail. */
	public interface PassoNaTela<T> {
		void executa(T tela) throws Exception;
	}

	/** A step without a screen, which may fail (test data in or out). */
	public interface Passo {
		void executa() throws Exception;
	}

	/** A rule for a test class whose tests share their data: before each test (and its @Before methods) it enters (entra) and runs cria, after it runs apaga. */
	public static org.junit.rules.ExternalResource dadosDeTeste(Passo cria, Passo apaga) {
		return new org.junit.rules.ExternalResource() {
			@Override
			protected void before() throws Throwable {
				entra();
				cria.executa();
			}

			@Override
			protected void after() {
				try {
					apaga.executa();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
	}

	/** Opens the report task as the menu does, types the period (yyyy-mm-dd) into its two date fields, runs the steps and returns the text of its preview (visualiza); the task is closed. */
	@SafeVarargs
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> String visualizaNoPeriodo(String classe, String campoIni, String campoFim, String ini,
			String fim, PassoNaTela<T>... passos) throws Exception {
		T tela = abreTarefa(classe);
		try {
			periodo(tela, campoIni, campoFim, ini, fim);
			for (PassoNaTela<T> passo : passos) passo.executa(tela);
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the register task in inclusion (abreIncluindo), runs the step (filling its fields), saves as the Save action does and returns the message it shows (respondeMensagem(0)); the task is closed. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> String mensagemAoSalvar(String classe, PassoNaTela<T> preenche) throws Exception {
		T tela = abreIncluindo(classe);
		try {
			preenche.executa(tela);
			aciona(tela, "salvarAction");
			return respondeMensagem(0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task as the menu does (abreTarefa), runs the step (filling its fields), clicks the button of that field name and returns the message it shows (respondeMensagem(0)); the task is closed. */
	public static <T extends Window> String mensagemAoClicar(String classe, String botao, PassoNaTela<T> preenche) throws Exception {
		T tela = abreTarefa(classe);
		try {
			preenche.executa(tela);
			clica((Button) campo(tela, botao));
			return respondeMensagem(0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Clicks the button of that field name on the open task, returns the message it shows (respondeMensagem(0)) and closes the task. */
	public static String mensagemDoBotao(Window tela, String botao) throws Exception {
		try {
			clica((Button) campo(tela, botao));
			return respondeMensagem(0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Waits for the message window Mensagem shows, also the notice "Registro já existe." that respondeMensagem passes over, answers it with its first button and returns its text (null when none shows in 60 s). */
	public static String avisoExibido() throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			JOptionPane painel = mensagemExibida();
			if (painel != null) {
				String msg = String.valueOf(painel.getMessage());
				responde(painel, 0);
				return msg;
			}
			Thread.sleep(100);
		}
		return null;
	}

	/** Types the numbers into the screen's two integer fields (a number range), each field left. */
	public static void numeros(Object tela, String campoIni, String campoFim, Integer ini, Integer fim) throws Exception {
		preencheCampos(tela, campoIni, ini, campoFim, fim);
	}

	/** Chooses the record of that id in the screen's navigation control (ControleDeNavegacao of that field name) as a user does: its code typed into the control's lookup field, which is left (null: the field erased). */
	public static void escolheId(Object tela, String controle, Long id) throws Exception {
		digitaId(campo(tela, controle), id);
	}

	/** Hour bank rows of the sca report tests (ids 18950-18955): workers Z9 BANCO UM (2098: 1:30 extra on 10/06, 0:30 owed on 11/06; 2097: 10:00) and Z9 BANCO DOIS (0:45 in 2098). */
	public static void scaCriaBancoDeHoras() throws Exception {
		scaApagaBancoDeHoras();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18950, 1, '18950', 'Z9 BANCO UM', 0, 0, 0, 0), (18951, 1, '18951', 'Z9 BANCO DOIS', 0, 0, 0, 0)",
				"INSERT INTO fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn) VALUES "
					+ "(18952, 1, 18950, '2098-06-10', 90, 0), (18953, 1, 18950, '2098-06-11', 0, 30), (18954, 1, 18950, '2097-06-10', 600, 0), (18955, 1, 18951, '2098-06-10', 45, 0)");
	}

	/** Deletes what scaCriaBancoDeHoras creates. */
	public static void scaApagaBancoDeHoras() throws Exception {
		executaSql("DELETE FROM fc20 WHERE fc20id BETWEEN 18952 AND 18955", "DELETE FROM ab83 WHERE ab83id IN (18950, 18951)");
	}

	/** Opens a file generation task of sca as the menu does, for worker 40401 (inserePontosSca) in March 2098, to write the file of that name (none when null) into the folder. */
	public static <T extends Window> T scaAbreGeracaoDeArquivo(String classe, String nome, java.io.File dir) throws Exception {
		T tela = abreTarefa(classe);
		faixa(tela, "controleAb83Ini", "controleAb83Fim", 40401L);
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
		TextFieldString arq = campo(tela, "txtNomeArq");
		sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo local = campo(tela, "txtLocalGeraArq");
		digitaValor(arq, nome);
		digitaESai(local, dir.getAbsolutePath());
		return tela;
	}

	/** Budgets of the sco tests (ids 8911-8913): cost centres ZZ811 (TESTE CC UM) and ZZ812 (TESTE CC DOIS), nature ZZ911 (TESTE NAT UM); budgets of ZZ811 in 2098 (500), of ZZ812 in 2098 (700) and of ZZ811 in 2097 (900), not approved, each with one item of nature ZZ911 of its value. */
	public static void scoCriaOrcamentos() throws Exception {
		scoApagaOrcamentos();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8911, 1, 'ZZ811', 'TESTE CC UM'), (8912, 1, 'ZZ812', 'TESTE CC DOIS')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8911, 1, 'ZZ911', 'TESTE NAT UM', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8911, 1, 8911, '2098-01-01', '2098-12-31', 500, 0), (8912, 1, 8912, '2098-01-01', '2098-12-31', 700, 0), (8913, 1, 8911, '2097-01-01', '2097-12-31', 900, 0)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8911, 8911, 8911, 500), (8912, 8912, 8911, 700), (8913, 8913, 8911, 900)");
	}

	/** Deletes what scoCriaOrcamentos creates. */
	public static void scoApagaOrcamentos() throws Exception {
		executaSql("DELETE FROM dd011 WHERE dd011id BETWEEN 8911 AND 8913", "DELETE FROM dd01 WHERE dd01id BETWEEN 8911 AND 8913", "DELETE FROM ab40 WHERE ab40id = 8911",
				"DELETE FROM ab20 WHERE ab20id IN (8911, 8912)");
	}

	/** sco: the preview text of a budget report task (SCO1002, SCO1003) for 2098 and cost centre ZZ811 (scoCriaOrcamentos). */
	public static String scoVisualizaOrcamentos(String classe) throws Exception {
		return visualizaNoPeriodo(classe, "txtPeriodoI", "txtPeriodoF", "2098-01-01", "2098-12-31", tela -> faixa(tela, "controleAb20Ini", "controleAb20Fin", 8911L));
	}

	/** sco: checks that the report text holds the 2098 budget of ZZ811 (nature ZZ911, 500), not cost centre ZZ812 nor the 2097 budget (900). */
	public static void scoConfereOrcamentos(String texto) {
		org.junit.Assert.assertTrue(texto, texto.contains("ZZ811"));
		org.junit.Assert.assertTrue(texto, texto.contains("ZZ911"));
		org.junit.Assert.assertTrue(texto, texto.contains("500"));
		org.junit.Assert.assertFalse(texto, texto.contains("ZZ812"));
		org.junit.Assert.assertFalse(texto, texto.contains("900"));
	}

	/** sco: budget natures from id base (ids base to base+2, codes ZZn and ZYn with n = base - 8000): cost centres ZZn (TESTE CC UM) and ZZn+1 (TESTE CC DOIS), natures ZYn and ZYn+1 (TESTE NAT UM, DOIS); approved 2096 budgets of CC one (natures 100 + 200) and CC two (nature one, 700); supplements on 01/02/2096 of 55 (SUPLEMENTO TESTE UM, nature one of CC one) and 66 (SUPLEMENTO TESTE DOIS, of CC two). */
	public static void scoCriaVerbas(long base) throws Exception {
		scoApagaVerbas(base);
		long b = base, n = base - 8000;
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (" + b + ", 1, 'ZZ" + n + "', 'TESTE CC UM'), (" + (b + 1) + ", 1, 'ZZ" + (n + 1) + "', 'TESTE CC DOIS')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (" + b + ", 1, 'ZY" + n + "', 'TESTE NAT UM', 1), (" + (b + 1) + ", 1, 'ZY" + (n + 1) + "', 'TESTE NAT DOIS', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES (" + b + ", 1, " + b + ", '2096-01-01', '2096-12-31', 300, 1), ("
						+ (b + 1) + ", 1, " + (b + 1) + ", '2096-01-01', '2096-12-31', 700, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (" + b + ", " + b + ", " + b + ", 100), (" + (b + 1) + ", " + b + ", " + (b + 1) + ", 200), ("
						+ (b + 2) + ", " + (b + 1) + ", " + b + ", 700)",
				"INSERT INTO dd0111 (dd0111id, dd0111, dd0111data, dd0111hist, dd0111user, dd0111valor) VALUES (" + b + ", " + b + ", '2096-02-01', 'SUPLEMENTO TESTE UM', 'MASTER', 55), ("
						+ (b + 1) + ", " + (b + 2) + ", '2096-02-01', 'SUPLEMENTO TESTE DOIS', 'MASTER', 66)");
	}

	/** Deletes what scoCriaVerbas(base) creates. */
	public static void scoApagaVerbas(long base) throws Exception {
		for (String tabela : new String[] {"dd0111", "dd011", "dd01", "ab40", "ab20"}) {
			executaSql("DELETE FROM " + tabela + " WHERE " + tabela + "id BETWEEN " + base + " AND " + (base + 2));
		}
	}

	/** sco: the preview text of a budget nature report (SCO1001, SCO1004) for 2096, cost centre one and both natures of scoCriaVerbas(base). */
	public static String scoVisualizaVerbas(String classe, long base) throws Exception {
		return visualizaNoPeriodo(classe, "txtPeriodoI", "txtPeriodoF", "2096-01-01", "2096-12-31", tela -> {
			faixa(tela, "controleAb20Ini", "controleAb20Fin", base);
			faixa(tela, "controleAb40Ini", "controleAb40Fin", base, base + 1);
		});
	}

	/** sac: an entity ZZ690 followed on subject Z7001, with three contacts in 2098 (answers Z7001, Z7001, Z7002) and one in 2097 (Z7002). */
	public static void insereAcompanhamentosSac() throws Exception {
		apagaAcompanhamentosSac();
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (6900, 'TESTE CLIENTE SAC', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli) VALUES (6900, 1, 'ZZ690', 6900, 1)",
				"INSERT INTO ca50 (ca50id, aa65, ca50codigo, ca50descr) VALUES (6900, 1, 'Z7', 'TESTE GRUPO'), (6901, 1, 'Z7001', 'TESTE ASSUNTO')",
				"INSERT INTO ca51 (ca51id, aa65, ca51codigo, ca51descr) VALUES (6900, 1, 'Z7001', 'TESTE RESPOSTA UM'), (6901, 1, 'Z7002', 'TESTE RESPOSTA DOIS')",
				"INSERT INTO ca60 (ca60id, aa65, ca60ent, ca60assunto, ca60data) VALUES (6900, 1, 6900, 6901, '2098-01-10')",
				"INSERT INTO ca601 (ca601id, ca60, ca50, ca51, aa30, ca601data, ca601contato) VALUES "
					+ "(6900, 6900, 6901, 6900, 1, '2098-01-10', 'FULANO UM'), (6901, 6900, 6901, 6900, 1, '2098-02-10', 'FULANO DOIS'),"
					+ " (6902, 6900, 6901, 6901, 1, '2098-03-10', 'FULANO TRES'), (6903, 6900, 6901, 6901, 1, '2097-03-10', 'FULANO VELHO')");
	}

	/** Deletes what insereAcompanhamentosSac creates (ids 6900-6999). */
	public static void apagaAcompanhamentosSac() throws Exception {
		executaSql("DELETE FROM ca601 WHERE ca601id BETWEEN 6900 AND 6999",
				"DELETE FROM ca60 WHERE ca60id BETWEEN 6900 AND 6999",
				"DELETE FROM ca51 WHERE ca51id BETWEEN 6900 AND 6999",
				"DELETE FROM ca50 WHERE ca50id BETWEEN 6900 AND 6999",
				"DELETE FROM ab80 WHERE ab80id BETWEEN 6900 AND 6999",
				"DELETE FROM aa80 WHERE aa80id BETWEEN 6900 AND 6999");
	}

	/** sac: opens a follow-up task (SAC5020, SAC5030, SAC5031) as the menu does, waits for its default subject range and narrows it to the rows of insereAcompanhamentosSac: 2098, subject Z7001 and entity ZZ690. */
	public static <T extends Window> T sacAbreAcompanhamentos(String classe) throws Exception {
		T tela = abreTarefa(classe);
		TextFieldNavegacao assuntoIni = campo(tela, "nvgCa50AssuntoIni");
		espera(() -> assuntoIni.getValor() != null);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		faixa(tela, "controleCa50AssuntoIni", "controleCa50AssuntoFin", 6901L);
		faixa(tela, "controleAb80EntidadeIni", "controleAb80EntidadeFin", 6900L);
		return tela;
	}

	/** sac: item ZZ695; complaint ZR695 and measure ZP695; calls 96950 (closed, complaint and measure), 96951 (pending, complaint) and 96952 (pending, nothing), all by MASTER in January 2098. */
	public static void insereAtendimentosSac() throws Exception {
		apagaAtendimentosSac();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (6950, 'TESTE ITEM SAC')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (6950, 1, 'ZZ695', 6950, 0)",
				"INSERT INTO ca01 (ca01id, aa65, ca01codigo, ca01descr, ca01tipo) VALUES (6950, 1, 'ZR695', 'TESTE RECLAMACAO', 0),"
					+ " (6951, 1, 'ZP695', 'TESTE PROVIDENCIA', 1)",
				"INSERT INTO ca10 (ca10id, aa65, aa30, ca10num, ca10data, ca10nome, ca10item, ca10dtenc) VALUES"
					+ " (6950, 1, 1, 96950, '2098-01-10', 'TESTE CLIENTE A', 6950, '2098-01-12'),"
					+ " (6951, 1, 1, 96951, '2098-01-11', 'TESTE CLIENTE B', 6950, NULL),"
					+ " (6952, 1, 1, 96952, '2098-01-12', 'TESTE CLIENTE C', 6950, NULL)",
				"INSERT INTO ca101 (ca101id, ca10, ca01) VALUES (6950, 6950, 6950), (6951, 6951, 6950)",
				"INSERT INTO ca102 (ca102id, ca10, ca01, ca102data) VALUES (6950, 6950, 6951, '2098-01-12')");
	}

	/** Deletes what insereAtendimentosSac creates (ids 6950-6999). */
	public static void apagaAtendimentosSac() throws Exception {
		executaSql("DELETE FROM ca102 WHERE ca102id BETWEEN 6950 AND 6999",
				"DELETE FROM ca101 WHERE ca101id BETWEEN 6950 AND 6999",
				"DELETE FROM ca10 WHERE ca10id BETWEEN 6950 AND 6999",
				"DELETE FROM ca01 WHERE ca01id BETWEEN 6950 AND 6999",
				"DELETE FROM ab50 WHERE ab50id BETWEEN 6950 AND 6999",
				"DELETE FROM aa50 WHERE aa50id BETWEEN 6950 AND 6999");
	}

	/** sac: in a register of codes of two levels (group, item) on table tabela (ca50, ca51), puts the screen in inclusion when needed, types code 0, code 1 (none when empty) and the description, saves and waits until the table holds the description for the code. */
	public static void sacIncluiCodigo(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela, String tabela, String cod0, String cod1, String descr) throws Exception {
		incluindo(tela);
		String prefixo = "txt" + tabela.substring(0, 1).toUpperCase() + tabela.substring(1);
		TextFieldString c0 = campo(tela, prefixo + "Codigo0");
		TextFieldString c1 = campo(tela, prefixo + "Codigo1");
		TextFieldString d = campo(tela, prefixo + "Descr");
		digitaESai(c0, cod0);
		if (!cod1.isEmpty()) digitaESai(c1, cod1);
		digitaESai(d, descr);
		aciona(tela, "salvarAction");
		espera(() -> descr.equals(valorSql("SELECT " + tabela + "descr FROM " + tabela + " WHERE " + tabela + "codigo = ?", cod0 + cod1)));
	}

	// slf (slf, sgt, scc, spc tests): helpers those tests share

	/** Answers (first button) the messages shown until the one with that text, failing after five others. */
	public static void respondeAte(String texto) throws Exception {
		for (int i = 0; i < 5; i++) {
			if (texto.equals(respondeMensagem(0))) {
				return;
			}
		}
		fail("Mensagem não exibida: " + texto);
	}

	/** Previews the opening term of a book screen (rdoTermoAbertura) and returns its text. */
	public static String visualizaTermoAbertura(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		marca(tela, true, "rdoTermoAbertura");
		return visualiza(tela);
	}

	/** slf: book entries of the slf report tests (ids id to id+2, id from 149000): CFOPs id and id+1 (codes Y + the last three digits), the exit document id (number 99000000 + id) with an entry of each CFOP (1.234,56 and 777,00), the entry document id+1 with one of the first (4.321,09), of 10/05/2095. */
	public static void slfCriaLancamentos(long id) throws Exception {
		slfApagaLancamentos(id);
		String sqls = "INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (%1$d, 1, 'Y%4$d', 'CFOP TESTE UM'), (%2$d, 1, 'Y%5$d', 'CFOP TESTE DOIS');"
				+ "INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01serie, ea01dtemis, ea01alc, ea01tipooper) VALUES (%1$d, 1, 1, 99%1$d, 'ZZ', '2095-05-10', 0, 0), (%2$d, 1, 0, 99%2$d, 'ZZ', '2095-05-10', 0, 0);"
				+ "INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
				+ "(%1$d, %1$d, %1$d, '2095-05-10', 18, 1234.56, 1000, 180, 0, 234.56, 0), (%2$d, %1$d, %2$d, '2095-05-10', 12, 777, 777, 93.24, 0, 0, 0), "
				+ "(%3$d, %2$d, %1$d, '2095-05-10', 18, 4321.09, 0, 0, 4321.09, 0, 0)";
		executaSql(String.format(sqls, id, id + 1, id + 2, id - 149000, id + 1 - 149000).split(";"));
	}

	/** slf: deletes what slfCriaLancamentos(id) creates. */
	public static void slfApagaLancamentos(long id) throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id BETWEEN " + id + " AND " + (id + 2), "DELETE FROM ea01 WHERE ea01id IN (" + id + ", " + (id + 1) + ")",
				"DELETE FROM ab13 WHERE ab13id IN (" + id + ", " + (id + 1) + ")");
	}

	/** slf: filters a report screen on the exit entries (rdoSaida) of May 2095 (txtDataInicial, txtDataFinal) of the one CFOP (controleAb13Ini/Fin). */
	public static void slfSaidasDoPeriodo(Object tela, long cfop) throws Exception {
		periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
		marca(tela, true, "rdoSaida");
		faixa(tela, "controleAb13Ini", "controleAb13Fin", cfop);
	}

	/** Opens a register task as the menu does when it first asks which documents to show (its InnerClassOpcaoVisualizacao dialog): selects the dialog's button of that field name (e.g. rdoSaida), confirms, and waits for the screen's first record. */
	@SuppressWarnings("unchecked")
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> T abreNaOpcao(String classe, String opcao) throws Exception {
		java.util.Set<Window> antes = janelasExibidas();
		abrePeloMenu(classe);
		AtomicReference<Window> dialogo = new AtomicReference<Window>();
		espera(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w.getClass().getName().contains("InnerClassOpcaoVisualizacao")) dialogo.set(w);
			}
			return dialogo.get() != null;
		});
		javax.swing.AbstractButton escolha = campo(dialogo.get(), opcao);
		javax.swing.AbstractButton ok = campo(dialogo.get(), "btnOk");
		marcaBotao(escolha, true);
		clica(ok);
		T tela = (T) janelaNova(Class.forName(classe), antes);
		esperaCarregar(tela);
		return tela;
	}

	/** Moves a register screen to the record of the id as a user does: to the last record, then back one at a time (up to 20 records), else through the F8 list. */
	public static void vaiParaRegistro(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela, Long id) throws Exception {
		try {
			for (int i = 0; i < 20 && !emEdt(() -> tela.getRegistro() != null && id.equals(tela.getRegistro().getValorId())); i++) {
				Object antes = emEdt(() -> tela.getRegistro());
				aciona(tela, i == 0 ? "ultimoAction" : "anteriorAction");
				if (i > 0) espera(() -> tela.getRegistro() != antes);
				else esperaCarregar(tela);
			}
		} catch (AssertionError primeiroRegistro) {
			// the first record was reached (Previous is off): the list finds it
		}
		if (!emEdt(() -> tela.getRegistro() != null && id.equals(tela.getRegistro().getValorId()))) {
			// farther back: the F8 list consults every record and returns the row of the id
			aciona(tela, "listarAction");
			sam.cliente.swing.kernel.componentes.tela.TelaListar listar = janela(sam.cliente.swing.kernel.componentes.tela.TelaListar.class);
			clica(campo(listar, "btnConsultar"));
			Spread resultados = campo(listar, "sprResultados");
			espera(() -> linhaDoId(resultados, id) > 0);
			clicaLinha(resultados, emEdt(() -> linhaDoId(resultados, id)));
			clica(campo(listar, "btnRetornar"));
			espera(() -> !listar.isShowing());
		}
		espera(() -> tela.getRegistro() != null && id.equals(tela.getRegistro().getValorId()));
	}

	/** The row of the F8 list's results whose column ID holds the id (row 0 is the filter row); -1 when none. */
	private static int linhaDoId(Spread resultados, Long id) {
		for (int i = 1; i < resultados.getRowCount(); i++) {
			Object v = resultados.getValueAt(i, "ID");
			if (v instanceof Number && ((Number) v).longValue() == id.longValue()) return i;
		}
		return -1;
	}

	/** The text (ISO-8859-1) of a file a task exported. */
	public static String textoArquivo(java.io.File arquivo) throws Exception {
		return new String(java.nio.file.Files.readAllBytes(arquivo.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/** Clicks the export button (btnExportar) of a screen, checks its confirmation and success messages (answering both) and returns the text of the file exported. */
	public static String exportaArquivo(Object tela, String confirmacao, String sucesso, java.io.File arquivo) throws Exception {
		clica((Button) campo(tela, "btnExportar"));
		org.junit.Assert.assertEquals(confirmacao, respondeMensagem(0));
		org.junit.Assert.assertEquals(sucesso, respondeMensagem(0));
		return textoArquivo(arquivo);
	}

	/** sgt: a state ZZ (id 16500) with a city and entity ZZ500 (11.222.333/0001-81), its exits 654321 of 10/03/2096 and 654322 of 10/04/2096 (ea01 16500, 16501) with their book entries (ea04 16500, 16501). */
	public static void sgtCriaSintegra() throws Exception {
		sgtApagaSintegra();
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (16500, 'ZZ', 'ZZ TESTE SINTEGRA')",
				"INSERT INTO aa601 (aa601id, aa601nome, aa601uf) VALUES (16500, 'ZZ CIDADE SINTEGRA', 16500)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ceni, ab80ceie, ab80cemunicipio) VALUES (16500, 1, 'ZZ500', '11.222.333/0001-81', 'IE500', 16500)",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent, ea01alc, ea01tipooper) VALUES (16500, 1, 654321, '1', '2096-03-10', 1, '5102', 16500, 0, 0)",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent, ea01alc, ea01tipooper) VALUES (16501, 1, 654322, '1', '2096-04-10', 1, '5102', 16500, 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ea04data) VALUES (16500, 16500, '2096-03-10'), (16501, 16501, '2096-04-10')");
	}

	/** sgt: deletes what sgtCriaSintegra creates and the document 16502 (and its book entry 16502) the tests add on it. */
	public static void sgtApagaSintegra() throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id IN (16500, 16501, 16502)", "DELETE FROM ea01 WHERE ea01id IN (16500, 16501, 16502)", "DELETE FROM ab80 WHERE ab80id = 16500",
				"DELETE FROM aa601 WHERE aa601id = 16500", "DELETE FROM aa60 WHERE aa60id = 16500");
	}

	/** sgt: the data of sgtCriaSintegra around each test (dadosDeTeste). */
	public static org.junit.rules.ExternalResource sgtDadosSintegra() {
		return dadosDeTeste(Sessao::sgtCriaSintegra, Sessao::sgtApagaSintegra);
	}

	/** Types a period (dd/MM/yyyy) into the screen's two date fields and the folder's path into its folder field (TextFieldArquivo), each field left (digitaESai), as an export screen asks. */
	public static void periodoEPasta(Object tela, String campoIni, String campoFim, String ini, String fim, String campoPasta, java.io.File pasta) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo arquivo = campo(tela, campoPasta);
		digitaData(tela, campoIni, data(ini));
		digitaData(tela, campoFim, data(fim));
		digitaESai(arquivo, pasta.getAbsolutePath());
	}

	/** sgt: opens a Sintegra screen, exports March 2096 of every state (both operations, register 50, the check boxes named) and returns the file's text. */
	public static String sgtGeraSintegra(String classe, String confirmacao, String... marcar) throws Exception {
		java.io.File pasta = pastaTemporaria("sgt");
		sam.cliente.swing.kernel.componentes.tela.TelaProcesso tela = abreTarefa(classe);
		try {
			Spread spr = campo(tela, "sprAa60s");
			espera(() -> spr.getRowCount() > 0);
			emEdt(spr::selectAll);
			periodo(tela, "txtPeriodoIni", "txtPeriodoFin", "2096-03-01", "2096-03-31");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			sam.cliente.swing.kernel.componentes.text.TextFieldString txtArquivo = campo(tela, "txtArquivo");
			digitaESai(txtPasta, pasta.getAbsolutePath());
			digitaESai(txtArquivo, "SINTEGRA.TXT");
			marca(tela, true, "chkTipo50", "rdoOperAmbos");
			marca(tela, true, marcar);
			return exportaArquivo(tela, confirmacao, "Sintegra gerado com sucesso.", new java.io.File(pasta, "SINTEGRA.TXT"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** sgt: CFOP Y + the last three digits of id (ab13 id, with that description) and an exit number 99000000 + id of 10/05/2097 with its book entry (ICMS 180, IPI 45), all of id. */
	public static void sgtCriaDocumentoEfd(long id, String descricao) throws Exception {
		sgtApagaDocumentoEfd(id);
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (" + id + ", 1, 'Y" + (id % 1000) + "', '" + descricao + "')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01serie, ea01dtemis, ea01alc, ea01tipooper) VALUES (" + id + ", 1, 1, " + (99000000 + id) + ", 'Z', '2097-05-10', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04icms, ea04ipi) VALUES (" + id + ", " + id + ", " + id + ", '2097-05-10', 180, 45)");
	}

	/** sgt: deletes what sgtCriaDocumentoEfd(id) creates. */
	public static void sgtApagaDocumentoEfd(long id) throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id = " + id, "DELETE FROM ea01 WHERE ea01id = " + id, "DELETE FROM ab13 WHERE ab13id = " + id);
	}

	/** sgt: opens an EFD screen from the menu with the period 01/05/2097 to fim and the folder, and the file name ZZEFD.txt when asked. */
	public static <T extends Window> T sgtAbreEfd(String classe, String fim, java.io.File pasta, boolean comArquivo) throws Exception {
		T tela = abreTarefa(classe);
		emEdt(() -> {
		});
		periodoEPasta(tela, "txtDataInicial", "txtDataFinal", "01/05/2097", fim, "txtPasta", pasta);
		if (comArquivo) escreve(tela, "txtArquivo", "ZZEFD.txt");
		return tela;
	}

	/** scc: the seeded commission document type COM (ab15 13900) the DOCCALCCOMIS parameter names using value fields 0 and 1, named Quantidade and Peso Bruto by the seed (NOMEVALOR000 and NOMEVALOR001 of CAS). */
	public static void sccCriaDocumentoComissao() throws Exception {
		entra();
		sccApagaDocumentoComissao();
		executaSql("UPDATE ab15 SET ab15vlr0 = 1, ab15vlr1 = 1 WHERE ab15id = 13900");
	}

	/** scc: undoes what sccCriaDocumentoComissao does (the type COM back as seeded) and deletes the text ab23 13903 a test adds. */
	public static void sccApagaDocumentoComissao() throws Exception {
		executaSql("UPDATE ab15 SET ab15vlr0 = 0, ab15vlr1 = 0 WHERE ab15id = 13900", "DELETE FROM ab23 WHERE ab23id = 13903");
	}

	/** scc: the representatives Z9T01 (ab80 13904, Z9 REPRESENTANTE UM) and Z9T02 (ab80 13914, Z9 REPRESENTANTE DOIS) of the commission tests. */
	public static void sccCriaRepresentantes() throws Exception {
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (13906, 'Z9 REPRESENTANTE UM', '00000000000'), (13916, 'Z9 REPRESENTANTE DOIS', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (13904, 1, 'Z9T01', 13906, 1), (13914, 1, 'Z9T02', 13916, 1)");
	}

	/** scc: deletes what sccCriaRepresentantes creates. */
	public static void sccApagaRepresentantes() throws Exception {
		executaSql("DELETE FROM ab80 WHERE ab80id IN (13904, 13914)", "DELETE FROM aa80 WHERE aa80id IN (13906, 13916)");
	}

	/** scc: sccCriaComissoes(false) and the commission table Z9T (Dc08 67001): up to 500 at 2%, from 500,01 to 5000 at 4%. */
	public static void sccCriaTabelaPercentual() throws Exception {
		sccCriaComissoes(false);
		executaSql("INSERT INTO Dc08 (dc08id, aa65, dc08codigo, dc08descr) VALUES (67001, 1, 'Z9T', 'Z9 TABELA COMISSAO')",
				"INSERT INTO Dc081 (dc081id, dc081, dc081vlrini, dc081vlrfin, dc081perc) VALUES (67001, 67001, 0, 500, 2), (67002, 67001, 500.01, 5000, 4)");
	}

	/** scc: deletes what sccCriaTabelaPercentual creates. */
	public static void sccApagaTabelaPercentual() throws Exception {
		executaSql("DELETE FROM Dc081 WHERE dc081 = 67001", "DELETE FROM Dc08 WHERE dc08id = 67001");
		sccApagaComissoes();
	}

	/** scc: on a screen that gives percentages from table Z9T, with the documents of that option (a radio button): shows them (btnMostrar), checks the one row at 4% and gives it (btnAtribuir), checking the confirmation and success messages. */
	public static void sccAtribuiPercentual(Object tela, String opcao) throws Exception {
		escolheId(tela, "controleDc08", 67001L);
		marca(tela, true, opcao);
		clica((Button) campo(tela, "btnMostrar"));
		Spread grade = campo(tela, "sprRepresentantes");
		espera(() -> grade.getRowCount() == 1);
		org.junit.Assert.assertEquals(0, emEdt(() -> grade.getValorDecimal(0, "%").compareTo(new sam.types.Decimal(4))).intValue());
		clica((Button) campo(tela, "btnAtribuir"));
		org.junit.Assert.assertEquals("Confirma atribuição dos percentuais aos documentos?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Atribuição realizada com sucesso.", respondeMensagem(0));
	}

	/** spc: a product ZZSPC6000 (7790) and two estimated calculations of it (05/2095: fixed 1000 over 400, 100 units at 2.50; 08/2095: 300 units). */
	public static void spcCriaCalculos() throws Exception {
		spcApagaCalculos();
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spc.Bd60.class, sam.vo.spc.Bd601.class);
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7790, 'PROD SPC6000', 'PRODUTO TESTE SPC6000')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7790, 1, 7790, 1, 'ZZSPC6000', 'UN', 0)",
				"INSERT INTO Bd60 (bd60id, aa65, bd60mescalc, bd60anocalc, bd60tipocalc, bd60fase, bd60qt, bd60fixo) VALUES (7790, 1, 5, 2095, 1, 1, 400, 1000), (7791, 1, 8, 2095, 1, 1, 300, 900)",
				"INSERT INTO Bd601 (bd601id, " + dono + ", ab50, bd601qt, bd601variavel) VALUES (7790, 7790, 7790, 100, 2.5), (7791, 7791, 7790, 300, 7)");
	}

	/** spc: deletes what spcCriaCalculos creates. */
	public static void spcApagaCalculos() throws Exception {
		executaSql("DELETE FROM Bd601 WHERE bd601id IN (7790, 7791)", "DELETE FROM Bd60 WHERE bd60id IN (7790, 7791)", "DELETE FROM Ab50 WHERE ab50id = 7790",
				"DELETE FROM Aa50 WHERE aa50id = 7790");
	}

	/** spc: the data of spcCriaCalculos around each test (dadosDeTeste). */
	public static org.junit.rules.ExternalResource spcDadosCalculos() {
		return dadosDeTeste(Sessao::spcCriaCalculos, Sessao::spcApagaCalculos);
	}

	/** Cleaning around each test as a JUnit rule: entra and limpa before (and before the @Before methods), limpa again after. */
	public static org.junit.rules.ExternalResource limpezaDoTeste(Passo limpa) {
		return dadosDeTeste(limpa, limpa);
	}

	/** A temporary folder for a test's exported files (a JUnit rule) that also holds test data: entra and cria before each test, apaga after. */
	public static org.junit.rules.TemporaryFolder pastaComDados(Passo cria, Passo apaga) {
		return new org.junit.rules.TemporaryFolder() {
			@Override
			protected void before() throws Throwable {
				super.before();
				entra();
				cria.executa();
			}

			@Override
			protected void after() {
				try {
					apaga.executa();
				} catch (Exception e) {
					throw new RuntimeException(e);
				} finally {
					super.after();
				}
			}
		};
	}

	/** slf: the entries of slfCriaLancamentos(id) around each test (dadosDeTeste). */
	public static org.junit.rules.ExternalResource slfDadosLancamentos(long id) {
		return dadosDeTeste(() -> slfCriaLancamentos(id), () -> slfApagaLancamentos(id));
	}

	/** slf: opens a report task on the entries of slfCriaLancamentos(id), filters slfSaidasDoPeriodo (and the value column cmbValor1 when coluna is not negative), previews it and checks that it holds CFOP id with 1.234,56 and neither CFOP id+1 nor the entry document's 4.321,09. */
	public static void slfVerificaSaidas(String classe, long id, int coluna) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa(classe);
		try {
			slfSaidasDoPeriodo(tela, id);
			if (coluna >= 0) {
				sam.cliente.swing.kernel.componentes.ComboBox valor = campo(tela, "cmbValor1");
				escolheItem(valor, emEdt(() -> valor.getItemAt(coluna)));
			}
			String texto = visualiza(tela);
			org.junit.Assert.assertTrue(texto, texto.contains("Y" + (id - 149000)));
			org.junit.Assert.assertTrue(texto, texto.contains("1.234,56"));
			org.junit.Assert.assertFalse(texto, texto.contains("Y" + (id + 1 - 149000)));
			// entries of the other operation are left out
			org.junit.Assert.assertFalse(texto, texto.contains("4.321,09"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens a register task as abreCarregada does and waits until its combo box of that field name holds that many options. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> T abreCarregadaComOpcoes(String classe, String combo, int opcoes) throws Exception {
		T tela = abreCarregada(classe);
		javax.swing.JComboBox<?> lista = campo(tela, combo);
		espera(() -> lista.getItemCount() == opcoes);
		return tela;
	}

	// srh: helpers of the srh, sap, scq, scn, spv and sge tests

	/** Types a date (yyyy-mm-dd) into the screen's date field of that name. */
	public static void escreveData(Object tela, String nomeCampo, String data) throws Exception {
		digitaData(tela, nomeCampo, java.sql.Date.valueOf(data));
	}

	/** Clicks the screen's Mostrar button (btnMostrar) and waits until the grid of that field holds that many rows. */
	public static void mostraLinhas(Object tela, String grade, int linhas) throws Exception {
		javax.swing.JTable tabela = campo(tela, grade);
		clica(campo(tela, "btnMostrar"));
		espera(() -> tabela.getRowCount() == linhas);
	}

	// srh: courses and curricula

	/**
	 * srh: position id (TESTE CARGO NR), its worker id (code id, TESTE TRABALHADOR NR), the courses id (ZZ and the id's last four digits, TESTE CURSO FEITO,
	 * attended by the worker on 05/05/2021) and id + 1 (TESTE CURSO PENDENTE), both required for the position.
	 */
	public static void srhCriaCursos(long id) throws Exception {
		srhApagaCursos(id);
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srh.Fa25.class, sam.vo.srh.Fa251.class);
		String i = String.valueOf(id), j = String.valueOf(id + 1);
		executaSql("INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (" + i + ", 1, '" + i + "', 'TESTE CARGO NR')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cargo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (" + i + ", 1, '" + i + "', 'TESTE TRABALHADOR NR', 0, " + i + ", 0, 0, 0)",
				"INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (" + i + ", 1, 'ZZ" + id % 10000 + "', 'TESTE CURSO FEITO'), (" + j + ", 1, 'ZZ" + (id + 1) % 10000 + "', 'TESTE CURSO PENDENTE')",
				"INSERT INTO fa251 (fa251id, " + dono + ", ab98) VALUES (" + i + ", " + i + ", " + i + "), (" + j + ", " + j + ", " + i + ")",
				"INSERT INTO fa26 (fa26id, aa65, fa26curso, fa26data) VALUES (" + i + ", 1, " + i + ", '2021-05-05')",
				"INSERT INTO fa261 (fa261id, fa26, ab83) VALUES (" + i + ", " + i + ", " + i + ")");
	}

	/** srh: deletes what srhCriaCursos(id) creates. */
	public static void srhApagaCursos(long id) throws Exception {
		executaSql("DELETE FROM fa261 WHERE fa261id = " + id, "DELETE FROM fa26 WHERE fa26id = " + id, "DELETE FROM fa251 WHERE fa251id IN (" + id + ", " + (id + 1) + ")",
				"DELETE FROM fa25 WHERE fa25id IN (" + id + ", " + (id + 1) + ")", "DELETE FROM ab83 WHERE ab83id = " + id, "DELETE FROM ab98 WHERE ab98id = " + id);
	}

	/** srh: opens the report task of the courses, narrows it to the worker id of srhCriaCursos and the year 2021 and returns the text of its preview; the task is closed. */
	public static String srhRelatorioDeCursos(String classe, long id) throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa(classe);
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", id);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2021-01-01", "2021-12-31");
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * srh: cost centre id (code id + "01", TESTE CC LISTA), position id (TESTE CARGO LISTA) and the curricula numbers id (TESTE CANDIDATO LISTA, male,
	 * born 1990) and id + 1 (TESTE CANDIDATA LISTA, female, born 1991) for them, valid from 01/01/2021 to 01/01/2022.
	 */
	public static void srhCriaCurriculos(long id) throws Exception {
		srhApagaCurriculos(id);
		String i = String.valueOf(id), j = String.valueOf(id + 1);
		String colunas = "INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30cargo1, fa30cc1, fa30dtlctocur, fa30dtvalidcur) VALUES ";
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (" + i + ", 1, '" + i + "01', 'TESTE CC LISTA')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (" + i + ", 1, '" + i + "', 'TESTE CARGO LISTA')",
				colunas + "(" + i + ", 1, " + i + ", 'TESTE CANDIDATO LISTA', '1990-01-01', 0, 0, " + i + ", " + i + ", '2021-01-01', '2022-01-01')",
				colunas + "(" + j + ", 1, " + j + ", 'TESTE CANDIDATA LISTA', '1991-01-01', 1, 0, " + i + ", " + i + ", '2021-01-01', '2022-01-01')");
	}

	/** srh: deletes what srhCriaCurriculos(id) creates. */
	public static void srhApagaCurriculos(long id) throws Exception {
		executaSql("DELETE FROM fa30 WHERE fa30id IN (" + id + ", " + (id + 1) + ")", "DELETE FROM ab20 WHERE ab20id = " + id, "DELETE FROM ab98 WHERE ab98id = " + id);
	}

	/** srh: fills the curricula filter of SRH3010/SRH3050 with the rows of srhCriaCurriculos(id): numbers id to id + 1, its position and cost centre, any qualification and municipality, male. */
	public static void srhFiltraCurriculos(Object tela, long id) throws Exception {
		sam.cliente.swing.kernel.componentes.text.TextFieldInteger numIni = campo(tela, "txtNumeroIni");
		sam.cliente.swing.kernel.componentes.text.TextFieldInteger numFim = campo(tela, "txtNumeroFim");
		javax.swing.AbstractButton masculino = campo(tela, "rdoMasculino");
		digitaValor(numIni, (int) id);
		digitaValor(numFim, (int) id + 1);
		faixa(tela, "controleAb98cargoIni", "controleAb98cargoFim", id);
		faixa(tela, "controleAb20ccIni", "controleAb20ccFim", id);
		faixa(tela, "controleAb19qualificacaoIni", "controleAb19qualificacaoFim", null);
		faixa(tela, "controleAa601municipioIni", "controleAa601municipioFim", null);
		marcaBotao(masculino, true);
	}

	// sap: the assets of the report tests

	/**
	 * sap: classifications ZZC1/ZZC2, cost centres ZZCC1/ZZCC2 and the assets ZZB901 (1000, 01/2098, ZZC1/ZZCC1), ZZB902 (500, 02/2098, ZZC1/ZZCC2), ZZB903 (700,
	 * 01/2098, ZZC2/ZZCC1) and ZZB904 (9999, 2099) with depreciations in 04-06/2098 (ids 19901-19904).
	 */
	public static void sapCriaBens() throws Exception {
		sapApagaBens();
		executaSql("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome) VALUES (19901, 1, 'ZZC1', 'TESTE CLASSE UM'), (19902, 1, 'ZZC2', 'TESTE CLASSE DOIS')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (19901, 1, 'ZZB901', 'TESTE BEM UM'), (19902, 1, 'ZZB902', 'TESTE BEM DOIS'), (19903, 1, 'ZZB903', 'TESTE BEM TRES'), (19904, 1, 'ZZB904', 'TESTE BEM QUATRO')",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo) VALUES (19901, 1, 19901, '2098-01-10', 1000), (19902, 1, 19902, '2098-02-15', 500), (19903, 1, 19903, '2098-01-01', 700), (19904, 1, 19904, '2099-01-01', 9999)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (19901, 1, 'ZZCC1', 'TESTE CC UM'), (19902, 1, 'ZZCC2', 'TESTE CC DOIS')",
				"INSERT INTO Ec032 (ec032id, ec032, ec01, ab20, ec032ano, ec032mes) VALUES (19901, 19901, 19901, 19901, 2098, 1), (19902, 19902, 19901, 19902, 2098, 2), (19903, 19903, 19902, 19901, 2098, 1), (19904, 19904, 19901, 19901, 2099, 1)",
				"INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) VALUES (19901, 19901, 2098, 4, 10, 0), (19902, 19901, 2098, 5, 10, 0), (19903, 19902, 2098, 5, 5, 0), (19904, 19901, 2098, 6, 10, 0)");
	}

	/** sap: deletes what sapCriaBens creates. */
	public static void sapApagaBens() throws Exception {
		executaSql("DELETE FROM Ec031 WHERE ec031id BETWEEN 19901 AND 19904",
				"DELETE FROM Ec032 WHERE ec032id BETWEEN 19901 AND 19904",
				"DELETE FROM Ec03 WHERE ec03id BETWEEN 19901 AND 19904",
				"DELETE FROM Ab25 WHERE ab25id BETWEEN 19901 AND 19904",
				"DELETE FROM Ec01 WHERE ec01id IN (19901, 19902)",
				"DELETE FROM Ab20 WHERE ab20id IN (19901, 19902)");
	}

	/**
	 * sap: classifications ZZC1/ZZC2 and the assets ZZB901 (1234,50, immobilized 10/03/2098, ZZC1), ZZB902 (500, 15/03/2098, ZZC2) and ZZB903 (600, 01/04/2098,
	 * ZZC1); when baixados, written off on 10/05/2098 (ZZVENDIDO), 11/05/2098 (ZZPERDA) and 01/06/2098 (ZZROUBO). Ids 19901-19903.
	 */
	public static void sapCriaImobilizacoes(boolean baixados) throws Exception {
		sapApagaImobilizacoes();
		executaSql("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome) VALUES (19901, 1, 'ZZC1', 'TESTE CLASSE UM'), (19902, 1, 'ZZC2', 'TESTE CLASSE DOIS')",
				baixados ? "INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25baixa, ab25motivo) VALUES (19901, 1, 'ZZB901', 'TESTE BEM UM', '2098-05-10', 'ZZVENDIDO'), (19902, 1, 'ZZB902', 'TESTE BEM DOIS', '2098-05-11', 'ZZPERDA'), (19903, 1, 'ZZB903', 'TESTE BEM TRES', '2098-06-01', 'ZZROUBO')"
						: "INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (19901, 1, 'ZZB901', 'TESTE BEM UM'), (19902, 1, 'ZZB902', 'TESTE BEM DOIS'), (19903, 1, 'ZZB903', 'TESTE BEM TRES')",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo) VALUES (19901, 1, 19901, '2098-03-10', 1234.5), (19902, 1, 19902, '2098-03-15', 500), (19903, 1, 19903, '2098-04-01', 600)",
				"INSERT INTO Ec032 (ec032id, ec032, ec01, ec032ano, ec032mes) VALUES (19901, 19901, 19901, 2098, 3), (19902, 19902, 19902, 2098, 3), (19903, 19903, 19901, 2098, 4)");
	}

	/** sap: deletes what sapCriaImobilizacoes creates. */
	public static void sapApagaImobilizacoes() throws Exception {
		executaSql("DELETE FROM Ec032 WHERE ec032id BETWEEN 19901 AND 19903",
				"DELETE FROM Ec03 WHERE ec03id BETWEEN 19901 AND 19903",
				"DELETE FROM Ab25 WHERE ab25id BETWEEN 19901 AND 19903",
				"DELETE FROM Ec01 WHERE ec01id IN (19901, 19902)");
	}

	// scq: the quality fiches

	/** scq: the test item id (9901-9999) of code ZZQ and the id's last three digits, of that kind (Ab50.ab50mps), after deleting it with its fiches. */
	public static void scqCriaItem(long id, String nome, int mps) throws Exception {
		scqApagaItem(id);
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (?, ?)", id, nome);
		executaSql("INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (?, 1, ?, ?, ?)", id, "ZZQ" + id % 1000, id, mps);
	}

	/** scq: a fiche of item 9901 (scqCriaItem); approved when aprovada (its approval row of MASTER dated too). */
	public static void scqCriaFicha(long id, int num, boolean aprovada) throws Exception {
		String data = aprovada ? "now()" : "NULL";
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status, bb10dtaprovdata) VALUES (" + id + ", 1, " + num
				+ ", current_date, 9901, 10, 1, " + data + ")", "INSERT INTO bb101 (bb101id, bb101, bb101status) VALUES (" + id + ", " + id + ", 0)",
				"INSERT INTO bb103 (bb103id, bb103, bb103user, bb103data) VALUES (" + id + ", " + id + ", 1, " + data + ")");
	}

	/** scq: three fiches of the item of today, numbered (and with ids) item * 10 + 1 (quantity 10, status 1), + 2 (20, status 2) and + 3 (30, status 1). */
	public static void scqCriaFichas(long item) throws Exception {
		String i = String.valueOf(item);
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status) VALUES (" + i + "1, 1, " + i + "1, current_date, " + i + ", 10, 1), "
				+ "(" + i + "2, 1, " + i + "2, current_date, " + i + ", 20, 2), (" + i + "3, 1, " + i + "3, current_date, " + i + ", 30, 1)");
	}

	/** scq: deletes the item of scqCriaItem and its fiches. */
	public static void scqApagaItem(long id) throws Exception {
		String fichas = "(SELECT bb10id FROM bb10 WHERE bb10item = " + id + ")";
		executaSql("DELETE FROM bb101 WHERE bb101 IN " + fichas, "DELETE FROM bb102 WHERE bb102 IN " + fichas, "DELETE FROM bb103 WHERE bb103 IN " + fichas,
				"DELETE FROM bb10 WHERE bb10item = " + id, "DELETE FROM ab50 WHERE ab50id = " + id, "DELETE FROM aa50 WHERE aa50id = " + id);
	}

	/** scq: ticks material and product among the item kinds of the screen (pnlChkMps) and sets its range of fiche numbers (txtBb10numInicial to txtBb10numFinal). */
	public static void scqFiltraFichas(Object tela, int ini, int fim) throws Exception {
		sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtIni = campo(tela, "txtBb10numInicial");
		sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtFim = campo(tela, "txtBb10numFinal");
		sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
		marcaBotao(mps.getChkMaterial(), true);
		marcaBotao(mps.getChkProduto(), true);
		digitaValor(txtIni, ini);
		digitaValor(txtFim, fim);
	}

	// scn: the reservations (on top of spvscnCriaDados)

	/** scn: reservation 56001 of unit ZSU1 for ZS01, without status, from 04/05/2098 10:00 to 06/05/2098 10:00. */
	public static void scnCriaReserva() throws Exception {
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db20reservai, db20reservaf) VALUES (56001, 1, 56001, 56001, 56001, ?, ?)",
				java.sql.Timestamp.valueOf("2098-05-04 10:00:00").getTime(), java.sql.Timestamp.valueOf("2098-05-06 10:00:00").getTime());
	}

	/** scn: the reservations 56001 (unit ZSU1, active) and 56002 (unit ZSU2, cancelled) for ZS01 with status ZS, from 04/05/2098 10:00 to 06/05/2098 10:00. */
	public static void scnCriaReservas() throws Exception {
		long ini = java.sql.Timestamp.valueOf("2098-05-04 10:00:00").getTime(), fim = java.sql.Timestamp.valueOf("2098-05-06 10:00:00").getTime();
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db21, db20reservai, db20reservaf, db20dthrcanc) VALUES "
				+ "(56001, 1, 56001, 56001, 56001, 56001, ?, ?, NULL), (56002, 1, 56002, 56002, 56001, 56001, ?, ?, ?)", ini, fim, ini, fim, ini);
	}

	/** scn: types group ZSG on a report screen and leaves its field for the entity field as the user does (navegaESai): the screen's handler pairs the unit range again once, before the print. */
	public static void scnEscolheGrupo(Object tela) throws Exception {
		navegaESai(campo(tela, "nvgAb35codigo"), "ZSG", ((TextFieldNavegacao) campo(tela, "nvgAa80codigoInicial")).getTextField());
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao grupo = campo(tela, "controleAb35");
		espera(() -> grupo.getObjeto() != null);
	}

	/** scn: chooses group ZSG on a screen of reserved units, lists them (its handler of leaving the group), checks that grid sprComReserva shows one and selects it. */
	public static void scnEscolheReserva(Object tela) throws Exception {
		TextFieldNavegacao grupo = campo(tela, "nvgAb35codigo");
		navegaESai(grupo, "ZSG", null);
		Spread spr = campo(tela, "sprComReserva");
		org.junit.Assert.assertEquals(1, (int) emEdt(spr::getRowCount));
		clicaLinha(spr, 0);
	}

	// scf (scf, cgs, sgc, spp, sfp tests): helpers these module tests share

	/** Asserts that the text holds each of the parts (the text is the failure message). */
	public static void contemTodos(String texto, String... partes) {
		for (String parte : partes) org.junit.Assert.assertTrue(texto, texto.contains(parte));
	}

	/** Asserts that the text holds none of the parts (the text is the failure message). */
	public static void contemNenhum(String texto, String... partes) {
		for (String parte : partes) org.junit.Assert.assertFalse(texto, texto.contains(parte));
	}

	/** Clicks the screen's buttons of those field names (radio buttons, check boxes) as a user does (clica), in order, each click run before the next. */
	public static void clicaEm(Object tela, String... nomes) throws Exception {
		for (String nome : nomes) {
			clica(campo(tela, nome));
			emEdt(() -> {
			});
		}
	}

	/** Ticks (or unticks) the screen's check boxes or radio buttons of those field names as a user does: each one not yet so is clicked (clica: shown and enabled) and its click waited for. */
	public static void marca(Object tela, boolean marcado, String... nomes) throws Exception {
		for (String nome : nomes) marcaBotao(campo(tela, nome), marcado);
	}

	/** Ticks (or unticks) the check box or radio button as a user does: when it is not yet so it is clicked (clica: shown and enabled) and its click waited for. */
	public static void marcaBotao(javax.swing.AbstractButton b, boolean marcado) throws Exception {
		if (emEdt(b::isSelected) == marcado) return;
		clica(b);
		espera(() -> b.isSelected() == marcado || mensagemExibida() != null);
	}

	/** mensagemAoClicar with the fields filled by preencheCampos (field name, value, ...) after the event queue has run. */
	public static String mensagemAoClicar(String classe, String botao, Object... nomesEValores) throws Exception {
		return mensagemAoClicar(classe, botao, (Window tela) -> {
			emEdt(() -> {
			});
			preencheCampos(tela, nomesEValores);
		});
	}

	/** scf: in a Serasa remittance task (SCF4001, SCF4003) shows ZZE1's documents of the period, waits for the one row of the grid, exports it into the file and returns the file's second line. */
	public static String scfExportaSerasa(String classe, java.io.File arquivo, String ini, String fim, String grade) throws Exception {
		return naTarefa(classe, (Window tela) -> {
			navega(campo(tela, "nvgAb80Inicial"), "ZZE1");
			navega(campo(tela, "nvgAb80Final"), "ZZE1");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldData dataIni = campo(tela, "txtPeriodoI");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldData dataFim = campo(tela, "txtPeriodoF");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo pasta = campo(tela, "txtPasta");
			TextFieldString nome = campo(tela, "txtArquivo");
			digitaValor(dataIni, data(ini));
			digitaValor(dataFim, data(fim));
			digitaESai(pasta, arquivo.getParent());
			digitaESai(nome, arquivo.getName());
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, grade);
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnExportar"));
			org.junit.Assert.assertEquals("Confirma exportação da remessa?", respondeMensagem(0));
			org.junit.Assert.assertEquals("Exportação da remessa realizada com sucesso.", respondeMensagem(0));
			return java.nio.file.Files.readAllLines(arquivo.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).get(1);
		});
	}

	/** scf: bank ZZB1's layout 31801 gets two remittance header fields whose record and start position join to the same digits, record 1 at position 23 (ZZUM) and record 12 at position 3 (ZZDOIS); the test deletes Ab451 31801 and 31802 after. */
	public static void scfCamposDoLayout() throws Exception {
		executaSql("UPDATE Ab45 SET ab45 = 31801 WHERE ab45id = 31801", "INSERT INTO Ab451 (ab451id, ab45, ab451tipo, ab451ir, ab451pi, ab451pf, ab451descr, ab451conteudo) VALUES "
				+ "(31801, 31801, 0, 1, 23, 24, 'ZZ CAMPO UM', 'ZZUM'), (31802, 31801, 0, 12, 3, 4, 'ZZ CAMPO DOIS', 'ZZDOIS')");
	}

	/** scf: the records of scfCriaDados where bank ZZB1 reads return files of the layout, document 31801 is open and the return occurrence 06 (ZZ LIQUIDACAO, posting code ZZL) has the id given; a return movement of that name left by an earlier run is deleted first. */
	public static void scfPreparaRetorno(int layout, long ocorrencia, String movimento) throws Exception {
		scfCriaDados();
		scfApagaRetorno(movimento, ocorrencia);
		executaSql("UPDATE Ab45 SET ab45layout = " + layout + " WHERE ab45id = 31801", "UPDATE Da02 SET da02quita = 0 WHERE da02id = 31801",
				"INSERT INTO Ab452 (ab452id, ab45, ab452codigo, ab452descr, ab49) VALUES (" + ocorrencia + ", 31801, '06', 'ZZ LIQUIDACAO', 31801)",
				"INSERT INTO Ab453 (ab453id, ab45, ab453codigo, ab453descr) VALUES (" + ocorrencia + ", 31801, '06', 'ZZ LIQUIDACAO')");
	}

	/** scf: deletes the return movement of that name (its entries' treasury items, also once released, and its release's accounting lot) and the occurrence of scfPreparaRetorno (not the records of scfCriaDados). */
	public static void scfApagaRetorno(String movimento, long ocorrencia) throws Exception {
		executaSql("DELETE FROM Da2012 WHERE da201 IN (SELECT da201id FROM Da201 WHERE da201movim IN (SELECT da20id FROM Da20 WHERE da20nome = '" + movimento + "'))",
				"DELETE FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11movim = '" + movimento + "')", "DELETE FROM Eb07 WHERE eb07lote = '" + movimento + "'",
				"DELETE FROM Da201 WHERE da201movim IN (SELECT da20id FROM Da20 WHERE da20nome = '" + movimento + "')", "DELETE FROM Da20 WHERE da20nome = '" + movimento + "'",
				"DELETE FROM Ab452 WHERE ab452id = " + ocorrencia, "DELETE FROM Ab453 WHERE ab453id = " + ocorrencia);
	}

	/** A temporary file (name prefix given) of the lines before it, then a line of that length, blank but for each text at its position (position, text, ...), ended by CR LF, in ISO-8859-1. */
	public static java.io.File arquivoDeLinha(String prefixo, String antes, int tamanho, Object... posicoesETextos) throws Exception {
		char[] l = new char[tamanho];
		java.util.Arrays.fill(l, ' ');
		for (int i = 0; i < posicoesETextos.length; i += 2) {
			String s = (String) posicoesETextos[i + 1];
			s.getChars(0, s.length(), l, (Integer) posicoesETextos[i]);
		}
		java.io.File arquivo = java.io.File.createTempFile(prefixo, ".ret");
		java.nio.file.Files.write(arquivo.toPath(), (antes + new String(l) + "\r\n").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
		return arquivo;
	}

	/** scf: shows the return file of bank ZZB1 in a return task (SCF3101, SCF3301), updates it into movement movimento on account ZZK1 and checks that document 31801 was settled for 111,11 on the date (yyyy-MM-dd) and its bank record notes the return. */
	public static void scfAtualizaRetorno(String classe, java.io.File arquivo, String movimento, String dataPgto) throws Exception {
		naTarefa(classe, (Window tela) -> {
			navega(campo(tela, "nvgAb45Codigo"), "ZZB1");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo local = campo(tela, "txtLocal");
			digitaESai(local, arquivo.getAbsolutePath());
			clica(campo(tela, "btnMostrar"));
			org.junit.Assert.assertEquals("Retorno exibido com sucesso.", respondeMensagem(0));
			Spread spr = campo(tela, "sprDa02s");
			org.junit.Assert.assertEquals(1, spr.getRowCount());
			escreve(tela, "txtDa20nome", movimento);
			navega(campo(tela, "nvgDa10ctac"), "ZZK1");
			clica(campo(tela, "btnOk"));
			org.junit.Assert.assertEquals("Confirma a atualização dos documentos do retorno?", respondeMensagem(0));
			org.junit.Assert.assertEquals("Atualização realizada com sucesso.", respondeMensagem(0));
			org.junit.Assert.assertEquals(1, contaSql("SELECT count(*) FROM Da201 INNER JOIN Da20 ON da20id = Da201.da201movim WHERE da20nome = '" + movimento
					+ "' AND da201docum = 31801 AND da201ctac = 31801 AND da201liquidoq = 111.11 AND da201dtpgto = '" + dataPgto + "'"));
			org.junit.Assert.assertEquals(dataPgto + " 00:00:00", valorSql("SELECT da022dtret FROM Da022 WHERE da022id = 31801"));
			return null;
		});
	}

	/** Waits until the query's first column (valorSql) is the text expected (up to 60 s). */
	public static void esperaValorSql(String esperado, String sql) throws Exception {
		espera(() -> esperado.equals(valorSql(sql)));
	}

	/**
	 * Gives the screen's fields their values as a user does, one field after the other (field name, value, ...): a lookup control
	 * (ControleDeNavegacao) gets the code of the record of that id typed (escolheId), a combo box the item chosen (escolheItem), any
	 * other field the value typed as the field shows it and is left (digitaValor).
	 */
	public static void preencheCampos(Object tela, Object... nomesEValores) throws Exception {
		for (int i = 0; i < nomesEValores.length / 2; i++) {
			Object c = campo(tela, (String) nomesEValores[2 * i]);
			Object valor = nomesEValores[2 * i + 1];
			if (c instanceof sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) {
				digitaId((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) c, (Long) valor);
			} else if (c instanceof javax.swing.JComboBox) {
				escolheItem((javax.swing.JComboBox<?>) c, valor);
			} else {
				digitaValor((java.awt.Component) c, valor);
			}
		}
	}

	/** Types the value into the field as a user does and leaves it (digitaESai): the text as the field shows the value (textoDoValor: a date in its format, a number as the field formats it; null: the field erased). */
	public static void digitaValor(java.awt.Component campo, Object valor) throws Exception {
		digitaESai(campo, textoDoValor(campo, valor));
	}

	/** The text a user types into the field for the value: a date in the field's own format, a number as the field shows it (a copy of the field given the value), any other value as it is, null as nothing. */
	private static String textoDoValor(Object campo, Object valor) throws Exception {
		if (valor == null) return "";
		if (valor instanceof java.util.Date) {
			sam.cliente.swing.kernel.componentes.text.TextFieldInternalData d = campo instanceof sam.cliente.swing.kernel.componentes.compostos.TextFieldData
					? ((sam.cliente.swing.kernel.componentes.compostos.TextFieldData) campo).getTextField()
					: campo instanceof sam.cliente.swing.kernel.componentes.text.TextFieldInternalData ? (sam.cliente.swing.kernel.componentes.text.TextFieldInternalData) campo : null;
			if (d == null) fail("Uma data para um campo que não é de data: " + campo.getClass().getSimpleName());
			return d.getSimpleDateFormat().format((java.util.Date) valor);
		}
		if (valor instanceof Number && campo instanceof sam.cliente.swing.kernel.componentes.text.TextFieldDefault) {
			String texto = emEdt(() -> {
				sam.cliente.swing.kernel.componentes.text.TextFieldDefault copia = ((sam.cliente.swing.kernel.componentes.text.TextFieldDefault) campo).getClone();
				if (copia == null) return null;
				copia.setValor(valor);
				return copia.getText();
			});
			if (texto != null) return texto;
		}
		return valor.toString();
	}

	/** Clicks the row of the list's item of that id as a user does (clicaItemDaLista); an id the list does not hold fails the test. */
	public static void clicaNaLista(sam.cliente.swing.kernel.componentes.ListComponent lista, Object id) throws Exception {
		int indice = emEdt(() -> {
			for (int i = 0; i < lista.getModel().getSize(); i++) if (id.equals(((sam.vo.ListItem) lista.getModel().getElementAt(i)).getItemId())) return i;
			return -1;
		});
		if (indice < 0) fail("A lista não tem o item " + id);
		clicaItemDaLista(lista, indice, false);
	}

	/**
	 * Clicks the list's item at that index as a user does (its tab shown, the item scrolled into view): mouse press, release and click in
	 * its row, with Ctrl held if comCtrl (the item added to or taken off the selection); returns when the click has changed the selection
	 * (or a message shows).
	 */
	public static void clicaItemDaLista(javax.swing.JList<?> lista, int indice, boolean comCtrl) throws Exception {
		mostraAbaSeOculta(lista);
		boolean antes = emEdt(() -> lista.isSelectedIndex(indice));
		java.awt.Rectangle r = emEdt(() -> {
			lista.ensureIndexIsVisible(indice);
			return lista.getCellBounds(indice, indice);
		});
		int teclas = comCtrl ? java.awt.event.InputEvent.CTRL_DOWN_MASK : 0;
		// without waiting, as the selection's handler may open a modal window
		SwingUtilities.invokeLater(() -> clicaNoRetangulo(lista, r, teclas, 1));
		espera(() -> lista.isSelectedIndex(indice) != (comCtrl && antes) || mensagemExibida() != null);
	}

	/** Chooses in the combo box, as a user does (escolheItem), its first item whose text starts with that text, once the screen has listed one (it fills its combos as its window opens); a combo that never lists one fails the test. */
	public static void escolheComeco(javax.swing.JComboBox<?> combo, String comeco) throws Exception {
		Callable<Object> item = () -> {
			for (int i = 0; i < combo.getItemCount(); i++) if (String.valueOf(combo.getItemAt(i)).startsWith(comeco)) return combo.getItemAt(i);
			return null;
		};
		espera(() -> item.call() != null);
		escolheItem(combo, emEdt(item));
	}

	/** Chooses the item in the combo box as a user does: the combo (its tab chosen) gets the keyboard focus and the item is selected; a disabled combo or an item it does not list fails the test. */
	private static void escolheItem(javax.swing.JComboBox<?> combo, Object item) throws Exception {
		mostraAbaSeOculta(combo);
		if (!emEdt(combo::isEnabled)) fail("A lista " + (combo.getName() != null ? combo.getName() : "") + " está desabilitada");
		java.awt.Component foco = emEdt(() -> combo.isEditable() ? combo.getEditor().getEditorComponent() : combo);
		if (emEdt(foco::isFocusable)) esperaFoco(foco);
		int indice = emEdt(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) if (java.util.Objects.equals(combo.getItemAt(i), item)) return i;
			return -1;
		});
		if (indice < 0) fail("A lista não tem o item \"" + item + "\"");
		// without waiting, as the choice's handler may open a modal window
		SwingUtilities.invokeLater(() -> combo.setSelectedIndex(indice));
		emEdt(() -> {
		});
	}

	/** Opens a report task as the menu does, runs the step on it and then the action (visualizarAction, imprimirAction), asserts that no report was filled and returns the message shown (answered with its first button); the task is closed. */
	public static String mensagemDoRelatorio(String classe, String acao, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo) throws Exception {
		return naTarefa(classe, (sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) -> {
			preparo.executa(tela);
			aciona(tela, acao);
			String mensagem = respondeMensagem(0);
			org.junit.Assert.assertNull(tela.getPrint());
			return mensagem;
		});
	}

	/** cgs: product ZZ1 made of 3 x ZZ2 (average price 4) and 1 x ZZ3 (average price 10), formula 1 (ids 30940-30942). */
	public static void cgsCriaComposicao() throws Exception {
		cgsApagaComposicao();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (30940, 'ZZ PRODUTO', 'ZZ PRODUTO A'), (30941, 'ZZ COMP B', 'ZZ COMPONENTE B'), (30942, 'ZZ COMP C', 'ZZ COMPONENTE C')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50custo, ab50pmatu) VALUES (30940, 1, 30940, 1, 'ZZ1', 0, 0), "
						+ "(30941, 1, 30941, 1, 'ZZ2', 2, 4), (30942, 1, 30942, 1, 'ZZ3', 5, 10)",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (30940, 1, 30940, 1)", "INSERT INTO Ab761 (ab761id, ab761, ab761seq) VALUES (30940, 30940, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (30940, 30940, 30941, 1, 3), (30941, 30940, 30942, 2, 1)");
	}

	/** cgs: deletes what cgsCriaComposicao creates. */
	public static void cgsApagaComposicao() throws Exception {
		executaSql("DELETE FROM Ab7611 WHERE ab7611id IN (30940, 30941)", "DELETE FROM Ab761 WHERE ab761id = 30940", "DELETE FROM Ab76 WHERE ab76id = 30940",
				"DELETE FROM Ab50 WHERE ab50id IN (30940, 30941, 30942)", "DELETE FROM Aa50 WHERE aa50id IN (30940, 30941, 30942)");
	}

	/** cgs: chooses products and the item code range of a composition screen. */
	public static void cgsFiltraProdutos(Object tela, String inicial, String fim) throws Exception {
		Object mps = campo(tela, "pnlMps");
		javax.swing.AbstractButton produto = campo(mps, "rdoProduto");
		TextFieldNavegacao ini = campo(tela, "nvgAb50codigoIni");
		TextFieldNavegacao fin = campo(tela, "nvgAb50codigoFin");
		marcaBotao(produto, true);
		navega(ini, inicial);
		navega(fin, fim);
	}

	/** Clicks the screen's button of that field name, answers its question (asserted to hold "Confirma") with yes and its notice (asserted to hold "sucesso"). */
	public static void clicaEConfirma(Object tela, String botao) throws Exception {
		String[] mensagens = clicaERespondeMensagens(tela, botao, 2);
		contemTodos(mensagens[0], "Confirma");
		contemTodos(mensagens[1], "sucesso");
	}

	/** The first column of the first row of the query as a double (valorSql parsed). */
	public static double decimalSql(String sql) throws Exception {
		return Double.parseDouble(valorSql(sql));
	}

	/** Opens the task as the menu does, fills its fields (preencheCampos) after the event queue has run, clicks the button of that field name and asserts the question it asks (answered yes) and the message that follows; the task is closed. */
	public static void confirmaAoClicar(String classe, String botao, String pergunta, String aviso, Object... nomesEValores) throws Exception {
		naTarefa(classe, (Window tela) -> {
			emEdt(() -> {
			});
			preencheCampos(tela, nomesEValores);
			clica(campo(tela, botao));
			org.junit.Assert.assertEquals(pergunta, respondeMensagem(0));
			org.junit.Assert.assertEquals(aviso, respondeMensagem(0));
			return null;
		});
	}

	/** sgc: the fiscal year dates of the accounting as the tests start from: last closed year and entries blocked up to 31/12/2000, next year to close 31/12/2001. */
	public static void sgcExercicioInicial() throws Exception {
		executaSql("UPDATE Ab01 SET ab01conteudo = '31/12/2000' WHERE ab01aplic = 'SGC' AND ab01ccp IN ('DATAULTEXENC', 'DATABLOQLCT')",
				"UPDATE Ab01 SET ab01conteudo = '31/12/2001' WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'");
	}

	/** spp: in a plan import dialog (SPP0101P2-P5) imports, waits for the one item and generates the plan, asserting its question and notice. */
	public static void sppImportaEGeraPlano(Window dialogo) throws Exception {
		clica((sam.cliente.swing.kernel.componentes.Button) dialogo.getClass().getMethod("getBtnImportar").invoke(dialogo));
		esperaProcessos();
		Spread itens = (Spread) dialogo.getClass().getMethod("getSprItens").invoke(dialogo);
		espera(() -> itens.getRowCount() == 1);
		clica((sam.cliente.swing.kernel.componentes.Button) dialogo.getClass().getMethod("getBtnGerarPlano").invoke(dialogo));
		org.junit.Assert.assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Plano de Produção gerado com sucesso!", respondeMensagem(0));
	}

	/** spp: in an analysis of production documents (SPP0223, SPP0224) chooses type ZZDP and the concluded ones and returns the preview's text (visualiza). */
	public static String sppVisualizaConcluidos(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		java.awt.Component concluido = campo(tela, "chkConcluido");
		navegaESai(campo(tela, "nvgBa10tipo"), "ZZDP", concluido);
		marca(tela, true, "chkConcluido");
		return visualiza(tela);
	}

	/** spp: in an analysis of production documents (SPP0223, SPP0224) unticks both statuses, asks for the preview and returns the message shown (answered with its first button). */
	public static String sppMensagemSemStatus(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		marca(tela, false, "chkEmProducao", "chkConcluido");
		aciona(tela, "visualizarAction");
		return respondeMensagem(0);
	}

	/** Clicks the screen's option of that field name, then its btnMostrar, waits until the grid of that field name shows one row and returns the grid. */
	public static Spread mostraUmaLinha(Object tela, String opcao, String grade) throws Exception {
		clicaEm(tela, opcao);
		clica(campo(tela, "btnMostrar"));
		Spread linhas = campo(tela, grade);
		espera(() -> linhas.getRowCount() == 1);
		return linhas;
	}

	/** sfp: on top of criaFolhaSFP a bank (id and code given, layout 500) that pays worker 36001 (agency 1234, account 5678-9) and his net payroll of 05/2023 (event 8005 of that id, 2730,00); returns a new temporary folder for the remittance file. */
	public static java.io.File sfpCriaBancoRemessa(long id, String codigo) throws Exception {
		executaSql("INSERT INTO ab45 (ab45id, aa65, ab45codigo, ab45nome, ab45agencia, ab45layout) VALUES (" + id + ", 1, '" + codigo + "', 'TESTE BANCO REMESSA', '4321', 500)",
				"UPDATE ab83 SET ab45 = " + id + ", ab83agencia = '1234', ab83conta = '5678', ab83digcta = '9' WHERE ab83id = 36001",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (" + id + ", 1, '8005', 'FOLHA LIQUIDA ZZ', 2, 0)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (" + id + ", 36001, " + id + ", 0, 2730)");
		return pastaTemporaria("sfp" + id);
	}

	/** sfp: deletes the remittance file and folder and what sfpCriaBancoRemessa created. */
	public static void sfpApagaBancoRemessa(long id, java.io.File pasta) throws Exception {
		apagaPasta(pasta);
		executaSql("DELETE FROM fb011 WHERE fb011id = " + id, "DELETE FROM ab93 WHERE ab93id = " + id, "UPDATE ab83 SET ab45 = NULL WHERE ab45 = " + id,
				"DELETE FROM ab45 WHERE ab45id = " + id);
	}

	/** sfp: opens a remittance task (SFP8001, SFP8002) on the payroll of worker 36001 of 05/2023 by its payment month (06/2023), the date field given on 05/06/2023, the bank id when given and the file remessa.txt in the folder, and asks it to load the workers. */
	public static Window sfpAbreRemessa(String classe, String campoData, Long banco, java.io.File pasta) throws Exception {
		Window tela = abreTarefa(classe);
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleBanco = campo(tela, "controleAb45banco");
		javax.swing.AbstractButton consideraFolha = campo(tela, "chkConsideraFolha");
		marcaBotao(consideraFolha, true);
		if (banco != null) digitaId(controleBanco, banco);
		preencheCampos(tela, campoData, data("05/06/2023"), "txtPasta", pasta.getAbsolutePath(), "txtArquivo", "remessa.txt");
		periodo(tela, "txtDataInicial", "txtDataFinal", "2023-06-01", "2023-06-30");
		faixa(tela, "controleAb83trabInicial", "controleAb83trabFinal", 36001L);
		clica(campo(tela, "btnCarregar"));
		return tela;
	}

	/** sfp: in a remittance task of sfpAbreRemessa waits for worker 36001's row (2730, account 5678-9), exports it (question and notice asserted) and returns the file's text. */
	public static String sfpExportaRemessa(Window tela, java.io.File pasta) throws Exception {
		Spread trabalhadores = campo(tela, "sprTrabalhadores");
		javax.swing.AbstractButton exportar = campo(tela, "btnExportar");
		// the loading ends with the export button enabled
		espera(() -> trabalhadores.getRowCount() == 1 && exportar.isEnabled());
		org.junit.Assert.assertEquals(2730, trabalhadores.getValorDecimal(0, "Valor").intValue());
		org.junit.Assert.assertEquals("5678-9", trabalhadores.getValorString(0, "Conta"));
		clica(exportar);
		org.junit.Assert.assertEquals("Confirma exportação da remessa?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Remessa exportada com sucesso.", respondeMensagem(0));
		return new String(java.nio.file.Files.readAllBytes(new java.io.File(pasta, "remessa.txt").toPath()), "ISO-8859-1");
	}

	/** sfp: opens a remittance task (sfpAbreRemessa) without a bank, returns the message shown (answered with its first button) and asserts that no worker loaded; the task is closed. */
	public static String sfpRemessaSemBanco(String classe, String campoData, java.io.File pasta) throws Exception {
		Window tela = sfpAbreRemessa(classe, campoData, null, pasta);
		try {
			String mensagem = respondeMensagem(0);
			Spread trabalhadores = campo(tela, "sprTrabalhadores");
			org.junit.Assert.assertEquals(0, trabalhadores.getRowCount());
			return mensagem;
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** cgs: role ZW1, cost centre ZW00001 and union ZW1 (ids 71020) for the worker tests. */
	public static void cgsCriaTrabalhador() throws Exception {
		cgsApagaTrabalhador();
		executaSql("INSERT INTO Ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (71020, 1, 'ZW1', 'ZW AUXILIAR')",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (71020, 1, 'ZW00001', 'ZW PRODUCAO')",
				"INSERT INTO Ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (71020, 1, 'ZW1', 'ZW SINDICATO')");
	}

	/** cgs: deletes what cgsCriaTrabalhador creates and the workers of codes ZW.. */
	public static void cgsApagaTrabalhador() throws Exception {
		executaSql("DELETE FROM Ab83 WHERE ab83codigo LIKE 'ZW%'", "DELETE FROM Ab96 WHERE ab96id = 71020", "DELETE FROM Ab20 WHERE ab20id = 71020",
				"DELETE FROM Ab98 WHERE ab98id = 71020");
	}

	/** cgs: in an item maintenance screen (CGS0607, CGS0614) shows the products ZZ2 to ZZ3 of the composition of cgsCriaComposicao, waits for their two rows and returns the grid. */
	public static Spread cgsMostraProdutos(Object tela) throws Exception {
		marca(campo(tela, "pnlChkMps"), true, "chkProduto");
		escolhe(tela, "nvgAb50codigoInicial", "ZZ2");
		escolhe(tela, "nvgAb50codigoFinal", "ZZ3");
		clica(campo(tela, "btnMostrar"));
		Spread itens = campo(tela, "sprItens");
		espera(() -> itens.getRowCount() == 2);
		return itens;
	}

	/** spp: asserts the question and notice of a production start (SPP0601, SPP0602) and that sub-document 52001 is in production with its stock moved (Z8 3, Z9 7). */
	public static void sppConfereProducaoIniciada() throws Exception {
		org.junit.Assert.assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		org.junit.Assert.assertEquals("1|1", valorSql("SELECT ba111producao || '|' || ba111sce FROM Ba111 WHERE ba111id = 52001"));
		org.junit.Assert.assertEquals("Z8 3|Z9 7", valorSql("SELECT string_agg(ab54codigo || ' ' || trim_scale(bc03qtdatu), '|' ORDER BY ab54codigo) FROM Bc03 "
				+ "INNER JOIN Ab54 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = 52001"));
	}

	/** Opens a report task as the menu does, runs the step on it (its filter), then its print job (imprimeRelatorio), and returns the report's text; the task is closed. */
	public static String imprimeTarefa(String classe, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo) throws Exception {
		return naTarefa(classe, (sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) -> {
			preparo.executa(tela);
			return imprimeRelatorio(tela);
		});
	}

	/** Opens a report task as the menu does, runs the step on it (its filter) and returns the text of its preview (visualiza); the task is closed. */
	public static String visualizaTarefa(String classe, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo) throws Exception {
		return naTarefa(classe, (sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) -> {
			preparo.executa(tela);
			return visualiza(tela);
		});
	}

	/** imprimeTarefa with the screen's dates set to the period (dd/MM/yyyy, as periodoNasDatas) before the step. */
	public static String imprimeNoPeriodo(String classe, String ini, String fim, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo) throws Exception {
		return imprimeTarefa(classe, noPeriodo(ini, fim, preparo));
	}

	/** imprimeNoPeriodo that clicks the buttons named (clicaEm). */
	public static String imprimeNoPeriodo(String classe, String ini, String fim, String... botoes) throws Exception {
		return imprimeNoPeriodo(classe, ini, fim, tela -> clicaEm(tela, botoes));
	}

	/** visualizaTarefa with the screen's dates set to the period (dd/MM/yyyy, as periodoNasDatas) before the step. */
	public static String visualizaNasDatas(String classe, String ini, String fim, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo) throws Exception {
		return visualizaTarefa(classe, noPeriodo(ini, fim, preparo));
	}

	/** visualizaNoPeriodo that clicks the buttons named (clicaEm). */
	public static String visualizaNasDatas(String classe, String ini, String fim, String... botoes) throws Exception {
		return visualizaNasDatas(classe, ini, fim, tela -> clicaEm(tela, botoes));
	}

	/** The step preceded by setting the screen's dates to the period (dd/MM/yyyy, as periodoNasDatas). */
	private static PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> noPeriodo(String ini, String fim, PassoNaTela<sam.cliente.swing.kernel.componentes.tela.TelaRelatorio> preparo) {
		return tela -> {
			periodoNasDatas(tela, data(ini), data(fim));
			preparo.executa(tela);
		};
	}

	/** A step of a test on a screen that gives a result. */
	public interface PassoComResultado<T, R> {
		/** Runs the step on the screen and returns its result. */
		R executa(T tela) throws Exception;
	}

	/** Opens a task as the menu does, runs the step on it and returns its result; the task is closed. */
	public static <T extends Window, R> R naTarefa(String classe, PassoComResultado<T, R> passo) throws Exception {
		T tela = abreTarefa(classe);
		try {
			return passo.executa(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens a register task in inclusion (abreIncluindo), runs the step on it and returns its result; the task is closed. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro, R> R naInclusao(String classe, PassoComResultado<T, R> passo) throws Exception {
		T tela = abreIncluindo(classe);
		try {
			return passo.executa(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Fills the register screen with the step and runs its Save action. */
	private static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> void preencheESalva(T tela, PassoNaTela<T> preenche) throws Exception {
		preenche.executa(tela);
		aciona(tela, "salvarAction");
	}

	/** Opens a register task as the menu does, in inclusion (incluindo), fills its fields (preencheCampos), saves it and waits until the count query gives 1; the task is closed. */
	public static void salvaEConta(String classe, String sqlConta, Object... nomesEValores) throws Exception {
		naTarefa(classe, (sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) -> {
			incluindo(tela);
			preencheESalva(tela, t -> preencheCampos(t, nomesEValores));
			espera(() -> contaSql(sqlConta) == 1);
			return null;
		});
	}

	/** mensagemAoSalvar with the fields filled by preencheCampos (field name, value, ...). */
	public static String mensagemAoSalvar(String classe, Object... nomesEValores) throws Exception {
		return mensagemAoSalvar(classe, (sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) -> preencheCampos(tela, nomesEValores));
	}

	/** Opens a register task in inclusion (abreIncluindo), fills it with the step, saves it and waits until the count query gives 1; the task is closed. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> void salvaNovo(String classe, PassoNaTela<T> preenche, String sqlConta) throws Exception {
		naInclusao(classe, (T tela) -> {
			preencheESalva(tela, preenche);
			espera(() -> sqlNumero(sqlConta) == 1);
			return null;
		});
	}

	/** Opens a register task in inclusion (abreIncluindo), fills it with the step, saves it and waits until the query's first column (valorSql) is the text expected; the task is closed. */
	public static <T extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro> void salvaNovo(String classe, PassoNaTela<T> preenche, String esperado, String sql) throws Exception {
		naInclusao(classe, (T tela) -> {
			preencheESalva(tela, preenche);
			esperaValorSql(esperado, sql);
			return null;
		});
	}

	/** A module test's base: each test runs in the session (entra) after the set-up action, and the clean-up action runs after it (dadosDeTeste: a subclass's own @Before runs after, its @After before). */
	public abstract static class ComDados {
		/** The set-up and clean-up around each test. */
		@org.junit.Rule
		public final org.junit.rules.ExternalResource dados;

		/** The base of the set-up and clean-up actions given. */
		protected ComDados(Passo cria, Passo apaga) {
			dados = dadosDeTeste(cria, apaga);
		}
	}

	/** Base of the scf tests: the financial records of scfCriaDados. */
	public abstract static class ComDadosScf extends ComDados {
		protected ComDadosScf() {
			super(Sessao::scfCriaDados, Sessao::scfApagaDados);
		}
	}

	/** Base of the sfp tests: the payroll records of criaFolhaSFP. */
	public abstract static class ComFolhaSFP extends ComDados {
		protected ComFolhaSFP() {
			super(Sessao::criaFolhaSFP, Sessao::limpaFolhaSFP);
		}
	}

	/** Base of the sfp calculation tests: the records of criaFolhaSFP and the script of criaRoteiroSFP (deleted script first). */
	public abstract static class ComRoteiroSFP extends ComDados {
		protected ComRoteiroSFP() {
			super(() -> {
				criaFolhaSFP();
				criaRoteiroSFP();
			}, () -> {
				limpaRoteiroSFP();
				limpaFolhaSFP();
			});
		}
	}

	/** Base of the spp tests: the production records of criaDadosSpp. */
	public abstract static class ComDadosSpp extends ComDados {
		protected ComDadosSpp() {
			super(Sessao::criaDadosSpp, Sessao::apagaDadosSpp);
		}
	}

	/** Base of the sgc tests: the accounting records of criaContabilidadeSgc. */
	public abstract static class ComContabilidadeSgc extends ComDados {
		protected ComContabilidadeSgc() {
			super(Sessao::criaContabilidadeSgc, Sessao::apagaContabilidadeSgc);
		}
	}

	/** Base of the sgc fiscal-year tests: the dates of sgcExercicioInicial, set again after each test. */
	public abstract static class ComExercicioSgc extends ComDados {
		protected ComExercicioSgc() {
			super(Sessao::sgcExercicioInicial, Sessao::sgcExercicioInicial);
		}
	}

	/** Base of the cgs composition tests: the composition of cgsCriaComposicao. */
	public abstract static class ComComposicaoCgs extends ComDados {
		protected ComComposicaoCgs() {
			super(Sessao::cgsCriaComposicao, Sessao::cgsApagaComposicao);
		}
	}

	/** Base of the sfp remittance tests: the records of criaFolhaSFP and the bank of sfpCriaBancoRemessa (id and code given) with its folder pasta, deleted after each test. */
	public abstract static class ComRemessaSFP extends ComFolhaSFP {
		private final long banco;
		private final String codigo;
		/** The folder of the remittance file. */
		protected java.io.File pasta;

		/** The base of the bank of that id and code. */
		protected ComRemessaSFP(long banco, String codigo) {
			this.banco = banco;
			this.codigo = codigo;
		}

		/** Creates the bank and the folder. */
		@org.junit.Before
		public void preparaRemessa() throws Exception {
			pasta = sfpCriaBancoRemessa(banco, codigo);
		}

		/** Deletes them. */
		@org.junit.After
		public void limpaRemessa() throws Exception {
			sfpApagaBancoRemessa(banco, pasta);
		}
	}

	/** Base of the sfp export tests: the records of criaFolhaSFP and a new temporary folder pasta for the file, deleted with its files after each test. */
	public abstract static class ComPastaSFP extends ComFolhaSFP {
		/** The folder of the exported file. */
		protected java.io.File pasta;

		/** Creates the folder. */
		@org.junit.Before
		public void criaPasta() throws Exception {
			pasta = pastaTemporaria("sfp");
		}

		/** Deletes the folder and its files. */
		@org.junit.After
		public void apagaPasta() throws Exception {
			Sessao.apagaPasta(pasta);
		}
	}

	// hub: grid cells typed as a user does

	/**
	 * Types the text into the grid's cell as a user does: the cell's tab is chosen, the grid gets the keyboard focus, the cell is
	 * selected and F2 (the grid's own key) starts its edit; the editor gets the focus, the keys are typed into it (digita) and the edit
	 * ends as the editor's own stop does (its check, the column's handlers and the lookup of a code column run, a code not found keeps
	 * the edit open); returns when they have run (or opened a message). A cell the user cannot edit fails the test.
	 */
	public static void digitaNaCelula(Spread spread, int linha, String coluna, String textoDigitado) throws Exception {
		// no text: the cell erased
		String texto = textoDigitado == null ? "" : textoDigitado;
		java.awt.Component editor = abreCelula(spread, linha, coluna);
		if (editor instanceof javax.swing.JComboBox) {
			// a list: the user picks the item that shows the text (or its code)
			javax.swing.JComboBox<?> lista = (javax.swing.JComboBox<?>) editor;
			int item = emEdt(() -> {
				for (int k = 0; k < lista.getItemCount(); k++) if (String.valueOf(lista.getItemAt(k)).trim().equals(texto)) return k;
				// else the item of that code (the text the item starts with, as its legend shows it: "1 - ...")
				for (int k = 0; k < lista.getItemCount(); k++) if (String.valueOf(lista.getItemAt(k)).trim().matches(java.util.regex.Pattern.quote(texto) + "(\\W.*)?")) return k;
				return -1;
			});
			if (item < 0) fail("A lista da coluna " + coluna.replace('\n', ' ') + " não tem \"" + texto + "\"");
			emEdt(() -> lista.setSelectedIndex(item));
		} else if (editor instanceof javax.swing.AbstractButton) {
			// a check box: clicked when it does not show the state wanted
			javax.swing.AbstractButton caixa = (javax.swing.AbstractButton) editor;
			if (emEdt(caixa::isSelected) != Boolean.parseBoolean(texto)) emEdt(() -> caixa.doClick());
		} else {
			javax.swing.text.JTextComponent t = textoDoCampo(editor);
			esperaFoco(t);
			digita(t, texto);
		}
		fechaCelula(spread, coluna);
	}

	/** digitaNaCelula with a value written as the column's editor shows it: a number with the decimal separator of a decimal field, a date in its field's format (an hour as HH:mm), true/false for a check box. */
	public static void digitaNaCelula(Spread spread, int linha, String coluna, Object valor) throws Exception {
		if (valor == null || valor instanceof String) {
			digitaNaCelula(spread, linha, coluna, valor == null ? "" : (String) valor);
			return;
		}
		javax.swing.JComponent editor = emEdt(() -> spread.getColuna(coluna).getEditorComponent());
		javax.swing.text.JTextComponent t = editor instanceof javax.swing.text.JTextComponent || editor instanceof TextFieldNavegacao ? textoDoCampo(editor) : null;
		String texto;
		if (valor instanceof java.util.Date && t instanceof sam.cliente.swing.kernel.componentes.text.TextFieldInternalData) {
			texto = textoDoValor(t, valor);
		} else if (valor instanceof java.util.Date && t instanceof sam.cliente.swing.kernel.componentes.text.TextFieldHora) {
			texto = new java.text.SimpleDateFormat("HH:mm").format((java.util.Date) valor);
		} else if (valor instanceof Number && t instanceof sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) {
			char separador = ((java.text.DecimalFormat) ((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) t).getDocumento().getFormat()).getDecimalFormatSymbols().getDecimalSeparator();
			texto = new java.math.BigDecimal(valor.toString()).stripTrailingZeros().toPlainString().replace('.', separador);
		} else {
			texto = valor.toString();
		}
		digitaNaCelula(spread, linha, coluna, texto);
	}

	/**
	 * Types the code of the record of that id into the code cell of the navigation control of a grid (its column whose field the
	 * control looks up, read as codigoDoRegistro reads it for a field), so the program's own lookup fills the row; a code the cell did
	 * not find fails the test.
	 */
	public static void escolheNaCelula(sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao c, int linha, Long id) throws Exception {
		java.util.List<javax.swing.JComponent> componentes = campo(c, "componentes");
		java.util.List<String> colunas = campo(c, "colunas");
		Spread spread = (Spread) componentes.get(0);
		String coluna = emEdt(() -> {
			for (String col : colunas) {
				int vista = spread.convertColumnIndexToView(spread.convertColumnNameToIndexModel(col));
				if (vista >= 0 && spread.getColuna(col).isEditavel() && spread.getColuna(col).getEditorComponent() instanceof TextFieldNavegacao && spread.isCellEditable(linha, vista)) return col;
			}
			return null;
		});
		if (coluna == null) fail("O controle de navegação não tem coluna onde digitar na linha " + linha + ": " + colunas);
		escolheNaCelula(spread, linha, coluna, id);
	}

	/** escolheNaCelula in the code column named of the grid (its navigation control is the column's). */
	public static void escolheNaCelula(Spread spread, int linha, String coluna, Long id) throws Exception {
		TextFieldNavegacao nvg = emEdt(() -> (TextFieldNavegacao) spread.getColuna(coluna).getEditorComponent());
		String codigo = id == null ? "" : codigoDoRegistro(nvg.getComponentManager(), nvg, id);
		digitaNaCelula(spread, linha, coluna, codigo);
		// the code the cell took (its length limit), as the user sees it
		String digitado = emEdt(() -> spread.isEditing() ? nvg.getTextField().getText() : codigo);
		if (!codigo.equals(digitado) && mensagemExibida() == null) fail("A coluna " + coluna.replace('\n', ' ') + " aceitou \"" + digitado + "\" do código \"" + codigo + "\" digitado");
		if (emEdt(spread::isEditing) && mensagemExibida() == null) fail("O código \"" + codigo + "\" da coluna " + coluna.replace('\n', ' ') + " não foi encontrado");
	}

	/** Starts the edit of the cell as a user does (its tab chosen, the grid focused, the cell selected, F2 pressed); returns the editor that shows. */
	private static java.awt.Component abreCelula(Spread spread, int linha, String coluna) throws Exception {
		mostraAbaSeOculta(spread);
		int vista = emEdt(() -> spread.convertColumnIndexToView(spread.convertColumnNameToIndexModel(coluna)));
		String recusa = emEdt(() -> vista < 0 ? "não está visível" : linha >= spread.getRowCount() ? "não tem a linha " + linha
				: !spread.isEnabled() || !spread.getColuna(coluna).isEditavel() || !spread.isCellEditable(linha, vista) ? "não é editável na linha " + linha : null);
		if (recusa != null) fail("A coluna " + coluna.replace('\n', ' ') + " " + recusa);
		// an edit open in the grid ends as the user's click on another cell ends it
		if (emEdt(spread::isEditing)) fechaCelula(spread, coluna);
		esperaFoco(spread);
		emEdt(() -> spread.changeSelection(linha, vista, false, false));
		SwingUtilities.invokeLater(() -> {
			spread.dispatchEvent(new java.awt.event.KeyEvent(spread, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_F2, java.awt.event.KeyEvent.CHAR_UNDEFINED));
			spread.dispatchEvent(new java.awt.event.KeyEvent(spread, java.awt.event.KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_F2, java.awt.event.KeyEvent.CHAR_UNDEFINED));
		});
		espera(() -> spread.isEditing() || mensagemExibida() != null);
		if (!emEdt(() -> spread.isEditing() && spread.getEditingRow() == linha && spread.getEditingColumn() == vista)) fail("A célula da coluna " + coluna.replace('\n', ' ') + " na linha " + linha + " não entrou em edição" + janelasAbertas());
		return emEdt(spread::getEditorComponent);
	}

	/** Ends the grid's open edit as the editor's own stop does, without waiting (its handlers may show a message), then waits until it ended, a message showed or the editor kept it open. */
	private static void fechaCelula(Spread spread, String coluna) throws Exception {
		java.util.Set<Window> antes = janelasExibidas();
		SwingUtilities.invokeLater(() -> {
			if (spread.isEditing()) spread.getCellEditor().stopCellEditing();
		});
		Callable<Boolean> fechou = () -> !spread.isEditing() || mensagemExibida() != null || haDialogoNovo(antes);
		for (int i = 0; i < 30 && !emEdt(fechou); i++) Thread.sleep(100);
		emEdt(() -> {
		});
	}

	// the F8 list of a register picks a record by the text of one of its columns (CGS0103Test, CGS0106Test)
	/** The F8 list of a register screen: consults, waits for the result row whose column holds the text, returns it and waits until the screen shows the record of the id. */
	public static void escolheNaLista(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela, String coluna, String valor, long id) throws Exception {
		aciona(tela, "listarAction");
		sam.cliente.swing.kernel.componentes.tela.TelaListar listar = janela(sam.cliente.swing.kernel.componentes.tela.TelaListar.class);
		clica(campo(listar, "btnConsultar"));
		Spread resultados = campo(listar, "sprResultados");
		espera(() -> linhaCom(resultados, coluna, valor) > 0);
		clicaLinha(resultados, emEdt(() -> linhaCom(resultados, coluna, valor)));
		clica(campo(listar, "btnRetornar"));
		espera(() -> !listar.isShowing() && tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
	}

	// records inserted by SQL as the screens save them

	/** The record's number and flag columns left empty become 0, as its screen saves it (a document in SCV3001 or SRF0101, a type in CGS), so the screens open it. */
	public static void comoSalvo(String tabela, long id) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
			java.sql.ResultSet rs = st.executeQuery("SELECT column_name FROM information_schema.columns WHERE table_name = '" + tabela.toLowerCase()
					+ "' AND data_type IN ('integer', 'numeric')");
			StringBuilder sets = new StringBuilder();
			while (rs.next()) sets.append(sets.length() == 0 ? "" : ", ").append(rs.getString(1)).append(" = COALESCE(").append(rs.getString(1)).append(", 0)");
			st.executeUpdate("UPDATE " + tabela + " SET " + sets + " WHERE " + tabela.toLowerCase() + "id = " + id);
		}
	}

	/**
	 * sgc: types an entry into SGC0501 as a user does (debit and credit accounts, date, value, history) with the whole value as the share of cost
	 * centre ZZCC54 (criaContabilidadeSgc), saves it and returns once the save has ended. SGC0501 opens on the last entry: criaContabilidadeSgc's
	 * entry first gets the closing-entry flag SGC0501's save always writes.
	 */
	public static void sgcLancaNoSgc0501(long debito, long credito, String data, String valor, String historico) throws Exception {
		executaSql("UPDATE Eb04 SET eb04lctenc = 0 WHERE eb04id = 54030");
		sam.cliente.swing.tarefas.sgc.SGC0501 lancamento = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0501");
		try {
			escolheId(lancamento, "controleAb21Deb", debito);
			escolheId(lancamento, "controleAb21Cred", credito);
			digitaESai(campo(lancamento, "txtEb04data"), data);
			digitaESai(campo(lancamento, "txtEb04valor"), valor);
			escreve(lancamento, "txtEb04historico", historico);
			Spread centros = campo(lancamento, "sprEb041s");
			int linha = novaLinha(centros);
			escolheNaCelula(centros, linha, "C. Custo", 54030L);
			digitaNaCelula(centros, linha, "Valor", valor);
			aciona(lancamento, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb041 INNER JOIN Eb04 ON eb04id = Eb041.eb04 WHERE eb04historico = '" + historico + "' AND Eb041.ab20 = 54030") == 1);
			esperaCarregar(lancamento);
		} finally {
			emEdt(lancamento::dispose);
		}
	}

	/**
	 * srf: the PIS/COFINS credit bases (Ab19 of group 33) 01 and 02 (ids 69033, 69034) on the items of the invoice srfFaturaPedidoDigitado makes (local ZZL69):
	 * ZZI69 (Total Geral 20,00) on 01, ZZI69B (12,50) on 02.
	 */
	public static void srfBasesDeCreditoDosItens() throws Exception {
		srfApagaBasesDeCredito();
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (69033, 1, '01', 'ZZ BC CREDITO 01', 33), (69034, 1, '02', 'ZZ BC CREDITO 02', 33)",
				"UPDATE Ea011 SET ea011codbccred = CASE ea011item WHEN 69001 THEN 69033 ELSE 69034 END WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1)");
	}

	public static void srfApagaBasesDeCredito() throws Exception {
		executaSql("UPDATE Ea011 SET ea011codbccred = NULL WHERE ea011codbccred IN (69033, 69034)", "DELETE FROM Ab19 WHERE ab19id IN (69033, 69034)");
	}

	/**
	 * The listing by credit base (SRF8014, SRF8110) of the exit documents (of the entity when given, srfImprimeDocumentos), with the credit-base range typed
	 * (ini..fim) and its first value column on field 9 (Total Geral), totalled.
	 */
	public static String srfImprimePorBaseDeCredito(String classe, String entidade, String ini, String fim) throws Exception {
		return srfImprimeDocumentos(classe, entidade, null, null, tela -> {
			Object faixa = campo(tela, "btlAb19");
			navega(emEdt(((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) campo(faixa, "controleDeNavegacaoInicial"))::getCompNavegInicialFinal), ini);
			navega(emEdt(((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) campo(faixa, "controleDeNavegacaoFinal"))::getCompNavegInicialFinal), fim);
			Object coluna = campo(tela, "panelColunaCalculada1");
			javax.swing.JComboBox<?> c = campo(coluna, "cmbCampos");
			escolheNoCombo(coluna, "cmbCampos", emEdt(() -> {
				for (int i = 0; i < c.getItemCount(); i++) {
					if ("#vlr9".equals(((sam.vo.ListItem) c.getItemAt(i)).getItemId())) return c.getItemAt(i);
				}
				return "#vlr9";
			}));
			marca(coluna, true, "chkTotalizar");
		});
	}

	/** The test's printer (a PostScript stream) while imprimeNaImpressoraDeTeste prints; the print service lookup that offers it is registered on the first print. */
	private static final javax.print.PrintService[] IMPRESSORA_DE_TESTE = new javax.print.PrintService[1];
	private static boolean impressoraRegistrada;

	/**
	 * Prints a report screen as a user does: its print button, then the print dialog's Imprimir on the test's printer (a PostScript stream, with
	 * JasperReports' check for an available printer off, as the stream reports no state); waits until the print is written and the screen's work after it is done.
	 */
	public static void imprimeNaImpressoraDeTeste(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		java.io.ByteArrayOutputStream impresso = new java.io.ByteArrayOutputStream();
		synchronized (IMPRESSORA_DE_TESTE) {
			if (!impressoraRegistrada) impressoraRegistrada = javax.print.PrintServiceLookup.registerServiceProvider(new javax.print.PrintServiceLookup() {
				public javax.print.PrintService getDefaultPrintService() { return null; }
				public javax.print.PrintService[] getPrintServices() { return IMPRESSORA_DE_TESTE[0] == null ? new javax.print.PrintService[0] : new javax.print.PrintService[] { IMPRESSORA_DE_TESTE[0] }; }
				public javax.print.PrintService[] getPrintServices(javax.print.DocFlavor f, javax.print.attribute.AttributeSet a) { return getPrintServices(); }
				public javax.print.MultiDocPrintService[] getMultiDocPrintServices(javax.print.DocFlavor[] f, javax.print.attribute.AttributeSet a) { return new javax.print.MultiDocPrintService[0]; }
			});
			IMPRESSORA_DE_TESTE[0] = javax.print.StreamPrintServiceFactory.lookupStreamPrintServiceFactories(javax.print.DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0]
					.getPrintService(impresso);
		}
		net.sf.jasperreports.engine.util.JRProperties.backupProperties();
		net.sf.jasperreports.engine.util.JRProperties.setProperty("net.sf.jasperreports.awt.check.available.printers", false);
		try {
			aciona(tela, "imprimirAction");
			// the print dialog (the JDK's ServiceDialog) once it shows
			java.util.concurrent.atomic.AtomicReference<Window> dialogo = new java.util.concurrent.atomic.AtomicReference<Window>();
			espera(() -> {
				for (Window w : Window.getWindows()) if (w.isShowing() && w.getClass().getName().equals("sun.print.ServiceDialog")) dialogo.set(w);
				return dialogo.get() != null;
			});
			clica(emEdt(() -> ((javax.swing.JDialog) dialogo.get()).getRootPane().getDefaultButton()));
			espera(() -> impresso.toString("ISO-8859-1").contains("%%EOF"));
			esperaProcessos();
		} finally {
			net.sf.jasperreports.engine.util.JRProperties.restoreProperties();
			IMPRESSORA_DE_TESTE[0] = null;
		}
	}

	/** spp: in SPP0702 (open) shows the sub-document of that number (one component) and its component's return area (the reservation when it is reserved). */
	public static void sppMostraItemADevolver(sam.cliente.swing.tarefas.spp.SPP0702 tela, String subDoc) throws Exception {
		navega(tela.getNvgBa111num(), subDoc);
		perdeFoco(tela.getNvgBa111num().getTextField());
		espera(() -> tela.getSprItens().getRowCount() == 1);
		// the field really loses the focus too (the screen reloads the items then): let it happen first
		focaEm(tela.getBtnMostrarReserva());
		espera(() -> tela.getSprItens().getRowCount() == 1);
		clicaLinha(tela.getSprItens(), 0);
		clica(tela.getBtnMostrarReserva());
	}

	/**
	 * spp: SPP0702 opened from the menu returns the quantity of the reserved sub-document's component (its one reservation) into the stock status given, with the
	 * entry and exit codes given.
	 */
	public static void sppDevolveDaReserva(String subDoc, String quantidade, String entrada, String saida, String status) throws Exception {
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0702", (sam.cliente.swing.tarefas.spp.SPP0702 t) -> {
			sppMostraItemADevolver(t, subDoc);
			espera(() -> t.getSprReserva().getRowCount() == 1);
			digitaNaCelula(t.getSprReserva(), 0, "Devolver/Refugar", quantidade);
			navega(t.getNvgAb59codigoEntrada(), entrada);
			navega(t.getNvgAb59codigoSaida(), saida);
			navega(t.getNvgStatus(), status);
			clica(t.getBtnOk());
			org.junit.Assert.assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			org.junit.Assert.assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			return null;
		});
	}

	/**
	 * spp: the production of sppCriaProducao (its material at 12,00) started (sppIniciaProducaoDoPlano) and 2 of the 6 it reserves returned to Z9 in SPP0702
	 * (sppDevolveDaReserva) with the codes ZE and ZS (ids ab59id and ab59id + 1, which the caller deletes); returns the sub-document's number.
	 */
	public static String sppIniciaEDevolveDuas(long ab59id) throws Exception {
		sppCriaProducao();
		executaSql("UPDATE Ab50 SET ab50pmatu = 12 WHERE ab50id = 52011", "INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, "
				+ "ab59proddeb) VALUES (" + ab59id + ", 1, 'ZE', 'ZZ ENTRADA DEVOLUCAO', 0, 0, 0, 0, 0), (" + (ab59id + 1) + ", 1, 'ZS', 'ZZ SAIDA DEVOLUCAO', 1, 0, 0, 0, 0)");
		String subDoc = sppIniciaProducaoDoPlano();
		sppDevolveDaReserva(subDoc, "2", "ZE", "ZS", "Z9");
		return subDoc;
	}

	/** spp: the stock of material ZZSPP11 of sppCriaProducao: its balance by status ("Z8 4|Z9 96") and its average price. */
	public static String sppEstoqueDoMaterial() throws Exception {
		return valorSql("SELECT string_agg(ab54codigo || ' ' || trim_scale(bc03qtdatu), '|' ORDER BY ab54codigo) || ' at ' || (SELECT round(ab50pmatu, 2) FROM Ab50 WHERE ab50id = 52011) "
				+ "FROM Bc03 INNER JOIN Ab54 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = 52011");
	}
}
