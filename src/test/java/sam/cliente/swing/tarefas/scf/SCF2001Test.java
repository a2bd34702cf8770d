package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2001 (Documentos) opened from the menu: the report prints ZZE1, 111,11 and leaves out ZZE2, 100,00 of the records of Sessao.scfCriaDados; the 19 days
 * of the received 31803 (issued 01/06, paid 20/06/2098) counted from its issue when Dif. Dias is Emissão. */
public class SCF2001Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2001", "01/01/2098", "31/12/2098", "rdoAReceber");
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "ZZE2", "100,00");
	}

	@Test
	public void diasContadosDaEmissao() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2001", "01/01/2098", "31/12/2098", "rdoRecebidos", "rdoDiasEmissao");
		org.junit.Assert.assertTrue(texto, texto.matches(".*\\|20/06/2098\\|100,00\\|100,00\\|[^|]*\\|[^|]*\\|19\\|.*"));
	}
}
