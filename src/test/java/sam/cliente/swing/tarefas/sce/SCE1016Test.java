package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/**
 * SCE1016 (Lançamentos Agrupados) opened from the menu: the postings of March and April 2098 summed by item and movement code (item 1:
 * 10 in by Z9, 3 out by Z8; item 2: 5 in by Z9); the same grouping twice is refused.
 */
public class SCE1016Test extends EstoqueTeste {

	private SCE1016 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1016");
	}

	@Test
	public void somaPorItemEMovimentacao() throws Exception {
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(4, 30));
		ComboBox g2 = campo(tela, "cmbAgrup2");
		escolheNoCombo(tela, "cmbAgrup2", itemNaPosicao(g2, 8));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|Z8|0,00|3,00|-3,00|"));
		assertTrue(texto, texto.contains("|ZZSCE1|Z9|10,00|0,00|10,00|"));
		assertTrue(texto, texto.contains("|ZZSCE2|Z9|5,00|0,00|5,00|"));
	}

	@Test
	public void recusaOMesmoGrupoDuasVezes() throws Exception {
		ComboBox g1 = campo(tela, "cmbAgrup1"), g2 = campo(tela, "cmbAgrup2");
		escolheNoCombo(tela, "cmbAgrup1", itemNaPosicao(g1, 6));
		escolheNoCombo(tela, "cmbAgrup2", itemNaPosicao(g2, 6));
		aciona(tela, "visualizarAction");
		assertEquals("Necessário selecionar grupos diferentes.", respondeMensagem(0));
	}
}
