package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SCE0611 (Revalorização das Entradas por Produção) opened from the menu: the entry of product 2 produced by document ZZP 82011 takes as cost
 * the 55,00 of the component that left under the same document.
 */
public class SCE0611Test {

	private SCE0611 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (82502, 'AB50', 'AB50TIPO04', 'ZZ PRODUTO ACABADO')",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (82011, 1, 'ZZP', 'ZZ ORDEM DE PRODUCAO', 0, '99', 0, 0)",
				"UPDATE Ab50 SET ab50tipo = 4, ab50mps = 1 WHERE ab50id = 34002",
				"UPDATE Bc02 SET bc02tipo = 82011, bc02num = 82011 WHERE bc02id = 34003",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc, bc02tipo, bc02num) "
						+ "VALUES (82011, 1, 34001, 34001, 34001, 34001, 1, 2, 55, '2098-04-02', 1, 82011, 82011)");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		EstoqueTeste.limpa();
		executaSql("DELETE FROM Ab15 WHERE ab15id = 82011", "DELETE FROM Ab01 WHERE ab01id = 82502");
	}

	@Test
	public void revalorizaAEntradaPeloConsumo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0611");
		// the product range (the screen offers only products, ab50mps = 1) and the period typed field by field as a user does
		navegaESai(campo(tela, "nvgAb50codigoInicial"), "ZZSCE2", null);
		navegaESai(campo(tela, "nvgAb50codigoFinal"), "ZZSCE2", null);
		digitaData(tela, "txtDataInicial", data(4, 1));
		digitaData(tela, "txtDataFinal", data(4, 30));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Revalorização das entradas por produção realizada com sucesso!", respondeMensagem(0));
		assertEquals("55.00", valorSql("SELECT round(bc02custo, 2) FROM Bc02 WHERE bc02id = 34003"));
		assertEquals("100.00", valorSql("SELECT round(bc02custo, 2) FROM Bc02 WHERE bc02id = 34001"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE0611"));
	}
}
