/*
 * Tests the NFS-e file export. Setup builds the NF-e through srfCriaNFe, adds one service line to
 * document 76001 and makes a temporary folder. Mostrar with no type is refused first. Then type
 * ZZ76 lists one row, and export to nfse76.txt is confirmed and reported done. The test checks the
 * file's line and the document's new validation state.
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
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF0220 (Gerar Arquivo da NFS-e) opened from the menu: the service documents of the type are listed and written to the file; listing with no type is refused. */
public class SRF0220Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
		// Service 100 at rate 5 gives ISS 5 (100 x 5%); the 100 comes back as the last field of
		// the expected file line.
		executaSql("INSERT INTO Ea05 (ea05id, ea01, ea05serv, ea05bciss, ea05txiss, ea05iss, ea05tipoiss) VALUES (76001, 76001, 100, 100, 5, 5, 0)");
		pasta = pastaTemporaria("srf0220");
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
		apagaPasta(pasta);
	}

	@Test
	public void geraOArquivoDosServicos() throws Exception {
		SRF0220 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0220");
		try {
			clica(campo(tela, "btnMostrar"));
			assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));

			escolhe(tela, "nvgEa01tipo", "ZZ76");
			clica(campo(tela, "btnMostrar"));
			esperaProcessos();
			Spread documentos = campo(tela, "sprEa01s");
			// The wait asks for a filled Ea01 cell, not just one row, before Número is read.
			espera(() -> documentos.getRowCount() == 1 && documentos.getValueAt(0, "Ea01") != null);
			assertEquals(Integer.valueOf(76001), emEdt(() -> documentos.getValueAt(0, "Número")));

			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			digitaESai(txtPasta, pasta.getPath());
			escreve(tela, "txtArquivo", "nfse76.txt");
			clica(campo(tela, "btnExportar"));
			assertEquals("Confirma geração do arquivo de NFS-e?", respondeMensagem(0));
			assertEquals("Arquivo de NFS-e gerado com sucesso.", respondeMensagem(0));
			String arquivo = Files.readString(new File(pasta, "nfse76.txt").toPath());
			assertTrue(arquivo, arquivo.contains("76001;1;02052098;ZZ76;99999999000353;100"));
			// Besides writing the file, the export sets ea01validnfe of the document to 1.
			assertEquals("1", valorSql("SELECT ea01validnfe FROM Ea01 WHERE ea01id = 76001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
