package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2004 (Documentos por Representantes) opened from the menu: the report prints ZZR1, 111,11 and leaves out 222,22, 100,00 of the records of Sessao.scfCriaDados. */
public class SCF2004Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2004", "01/01/2098", "31/12/2098", "rdoAReceber");
		contemTodos(texto, "ZZR1", "111,11");
		contemNenhum(texto, "222,22", "100,00");
	}

	/** A second representative ZZR9 (AAA REP, ids 31861) of a document of 55,55: ordered by code ZZR1 comes first, by name (Nome) ZZR9 does. */
	@Test
	public void representantesNaOrdemEscolhida() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (31861, 'AAA REP', 'AAA REPRESENTANTE', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (31861, 1, 'ZZR9', 31861, 1)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02valor, da02codlct, ab36, da02rep0, da02txcomis0, da02idmemis, da02pgtoautoriz) "
						+ "VALUES (31861, 1, 0, 0, 31861, 'A', 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-15', '2098-06-15', 55.55, 31801, 31801, 31861, 5, 0, 0)");
		String porCodigo = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2004", "01/01/2098", "31/12/2098", "rdoAReceber");
		String porNome = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2004", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoOrdNome");
		org.junit.Assert.assertTrue(porCodigo, porCodigo.contains("ZZR9") && porCodigo.indexOf("ZZR1") < porCodigo.indexOf("ZZR9"));
		org.junit.Assert.assertTrue(porNome, porNome.contains("ZZR1") && porNome.indexOf("ZZR9") < porNome.indexOf("ZZR1"));
	}
}
