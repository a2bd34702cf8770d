/*
 * Exercises SGC2001's export. Each test logs in and seeds the SGC accounting, and a temporary
 * folder made before each test receives the file and is deleted afterwards. The export test
 * confirms and then reads the file back; the refusal test only checks the message for a period
 * that reaches into 2099.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC2001 opened from the menu: the period's entries are written to the file, one line each; a period over more than one year is refused. */
public class SGC2001Test {

	private java.io.File dir;

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		dir = pastaTemporaria("sgc2001");
	}

	@After
	public void limpa() throws Exception {
		apagaContabilidadeSgc();
		apagaPasta(dir);
	}

	@Test
	public void exporta() throws Exception {
		SGC2001 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC2001");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtDataIni", data("01/05/2098"), "txtDataFin", data("31/05/2098"), "txtPasta", dir.getPath());
			escreve(tela, "txtArquivo", "ZZSGC.txt");
			clica(campo(tela, "btnExportar"));
			assertEquals("Confirma a exportação dos lançamentos?", respondeMensagem(0));
			assertEquals("Arquivo exportado com sucesso.", respondeMensagem(0));
			// The file is read as ISO-8859-1. The expected line holds the entry number, the date
			// as ddMMyyyy, the debit and credit codes, the value with a dot decimal and the
			// history, split by semicolons and ended by CRLF.
			String txt = new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, "ZZSGC.txt").toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
			contemTodos(txt, "954030;10052098;9954030;9954031;300.00;ZZ VENDA SGC\r\n");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoDeDoisAnosRecusado() throws Exception {
		assertEquals("As datas devem contemplar um único ano.", mensagemAoClicar("sam.cliente.swing.tarefas.sgc.SGC2001", "btnExportar", "txtDataIni", data("01/05/2098"), "txtDataFin", data("31/05/2099")));
	}

}
