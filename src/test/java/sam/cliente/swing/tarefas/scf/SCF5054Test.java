package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF5054 (Ocorrências por Contrato) opened from the menu: the report prints ZZT1, ZZ OCORRENCIA and leaves out ZZT2 of the records of Sessao.scfCriaDados. */
public class SCF5054Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF5054", "01/01/2098", "31/12/2098", tela -> marca(tela, false, "chkConsRescindidos"));
		contemTodos(texto, "ZZT1", "ZZ OCORRENCIA");
		contemNenhum(texto, "ZZT2");
	}
}
