package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SFP0203 (Histórico dos reajustes de salários) opened from the menu: a worker's salary adjustment is saved; one without its date is refused. */
public class SFP0203Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP0203";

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
	public void salva() throws Exception {
		SFP0203 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			ControleDeNavegacao trab = campo(tela, "controleAb83Trab");
			ControleDeNavegacao cc = campo(tela, "controleAb20Ccusto");
			TextFieldData data = campo(tela, "txtFb06Data");
			TextFieldDecimal anterior = campo(tela, "txtFb06SAnterior");
			TextFieldDecimal atual = campo(tela, "txtFb06SAtual");
			sam.cliente.swing.kernel.componentes.text.TextArea motivo = campo(tela, "txtFb06Motivo");
			emEdt(() -> {
				trab.setObjetoIdTextFieldNavegacao(36002L);
				cc.setObjetoIdTextFieldNavegacao(36001L);
				data.setValor(data("01/02/2091"));
				anterior.setValor(new sam.types.Decimal("2000"));
				atual.setValor(new sam.types.Decimal("2200"));
				motivo.setValor("ZZ MERITO");
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fb06 WHERE fb06trab = 36002 AND fb06anterior = 2000 AND fb06atual = 2200 AND fb06motivo = 'ZZ MERITO' AND fb06cc = 36001") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaInvalido() throws Exception {
		SFP0203 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			ControleDeNavegacao trab = campo(tela, "controleAb83Trab");
			ControleDeNavegacao cc = campo(tela, "controleAb20Ccusto");
			TextFieldData data = campo(tela, "txtFb06Data");
			TextFieldDecimal anterior = campo(tela, "txtFb06SAnterior");
			TextFieldDecimal atual = campo(tela, "txtFb06SAtual");
			sam.cliente.swing.kernel.componentes.text.TextArea motivo = campo(tela, "txtFb06Motivo");
			emEdt(() -> {
				trab.setObjetoIdTextFieldNavegacao(36002L);
				cc.setObjetoIdTextFieldNavegacao(36001L);
				anterior.setValor(new sam.types.Decimal("2000"));
				atual.setValor(new sam.types.Decimal("2200"));
			});
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar a data.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb06 WHERE fb06trab = 36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
