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
		executaSql("DELETE FROM Eb101 WHERE eb101 IN (SELECT eb10id FROM Eb10 WHERE eb10nome = 'ZZ GRUPO 0103')", "DELETE FROM Eb10 WHERE eb10nome = 'ZZ GRUPO 0103'");
	}

	@Test
	public void gravaOAgrupamento() throws Exception {
		SGC0103 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0103");
		try {
			sgcPreencheAgrupamento(tela, "77");
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb101 INNER JOIN Eb10 ON eb10id = Eb101.eb101 WHERE eb10codigo = '77' AND eb10nome = 'ZZ GRUPO 0103' AND Eb101.ab21 = 54031") == 1);
		} finally {
			emEdt(tela::dispose);
			apagaContabilidadeSgc();
		}
	}

	@Test
	public void semCodigoRecusado() throws Exception {
		SGC0103 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0103");
		try {
			sgcPreencheAgrupamento(tela, "");
			aciona(tela, "salvarAction");
			assertEquals("Código do agrupamento de contas não pode ser nulo.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb10 WHERE eb10nome = 'ZZ GRUPO 0103'"));
		} finally {
			emEdt(tela::dispose);
			apagaContabilidadeSgc();
		}
	}

	/** sgc: in SGC0103 in inclusion types account group ZZ GRUPO 0103 of the code given holding account 9954030 (ZZ CAIXA SGC, id 54031). */
	private static void sgcPreencheAgrupamento(Object tela, String codigo) throws Exception {
		Spread contas = campo(tela, "sprCtasSelecionadas");
		escreve(tela, "txtEb10codigo", codigo);
		escreve(tela, "txtEb10nome", "ZZ GRUPO 0103");
		emEdt(() -> {
			contas.addRow();
			contas.setValueAt("9954030", 0, "Código");
			contas.setValueAt("ZZ CAIXA SGC", 0, "Nome");
			contas.setValueAt(54031L, 0, "Id Conta");
		});
	}
}
