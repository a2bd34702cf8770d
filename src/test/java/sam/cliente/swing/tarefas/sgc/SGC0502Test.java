/*
 * Exercises SGC0502 on entry 54030 in lot ZZSGC on accounts 54031 and 54032, which are expected to
 * exist already. One test lists the entry and deletes it; the other goes through mensagemAoClicar
 * to check that an inverted date range is refused.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC0502 opened from the menu: the entries of the chosen date and lot are deleted with their balances; a start date after the end is refused. */
public class SGC0502Test extends ComContabilidadeSgc {

	@Test
	public void excluiOsLancamentos() throws Exception {
		SGC0502 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0502");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098"));
			escreve(tela, "txtLoteInicial", "ZZSGC");
			escreve(tela, "txtLoteFinal", "ZZSGC");
			clica(campo(tela, "btnMostrar"));
			sam.cliente.swing.kernel.componentes.ListComponent lista = campo(tela, "lstLancamentos");
			espera(() -> lista.getItensCount() == 1);
			// The single listed lot is selected so that OK acts on it.
			clicaItemDaLista(lista, 0, false);
			clica(campo(tela, "btnOK"));
			assertEquals("Confirma a exclusão dos lançamentos no período/lotes selecionados?", respondeMensagem(0));
			assertEquals("Exclusão dos lançamentos efetuada com sucesso.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb04 WHERE eb04id = 54030"));
			// Removing the entry also removes the year's balance rows of both of its accounts.
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb02 WHERE ab21 IN (54031, 54032) AND eb02ano = 2098"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoRecusado() throws Exception {
		// The start date typed is later than the end date, so Mostrar answers with this refusal.
		assertEquals("A data inicial não pode ser maior que a final.", mensagemAoClicar("sam.cliente.swing.tarefas.sgc.SGC0502", "btnMostrar", "txtDataInicial", data("31/05/2098"), "txtDataFinal", data("01/05/2098")));
	}
}
