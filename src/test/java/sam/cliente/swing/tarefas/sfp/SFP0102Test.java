package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP0102 (Afastamentos) opened from the menu: a worker's absence is saved with its reason and dates; a return not after the leaving is refused. */
public class SFP0102Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP0102";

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
		SFP0102 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			ControleDeNavegacao trab = campo(tela, "controleAb83trab");
			ControleDeNavegacao motivo = campo(tela, "controleAb95ma");
			TextFieldData sai = campo(tela, "txtFb02dtSai");
			TextFieldData ret = campo(tela, "txtFb02dtRet");
			emEdt(() -> {
				trab.setObjetoIdTextFieldNavegacao(36001L);
				motivo.setObjetoIdTextFieldNavegacao(36001L);
				sai.setValor(data("03/04/2091"));
				ret.setValor(data("13/04/2091"));
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fb02 WHERE fb02trab = 36001 AND fb02ma = 36001 AND fb02dtsai = '2091-04-03' AND fb02dtret = '2091-04-13' AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaInvalido() throws Exception {
		SFP0102 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			ControleDeNavegacao trab = campo(tela, "controleAb83trab");
			ControleDeNavegacao motivo = campo(tela, "controleAb95ma");
			TextFieldData sai = campo(tela, "txtFb02dtSai");
			TextFieldData ret = campo(tela, "txtFb02dtRet");
			emEdt(() -> {
				trab.setObjetoIdTextFieldNavegacao(36001L);
				motivo.setObjetoIdTextFieldNavegacao(36001L);
				sai.setValor(data("03/04/2091"));
				ret.setValor(data("03/04/2091"));
			});
			aciona(tela, "salvarAction");
			assertEquals("A data de retorno não pode ser menor ou igual a data de saída.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb02 WHERE fb02trab = 36001 AND fb02dtsai = '2091-04-03'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
