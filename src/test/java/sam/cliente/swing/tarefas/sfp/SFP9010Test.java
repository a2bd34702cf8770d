package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SFP9010 (Sefip12 - Informações Adicionais da Empresa) opened from the menu: the month's additional data of the company is saved; a month over 12 is refused. */
public class SFP9010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP9010";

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
		SFP9010 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			TextFieldInteger ano = campo(tela, "txtFb40AnoRef");
			TextFieldInteger mes = campo(tela, "txtFb40MesRef");
			TextFieldDecimal desp = campo(tela, "txtFb40RecEveDesp");
			emEdt(() -> {
				ano.setValor(2091);
				mes.setValor(4);
				desp.setValor(new sam.types.Decimal("77.70"));
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fb40 WHERE fb40ano = 2091 AND fb40mes = 4 AND fb40recevedesp = 77.70 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaInvalido() throws Exception {
		SFP9010 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			TextFieldInteger ano = campo(tela, "txtFb40AnoRef");
			TextFieldInteger mes = campo(tela, "txtFb40MesRef");
			TextFieldDecimal desp = campo(tela, "txtFb40RecEveDesp");
			emEdt(() -> {
				ano.setValor(2091);
				mes.setValor(13);
			});
			aciona(tela, "salvarAction");
			assertEquals("Mês inválido.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb40 WHERE fb40ano = 2091"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
