package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SAP1009 (Ficha Patrimonial) opened from the menu: the record of each selected asset; grouped immobilizations and written-off assets only when asked. */
public class SAP1009Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		sapCriaBens();
		executaSql("UPDATE Ec03 SET ec03bemagrup = 19901 WHERE ec03id = 19902",
				"UPDATE Ab25 SET ab25baixa = '2098-06-01', ab25motivo = 'ZZVENDIDO' WHERE ab25id = 19903");
	}, () -> sapApagaBens());

	@Test
	public void fichaDosBensPrincipaisAtivos() throws Exception {
		String texto = imprime(true);
		assertTrue(texto, texto.contains("ZZB901|TESTE BEM UM|"));
		assertTrue(texto, texto.contains("1.000,00"));
		assertFalse(texto, texto.contains("ZZB902"));
		assertFalse(texto, texto.contains("ZZB903"));
	}

	@Test
	public void fichaDeTodosOsBens() throws Exception {
		String texto = imprime(false);
		assertTrue(texto, texto.contains("ZZB901"));
		assertTrue(texto, texto.contains("ZZB902"));
		assertTrue(texto, texto.contains("ZZVENDIDO"));
	}

	/**
	 * An asset whose whole schedule SAP0103 planned (120 months of 10 from January 2099) and of which SAP0601 depreciated and posted January:
	 * its record shows 10,00 accumulated, not the 1.200,00 of the schedule.
	 */
	@Test
	public void depreciacaoAcumuladaAteOMesContabilizado() throws Exception {
		sapCriaBemPlanejado();
		try {
			sapDeprecia("2099-01-01", "2099-01-01", false);
			String texto = ficha();
			// value, rate, useful life, accumulated depreciation
			assertTrue(texto, texto.contains("Z9BEM01|Z9 MAQUINA||15/01/2020|10/01/2099|1.200,00|10,00||10,00|"));
		} finally {
			sapApagaBem();
		}
	}

	/** The same asset depreciated January to March, written off on 15/04/2099 by SAP0401 and SAP0601 run up to May: its record shows the 30,00 of the three months. */
	@Test
	public void depreciacaoDoBemBaixadoAteOMesAnteriorABaixa() throws Exception {
		sapCriaBemPlanejado();
		try {
			sapDeprecia("2099-01-01", "2099-03-01", false);
			sapBaixa(67001L, java.sql.Date.valueOf("2099-04-15"), "1000", "Z9VENDA");
			sapDeprecia("2099-04-01", "2099-05-01", true);
			String texto = ficha();
			assertTrue(texto, texto.contains("Z9BEM01|Z9 MAQUINA||15/01/2020|10/01/2099|1.200,00|10,00||30,00|"));
		} finally {
			sapApagaBem();
		}
	}

	/** The text of the record of sapCriaBem's asset in SAP1009. */
	private static String ficha() throws Exception {
		SAP1009 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1009");
		try {
			navega(tela.getNvgAb25codigoIni(), "Z9BEM01");
			navega(tela.getNvgAb25codigoFin(), "Z9BEM01");
			marca(tela, false, "chkImprimirBensAtivos");
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String imprime(boolean somentePrincipaisAtivos) throws Exception {
		SAP1009 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1009");
		try {
			navega(tela.getNvgAb25codigoIni(), "ZZB901");
			navega(tela.getNvgAb25codigoFin(), "ZZB903");
			marca(tela, somentePrincipaisAtivos, "chkImprimirImobPrincipal");
			marca(tela, somentePrincipaisAtivos, "chkImprimirBensAtivos");
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
