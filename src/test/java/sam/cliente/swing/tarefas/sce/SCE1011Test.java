package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE1011 (Retorno de Industrialização) opened from the menu: the synthetic listing gives the balance of the item sent under third party ZZE1's document (3 out); the other entity's document stays out of the entity range. */
public class SCE1011Test {

	private SCE1011 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (82001, 1, 'ZZB', 'ZZ REMESSA SCE B', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (34001, 'ZZ TERCEIRO UM', '00000000000'), (34002, 'ZZ TERCEIRO DOIS', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (34001, 1, 'ZZE1', 34001), (34002, 1, 'ZZE2', 34002)",
				"UPDATE Bc02 SET bc02tipo3 = 82001, bc02num3 = 82001, bc02ent3 = 34001 WHERE bc02id = 34002",
				"UPDATE Bc02 SET bc02tipo3 = 82001, bc02num3 = 82002, bc02ent3 = 34002 WHERE bc02id = 34003");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1011");
		itens(tela);
		datas(tela, "txtDt", data(4, 30));
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		EstoqueTeste.limpa();
		executaSql("DELETE FROM Ab15 WHERE ab15id = 82001", "DELETE FROM Ab80 WHERE ab80id IN (34001, 34002)", "DELETE FROM Aa80 WHERE aa80id IN (34001, 34002)");
	}

	@Test
	public void imprimeOsItensDeTerceiros() throws Exception {
		navega(campo(tela, "nvgAa80codigoInicial"), "ZZE1");
		navega(campo(tela, "nvgAa80codigoFinal"), "ZZE1");
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 1, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|ZZB|82001|ZZE1|ZZSCE1|") && texto.contains("|0,00|3,00|-3,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaSemMaterialNemProduto() throws Exception {
		assertEquals("Necessário selecionar material e/ou produto.", mensagemSemMaterialNemProduto(tela));
	}

	/** With 'Nome Abreviado' (the default) the item is named by its short name, not by its description. */
	@Test
	public void nomeiaOItemPeloNomeAbreviado() throws Exception {
		navega(campo(tela, "nvgAa80codigoInicial"), "ZZE1");
		navega(campo(tela, "nvgAa80codigoFinal"), "ZZE1");
		clica(campo(tela, "rdoNomeAbreviado"));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|"));
		assertFalse(texto, texto.contains("ZZ ITEM SCE UM"));
	}
}
