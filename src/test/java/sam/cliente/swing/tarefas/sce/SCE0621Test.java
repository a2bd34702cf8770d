/*
 * Checks that the SCE0621 import reads a hand-built XML file, validates it against the schema in
 * the source resources folder, and turns its postings into stock entries and exits. The screen is
 * first given the entry code Z9, the exit code Z8 and the schema folder. Each test then writes the
 * file through arquivo and points the screen at it. A valid file must create both postings and
 * update the balance, while a file that breaks the schema must leave no posting at all.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SCE0621 (Importar Lançamentos de Arquivo XML) opened from the menu: a file in the layout SCE0620 writes, with an entry of 2,5 and an exit
 * of 1 of item ZZSCE1 at ZZL1, is imported with the movement codes Z9 (entry) and Z8 (exit), moving the balance from 7 to 8,5; a file
 * whose posting lacks its quantity is refused by the schema.
 */
public class SCE0621Test {

	private SCE0621 tela;
	private File pasta;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		pasta = pastaTemporaria("sce0621");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0621");
		escolhe(tela, "nvgAb59codigoEntrada", "Z9");
		escolhe(tela, "nvgAb59codigoSaida", "Z8");
		// The schema folder is resolved against the working directory, so the test depends on
		// being run from the project root.
		digitaESai(campo(tela, "txtPastaXSD"), new File("src/main/resources/sam/sce").getAbsolutePath());
	}

	@After
	public void limpa() throws Exception {
		// The screen may be null if setup failed before opening it, or already closed, so it is
		// only disposed while it is still displayable.
		if (tela != null && tela.isDisplayable()) emEdt(tela::dispose);
		EstoqueTeste.limpa();
		apagaPasta(pasta);
	}

	/**
	 * Wraps the given posting elements in the XML declaration and the lancamentos root, writes
	 * them as UTF-8, and types the full path of the file, not just the folder, into txtPasta.
	 */
	private void arquivo(String lancamentos) throws Exception {
		File xml = new File(pasta, "LancamentosEstoque.xml");
		Files.write(xml.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<lancamentos>\n" + lancamentos + "</lancamentos>\n").getBytes(StandardCharsets.UTF_8));
		digitaESai(campo(tela, "txtPasta"), xml.getAbsolutePath());
	}

	@Test
	public void importaOsLancamentosDoArquivo() throws Exception {
		// Numbers use a decimal comma and a thousands dot, so 2,50 must be stored as 2.5 and
		// 1.025,00 as 1025. The second posting has neither cost nor ab50mps, so those elements are
		// optional in the schema.
		arquivo("  <lancamento><bc02data>10/06/2098</bc02data><ab50mps>0</ab50mps><ab50codigo>ZZSCE1</ab50codigo><bc02mov>0</bc02mov><bc02qt>2,50</bc02qt>"
				+ "<bc02custo>1.025,00</bc02custo><ab19codigo>ZZL1</ab19codigo><ab54codigo>ZZS</ab54codigo></lancamento>\n"
				+ "  <lancamento><bc02data>11/06/2098</bc02data><ab50codigo>ZZSCE1</ab50codigo><bc02mov>1</bc02mov><bc02qt>1,00</bc02qt>"
				+ "<ab19codigo>ZZL1</ab19codigo><ab54codigo>ZZS</ab54codigo></lancamento>\n");
		clica(campo(tela, "btnImportar"));
		assertEquals("Confirma a importação do arquivo XML?", respondeMensagem(0));
		assertEquals("Importação do arquivo XML realizado com sucesso!", respondeMensagem(0));
		// Entry code Z9 is stored as codmov 34002, while the exit below uses 34001, the id behind
		// Z8.
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 34002 AND bc02mov = 0 AND bc02qt = 2.5 AND bc02custo = 1025 "
				+ "AND bc02data = '2098-06-10' AND bc02local = 34001 AND bc02stat = 34001"));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 34001 AND bc02mov = 1 AND bc02qt = 1 AND bc02data = '2098-06-11'"));
		// Using compareTo ignores scale, so 8.5 matches 8.50 from the database. Starting from 7,
		// the entry adds 2.5 and the exit takes 1, giving 8.5.
		assertEquals(0, new BigDecimal("8.5").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
	}

	@Test
	public void recusaArquivoForaDoSchema() throws Exception {
		// This posting has no bc02qt element, which is what makes the file fail schema validation.
		arquivo("  <lancamento><bc02data>10/06/2098</bc02data><ab50codigo>ZZSCE1</ab50codigo><bc02mov>0</bc02mov></lancamento>\n");
		clica(campo(tela, "btnImportar"));
		assertEquals("Confirma a importação do arquivo XML?", respondeMensagem(0));
		String msg = respondeMensagem(0);
		assertTrue(msg, msg.startsWith("O arquivo XML não segue o schema"));
		// No posting dated June 2098 or later exists, which shows that a refused file is not
		// imported in part.
		assertEquals(0, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02data >= '2098-06-01'"));
	}
}
