/*
 * Exports a manifest from SRF1611 into a temporary folder that cria registers as the SRF parameter
 * PATHMDFEREM, alongside two seeded manifests of status 0 and 2. limpa deletes the rows and the
 * folder. The test first exports with no row selected and expects the refusal. It then selects the
 * one listed manifest and checks the file written and the manifest's new status.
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

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF1611 (Gerar Arquivo MDF-e) opened from the menu: the manifest not transmitted is written to the folder and becomes transmitted; exporting none is refused. */
public class SRF1611Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		pasta = pastaTemporaria("srf1611");
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (62030, 'SRF', 'PATHMDFEREM', '" + pasta.getPath() + "')",
				"INSERT INTO Aa60 (aa60id, aa60uf, aa60nome) VALUES (62001, 'ZZ', 'ZZ ESTADO')",
				"INSERT INTO Ea70 (ea70id, aa65, ea70num, ea70serie, ea70dtemis, ea70motonome, ea70ufdescarrega, ea70status) VALUES "
						+ "(62001, 1, 962001, 1, '2098-08-01', 'ZZ MOTORISTA', 62001, 0), (62002, 1, 962002, 1, '2098-08-01', 'ZZ MOTORISTA', 62001, 2)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea70 WHERE ea70id IN (62001, 62002)", "DELETE FROM Aa60 WHERE aa60id = 62001", "DELETE FROM Ab01 WHERE ab01id = 62030");
		apagaPasta(pasta);
	}

	@Test
	public void exportaOManifesto() throws Exception {
		SRF1611 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1611");
		try {
			Spread mdfes = campo(tela, "sprEa70s");
			// Of the two seeded manifests only 962001, the one with status 0, is expected in the
			// list.
			espera(() -> mdfes.getRowCount() == 1);
			assertEquals(Integer.valueOf(962001), emEdt(() -> mdfes.getValorInteger(0, "Número")));
			clica(campo(tela, "btnExportar"));
			assertEquals("Nenhum MDF-e foi selecionado.", respondeMensagem(0));
			clicaLinha(mdfes, 0);
			clica(campo(tela, "btnExportar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			// The file name joins number and series: 962001 and 1 give MDFe962001-1.xml.
			String xml = Files.readString(new File(pasta, "MDFe962001-1.xml").toPath());
			// The manifesto attribute holds the row id 62001, not the number 962001.
			assertTrue(xml, xml.contains("manifesto=\"62001\" evento=\"emissao\"") && xml.contains("<motorista>ZZ MOTORISTA</motorista>"));
			// The status goes from 0 to 1 once the manifest is exported.
			assertEquals("1", valorSql("SELECT ea70status FROM Ea70 WHERE ea70id = 62001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
