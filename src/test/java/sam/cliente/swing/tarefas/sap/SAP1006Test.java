package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;


/** SAP1006 (Bens por Centros de Custo) opened from the menu: the assets of the selected cost centre with their values at the reference month. */
public class SAP1006Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBens(), () -> sapApagaBens());

	@Test
	public void listaOsBensDoCentroDeCusto() throws Exception {
		SAP1006 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1006");
		try {
			digitaData(tela, "txtDtRef", new GregorianCalendar(2098, 4, 31).getTime());
			navega(tela.getNvgAb20codigoIni(), "ZZCC2");
			navega(tela.getNvgAb20codigoFin(), "ZZCC2");
			navega(tela.getNvgAb25codigoIni(), "ZZB901");
			navega(tela.getNvgAb25codigoFin(), "ZZB904");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZCC2|ZZB902|TESTE BEM DOIS|15/02/2098|500,00|5,00|5,00|495,00|"));
			assertFalse(texto, texto.contains("ZZB901"));
			assertFalse(texto, texto.contains("ZZB903"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
