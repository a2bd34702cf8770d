package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/**
 * SCF3101 (Retorno de Cobrança) opened from the menu: a layout-1 return file of bank ZZB1 receives document 31801 (111,11, occurrence 06
 * with posting code ZZL) on 20/06/98; the update notes the return on the document's bank record and puts the settlement into movement
 * ZZ3101 on account ZZK1; a file that does not exist is refused.
 */
public class SCF3101Test {

	private File arquivo;

	@Before
	public void cria() throws Exception {
		entra();
		scfPreparaRetorno(1, 78001, "ZZ3101");
		arquivo = arquivoDeLinha("zz3101", "0ZZ HEADER\r\n", 400,
				0, "1", 37, "31801;31801", 70, "318011", 108, "06200698", 152, "0000000011111", 227, "00000000000000000000000000", 253, "00000000111110000000000000");
	}

	@After
	public void limpa() throws Exception {
		scfApagaRetorno("ZZ3101", 78001);
		scfApagaDados();
		if (arquivo != null) arquivo.delete();
	}

	@Test
	public void atualizaORetorno() throws Exception {
		scfAtualizaRetorno("sam.cliente.swing.tarefas.scf.SCF3101", arquivo, "ZZ3101", "1998-06-20");
	}

	/** Ok pressed again after the update, with no new file shown, does not settle the same return a second time. */
	@Test
	public void okDeNovoNaoBaixaDuasVezes() throws Exception {
		naTarefa("sam.cliente.swing.tarefas.scf.SCF3101", (SCF3101 tela) -> {
			navega(campo(tela, "nvgAb45Codigo"), "ZZB1");
			digitaESai(campo(tela, "txtLocal"), arquivo.getAbsolutePath());
			clica(campo(tela, "btnMostrar"));
			assertEquals("Retorno exibido com sucesso.", respondeMensagem(0));
			escreve(tela, "txtDa20nome", "ZZ3101");
			navega(campo(tela, "nvgDa10ctac"), "ZZK1");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a atualização dos documentos do retorno?", respondeMensagem(0));
			assertEquals("Atualização realizada com sucesso.", respondeMensagem(0));
			// the screen puts the cursor back in the file field, and the user then clicks Ok
			esperaFoco(campo(campo(tela, "txtLocal"), "textField"));
			clica(campo(tela, "btnOk"));
			String msg;
			do msg = respondeMensagem(0); while (msg.endsWith("?"));
			return null;
		});
		assertEquals(1, contaSql("SELECT count(*) FROM Da201 INNER JOIN Da20 ON da20id = Da201.da201movim WHERE da20nome = 'ZZ3101' AND da201docum = 31801"));
	}

	@Test
	public void arquivoInexistenteERecusado() throws Exception {
		SCF3101 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3101");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb45Codigo"), "ZZB1");
			preencheCampos(tela, "txtLocal", arquivo.getAbsolutePath() + ".zz");
			clica(campo(tela, "btnMostrar"));
			assertEquals("Arquivo inexistente.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
