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

	/** Opens the task as the menu does, shows it and waits until it shows; the screen is returned. */
	@SuppressWarnings("unchecked")
	public static <T extends Window> T abreTarefa(String classe) throws Exception {
		MenuPrincipal menu = entra();
		T tela = emEdt(() -> (T) MenuPrincipal.factory.getView(classe, menu));
		SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		return tela;
	}

	/** Runs the SQL statements on a connection of their own. */
	public static void executaSql(String... sqls) throws Exception {
		try (java.sql.Connection c = conexao()) {
			for (String s : sqls) {
				c.createStatement().executeUpdate(s);
			}
		}
	}

	/** The first column of the first row of the query, as a number (0 when null). */
	public static long contaSql(String sql) throws Exception {
		try (java.sql.Connection c = conexao(); java.sql.ResultSet rs = c.createStatement().executeQuery(sql)) {
			return rs.next() ? rs.getLong(1) : 0;
		}
	}

	/** The texts of the printed report, each between "|": "|col1|col2|...". */
	public static String textoRelatorio(net.sf.jasperreports.engine.JasperPrint print) {
		StringBuilder sb = new StringBuilder("|");
		for (Object p : print.getPages()) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) p).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText) sb.append(((net.sf.jasperreports.engine.JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}

	/** Runs the report screen's printing (its executaImprimir, as the print action does after its checks) and returns the report's text. */
	public static String imprimeRelatorio(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) throws Exception {
		chama(tela, "executaImprimir");
		espera(() -> tela.getPrint() != null);
		return textoRelatorio(tela.getPrint());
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
		// The payroll reports print the company's municipality: the session's company gets one when it has none (undone by limpaFolhaSFP).
		sam.vo.cas.Aa65 empresa = sam.vo.VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		if (empresa.getAa601ByAa65municipio() == null) {
			sam.vo.cas.Aa60 uf = new sam.vo.cas.Aa60();
			uf.setAa60uf("ZZ");
			sam.vo.cas.Aa601 municipio = new sam.vo.cas.Aa601();
			municipio.setAa601nome("TESTE CIDADE SFP");
			municipio.setAa60(uf);
			empresa.setAa601ByAa65municipio(municipio);
		}
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab83.class, sam.vo.cgs.Ab831.class);
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (36001, 1, 'ZZ36101', 'TESTE CC SFP')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (36001, 1, 'ZZ361', 'TESTE CARGO SFP')",
				"INSERT INTO ab80 (ab80id, aa65, ab80codigo) VALUES (36001, 1, 'ZZ36001000')",
				"INSERT INTO ab80 (ab80id, aa65, ab80codigo) VALUES (36002, 1, 'ZZ360')",
				"INSERT INTO ab95 (ab95id, aa65, ab95codigo, ab95nome) VALUES (36001, 1, 'ZZ1', 'TESTE MOTIVO SFP')",
				"INSERT INTO ab24 (ab24id, aa65, ab24codigo, ab24descr) VALUES (36001, 1, 'ZZ361', 'TESTE LANCAMENTO SFP')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf)"
						+ " VALUES (36001, 1, '36001', 'TESTE SFP UM', 0, 36001, 36001, '2021-03-10', '1990-05-20', 3000, 1, 44, '11122233344')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83dtres, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf)"
						+ " VALUES (36002, 1, '36002', 'TESTE SFP DOIS', 0, 36001, 36001, '2022-07-01', '2023-02-15', '1985-05-02', 2000, 1, 44, '55566677788')",
				"INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36001, 1, 'ZZ01', 'SALARIO ZZ', 0, 0)",
				"INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36002, 1, 'ZZ02', 'INSS ZZ', 1, 0)",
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
				"INSERT INTO fb06 (fb06id, aa65, fb06trab, fb06data, fb06anterior, fb06atual, fb06motivo) VALUES (36001, 1, 36001, '2022-01-01', 2500, 3000, 'ZZ DISSIDIO')",
				"INSERT INTO fb31 (fb31id, fb31mes, fb31ano, fb31sgc) VALUES (36001, '05', '2023', 0)",
				"INSERT INTO fb311 (fb311id, fb311prov, fb311trab, fb311cc, fb311salario, fb311diasfer, fb311vlrfer, fb311inssfer, fb311fgtsfer, fb311pisfer, fb311dias13, fb311vlr13)"
						+ " VALUES (36001, 36001, 36001, 36001, 3000, 5, 1250, 250, 100, 12.5, 5, 1250)",
				"INSERT INTO fb311 (fb311id, fb311prov, fb311trab, fb311cc, fb311salario, fb311diasfer, fb311vlrfer, fb311inssfer, fb311fgtsfer, fb311pisfer, fb311dias13, fb311vlr13)"
						+ " VALUES (36002, 36001, 36002, 36001, 2000, 5, 750, 150, 60, 7.5, 5, 750)");
	}

	/** Deletes what criaFolhaSFP and the sfp tests add (ids 36000-36999, codes ZZ of the sfp tables). */
	public static void limpaFolhaSFP() throws Exception {
		sam.vo.cas.Aa65 empresa = sam.vo.VariaveisDoSistemaVO.getInstance().getEmpresaAtiva();
		if (empresa != null && empresa.getAa601ByAa65municipio() != null && "TESTE CIDADE SFP".equals(empresa.getAa601ByAa65municipio().getAa601nome())) {
			empresa.setAa601ByAa65municipio(null);
		}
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
		}
	}
}
