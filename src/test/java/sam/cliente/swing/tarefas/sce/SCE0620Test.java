/*
 * Checks that the SCE0620 export writes the March 2098 postings of the chosen item range and
 * movement codes Z8 to Z9 into LancamentosEstoque.xml in a temporary folder. It also checks that
 * the export is refused when no folder is given. Setup creates the stock fixture plus a cost
 * centre, and teardown removes them together with the file and the folder.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE0620 (Exportar Lançamentos para Arquivo XML) opened from the menu: the two postings of item 1 in March 2098 are written to the folder's file, with their cost centre (which SCE0621 reads back). */
public class SCE0620Test {

	private SCE0620 tela;
	private File pasta;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		// Only posting 34001 receives cost centre 82620, so exactly one exported posting should
		// end with its code.
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (82620, 1, 'ZZCC82', 'ZZ CENTRO 82')", "UPDATE Bc02 SET bc02cc = 82620 WHERE bc02id = 34001");
		pasta = pastaTemporaria("sce0620");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0620");
		itens(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		navega(campo(tela, "nvgAb59codigoInicial"), "Z8");
		navega(campo(tela, "nvgAb59codigoFinal"), "Z9");
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		EstoqueTeste.limpa();
		executaSql("DELETE FROM Ab20 WHERE ab20id = 82620");
		// The file is deleted before the folder because File.delete does not remove a directory
		// that still has entries.
		new File(pasta, "LancamentosEstoque.xml").delete();
		pasta.delete();
	}

	@Test
	public void exportaOsLancamentosDoPeriodo() throws Exception {
		digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma a geração do arquivo XML?", respondeMensagem(0));
		assertEquals("Geração do arquivo XML realizado com sucesso!", respondeMensagem(0));
		String xml = new String(Files.readAllBytes(new File(pasta, "LancamentosEstoque.xml").toPath()), "UTF-8");
		// Splitting with limit -1 keeps trailing empty strings, so length minus one is the number
		// of matches even when the tag ends the text; two matches give three pieces.
		assertEquals(xml, 2, xml.split("<ab50codigo>ZZSCE1</ab50codigo>", -1).length - 1);
		assertFalse(xml, xml.contains("ZZSCE2"));
		// The cost-centre tag is matched together with the closing tag of the posting, so the
		// count confirms it is the last field of exactly one posting.
		assertEquals(xml, 1, xml.split("<ab20codigo>ZZCC82</ab20codigo></lancamento>", -1).length - 1);
	}

	@Test
	public void recusaSemPasta() throws Exception {
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma a geração do arquivo XML?", respondeMensagem(0));
		assertEquals("Necessário informar a pasta.", respondeMensagem(0));
	}
}
