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
