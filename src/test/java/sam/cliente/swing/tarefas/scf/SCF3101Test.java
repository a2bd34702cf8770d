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
