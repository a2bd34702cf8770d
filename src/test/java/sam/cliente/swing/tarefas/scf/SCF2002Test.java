package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2002 (Documentos por Naturezas) opened from the menu: the report prints ZZN1, 111,11 and leaves out ZZN2, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2002Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2002", "01/01/2098", "31/12/2098", "rdoAReceber");
		contemTodos(texto, "ZZN1", "111,11");
		contemNenhum(texto, "ZZN2", "100,00");
	}
	/** With Grau 1 ticked (the default) the documents' natures ZZ... are totalled under their grade-1 nature ZZ (ZZ GRUPO); with it cleared, not. */
	@Test
	public void totalDoGrau() throws Exception {
		try {
			executaSql("INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (29405, 1, 'ZZ', 'ZZ GRUPO')");
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2002", "01/01/2098", "31/12/2098", "rdoAReceber");
			contemTodos(texto, "|ZZ|ZZ GRUPO|", "ZZN1", "111,11");
			texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2002", "01/01/2098", "31/12/2098", "rdoAReceber", "chkGrau1");
			contemTodos(texto, "ZZN1", "111,11");
			contemNenhum(texto, "ZZ GRUPO");
		} finally {
			executaSql("DELETE FROM Ab40 WHERE ab40id = 29405");
		}
	}
}
