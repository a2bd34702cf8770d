package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF5051 (Contratos por Classificação) opened from the menu: the report prints ZZT1, Z3 and leaves out ZZT2 of the records of Sessao.scfCriaDados. */
public class SCF5051Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF5051", "01/01/2098", "31/12/2098", tela -> marca(tela, false, "chkConsRescindidos"));
		contemTodos(texto, "ZZT1", "Z3");
		contemNenhum(texto, "ZZT2");
	}
}
