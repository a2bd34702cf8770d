package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP5006 (Relação de Valores por Centro de Custo) opened from the menu: the values of the period summed per cost centre and event (ZZ01: 3000 + 2000). */
public class SFP5006Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5006";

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
		SFP5006 tela = abreTarefa(CLASSE);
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
			contemTodos(texto, "|ZZ36101|TESTE CC SFP|ZZ01|SALARIO ZZ|60,00|5.000,00|", "|ZZ36101|TESTE CC SFP|ZZ02|INSS ZZ|9,00|270,00|");
			
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		SFP5006 tela = abreTarefa(CLASSE);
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
