package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2007 (Documentos por Centros de Custo e Naturezas) opened from the menu: the report prints ZZC1, ZZN1, 111,11 and leaves out ZZN2, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2007Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2007", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoCCusto", "rdoAnalitico");
		contemTodos(texto, "ZZC1", "ZZN1", "111,11");
		contemNenhum(texto, "ZZN2", "100,00");
	}
}
