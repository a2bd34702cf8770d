package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SCF2201 (Documentos Prorrogados) opened from the menu: the report prints ZZE1, 111,11 and leaves out ZZE2, 222,22 of the records of Sessao.scfCriaDados. */
public class SCF2201Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Da02 SET da02dtvctor = '2098-06-25', da02dtprorrog = '2098-06-10' WHERE da02id IN (31801, 31802)");
	}

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2201", "01/01/2098", "31/12/2098", "rdoAReceber");
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "ZZE2", "222,22");
	}
}
