package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/**
 * SAP1005 (Bens por Classificação Patrimonial) opened from the menu: the assets of the selected classification with their values at the reference month;
 * a written-off asset's depreciation up to the month before its write-off's.
 */
public class SAP1005Test {

	@Before
	public void prepara() throws Exception {
		entra();
		apaga();
		executaSql("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome) VALUES (19901, 1, 'ZZC1', 'TESTE CLASSE UM'), (19902, 1, 'ZZC2', 'TESTE CLASSE DOIS')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (19901, 1, 'ZZB901', 'TESTE BEM UM'), (19902, 1, 'ZZB902', 'TESTE BEM DOIS'), (19903, 1, 'ZZB903', 'TESTE BEM TRES')",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03vo) VALUES (19901, 1, 19901, '2098-01-10', 1000), (19902, 1, 19902, '2098-02-15', 20), (19903, 1, 19903, '2098-01-01', 700)",
				"INSERT INTO Ec032 (ec032id, ec032, ec01, ec032ano, ec032mes) VALUES (19901, 19901, 19901, 2098, 1), (19902, 19902, 19901, 2098, 2), (19903, 19903, 19902, 2098, 1)",
				"INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) VALUES (19901, 19901, 2098, 5, 10, 0), (19902, 19902, 2098, 5, 20, 0)");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Ec031 WHERE ec031id BETWEEN 19901 AND 19903",
				"DELETE FROM Ec032 WHERE ec032id BETWEEN 19901 AND 19903",
				"DELETE FROM Ec03 WHERE ec03id BETWEEN 19901 AND 19903",
				"DELETE FROM Ab25 WHERE ab25id BETWEEN 19901 AND 19903",
				"DELETE FROM Ec01 WHERE ec01id IN (19901, 19902)");
	}

	@Test
	public void listaOsBensDaClassificacao() throws Exception {
		String texto = imprime(false);
		assertTrue(texto, texto.contains("ZZC1|ZZB901|TESTE BEM UM|10/01/2098|1.000,00|10,00|10,00|990,00|"));
		assertTrue(texto, texto.contains("ZZB902"));
		assertFalse(texto, texto.contains("ZZB903"));
	}

	@Test
	public void deixaDeForaOsBensDepreciados() throws Exception {
		String texto = imprime(true);
		assertTrue(texto, texto.contains("ZZB901"));
		assertFalse(texto, texto.contains("ZZB902"));
	}

	/**
	 * sapCriaBemPlanejado's asset depreciated and posted by SAP0601 for January to March 2099 and written off on 15/04/2099 by SAP0401: the
	 * listing of April shows it with nothing for the month and the 30,00 of the three months accumulated (the balance 1.170,00 that SAP0401 counts).
	 */
	@Test
	public void bemBaixadoDepreciadoAteOMesAnteriorABaixa() throws Exception {
		sapCriaBemPlanejado();
		try {
			sapDeprecia("2099-01-01", "2099-03-01", false);
			sapBaixa(67001L, java.sql.Date.valueOf("2099-04-15"), "1000", "Z9VENDA");
			String texto = imprime(new GregorianCalendar(2099, 3, 30).getTime(), 67001L, "Z9BEM01", "Z9BEM01", false);
			assertTrue(texto, texto.contains("Z9CL001|Z9BEM01|Z9 MAQUINA|10/01/2099|1.200,00|0,00|30,00|1.170,00|"));
		} finally {
			sapApagaBem();
		}
	}

	private static String imprime(boolean semDepreciados) throws Exception {
		return imprime(new GregorianCalendar(2098, 4, 31).getTime(), 19901L, "ZZB901", "ZZB903", semDepreciados);
	}

	private static String imprime(java.util.Date dataRef, long ec01id, String bemIni, String bemFin, boolean semDepreciados) throws Exception {
		SAP1005 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1005");
		try {
			digitaData(tela, "txtDtRef", dataRef);
			faixa(tela, "controleEc01Ini", "controleEc01Fin", ec01id);
			navega(tela.getNvgAb25codigoIni(), bemIni);
			navega(tela.getNvgAb25codigoFin(), bemFin);
			marca(tela, semDepreciados, "chkNaoExibBensDepreciados");
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
