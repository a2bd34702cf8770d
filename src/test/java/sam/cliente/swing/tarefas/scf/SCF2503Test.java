package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2503 (Resumo da Tesouraria por Data) opened from the menu: the report prints 20/06/2098, 300,00 and leaves out 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2503Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		SCF2503 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2503");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			escolheId(tela, "controleDa10", 31801L);
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "20/06/2098", "300,00");
			contemNenhum(texto, "120,00");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
