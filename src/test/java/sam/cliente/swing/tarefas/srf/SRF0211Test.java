/*
 * Tests SRF0211's XML import into documents of type 32901, through PCD 62002. One test imports a
 * hand-written file holding number 62011 with one item worth 7. Validation fails first because no
 * XMLSchemaDocumento.xsd exists, and the import succeeds once a schema is written. The other test
 * exports the shared documents through SRF0210 and imports that file back. Both dismiss the
 * SRF2001P1 window before reading the new rows by SQL.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;

/**
 * SRF0211 (Importar Documentos de Arquivo XML) opened from the menu: the file's document becomes a document of the entity with its item,
 * calculated and totalled into the document; a missing schema is refused; the file SRF0210 writes is imported.
 */
public class SRF0211Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// PCD 62002 has ab18doctipo 32901, the type that teardown and both queries select on.
		executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62002, 1, 'ZZX', 'ZZ PCD XML', 1, 32901, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
		pasta = pastaTemporaria("srf0211");
		// The root element is documentoNFe, so the schema written later in importaODocumento
		// declares that element.
		Files.writeString(new File(pasta, "docs.xml").toPath(), "<documentoNFe><ea01><ea01num>62011</ea01num><ea01serie>1</ea01serie><ea01dtemis>2098-03-05T00:00:00</ea01dtemis>"
				+ "<ea01ent codigo=\"ZZ01\"/><ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>7</ea011vlr0></ea011></ea01></documentoNFe>");
	}

	@After
	public void limpa() throws Exception {
		// Items and Ea012 rows go before their documents, selected by type rather than id, because
		// the imported ids are assigned by the screen.
		executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901)", "DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901)",
				"DELETE FROM Ea01 WHERE ea01tipo = 32901", "DELETE FROM Ab18 WHERE ab18id = 62002");
		apagaDocumentosSrf();
		apagaPasta(pasta);
	}

	@Test
	public void importaOArquivoDoSRF0210() throws Exception {
		// the file SRF0210 writes of the entity's two documents
		naTarefa("sam.cliente.swing.tarefas.srf.SRF0210", (SRF0210 t) -> {
			faixa(t, "btlAb80", "ZZ01");
			abreFaixas(t);
			digitaESai(campo(t, "txtDtEmisIni"), "01/03/2098");
			digitaESai(campo(t, "txtDtEmisFim"), "02/03/2098");
			digitaESai(campo(t, "txtPasta"), pasta.getPath());
			assertTrue(clicaERespondeMensagens(t, "btnExportar", 2)[1].contains("sucesso"));
			return null;
		});
		// The exported file is found by its documentos_ prefix, and the first match is taken.
		File arquivo = pasta.listFiles((d, n) -> n.startsWith("documentos_"))[0];
		// Written beside the data file, in the folder txtPastaXSD names below; its one element is
		// documentos, the root this schema must accept for the exported file.
		Files.writeString(new File(pasta, "XMLSchemaDocumento.xsd").toPath(),
				"<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"documentos\" type=\"xs:anyType\"/></xs:schema>");
		SRF0211 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0211");
		try {
			digitaESai(campo(tela, "txtPasta"), arquivo.getPath());
			digitaESai(campo(tela, "txtPastaXSD"), pasta.getPath());
			escolheId(tela, "controleEa01pcd", 62002L);
			// the same type as the exported documents: they get the type's next numbers
			marca(tela, false, "chkManterNumeracao");
			clica(campo(tela, "btnImportar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			String resposta = respondeMensagem(0);
			assertTrue(resposta, resposta.contains("sucesso"));
			emEdt(janela(SRF2001P1.class)::dispose);
			// The source documents 32901 and 32902 are excluded, so only imported copies count.
			// Ordered by number, they must keep the source dates and item values, for example
			// 2098-03-02 with 250.00.
			assertEquals("2098-03-01 00:00:00/100.00;2098-03-02 00:00:00/250.00", valorSql("SELECT string_agg(ea01dtemis || '/' || round(ea011vlr0, 2), ';' ORDER BY ea01num) "
					+ "FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 32901 AND ea01id NOT IN (32901, 32902) AND ea011item = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void importaODocumento() throws Exception {
		SRF0211 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0211");
		try {
			TextFieldArquivo xml = campo(tela, "txtPasta");
			TextFieldArquivo xsd = campo(tela, "txtPastaXSD");
			marca(tela, true, "chkExecutarFormula");
			digitaESai(xml, new File(pasta, "docs.xml").getPath());
			digitaESai(xsd, pasta.getPath());
			escolheId(tela, "controleEa01pcd", 62002L);
			// Validated before any schema exists, so the missing-file message is expected; the
			// schema is written only afterwards.
			clica(campo(tela, "btnValidar"));
			assertEquals("Arquivo de schema XMLSchemaDocumento.xsd não encontrado.", respondeMensagem(0));
			Files.writeString(new File(pasta, "XMLSchemaDocumento.xsd").toPath(),
					"<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"documentoNFe\" type=\"xs:anyType\"/></xs:schema>");
			clica(campo(tela, "btnImportar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			emEdt(janela(SRF2001P1.class)::dispose);
			// Expected: entity ZZ01, the file's date, item value 7, document total ea01vlr0 also 7
			// from that single item, and commission rate 0, each rounded to two places.
			assertEquals("ZZ01/2098-03-05 00:00:00/7.00/7.00/0.00", valorSql("SELECT ab80codigo || '/' || ea01dtemis || '/' || round(ea011vlr0, 2) || '/' || round(ea01vlr0, 2) || '/' || round(ea011txcomis0, 2) "
					+ "FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id "
					+ "INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 32901 AND ea01num = 62011"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
