package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SCE0612 (Entrada Automática do Estoque) opened from the menu: it takes its defaults from EntradaEstoqueConfig.xml in the working folder
 * and, once started, posts each unprocessed row of the equipment's table EntradaEstoque as an entry (6 of item 2 at ZZL1) and marks it.
 */
public class SCE0612Test {

	private static final File CONFIG = new File("EntradaEstoqueConfig.xml");

	private SCE0612 tela;
	private byte[] configAnterior;
	private boolean criouTabela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		if (CONFIG.exists()) configAnterior = Files.readAllBytes(CONFIG.toPath());
		criouTabela = valorSql("SELECT CAST(to_regclass('entradaestoque') AS text)") == null;
		// the table the production equipment writes (it is not one of the program's records)
		if (criouTabela) executaSql("CREATE TABLE EntradaEstoque (id bigint, item varchar(30), quantidade numeric, data timestamp, lote varchar(20), serie varchar(20), processado integer)");
		executaSql("INSERT INTO EntradaEstoque (id, item, quantidade, data, processado) VALUES (82012, 'ZZSCE2', 6, '2098-05-03 10:00', 0)");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql(criouTabela ? "DROP TABLE EntradaEstoque" : "DELETE FROM EntradaEstoque WHERE id = 82012");
		EstoqueTeste.limpa();
		if (configAnterior != null) Files.write(CONFIG.toPath(), configAnterior);
		else CONFIG.delete();
	}

	private void configura(String codMovimEntrada) throws Exception {
		Files.write(CONFIG.toPath(), ("<sam.vo.sce.EntradaEstoqueConfigVO>\n  <horaInicioDia>00:00</horaInicioDia>\n  <timerSegundos>1</timerSegundos>\n"
				+ (codMovimEntrada == null ? "" : "  <codMovimEntrada>" + codMovimEntrada + "</codMovimEntrada>\n")
				+ "  <status>ZZS</status>\n  <local>ZZL1</local>\n</sam.vo.sce.EntradaEstoqueConfigVO>\n").getBytes("UTF-8"));
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0612");
	}

	@Test
	public void lancaAsEntradasDoEquipamento() throws Exception {
		configura("Z9");
		clica(campo(tela, "btnIniciarProcesso"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		espera(() -> contaSql("SELECT count(*) FROM EntradaEstoque WHERE id = 82012 AND processado = 1") == 1);
		clica(campo(tela, "btnCancelarProcesso"));
		assertEquals("Confirma o cancelamento do processo?", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34002 AND bc02codmov = 34002 AND bc02qt = 6 AND bc02local = 34001 AND bc02data = '2098-05-03'"));
	}

	@Test
	public void recusaSemCodigoDeMovimentacao() throws Exception {
		configura(null);
		clica(campo(tela, "btnIniciarProcesso"));
		assertEquals("Necessário informar o código de movimentação para entrada.", respondeMensagem(0));
	}
}
