package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SFP0104 (Centros de custo vinculados a entidade) opened from the menu: a cost centre is tied to an entity with its RAT and FAP; a group entity is refused. */
public class SFP0104Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP0104";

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
		SFP0104 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			ControleDeNavegacao cc = campo(tela, "controleAb20CC");
			ControleDeNavegacao ent = campo(tela, "controleAb80Entidade");
			TextFieldDecimal rat = campo(tela, "txtFb05Rat");
			emEdt(() -> {
				cc.setObjetoIdTextFieldNavegacao(36001L);
				ent.setObjetoIdTextFieldNavegacao(36001L);
				rat.setValor(new sam.types.Decimal("2"));
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fb05 WHERE fb05cc = 36001 AND fb05ent = 36001 AND fb05rat = 2 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaInvalido() throws Exception {
		SFP0104 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			ControleDeNavegacao cc = campo(tela, "controleAb20CC");
			ControleDeNavegacao ent = campo(tela, "controleAb80Entidade");
			TextFieldDecimal rat = campo(tela, "txtFb05Rat");
			emEdt(() -> {
				cc.setObjetoIdTextFieldNavegacao(36001L);
				ent.setObjetoIdTextFieldNavegacao(36002L);
			});
			aciona(tela, "salvarAction");
			assertEquals("A entidade não pode ser grupo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb05 WHERE fb05cc = 36001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
