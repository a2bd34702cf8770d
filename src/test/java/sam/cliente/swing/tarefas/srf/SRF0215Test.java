package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF0215 (Importar XML de NFe) opened from the menu: the entry folder's XML files are shown with their entity and number; a missing backup folder is refused. */
public class SRF0215Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		pasta = pastaTemporaria("srf0215");
		Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>62001</ea01num><ea01serie>1</ea01serie>"
				+ "<ea01dtemis>2098-03-01T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE</ea01chavenfe><ea01ent codigo=\"ZZ01\"/>"
				+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>3</ea011vlr0></ea011></ea01></documentoNFe>");
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62020, 'SRF', 'PATHNFEENTR', '" + pasta.getPath() + "')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bc02 WHERE bc02item = 32901", "DELETE FROM Bc03 WHERE ab50 = 32901", "DELETE FROM Da02 WHERE da02ent = 32901",
				"DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001)");
		executaSql("DELETE FROM Ab01 WHERE ab01id IN (62020, 62021)", "DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001)",
				"DELETE FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001", "DELETE FROM Ab18 WHERE ab18id = 62003", "DELETE FROM Ab59 WHERE ab59id = 62022",
				"DELETE FROM Ab31 WHERE ab31id = 62023");
		apagaDocumentosSrf();
		apagaPasta(pasta);
	}

	@Test
	public void mostraOsXmlDaPasta() throws Exception {
		SRF0215 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0215");
		try {
			clica(campo(tela, "btnMostrar"));
			assertTrue(respondeMensagem(0).contains("SRF-PATHNFEENTRBACKUP não foi informado"));
			executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + pasta.getPath() + "')");
			clica(campo(tela, "btnMostrar"));
			Spread nfes = campo(tela, "sprNFes");
			espera(() -> nfes.getRowCount() == 1);
			assertEquals("ZZ ENTIDADE DE TESTE", emEdt(() -> nfes.getValorString(0, "Entidade")));
			assertEquals("99999999000191", emEdt(() -> nfes.getValorString(0, "CNPJ/CPF/NI")));
			assertEquals(Integer.valueOf(62001), emEdt(() -> nfes.getValorInteger(0, "Núm. NFe")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Importing an NF-e of two items (3 and 4) with an entry PCD makes the document's total their sum (7) and moves the file to the backup folder. */
	@Test
	public void importaTotalizaEGuardaOXml() throws Exception {
		File backup = pastaTemporaria("srf0215b");
		try {
			executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62003, 1, 'ZZY', 'ZZ PCD NFE', 0, 32901, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + backup.getPath() + "')");
			Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>62001</ea01num><ea01serie>1</ea01serie>"
					+ "<ea01dtemis>2098-03-01T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE</ea01chavenfe><ea01ent codigo=\"ZZ01\"/>"
					+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>3</ea011vlr0></ea011>"
					+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>4</ea011vlr0></ea011></ea01></documentoNFe>");
			SRF0215 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0215");
			try {
				escolhe(tela, "nvgAb18codigo", "ZZY");
				clica(campo(tela, "btnMostrar"));
				Spread nfes = campo(tela, "sprNFes");
				espera(() -> nfes.getRowCount() == 1);
				clicaLinha(nfes, 0);
				clica(campo(tela, "btnImportar"));
				assertTrue(respondeMensagem(0).contains("Confirma"));
				emEdt(janela(SRF2001P1.class)::dispose);
				assertEquals("2|7.00", valorSql("SELECT count(*) || '|' || round(max(ea01vlr0), 2) FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 32901 AND ea01num = 62001"));
				assertTrue(new File(backup, "nfe.xml").exists() && !new File(pasta, "nfe.xml").exists());
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaPasta(backup);
		}
	}

	/**
	 * An NF-e of 3 units worth 7 imported with a PCD that moves the stock and generates the financial documents on-line (entry code Z6,
	 * condition Z1P of one instalment, launch code ZZL of the scf registers): the 3 enter the stock and the document's payable of 7 is
	 * shown by SCF0102 (Documentos) as its last document.
	 */
	@Test
	public void comPcdOnLineEntraNoEstoqueEGeraAPagar() throws Exception {
		File backup = pastaTemporaria("srf0215c");
		scfCriaDados();
		try {
			executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (62022, 1, 'Z6', 'ZZ ENTRADA NFE', 0, 0, 0, 0, 0)",
					"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (62023, 1, 'Z1P', 'ZZ UMA PARCELA', 0, 0, 0)",
					"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18codmovb, ab18codlctscf, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62003, 1, 'ZZY', 'ZZ PCD NFE', 0, 32901, 62022, 31801, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
					"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62021, 'SRF', 'PATHNFEENTRBACKUP', '" + backup.getPath() + "')");
			Files.writeString(new File(pasta, "nfe.xml").toPath(), "<documentoNFe versao=\"4.00\"><ea01><ea01num>62001</ea01num><ea01serie>1</ea01serie>"
					+ "<ea01dtemis>2098-03-01T00:00:00</ea01dtemis><ea01chavenfe>ZZCHAVE</ea01chavenfe><ea01ent codigo=\"ZZ01\"/>"
					+ "<ea011><ea011item codigo=\"ZZI01\"/><ea011descr>ZZ ITEM</ea011descr><ea011vlr0>7</ea011vlr0><ea011vlr8>3</ea011vlr8></ea011></ea01></documentoNFe>");
			SRF0215 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0215");
			try {
				escolhe(tela, "nvgAb18codigo", "ZZY");
				escolhe(tela, "nvgAb31codigo", "Z1P");
				clica(campo(tela, "btnMostrar"));
				Spread nfes = campo(tela, "sprNFes");
				espera(() -> nfes.getRowCount() == 1);
				clicaLinha(nfes, 0);
				clica(campo(tela, "btnImportar"));
				assertTrue(respondeMensagem(0).contains("Confirma"));
				emEdt(janela(SRF2001P1.class)::dispose);
			} finally {
				emEdt(tela::dispose);
			}
			assertEquals("0/3.00/3.00", valorSql("SELECT bc02mov || '/' || round(bc02qt, 2) || '/' || round(bc03qtdatu, 2) FROM Bc02 INNER JOIN Bc03 ON Bc03.ab50 = bc02item "
					+ "WHERE bc02item = 32901 AND bc02num = 62001"));
			sam.cliente.swing.tarefas.scf.SCF0102 documentos = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0102");
			try {
				voltaAoUltimo(documentos);
				espera(() -> documentos.getRegistro() instanceof sam.vo.scf.Da02 && Integer.valueOf(62001).equals(((sam.vo.scf.Da02) documentos.getRegistro()).getDa02num()));
				assertEquals(700, Math.round(((sam.vo.scf.Da02) documentos.getRegistro()).getDa02valor().doubleValue() * 100));
			} finally {
				emEdt(documentos::dispose);
			}
			assertEquals("1", valorSql("SELECT da02rp FROM Da02 WHERE da02ent = 32901 AND da02num = 62001"));
		} finally {
			executaSql("DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 32901 AND ea01num = 62001)", "DELETE FROM Da02 WHERE da02ent = 32901",
					"UPDATE Ab18 SET ab18codlctscf = NULL WHERE ab18id = 62003");
			scfApagaDados();
			apagaPasta(backup);
		}
	}
}
