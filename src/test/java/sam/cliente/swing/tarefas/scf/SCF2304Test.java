package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2304 (Lançamentos por Centros de Custo e Naturezas) opened from the menu: the report prints ZZC1, ZZN1, 300,00, ZZC2, ZZN2, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2304Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2304", "01/01/2098", "31/12/2098", "rdoCCusto", "rdoAnalitico");
		contemTodos(texto, "ZZC1", "ZZN1", "300,00", "ZZC2", "ZZN2", "120,00");
	}
}
