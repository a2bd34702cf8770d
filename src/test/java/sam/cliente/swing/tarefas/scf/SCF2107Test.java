package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2107 (Resumo dos Documentos por C.Custo e Entidade) opened from the menu: the report prints ZZC1, ZZE1, 211,11 and leaves out ZZC2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF2107Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2107", "01/01/2098", "31/12/2098", "rdoReceber");
		contemTodos(texto, "ZZC1", "ZZE1", "211,11");
		contemNenhum(texto, "ZZC2", "222,22");
	}
}
