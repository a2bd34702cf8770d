/*
 * Tests SMR1001 on asset 40041, seeded with one earlier request numbered 940041 for company 1. One
 * test saves a new request and checks it gets the next number; the other saves with an empty
 * defect. limpa removes the asset's requests before the asset.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextArea;

/** SMR1001 (Solicitação de Serviços) opened from the menu: a new request of the asset gets the next number of the company and is saved; a request without the defect is refused. */
public class SMR1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR1001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (40041, 1, 'ZZ40041001', 'TESTE BEM SOLICITADO', 1)",
				"INSERT INTO be20 (be20id, aa65, be20num, be20data, be20tipo, be20defeito, ab25) VALUES (40041, 1, 940041, '2098-04-01', 0, 'ZZ DEFEITO ANTERIOR', 40041)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be20 WHERE ab25 = 40041", "DELETE FROM ab25 WHERE ab25id = 40041");
	}

	@Test
	public void gravaSolicitacaoComProximoNumero() throws Exception {
		// Read before the screen saves anything, since the new row would raise MAX; the seeded
		// 940041 keeps MAX from being null, so parseInt gets a number.
		int proximo = Integer.parseInt(valorSql("SELECT MAX(be20num) FROM be20 WHERE aa65 = 1")) + 1;
		SMR1001 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, "ZZ VAZAMENTO DE OLEO");
			aciona(tela, "salvarAction");
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM be20 WHERE ab25 = 40041 AND be20defeito = 'ZZ VAZAMENTO DE OLEO'")));
			assertEquals(String.valueOf(proximo), valorSql("SELECT be20num FROM be20 WHERE ab25 = 40041 AND be20defeito = 'ZZ VAZAMENTO DE OLEO'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDefeitoERecusada() throws Exception {
		assertEquals("Necessário informar o defeito apresentado", mensagemAoSalvar(CLASSE, (SMR1001 tela) -> preenche(tela, null)));
		// The count of 1 is the seeded request alone, so the refused request was not written.
		assertEquals("1", valorSql("SELECT count(*) FROM be20 WHERE ab25 = 40041"));
	}

	/**
	 * A null defect is typed as empty text, which is how the refusal case leaves the field blank.
	 */
	private static void preenche(SMR1001 tela, String defeito) throws Exception {
		TextArea txt = campo(tela, "txtBe20defeito");
		escolheId(tela, "controleBe20bem", 40041L);
		escreve(tela, "txtBe20defeito", defeito == null ? "" : defeito);
	}
}
