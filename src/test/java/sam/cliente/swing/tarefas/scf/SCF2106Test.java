package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2106 (Resumo dos Documentos por Natureza e Entidade) opened from the menu: the report prints ZZN1, ZZE1, 211,11 and leaves out ZZN2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF2106Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2106", "01/01/2098", "31/12/2098", "rdoReceber");
		contemTodos(texto, "ZZN1", "ZZE1", "211,11");
		contemNenhum(texto, "ZZN2", "222,22");
	}
}
