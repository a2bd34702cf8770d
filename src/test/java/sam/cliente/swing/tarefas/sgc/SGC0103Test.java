package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGC0103 opened from the menu: an account group is saved with its code, name and chosen accounts; one with no code is refused. */
public class SGC0103Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb101 WHERE eb101 IN (SELECT eb10id FROM Eb10 WHERE eb10codigo LIKE '77%')", "DELETE FROM Eb10 WHERE eb10codigo LIKE '77%'");
	}

	/**
	 * A group of the last level (8 digits, under the groups 77, 7701 and 770101) is saved, then changed: the accounts are offered only
	 * for a group of the last level when it is shown, and the account double-clicked among them is kept in it.
	 */
	@Test
	public void gravaOAgrupamento() throws Exception {
		executaSql("INSERT INTO Eb10 (eb10id, aa65, eb10codigo, eb10nome) VALUES (54101, 1, '77', 'ZZ GRUPO 77'), (54102, 1, '7701', 'ZZ GRUPO 7701'), (54103, 1, '770101', 'ZZ GRUPO 770101')");
		SGC0103 nova = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0103");
		try {
			sgcPreencheAgrupamento(nova, "77", "01", "01", "01");
			aciona(nova, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb10 WHERE eb10codigo = '77010101' AND eb10nome = 'ZZ GRUPO 0103'") == 1);
		} finally {
			emEdt(nova::dispose);
		}
		SGC0103 tela = abreNoRegistro("sam.cliente.swing.tarefas.sgc.SGC0103", sqlNumero("SELECT eb10id FROM Eb10 WHERE eb10codigo = '77010101'"));
		try {
			Spread disponiveis = campo(tela, "sprCtasDisponiveis"), contas = campo(tela, "sprCtasSelecionadas");
			espera(() -> linhaCom(disponiveis, "C\u00f3digo", "9954030") >= 0);
			alterando(tela);
			clicaLinha(disponiveis, emEdt(() -> linhaCom(disponiveis, "C\u00f3digo", "9954030")), 2);
			espera(() -> contas.getRowCount() == 1);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb101 INNER JOIN Eb10 ON eb10id = Eb101.eb101 WHERE eb10codigo = '77010101' AND Eb101.ab21 = 54031") == 1);
		} finally {
			emEdt(tela::dispose);
			apagaContabilidadeSgc();
		}
	}

	@Test
	public void semCodigoRecusado() throws Exception {
		SGC0103 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0103");
		try {
			sgcPreencheAgrupamento(tela);
			aciona(tela, "salvarAction");
			assertEquals("Código do agrupamento de contas não pode ser nulo.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb10 WHERE eb10nome = 'ZZ GRUPO 0103'"));
		} finally {
			emEdt(tela::dispose);
			apagaContabilidadeSgc();
		}
	}

	/** sgc: in SGC0103 in inclusion types account group ZZ GRUPO 0103 of the code given in its 2-digit parts (none: no code). */
	private static void sgcPreencheAgrupamento(Object tela, String... partes) throws Exception {
		String[] campos = {"txtEb10codigo", "txtEb10codigo1", "txtEb10codigo2", "txtEb10codigo3"};
		for (int i = 0; i < partes.length; i++) escreve(tela, campos[i], partes[i]);
		escreve(tela, "txtEb10nome", "ZZ GRUPO 0103");
	}
}
