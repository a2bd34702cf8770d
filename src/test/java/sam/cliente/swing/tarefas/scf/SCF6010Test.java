package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF6010 (Movimento de Adiantamentos/Amortizações) opened from the menu: the report prints ZZA1, ZZ HIST DEB, 300,00, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF6010Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6010", "01/01/2098", "31/12/2098", "rdoReceber", "rdoOpAmbos", "rdoAnalititco");
		contemTodos(texto, "ZZA1", "ZZ HIST DEB", "300,00", "100,00");
	}
}
