package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SFP9012 (Sefip20 – Informações do Tomador) opened from the menu: the month's invoicing and retention of a cost centre is saved; a month over 12 is refused. */
public class SFP9012Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP9012";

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
		SFP9012 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			TextFieldInteger ano = campo(tela, "txtFb42AnoRef");
			TextFieldInteger mes = campo(tela, "txtFb42MesRef");
			ControleDeNavegacao cc = campo(tela, "controleAb20cc");
			TextFieldDecimal ret = campo(tela, "txtFb42ValorRetenc");
			TextFieldDecimal fat = campo(tela, "txtFb42ValorFatura");
			emEdt(() -> {
				ano.setValor(2091);
				mes.setValor(6);
				cc.setObjetoIdTextFieldNavegacao(36001L);
				ret.setValor(new sam.types.Decimal("55.10"));
				fat.setValor(new sam.types.Decimal("1000"));
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fb42 WHERE fb42ano = 2091 AND fb42mes = 6 AND fb42cc = 36001 AND fb42ret = 55.10 AND fb42fat = 1000 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaInvalido() throws Exception {
		SFP9012 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			TextFieldInteger ano = campo(tela, "txtFb42AnoRef");
			TextFieldInteger mes = campo(tela, "txtFb42MesRef");
			ControleDeNavegacao cc = campo(tela, "controleAb20cc");
			TextFieldDecimal ret = campo(tela, "txtFb42ValorRetenc");
			TextFieldDecimal fat = campo(tela, "txtFb42ValorFatura");
			emEdt(() -> {
				ano.setValor(2091);
				mes.setValor(13);
				cc.setObjetoIdTextFieldNavegacao(36001L);
			});
			aciona(tela, "salvarAction");
			assertEquals("Mês inválido.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb42 WHERE fb42ano = 2091"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
