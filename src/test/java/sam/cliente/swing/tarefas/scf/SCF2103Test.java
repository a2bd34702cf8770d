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
	/** Ordered by bearer, the Representantes range (disabled) leaves in the documents without representative: ZZP1 has 31801 (ZZR1) and 31805 (none), 1.011,11. */
	@Test
	public void porPortadorContaDocumentosSemRepresentante() throws Exception {
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, ab36, da02codlct, da02dtemis, da02dtlcto, da02dtvcton, "
				+ "da02dtvctor, da02valor) VALUES (31805, 1, 0, 0, 31805, 'A', 31801, 31802, 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-20', '2098-06-20', 900)");
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2103", "01/01/2098", "31/12/2098", "rdoAReceber", "rdoPortador", "rdoSintetico");
		contemTodos(texto, "ZZP1", "|2|", "1.011,11");
	}
}
