package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SCA2102 (Arquivo fonte de dados tratados) opened from the menu: the plain AFDT stand-in file holds one line per punch of the worker in order (entries and exits alternating) and the count. */
public class SCA2102Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA2102";
	private File dir;

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		dir = Files.createTempDirectory("zz40401").toFile();
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
		for (File f : dir.listFiles()) {
			f.delete();
		}
		dir.delete();
	}

	@Test
	public void geraAfdtComAsMarcacoes() throws Exception {
		SCA2102 tela = abre("zz.txt");
		clica((Button) campo(tela, "btnGerar"));
		assertEquals("Confirma gera\u00e7\u00e3o do AFDT?", respondeMensagem(0));
		assertEquals("AFDT gerado com sucesso.", respondeMensagem(0));
		List<String> linhas = Files.readAllLines(new File(dir, "zz.txt").toPath(), StandardCharsets.ISO_8859_1);
		assertEquals(10, linhas.size());
		assertEquals("2|1|02032098|0802|ZZ40401|ZZ TRAB UM|E|", linhas.get(1));
		assertEquals("2|4|02032098|1820|ZZ40401|ZZ TRAB UM|S|", linhas.get(4));
		assertEquals("2|5|03032098|0800|ZZ40401|ZZ TRAB UM|E|", linhas.get(5));
		assertEquals("9|8", linhas.get(9));
	}

	@Test
	public void semNomeDeArquivoNaoGera() throws Exception {
		SCA2102 tela = abre(null);
		try {
			clica((Button) campo(tela, "btnGerar"));
			assertEquals("Confirma gera\u00e7\u00e3o do AFDT?", respondeMensagem(0));
			assertEquals("Necessário informar o nome do arquivo.", respondeMensagem(0));
			assertEquals(0, dir.listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private SCA2102 abre(String nome) throws Exception {
		SCA2102 tela = abreTarefa(CLASSE);
		faixa(tela, "controleAb83Ini", "controleAb83Fim", 40401L);
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
		TextFieldString arq = campo(tela, "txtNomeArq");
		TextFieldArquivo local = campo(tela, "txtLocalGeraArq");
		emEdt(() -> {
			arq.setValor(nome);
			local.setValor(dir.getAbsolutePath());
		});
		return tela;
	}
}
