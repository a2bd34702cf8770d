package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF4002 (Retorno de Instituições de Proteção ao Crédito) opened from the menu: a Serasa return file lists its error and document 31801, and the update ends by deleting the file; a missing file is refused. */
public class SCF4002Test extends ComDadosScf {

	private File arquivo;

	@Before
	public void cria() throws Exception {
		arquivo = File.createTempFile("scf4002", ".txt");
		Files.write(arquivo.toPath(), (String.format("%-100s", "01" + " ".repeat(16) + String.format("%10d", 31801)) + "\r\n"
				+ String.format("%-100s", "88123  ZZ ERRO DE TESTE") + "\r\n").getBytes());
	}

	@After
	public void limpa() throws Exception {
		arquivo.delete();
	}

	@Test
	public void importaEAtualizaRetorno() throws Exception {
		SCF4002 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF4002");
		try {
			preencheCampos(tela, "txtLocal", arquivo.getAbsolutePath());
			clica(campo(tela, "btnImportar"));
			Spread docs = campo(tela, "sprDa02s");
			Spread erros = campo(tela, "sprErros");
			espera(() -> docs.getRowCount() == 1 && erros.getRowCount() == 1);
			assertEquals(31801, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			assertEquals("ZZ ERRO DE TESTE", emEdt(() -> erros.getValorString(0, "Descrição")).trim());
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma atualização do retorno?", respondeMensagem(0));
			assertEquals("Atualização dos documentos do retorno realizada com sucesso.", respondeMensagem(0));
			espera(() -> !arquivo.exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void arquivoInexistenteERecusado() throws Exception {
		assertEquals("Arquivo inexistente.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF4002", "btnImportar", "txtLocal", arquivo.getAbsolutePath() + ".naoexiste"));
	}
}
