package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.todosOsTipos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCE0613 (Desconsumir Itens a Retornar) opened from the menu: the exit of 3 sent to entity ZZE13 is shown and comes back as an entry of the
 * movement code ZR (balance by document) at the exit's cost, and marked returned it is not shown again.
 */
public class SCE0613Test {

	private SCE0613 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (82013, 'ZZ TERCEIRO', 'ZZ TERCEIRO SCE B', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (82013, 1, 'ZZE13', 82013)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59tipo, ab59saldodoc, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (82013, 1, 'ZR', 'ZZ RETORNO', 0, 1, 1, 0, 0, 0, 0)",
				"UPDATE Bc02 SET bc02ent3 = 82013, bc02num3 = 82013 WHERE bc02id = 34002");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0613");
		todosOsTipos(tela);
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		EstoqueTeste.limpa();
		executaSql("DELETE FROM Ab59 WHERE ab59id = 82013", "DELETE FROM Ab80 WHERE ab80id = 82013", "DELETE FROM Aa80 WHERE aa80id = 82013");
	}

	@Test
	public void devolveASaidaAoEstoque() throws Exception {
		navega(campo(tela, "nvgAb80"), "ZZE13");
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprLctos");
		espera(() -> spr.getRowCount() == 1);
		assertEquals("ZZSCE1", emEdt(() -> spr.getValueAt(0, "Código")));
		digitaData(tela, "txtData", data("25/03/2098"));
		navega(campo(tela, "nvgBc02codmov"), "ZR");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 82013 AND bc02mov = 0 AND bc02qt = 3 AND bc02num3 = 82013"));
		// it came back at the 30,00 the exit left at: SCE1008 in values shows March's entries of 100 + 30 and the final 100
		SCE1008 demonstracao = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1008");
		try {
			String texto = EstoqueTeste.imprimeItensEmMarco(demonstracao, false);
			assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|0,00|130,00|30,00|100,00|"));
		} finally {
			emEdt(demonstracao::dispose);
		}
	}

	@Test
	public void naoListaDeNovoASaidaDevolvida() throws Exception {
		navega(campo(tela, "nvgAb80"), "ZZE13");
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprLctos");
		espera(() -> spr.getRowCount() == 1);
		digitaData(tela, "txtData", data("25/03/2098"));
		navega(campo(tela, "nvgBc02codmov"), "ZR");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		// shown again, the returned exit is not there to return a second time
		clica(campo(tela, "btnMostrar"));
		clica(campo(tela, "btnOk"));
		assertEquals("Não há lançamentos a serem desconsumidos.", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 34002 AND bc02retorno = 1"));
	}

	@Test
	public void recusaSemEntidade() throws Exception {
		clica(campo(tela, "btnMostrar"));
		assertEquals("Necessário informar a entidade.", respondeMensagem(0));
	}
}
