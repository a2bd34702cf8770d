/*
 * Checks the SMR5002 report filter on return situation. Setup logs in, clears old rows and inserts
 * one asset with two dispatches in the searched year. One dispatch has no return date and the
 * other has one. The test picks the not-returned option and expects only the first defect text in
 * the report.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;

/** SMR5002 (Assistência Técnica) opened from the menu: lists the assets sent to technical assistance in the period with the chosen return situation. */
public class SMR5002Test {

	/**
	 * limpa runs before the inserts so rows left by an interrupted run cannot clash with the fixed
	 * ids. The be101 column that refers to its be10 owner is looked up through
	 * ConsultaSQL.colunaDono instead of being written out.
	 */
	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17992, 1, '9999999992', 'TESTE BEM 92')",
				"INSERT INTO be10 (be10id, aa65, be10bem) VALUES (17992, 1, 17992)",
				"INSERT INTO be101 (be101id, " + ConsultaSQL.colunaDono(sam.vo.smr.Be10.class, sam.vo.smr.Be101.class) + ", be101dtenv, be101dtret, be101defeito) VALUES (17991, 17992, '2098-02-01', NULL, 'DEFEITO SEM RETORNO'), (17992, 17992, '2098-02-02', '2098-02-20', 'DEFEITO RETORNADO')");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted in this order: dispatches, then the be10 record, then the ab25 asset
		// they refer to.
		executaSql("DELETE FROM be101 WHERE be101id IN (17991, 17992)",
				"DELETE FROM be10 WHERE be10id = 17992",
				"DELETE FROM ab25 WHERE ab25id = 17992");
	}

	@Test
	public void listaOsEnviosNaoRetornados() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5002", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31", tela -> {
			// The callback receives the screen, so the return-situation option can be set along
			// with the period.
			clicaEm(tela, "rdoNaoRetornados");
		});
		assertTrue(texto, texto.contains("DEFEITO SEM RETORNO"));
		assertFalse(texto, texto.contains("DEFEITO RETORNADO"));
	}
}
