package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SFP9011 (Sefip21 - Informações Adicionais do Tomador) opened from the menu: the month's additional data of a cost centre is saved; a month over 12 is refused. */
public class SFP9011Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP9011";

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
		SFP9011 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			TextFieldInteger ano = campo(tela, "txtFb41AnoRef");
			TextFieldInteger mes = campo(tela, "txtFb41MesRef");
			ControleDeNavegacao cc = campo(tela, "controleAb20cc");
			TextFieldDecimal inss = campo(tela, "txtFb41CompAntINSS");
			emEdt(() -> {
				ano.setValor(2091);
				mes.setValor(5);
				cc.setObjetoIdTextFieldNavegacao(36001L);
				inss.setValor(new sam.types.Decimal("123.45"));
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fb41 WHERE fb41ano = 2091 AND fb41mes = 5 AND fb41cc = 36001 AND fb41cainss = 123.45 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaInvalido() throws Exception {
		SFP9011 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			TextFieldInteger ano = campo(tela, "txtFb41AnoRef");
			TextFieldInteger mes = campo(tela, "txtFb41MesRef");
			ControleDeNavegacao cc = campo(tela, "controleAb20cc");
			TextFieldDecimal inss = campo(tela, "txtFb41CompAntINSS");
			emEdt(() -> {
				ano.setValor(2091);
				mes.setValor(13);
				cc.setObjetoIdTextFieldNavegacao(36001L);
			});
			aciona(tela, "salvarAction");
			assertEquals("Mês inválido.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb41 WHERE fb41ano = 2091"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
