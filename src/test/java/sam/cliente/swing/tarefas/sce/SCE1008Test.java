package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1008 (Demonstração Contábil) opened from the menu: item 1's balance before March 2098, purchases, exits and final balance in values (100 in, 30 out) and in quantities; item 2, unmoved and at zero, left out. */
public class SCE1008Test extends EstoqueTeste {

	private SCE1008 tela;

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1008");
		marca(tela, false, "chkItensComSaldoZero");
		String texto = imprimeItensEmMarco(tela, false);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|0,00|100,00|30,00|70,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		clicaEm(tela, "rdoQuantidades");
		assertTrue(imprimeRelatorio(tela).contains("|ZZSCE1|ZZ ITEM UM|0,00|10,00|3,00|7,00|"));
	}

	/** With material codes of two grades the items' group ZZSC closes with their total. */
	@Test
	public void totalizaOGrauDoCodigo() throws Exception {
		String texto = comGraus(() -> {
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1008");
			return imprimeItensEmMarco(tela, false);
		});
		assertTrue(texto, texto.contains("|ZZSC|ZZ GRUPO SCE|0,00|100,00|30,00|70,00|"));
	}

	/**
	 * ZZSCE1's opening typed in SCE0103 (24 at 5,00) and SCE0607 run: March's entry of 10 at 100 brings its average to 6,47. Before March no
	 * posting has a price: Anterior values the 24 at the opening price (120,00), as SCE0607 starts from, not today's (155,29).
	 */
	@Test
	public void anteriorAoPrecoDoSaldoInicial() throws Exception {
		try {
			SCE0103 inicial = alteraSaldoInicial("ZZSCE1");
			sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(inicial, "sprBc03s");
			digitaNaCelula(spr, 0, "Quantidade", new sam.types.Decimal(24));
			digitaNaCelula(spr, 0, "Preço Médio\nUnitário", new sam.types.Decimal(5));
			aciona(inicial, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE' AND ab01conteudo = '01/01/1900'") == 1);
			atualizaLancamentos();
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1008");
			String texto = imprimeItensEmMarco(tela, false);
			assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|120,00|100,00|"));
		} finally {
			executaSql("DELETE FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE'");
		}
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1008"));
	}
}
