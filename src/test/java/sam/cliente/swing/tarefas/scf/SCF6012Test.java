package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF6012 (Documentos a Realizar por Entidade de Adiantamentos) opened from the menu: the report prints ZZE1, 111,11 and leaves out ZZE2, 222,22 of the records of Sessao.scfCriaDados; with
 * only negative balances ticked, just ZZE2's of its overdrawn advance ZZA7. */
public class SCF6012Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6012", "01/01/2098", "31/12/2098", "rdoReceber");
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "ZZE2", "222,22");
	}

	@Test
	public void somenteAdiantamentosComSaldoNegativo() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (72211, 1, 'ZZA7', 31802, 0)",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da40) VALUES (72211, 1, 31801, '2098-06-10', 1, 30, 'ZZ HIST NEGATIVO', 72211)");
		try {
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6012", "01/01/2098", "31/12/2098", tela -> {
				clicaEm(tela, "rdoAmbos");
				marca(tela, true, "chkAdiantNegativo");
			});
			contemTodos(texto, "ZZE2", "222,22");
			contemNenhum(texto, "ZZE1", "111,11");
		} finally {
			executaSql("DELETE FROM Da11 WHERE da11id = 72211", "DELETE FROM Da40 WHERE da40id = 72211");
		}
	}
}
