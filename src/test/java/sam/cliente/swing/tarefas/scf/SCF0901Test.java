package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF0901 (Impressão de Documentos - IDM) opened from the menu: with the layout ZZ1 registered for the task, the open document to receive of ZZE1 (111,11) is printed and the one to pay is not; with no layout it is refused. */
public class SCF0901Test {

	private File idm;

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		idm = File.createTempFile("scf0901", ".jasper");
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
		executaSql("DELETE FROM Ab79 WHERE ab79id = 60001");
		idm.delete();
	}

	@Test
	public void imprimeDocumentosAReceber() throws Exception {
		executaSql("INSERT INTO Ab79 (ab79id, aa65, ab79codigo, ab79nome, ab79tarefa, ab79idm) VALUES (60001, 1, 'ZZ1', 'ZZ DUPLICATA', 'SCF0901', ?)", (Object) idm.getAbsolutePath());
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF0901", "01/01/2098", "31/12/2098", tela -> marca(tela, true, "rdoAReceber"));
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "222,22");
	}

	@Test
	public void semLayoutERecusado() throws Exception {
		SCF0901 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0901");
		try {
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar o arquivo Jasper para impressão de documentos.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
