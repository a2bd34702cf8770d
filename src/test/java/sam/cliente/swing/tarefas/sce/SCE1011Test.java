package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE1011 (Retorno de Industrialização) opened from the menu: the posting sent under a third party's document is printed, the others not. */
public class SCE1011Test {

	private SCE1011 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		executaSql("INSERT INTO Ab15 (ab15id, aa65, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (82001, 1, 'ZZB', 'ZZ REMESSA SCE B', 0, '99', 0, 0)",
				"UPDATE Bc02 SET bc02tipo3 = 82001, bc02num3 = 82001 WHERE bc02id = 34002");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1011");
		itens(tela);
		datas(tela, "txtDt", data(4, 30));
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		EstoqueTeste.limpa();
		executaSql("DELETE FROM Ab15 WHERE ab15id = 82001");
	}

	@Test
	public void imprimeOsItensDeTerceiros() throws Exception {
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 1, ocorrencias(texto, "ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaSemMaterialNemProduto() throws Exception {
		assertEquals("Necessário selecionar material e/ou produto.", mensagemSemMaterialNemProduto(tela));
	}
}
