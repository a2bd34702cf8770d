package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/**
 * SCE0601 (Desmontagem de Itens) opened from the menu: item 1, a product here, is made of 2 of item 2 (formula 01); dismantling 2 of its balance at ZZL1 posts
 * an exit of 2 of item 1 and an entry of 4 of item 2.
 */
public class SCE0601Test extends EstoqueTeste {

	private SCE0601 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab59 SET ab59requerent = 0, ab59requerdoc = 0, ab59requercc = 0 WHERE ab59id IN (34001, 34002)",
				"UPDATE Ab50 SET ab50rastreavel = 0, ab50pmatu = 10 WHERE ab50id = 34002", "UPDATE Ab50 SET ab50mps = 1 WHERE ab50id = 34001",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (82061, 1, 34001, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611qt, ab7611seq) VALUES (82061, 82061, 34002, 2, 1)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0601");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Ab7611 WHERE ab7611id = 82061", "DELETE FROM Ab76 WHERE ab76id = 82061");
	}

	@Test
	public void desmontaOItemEmSeusComponentes() throws Exception {
		Spread componentes = desmontaDois();
		assertEquals("ZZSCE2", emEdt(() -> componentes.getValueAt(0, "Código")));
		navega(campo(tela, "nvgCodMovSaida"), "Z8");
		navega(campo(tela, "nvgCodMovEntrada"), "Z9");
		datas(tela, "txtDataLcto", data(4, 15));
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02codmov = 34001 AND bc02qt = 2 AND bc02data = '2098-04-15'"));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34002 AND bc02codmov = 34002 AND bc02qt = 4 AND bc02data = '2098-04-15'"));
	}

	/** Ajustar brings the component's 4 down to the 2 to dismantle, and its value with it: 2 x P.M. 10 = 20. */
	@Test
	public void ajustaQuantidadeEValorDoComponente() throws Exception {
		Spread componentes = desmontaDois();
		clica(campo(tela, "btnAjustar"));
		espera(() -> componentes.getValorDecimal(0, "Quantidade").intValue() == 2);
		assertEquals(20, (int) emEdt(() -> componentes.getValorDecimal(0, "Valor").intValue()));
		assertEquals(20, (int) emEdt(() -> ((TextFieldDecimal) campo(tela, "txtTotalComponentesValor")).getValorDecimal().intValue()));
	}

	/** A quantity typed after the components were built, 9 of the balance of 7, is not posted: the components must be built again from it. */
	@Test
	public void quantidadeAlteradaDepoisDaDesmontagemNaoGrava() throws Exception {
		desmontaDois();
		digitaESai(campo(tela, "txtQtdeDesmontar"), "9");
		navega(campo(tela, "nvgCodMovSaida"), "Z8");
		navega(campo(tela, "nvgCodMovEntrada"), "Z9");
		datas(tela, "txtDataLcto", data(4, 15));
		clica(campo(tela, "btnGravar"));
		assertEquals("Não há itens a serem gravados.", respondeMensagem(0));
		assertEquals(0, contaSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02qt = 9"));
	}

	@Test
	public void recusaDesmontarSemEstoqueEscolhido() throws Exception {
		clica(campo(tela, "btnEfetuarDesmontagem"));
		assertEquals("Necessário selecionar um controle de armazenamento (estoque) disponível.", respondeMensagem(0));
	}

	/** Chooses item ZZSCE1 and its balance of 7, dismantles 2 of it and waits until the component is listed; returns the components grid. */
	private Spread desmontaDois() throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao item = campo(tela, "nvgAb50codigo");
		navega(item, "ZZSCE1");
		perdeFoco(item.getTextField());
		Spread estoque = campo(tela, "sprEstoque"), componentes = campo(tela, "sprComponentes");
		espera(() -> estoque.getRowCount() == 1);
		clicaLinha(estoque, 0);
		TextFieldDecimal localizacao = campo(tela, "txtQtdeLocalizacao");
		espera(() -> localizacao.getValorDecimal().intValue() == 7);
		digitaESai(campo(tela, "txtQtdeDesmontar"), "2");
		clica(campo(tela, "btnEfetuarDesmontagem"));
		espera(() -> componentes.getRowCount() == 1);
		return componentes;
	}
}
