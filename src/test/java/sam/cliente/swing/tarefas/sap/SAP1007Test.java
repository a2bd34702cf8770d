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

/** SAP1007 (Imobilizações) opened from the menu: the report holds the assets immobilized in the month of the selected classification, not the others. */
public class SAP1007Test {

	@Before
	public void prepara() throws Exception {
		entra();
		sapCriaImobilizacoes(false);
	}

	@After
	public void limpa() throws Exception {
		sapApagaImobilizacoes();
	}

	@Test
	public void relatorioTemAsImobilizacoesDoMesEDaClassificacao() throws Exception {
		SAP1007 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1007");
		try {
			TextFieldData data = campo(tela, "txtDataReferencia");
			ControleDeNavegacao ini = tela.getControleEc01Ini();
			ControleDeNavegacao fim = tela.getControleEc01Fin();
			emEdt(() -> {
				data.setValor(new GregorianCalendar(2098, 2, 20).getTime());
				ini.setObjetoIdTextFieldNavegacao(19901L);
				fim.setObjetoIdTextFieldNavegacao(19901L);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZB901"));
			assertTrue(texto, texto.contains("ZZC1"));
			assertTrue(texto, texto.contains("1.234,50"));
			assertFalse(texto, texto.contains("ZZB902"));
			assertFalse(texto, texto.contains("ZZB903"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
