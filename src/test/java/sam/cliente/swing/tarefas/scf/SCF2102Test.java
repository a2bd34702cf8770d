package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2102 (Resumo dos Documentos por Centros de Custo) opened from the menu: the report prints ZZC1, 111,11 and leaves out ZZC2, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2102Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2102", "01/01/2098", "31/12/2098", "rdoAReceber");
		contemTodos(texto, "ZZC1", "111,11");
		contemNenhum(texto, "ZZC2", "100,00");
	}
}
