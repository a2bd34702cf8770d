package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1003 (Razão do Estoque) opened from the menu: item 1's balance before March 2098 and each posting of the month with the balance after it; item 2, unmoved and at zero, only when zero balances are listed. */
public class SCE1003Test extends EstoqueTeste {

	private SCE1003 tela;

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1003");
		marca(tela, false, "chkItensComSaldoZero");
		String texto = imprimeItensEmMarco(tela, true);
		assertEquals(texto, 3, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|SALDO ANTERIOR|") && texto.contains("|Z9|10,00||10,00|") && texto.contains("|Z8||3,00|7,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		marca(tela, true, "chkItensComSaldoZero");
		assertTrue(imprimeRelatorio(tela).contains("ZZSCE2"));
	}
}
