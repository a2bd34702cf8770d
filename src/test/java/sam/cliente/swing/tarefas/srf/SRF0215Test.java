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
		executaSql("DELETE FROM Ab01 WHERE ab01id IN (62020, 62021)");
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
}
