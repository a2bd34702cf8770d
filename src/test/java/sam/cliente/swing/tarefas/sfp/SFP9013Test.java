/*
 * Drives the HomologNet export screen: prepara inserts the lookup rows, abre fills the screen with
 * them and with the folder pasta, and each test presses Exportar and reads the dialogs in the
 * order they appear. exporta answers the confirmation and then the success notice, and checks the
 * written file; recusaSemSindicato gets only the refusal, and no file is written.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP9013 (HOMOLOGNET) opened from the menu: the file holds the chosen worker's data; without the employers' union nothing is exported. */
public class SFP9013Test extends ComPastaSFP {

	@Before
	public void prepara() throws Exception {
		// The CAE, the cause and the employers' union all get id 36001, which is the id abre
		// chooses in the matching lookups.
		executaSql("INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (36001, 1, 'ZZ1', 'TESTE CAE SFP')",
				"INSERT INTO ab94 (ab94id, aa65, ab94codigo) VALUES (36001, 1, 'Z1')",
				"INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (36001, 1, 'ZZ1', 'TESTE SINDICATO SFP')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab94 WHERE ab94id = 36001", "DELETE FROM ab96 WHERE ab96id = 36001");
	}

	/**
	 * A null sindicato leaves the union lookup untouched, which is the case recusaSemSindicato
	 * needs; every other field is filled the same way for both tests.
	 */
	private SFP9013 abre(Long sindicato) throws Exception {
		SFP9013 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9013");
		escolheId(tela, "controleAb83Trabalhador", 36002L);
		if (sindicato != null) escolheId(tela, "controleAb96Sindicato", sindicato);
		escolheId(tela, "controleAb94Causa", 36001L);
		escolheId(tela, "controleAb92CAESalario", 36001L);
		escolheId(tela, "controleAb92CAEDesconto", 36001L);
		digitaData(tela, "txtDtAfastamento", data("15/02/2023"));
		digitaESai(campo(tela, "txtLocal"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtNomeArquivo"), "homolognet.xml");
		return tela;
	}

	@Test
	public void exporta() throws Exception {
		SFP9013 tela = abre(36001L);
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma exportação do xml do HomologNet?", respondeMensagem(0));
		assertEquals("Arquivo xml exportado com sucesso.", respondeMensagem(0));
		// The file is read as ISO-8859-1 text; the chosen worker, 36002, must appear with its name
		// and CPF, and the other worker must not.
		String texto = new String(Files.readAllBytes(new File(pasta, "homolognet.xml").toPath()), "ISO-8859-1");
		contemTodos(texto, "36002;TESTE SFP DOIS;55566677788;");
		contemNenhum(texto, "TESTE SFP UM");
	}

	@Test
	public void recusaSemSindicato() throws Exception {
		SFP9013 tela = abre(null);
		try {
			clica(campo(tela, "btnExportar"));
			assertEquals("Necessário informar o sindicato patronal.", respondeMensagem(0));
			assertFalse(new File(pasta, "homolognet.xml").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
