/*
 * Sets up two orders of one type, entity and item: 660831 (12 of the item, total 240) and 660832
 * (5, total 100). The test drives SCV3004 with a number range that holds only the first order,
 * then reads the pedidos.xml written into a temporary folder. That file must carry the first
 * order's number, item code, quantity and total, and must not mention the second. Setup runs the
 * teardown first, and teardown removes both orders, then the file, then the folder.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV3004 (Gerar XML Padrão SAM a Partir dos Pedidos) opened from the menu: the orders of the ranges are written to the XML file with their items. */
public class SCV3004Test {

	private File pasta;

	@Before
	public void prepara() throws Exception {
		entra();
		// At this point pasta is still null, since each test gets a new instance, so this call
		// only removes orders left by an interrupted run before the same ids are inserted again.
		limpa();
		pasta = pastaTemporaria("scv3004");
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33831, 1, 'ZZPX', 'ZZ PEDIDO XML', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33831, 'ZZ CLIENTE XML', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33831, 1, 'ZZE831', 33831)",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50grupo) VALUES (33831, 1, 1, 'ZZI831', 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01alc, ea01tipooper) VALUES "
				+ "(33831, 1, 33831, 660831, 33831, 3, '2098-05-05', 0, 0), (33832, 1, 33831, 660832, 33831, 3, '2098-05-06', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0, ea011vlr3) VALUES (33831, 33831, 1, 33831, 12, 240), "
				+ "(33832, 33832, 1, 33831, 5, 100)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedidos(33831L, 33832L);
		if (pasta != null) {
			new File(pasta, "pedidos.xml").delete();
			// The file is deleted first because File.delete removes a directory only when it is
			// empty.
			pasta.delete();
		}
	}

	@Test
	public void geraOArquivoComOsPedidos() throws Exception {
		SCV3004 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3004");
		try {
			digitaESai(campo(tela, "txtNumDocIni"), "660831");
			digitaESai(campo(tela, "txtNumDocFin"), "660831");
			digitaESai(campo(tela, "txtDtEmisIni"), "01/01/2098");
			digitaESai(campo(tela, "txtDtEmisFim"), "31/12/2098");
			digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
			faixa(tela, "controleAb80Ini", "controleAb80Fin", 33831L);
			faixa(tela, "controleAb15Ini", "controleAb15Fin", 33831L);
			clica(campo(tela, "btnExportar"));
			respondeMensagem(0);
			assertEquals("Geração do arquivo XML realizado com sucesso!", respondeMensagem(0));
			String xml = new String(Files.readAllBytes(new File(pasta, "pedidos.xml").toPath()), StandardCharsets.UTF_8);
			assertTrue(xml, xml.contains("numero=\"660831\""));
			assertTrue(xml, xml.contains("codigo=\"ZZI831\""));
			assertTrue(xml, xml.contains("quantidade=\"12\""));
			assertTrue(xml, xml.contains("total=\"240\""));
			// 660832 fits the 2098 dates and the entity and type ranges, so only the number range
			// keeps it out.
			assertFalse(xml, xml.contains("660832"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
