/*
 * Drives the e-Social cadastral qualification export: abre types a worker range, the year 2022 as
 * the period, the responsible's CPF and a target path, and then each test presses Exportar and
 * reads the dialogs in order. exporta checks the file's content, and recusaSemResponsavel checks
 * that the refusal leaves no file.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SFP9016 (Qualificação Cadastral do e-Social) opened from the menu: the file lists the workers of the range admitted in the period (CPF, NIS,
 * name, birth), not the others; without the responsible's CPF nothing is exported.
 */
public class SFP9016Test extends ComFolhaSFP {

	private File arquivo;

	@Before
	public void prepara() throws Exception {
		// createTempFile reserves a unique name, and the delete right after it frees the path, so
		// arquivo.exists() is true only if the screen wrote the file.
		arquivo = File.createTempFile("sfp9016", ".txt");
		arquivo.delete();
	}

	@After
	public void limpa() throws Exception {
		arquivo.delete();
	}

	private SFP9016 abre(String cpf) throws Exception {
		SFP9016 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9016");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
		digitaData(tela, "txtDataInicial", data("01/01/2022"));
		digitaData(tela, "txtDataFinal", data("31/12/2022"));
		// A null cpf becomes an empty field, which the screen refuses.
		digitaESai(campo(tela, "txtCPFResp"), cpf == null ? "" : cpf);
		digitaESai(campo(tela, "txtLocal"), arquivo.getAbsolutePath());
		return tela;
	}

	@Test
	public void exporta() throws Exception {
		abre("99988877766");
		clica(campo(janela(SFP9016.class), "btnExportar"));
		assertEquals("Confirma exportação da qualificação cadastral para o e-social?", respondeMensagem(0));
		assertEquals("Qualificação cadastral para o e-social exportado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(arquivo.toPath()), "ISO-8859-1");
		contemTodos(texto, "55566677788;;TESTE SFP DOIS;02051985");
		contemNenhum(texto, "TESTE SFP UM");
	}

	@Test
	public void recusaSemResponsavel() throws Exception {
		SFP9016 tela = abre(null);
		try {
			clica(campo(tela, "btnExportar"));
			assertEquals("Necessário informar o CPF do responsável.", respondeMensagem(0));
			assertFalse(arquivo.exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
