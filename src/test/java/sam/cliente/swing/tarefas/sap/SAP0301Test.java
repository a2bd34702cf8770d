/*
 * Drives the SAP0301 screen against the asset that the test rule creates and removes around each
 * test. One test chooses record 67001, the new classification 67002 and the cost centre 67001 for
 * March 2099, then checks the reclassification row written for that month. The other test clears
 * the classification and checks that saving is refused.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SAP0301 (Reclassificar Bens): from March 2099 the asset belongs to the classification Z9CL002 and cost centre Z9CC001 (saved without
 * accounting, as the user agrees to go on without a lot); without the new classification it is refused.
 */
public class SAP0301Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sap.SAP0301";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sapCriaBem(), () -> sapApagaBem());

	@Test
	public void reclassificaOBem() throws Exception {
		SAP0301 tela = abreTarefa(CLASSE);
		try {
			escolheBem(tela);
			escolheId(tela, "controleEc01Reclas", 67002L);
			escolheId(tela, "controleAb20Codigo", 67001L);
			periodo(tela, "txtDataReclas", "txtDataReclas", "2099-03-10", "2099-03-10");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a reclassificação do bem Z9BEM01 - Z9 MAQUINA?", respondeMensagem(0));
			// The second question is answered with option 0 without checking its text.
			respondeMensagem(0);
			assertEquals("Reclassificação de bens efetuada com sucesso.", respondeMensagem(0));
			// The row for 2099/3 must hold the chosen classification and cost centre ids.
			assertEquals("67002 67001", valorSql("SELECT ec01 || ' ' || ab20 FROM Ec032 WHERE ec032 = 67001 AND ec032ano = 2099 AND ec032mes = 3"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semNovaClassificacaoERecusado() throws Exception {
		SAP0301 tela = abreTarefa(CLASSE);
		try {
			escolheBem(tela);
			escolheId(tela, "controleEc01Reclas", null);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Necessário informar o código da nova classificação.", respondeMensagem(0));
			// There is still one row, because the refused save added no reclassification.
			assertEquals(1, contaSql("SELECT count(*) FROM Ec032 WHERE ec032 = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void escolheBem(SAP0301 tela) throws Exception {
		escolheId(tela, "controleEc03Bem", 67001L);
	}
}
