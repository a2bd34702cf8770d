package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2302 (Lançamentos por Naturezas) opened from the menu: the report prints ZZN1, 300,00 and leaves out ZZN2, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2302Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2302", "01/01/2098", "31/12/2098", "rdoDebito");
		contemTodos(texto, "ZZN1", "300,00");
		contemNenhum(texto, "ZZN2", "120,00");
	}
	/** With Grau 1 ticked (the default) the natures ZZ... are totalled under their grade-1 nature ZZ (ZZ GRUPO); with it cleared, not. */
	@Test
	public void totalDoGrau() throws Exception {
		try {
			executaSql("INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (29404, 1, 'ZZ', 'ZZ GRUPO')");
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2302", "01/01/2098", "31/12/2098", "rdoDebito");
			contemTodos(texto, "|ZZ|ZZ GRUPO|", "ZZN1", "300,00");
			texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2302", "01/01/2098", "31/12/2098", "rdoDebito", "chkGrau1");
			contemTodos(texto, "ZZN1", "300,00");
			contemNenhum(texto, "ZZ GRUPO");
		} finally {
			executaSql("DELETE FROM Ab40 WHERE ab40id = 29404");
		}
	}
}
