package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2504 (Lançamentos da Tesouraria) opened from the menu: the report prints ZZK1, 120,00 and leaves out 300,00 of the records of Sessao.scfCriaDados. */
public class SCF2504Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2504", "01/01/2098", "31/12/2098", "rdoConciliados");
		contemTodos(texto, "ZZK1", "120,00");
		contemNenhum(texto, "300,00");
	}
}
