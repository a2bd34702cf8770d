package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP5001 (Folha Analítica) opened from the menu: the values of the value files of the period per worker and event. */
public class SFP5001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5001";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void imprime() throws Exception {
		SFP5001 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				ini.setValor(data("01/01/2023"));
				fim.setValor(data("31/12/2023"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|ZZ01|SALARIO ZZ|31/05/2023|30,00|3.000,00|", "|36001|TESTE SFP UM|ZZ36101|ZZ02|INSS ZZ|31/05/2023|9,00|270,00|", "|36002|TESTE SFP DOIS|");
			
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		SFP5001 tela = abreTarefa(CLASSE);
		try {
			CheckBox a = campo(tela, "chkConsideraFolha");
			CheckBox b = campo(tela, "chkConsideraFerias");
			CheckBox c = campo(tela, "chkConsideraRescisao");
			CheckBox e = campo(tela, "chkConsideraOutros");
			CheckBox f = campo(tela, "chkConsideraAdiantamento");
			CheckBox g = campo(tela, "chkConsidera13Sal");
			emEdt(() -> {
				for (CheckBox x : new CheckBox[] { a, b, c, e, f, g }) x.setSelected(false);
			});
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar um tipo de cálculo.", respondeMensagem(0));
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
