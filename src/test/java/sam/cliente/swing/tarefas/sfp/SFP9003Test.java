package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/**
 * SFP9003 (CAGED) opened from the menu: the file holds the worker dismissed in the month, not the one admitted long before; a month with a
 * dismissal with unemployment insurance is refused, and so is an export without folder and file.
 */
public class SFP9003Test extends ComPastaSFP {

	private SFP9003 abre() throws Exception {
		SFP9003 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9003");
		ComboBox tipo = campo(tela, "cmbTipoArquivo");
		digitaData(tela, "txtDataCAGED", data("15/02/2023"));
		digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtArquivo"), "caged.txt");
		escolheNoCombo(tela, "cmbTipoArquivo", emEdt(() -> tipo.getItemAt(0)));
		return tela;
	}

	@Test
	public void exporta() throws Exception {
		SFP9003 tela = abre();
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma exportação do CAGED?", respondeMensagem(0));
		assertEquals("CAGED exportado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "caged.txt").toPath()), "ISO-8859-1");
		contemTodos(texto, "36002;TESTE SFP DOIS;55566677788;");
		contemNenhum(texto, "TESTE SFP UM");
	}

	@Test
	public void recusaSemArquivo() throws Exception {
		// folder and file left empty
		SFP9003 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9003");
		try {
			digitaData(tela, "txtDataCAGED", data("15/02/2023"));
			clica(campo(tela, "btnExportar"));
			assertEquals("Confirma exportação do CAGED?", respondeMensagem(0));
			assertEquals("Necessário informar o local do arquivo.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaComSeguroDesemprego() throws Exception {
		executaSql("UPDATE ab83 SET ab83segdesemp = 1 WHERE ab83id = 36002");
		SFP9003 tela = abre();
		try {
			clica(campo(tela, "btnExportar"));
			assertEquals("Não foi possível gerar o arquivo do CAGED. Existem trabalhadores com seguro desemprego no período informado.", respondeMensagem(0));
			assertFalse(new File(pasta, "caged.txt").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
