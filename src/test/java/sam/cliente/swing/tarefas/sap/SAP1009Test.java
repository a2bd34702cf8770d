package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;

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
		sapCriaBem();
		try {
			String texto = fichaDepreciadaAte("2099-01-01");
			// value, rate, useful life, accumulated depreciation
			assertTrue(texto, texto.contains("Z9BEM01|Z9 MAQUINA||15/01/2020|10/01/2099|1.200,00|10,00||10,00|"));
		} finally {
			sapApagaBem();
		}
	}

	/** The same asset written off on 15/04/2099 and SAP0601 run up to May: its record shows the 30,00 of the three months before its write-off. */
	@Test
	public void depreciacaoDoBemBaixadoAteOMesAnteriorABaixa() throws Exception {
		sapCriaBem();
		try {
			executaSql("UPDATE Ab25 SET ab25baixa = '2099-04-15' WHERE ab25id = 67001");
			String texto = fichaDepreciadaAte("2099-05-01");
			assertTrue(texto, texto.contains("Z9BEM01|Z9 MAQUINA||15/01/2020|10/01/2099|1.200,00|10,00||30,00|"));
		} finally {
			sapApagaBem();
		}
	}

	/**
	 * sapCriaBem's asset with its whole schedule as SAP0103 plans it (120 months of 10 from January 2099), depreciated and posted by SAP0601
	 * from January 2099 to refFinal: the text of its record in SAP1009.
	 */
	private static String fichaDepreciadaAte(String refFinal) throws Exception {
		executaSql("UPDATE Ec03 SET ec03dtimob = '2099-01-10', ec03dtimobs = '2099-01-10' WHERE ec03id = 67001",
				"INSERT INTO Ec031 (ec031id, ec031, ec031ano, ec031mes, ec031dd, ec031dds) SELECT nextval('ec_sequence'), 67001, 2099 + m / 12, m % 12 + 1, 10, 10 "
						+ "FROM generate_series(0, 119) m");
		SAP0601 dep = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0601");
		try {
			periodo(dep, "txtRefInicial", "txtRefFinal", "2099-01-01", refFinal);
			escreve(dep, "txtNomeLote", "Z9DEPR");
			clica((Button) campo(dep, "btnGravar"));
			assertEquals("Confirma a contabilização da depreciação?", respondeMensagem(0));
			assertEquals("Contabilização da depreciação efetuada com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(dep::dispose);
		}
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
