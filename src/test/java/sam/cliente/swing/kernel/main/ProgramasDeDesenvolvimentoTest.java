package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.Test;

import sam.kernel.ProcessoMultitec;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;

/**
 * The developer mains, on the databases scripts/db.sh creates, with the server taken from sam.servidor: SamDic opens
 * its menu on samdic; MainInMultitec and MainEntradaAutomaticaEstoque (with its EntradaEstoqueConfig.xml) log their
 * user in and open their screen, each in its own process as it is started; without the file the automatic stock
 * entry stops with its message; MainTeste prints the formatted CPF.
 */
public class ProgramasDeDesenvolvimentoTest {

	@Test
	public void samDicAbreOMenuNoBancoSamdic() throws Exception {
		entra();
		ConnectionBroken atual = VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		System.setProperty("sam.servidor", atual.getServidor());
		try {
			javax.swing.SwingUtilities.invokeLater(() -> SamDic.main(new String[0]));
			sam.cliente.swing.tarefas.samdic.Menu menu = janela(sam.cliente.swing.tarefas.samdic.Menu.class);
			assertEquals("samdic", VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome());
			emEdt(menu::dispose);
		} finally {
			System.clearProperty("sam.servidor");
			ProcessoMultitec.factory.getInicializaBancoDadosBO().conectaBDSAM(atual);
		}
	}

	@Test
	public void mainInMultitecEntraComoMasterNoBancoDeTeste() throws Exception {
		entra();
		ConnectionBroken atual = VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		Timestamp antes = new Timestamp(System.currentTimeMillis() - 1000);
		Process p = inicia(MainInMultitec.class, new File("."), "-Dsam.servidor=" + atual.getServidor());
		try {
			espera(() -> acessoDoMaster(DriverManager.getConnection("jdbc:postgresql://" + atual.getServidor() + "/sam_teste3", "postgres", "SENHA_BANCO"), antes));
			Thread.sleep(3000);
			assertTrue(p.isAlive());
		} finally {
			p.destroy();
		}
	}

	@Test
	public void entradaAutomaticaDoEstoqueEntraComOUsuarioDoArquivo() throws Exception {
		entra();
		ConnectionBroken atual = VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		File pasta = Files.createTempDirectory("entrada").toFile();
		new File(pasta, "config").mkdir();
		Files.copy(new File("config/SAM.xml").toPath(), new File(pasta, "config/SAM.xml").toPath());
		Files.write(new File(pasta, "EntradaEstoqueConfig.xml").toPath(), ("<sam.vo.sce.EntradaEstoqueConfigVO>\n  <nomeBanco>" + atual.getNome()
				+ "</nomeBanco>\n  <servidorBanco>" + atual.getServidor() + "</servidorBanco>\n  <vendorBanco>Postgre</vendorBanco>\n  <usuarioBanco>"
				+ atual.getUsuario() + "</usuarioBanco>\n  <senhaBanco>" + atual.getSenha() + "</senhaBanco>\n  <usuarioAcesso>MASTER</usuarioAcesso>\n"
				+ "</sam.vo.sce.EntradaEstoqueConfigVO>\n").getBytes("UTF-8"));
		Timestamp antes = new Timestamp(System.currentTimeMillis() - 1000);
		Process p = inicia(MainEntradaAutomaticaEstoque.class, pasta);
		try {
			espera(() -> acessoDoMaster(conexao(), antes));
			Thread.sleep(3000);
			assertTrue(p.isAlive());
		} finally {
			p.destroy();
		}
	}

	@Test
	public void entradaAutomaticaDoEstoqueSemArquivoPara() throws Exception {
		entra();
		javax.swing.SwingUtilities.invokeLater(() -> MainEntradaAutomaticaEstoque.main(new String[0]));
		String texto = erroExibido();
		assertEquals("Erro ao iniciar processo de Entrada Automática do Estoque. 1. Exception-Arquivo de inicialização EntradaEstoqueConfig.xml não encontrado. "
				+ "Sistema não pode ser inicializado.", texto.trim());
	}

	@Test
	public void mainTesteFormataOCpf() throws Exception {
		PrintStream antes = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		try {
			MainTeste.main(new String[0]);
		} finally {
			System.setOut(antes);
		}
		assertTrue(saida.toString("UTF-8"), saida.toString("UTF-8").contains("987.654.321-00"));
	}

	/** Starts the program's main in a process of its own, in the folder, with this run's class path and display. */
	private static Process inicia(Class<?> programa, File pasta, String... propriedades) throws Exception {
		java.util.List<String> comando = new java.util.ArrayList<>();
		comando.add(System.getProperty("java.home") + "/bin/java");
		comando.addAll(java.util.Arrays.asList(propriedades));
		comando.add("-cp");
		comando.add(System.getProperty("java.class.path"));
		comando.add(programa.getName());
		return new ProcessBuilder(comando).directory(pasta).redirectErrorStream(true)
				.redirectOutput(new File(System.getProperty("java.io.tmpdir"), programa.getSimpleName() + ".log")).start();
	}

	/**
	 * Whether MASTER's last access (aa30dtcad, written at log-in) in the database of the connection is later than the time; not
	 * yet while the program is still creating the tables of a new database.
	 */
	private static boolean acessoDoMaster(Connection c, Timestamp antes) throws Exception {
		try (Connection con = c) {
			ResultSet rs = con.createStatement().executeQuery("SELECT aa30dtcad FROM Aa30 WHERE aa30user = 'MASTER'");
			return rs.next() && rs.getTimestamp(1) != null && rs.getTimestamp(1).after(antes);
		} catch (java.sql.SQLException e) {
			return false;
		}
	}
}
