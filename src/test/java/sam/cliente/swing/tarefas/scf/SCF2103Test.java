package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2103 (Resumo dos Documentos) opened from the menu: the report prints ZZP1, 111,11 and leaves out ZZP2, 100,00 of the records of Sessao.scfCriaDados; grouped
 * by document type, ZZD1 ZZ DUPLICATA. */
public class SCF2103Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2103", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoPortador");
		contemTodos(texto, "ZZP1", "111,11");
		contemNenhum(texto, "ZZP2", "100,00");
	}

	@Test
	public void agrupaPorTipoDeDocumento() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2103", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoTipoDoc");
		contemTodos(texto, "ZZD1", "ZZ DUPLICATA", "111,11");
		contemNenhum(texto, "ZZP1");
	}
	/** Analytic (the default) lists each document of the bearer with its due date; synthetic only the bearer's total. */
	@Test
	public void analiticoListaOsDocumentos() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2103", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoPortador");
		contemTodos(texto, "ZZP1", "|31801|", "15/06/2098", "111,11");
		texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2103", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoPortador", "rdoSintetico");
		contemTodos(texto, "ZZP1", "111,11");
		contemNenhum(texto, "|31801|", "15/06/2098");
	}
}
