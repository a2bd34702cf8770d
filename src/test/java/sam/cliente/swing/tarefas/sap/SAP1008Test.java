package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SAP1008 (Baixas) opened from the menu: the report holds the assets written off in the month, of the selected classification and assets, not the others. */
public class SAP1008Test {

	@Before
	public void prepara() throws Exception {
		entra();
		sapCriaImobilizacoes(true);
	}

	@After
	public void limpa() throws Exception {
		sapApagaImobilizacoes();
	}

	@Test
	public void relatorioTemAsBaixasDoMesDaClassificacaoEDosBens() throws Exception {
		SAP1008 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1008");
		try {
			TextFieldData data = campo(tela, "txtDataReferencia");
			ControleDeNavegacao ini = campo(tela, "controleEc01Ini");
			ControleDeNavegacao fim = campo(tela, "controleEc01Fin");
			emEdt(() -> {
				data.setValor(new GregorianCalendar(2098, 4, 20).getTime());
				ini.setObjetoIdTextFieldNavegacao(19901L);
				fim.setObjetoIdTextFieldNavegacao(19901L);
				tela.getNvgAb25codigoIni().setValor("ZZB901");
				tela.getNvgAb25codigoFin().setValor("ZZB903");
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZB901"));
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("ZZVENDIDO"));
			assertTrue(texto, texto.contains("1.234,50"));
			assertFalse(texto, texto.contains("ZZB902"));
			assertFalse(texto, texto.contains("ZZB903"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
