package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1002 (Saldo Físico e Financeiro) opened from the menu: the balances of the items on the date: item 1 had 10 at the end of 5 March 2098 (the exit of the 20th came later), item 2 nothing yet. */
public class SCE1002Test extends EstoqueTeste {

	private SCE1002 tela;

	@Test
	public void imprimeOSaldoNaData() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(3, 10));
		javax.swing.AbstractButton zerados = campo(tela, "chkItensComSaldoZero");
		emEdt(() -> zerados.setSelected(false));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		assertTrue(texto, texto.contains("|10,00|"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1002"));
	}
}
