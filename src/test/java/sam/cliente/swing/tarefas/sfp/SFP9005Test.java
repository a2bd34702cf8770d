package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** SFP9005 (MANAD) opened from the menu: the file holds the values of the value files of the period (worker, date, type, event, reference, value), not those of other months. */
public class SFP9005Test extends ComPastaSFP {

	@Test
	public void exporta() throws Exception {
		SFP9005 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9005");
		digitaData(tela, "txtDataInicial", data("01/05/2023"));
		digitaData(tela, "txtDataFinal", data("31/05/2023"));
		digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtArquivo"), "manad.txt");
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma exportação do Manad?", respondeMensagem(0));
		assertEquals("Manad exportado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "manad.txt").toPath()), "ISO-8859-1");
		contemTodos(texto, "36001;31052023;0;ZZ01;", "36001;31052023;0;ZZ02;");
		contemNenhum(texto, "36002;");
	}
}
