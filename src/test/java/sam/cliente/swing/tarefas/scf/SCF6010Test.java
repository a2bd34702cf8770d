package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF6010 (Movimento de Adiantamentos/Amortizações) opened from the menu: the report prints ZZA1, ZZ HIST DEB, 300,00, 100,00 of the records of Sessao.scfCriaDados; the inactive advance ZZA7 and
 * ZZA8 of zero balance only when their boxes are ticked. */
public class SCF6010Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6010", "01/01/2098", "31/12/2098", "rdoReceber", "rdoOpAmbos", "rdoAnalititco");
		contemTodos(texto, "ZZA1", "ZZ HIST DEB", "300,00", "100,00");
	}

	@Test
	public void inativosESaldosZeradosSoQuandoPedidos() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo, da40di) VALUES (72201, 1, 'ZZA7', 31801, 0, '2098-01-01'), (72202, 1, 'ZZA8', 31801, 0, NULL)",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da40) VALUES (72201, 1, 31801, '2098-06-10', 0, 50, 'ZZ HIST INATIVO', 72201),"
						+ " (72202, 1, 31801, '2098-06-11', 0, 40, 'ZZ HIST ZERADO', 72202), (72203, 1, 31801, '2098-06-12', 1, 40, 'ZZ HIST ZERADO', 72202)");
		try {
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6010", "01/01/2098", "31/12/2098", tela -> {
				clicaEm(tela, "rdoReceber", "rdoOpAmbos", "rdoAnalititco");
				marca(tela, false, "chkConsInativos", "chkSoComSaldosZero");
			});
			contemTodos(texto, "ZZA1");
			contemNenhum(texto, "ZZA7", "ZZA8");
			texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6010", "01/01/2098", "31/12/2098", tela -> {
				clicaEm(tela, "rdoReceber", "rdoOpAmbos", "rdoAnalititco");
				marca(tela, true, "chkConsInativos", "chkSoComSaldosZero");
			});
			contemTodos(texto, "ZZA1", "ZZA7", "ZZA8");
		} finally {
			executaSql("DELETE FROM Da11 WHERE da11id BETWEEN 72201 AND 72203", "DELETE FROM Da40 WHERE da40id BETWEEN 72201 AND 72202");
		}
	}

	/**
	 * An invoice of ZZA1's advance (72231, exit, 70,00 in the value field 28 of CAMPOAMORTADIANT) amortizes it too: listed in the analytic
	 * report; in the synthetic one ZZA1 totals 300,00 advanced, 170,00 amortized (with the document 100,00) and 130,00 balance.
	 */
	@Test
	public void documentoDoAdiantamentoAmortizaESinteticoTotaliza() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr28, ea01alc, da40) VALUES "
				+ "(72231, 1, 1, 0, 31801, 72231, '1', 31801, '2098-06-20', '2098-06-20', 70, 0, 31801)");
		try {
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6010", "01/01/2098", "31/12/2098", "rdoReceber", "rdoOpAmbos", "rdoAnalititco");
			contemTodos(texto, "Documento 72231", "70,00");
			texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF6010", "01/01/2098", "31/12/2098", "rdoReceber", "rdoOpAmbos", "rdoSintetico");
			contemTodos(texto, "ZZA1|ZZE1|ZZ ENT UM|300,00|170,00|130,00|");
		} finally {
			executaSql("DELETE FROM Ea01 WHERE ea01id = 72231");
		}
	}
}
