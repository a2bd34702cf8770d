package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SCE0604 (Calcular Níveis de Estoque dos Itens) opened from the menu: item 1 left 3 in the 61 days of March-April 2098, so with 61 days of
 * minimum stock its minimum becomes 3; item 2 had no exit and keeps its levels.
 */
public class SCE0604Test extends EstoqueTeste {

	private SCE0604 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0604");
		itens(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(4, 30));
		TextFieldInteger dias = campo(tela, "txtDiasEstMin");
		digitaESai(dias, "61");
		marca(tela, false, "chkEstoqueMaximo", "chkEstoqueSeguranca", "chkPontoPedido");
	}

	@Test
	public void calculaOEstoqueMinimoPeloConsumo() throws Exception {
		ListComponent tipos = campo(tela, "lstTipoMovim");
		clicaItemDaLista(tipos, 0, false);
		clicaItemDaLista(tipos, 1, true);
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma cálculo dos níveis de estoque?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("3.00", valorSql("SELECT round(ab50estmin, 2) FROM Ab50 WHERE ab50id = 34001"));
		assertEquals("50.00", valorSql("SELECT round(ab50estmax, 2) FROM Ab50 WHERE ab50id = 34001"));
		assertEquals("1.00", valorSql("SELECT round(ab50estmin, 2) FROM Ab50 WHERE ab50id = 34002"));
	}

	@Test
	public void recusaSemTipoDeMovimentacao() throws Exception {
		clica(campo(tela, "btnOk"));
		assertEquals("Necessário selecionar um tipo de movimentação.", respondeMensagem(0));
	}
}
