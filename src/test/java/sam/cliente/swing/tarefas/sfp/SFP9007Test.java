package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** SFP9007 (Gerar Arquivo GRRF) opened from the menu: the file holds the worker of the range dismissed in the period, not the active one nor the one dismissed after it. */
public class SFP9007Test extends ComPastaSFP {

	@Test
	public void exporta() throws Exception {
		// a worker dismissed in March coded before the active 36001: the range a user can type (the lookups offer dismissed workers only) holds both
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83dtres, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf, ab83aplichor, ab83dvt)"
				+ " VALUES (36000, 1, '36000', 'TESTE SFP ZERO', 0, 36001, 36001, '2021-01-01', '2023-03-10', '1991-01-01', 1000, 1, 44, '99988877766', 0, 0)");
		SFP9007 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9007");
		faixa(tela, "controleAb83trabini", "controleAb83trabfim", 36000L, 36002L);
		digitaData(tela, "txtDataInicial", data("01/02/2023"));
		digitaData(tela, "txtDataFinal", data("28/02/2023"));
		digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtArquivo"), "grrf.txt");
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma exportação do GRRF?", respondeMensagem(0));
		assertEquals("GRRF exportado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "grrf.txt").toPath()), "ISO-8859-1");
		contemTodos(texto, "36002;TESTE SFP DOIS;55566677788;", ";15022023;2000");
		contemNenhum(texto, "TESTE SFP UM", "TESTE SFP ZERO");
	}
}
