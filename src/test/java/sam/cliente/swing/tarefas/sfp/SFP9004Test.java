package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** SFP9004 (RAIS) opened from the menu: the file holds the workers employed in the base year, not one admitted later; without the responsible's birth date nothing is generated. */
public class SFP9004Test extends ComPastaSFP {

	private SFP9004 abre(String nascimento) throws Exception {
		SFP9004 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9004");
		digitaESai(campo(tela, "txtAnoReferencia"), "2021");
		digitaData(tela, "txtNascimentoResp", nascimento == null ? null : data(nascimento));
		digitaESai(campo(tela, "txtLocal"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtNomeArquivo"), "rais.txt");
		// Export is off until the companies are loaded
		clica(campo(tela, "btnCarregar"));
		sam.cliente.swing.kernel.componentes.Button exportar = campo(tela, "btnExportar");
		espera(exportar::isEnabled);
		return tela;
	}

	@Test
	public void gera() throws Exception {
		SFP9004 tela = abre("10/10/1970");
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma geração do RAIS?", respondeMensagem(0));
		assertEquals("RAIS gerado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "rais.txt").toPath()), "ISO-8859-1");
		contemTodos(texto, "36001;TESTE SFP UM;11122233344;");
		contemNenhum(texto, "TESTE SFP DOIS");
	}

	@Test
	public void recusaSemNascimentoDoResponsavel() throws Exception {
		SFP9004 tela = abre(null);
		try {
			clica(campo(tela, "btnExportar"));
			assertEquals("Necessário informar a data de nascimento do responsável.", respondeMensagem(0));
			assertFalse(new File(pasta, "rais.txt").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
