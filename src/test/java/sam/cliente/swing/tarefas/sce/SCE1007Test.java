package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/**
 * SCE1007 (Sugestão de Compra com Base nos Lançamentos) opened from the menu: item 1 consumed 3 in March 2098 (3 a month), has 7 at the
 * end of March, so 4 months of cover (12) leave 5 to buy; item 2 had no exit and is left out.
 */
public class SCE1007Test extends EstoqueTeste {

	private SCE1007 tela;

	@Test
	public void sugereOQueFaltaParaOsMesesDeCobertura() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1007");
		itens(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31), "txtDataSaldo", data(3, 31));
		javax.swing.AbstractButton cobertura = campo(tela, "rdoMesesCoberturaEstoque"), semMov = campo(tela, "chkItensSemMovimentacao");
		TextFieldDecimal meses = campo(tela, "txtMesesCoberturaEstoque");
		emEdt(() -> {
			cobertura.setSelected(true);
			meses.setValor(4);
			semMov.setSelected(false);
		});
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM SCE UM|3,00|3,00|7,00|12,00|5,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1007"));
	}
}
