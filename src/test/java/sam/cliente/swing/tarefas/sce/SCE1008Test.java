package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE1008 (Demonstração Contábil) opened from the menu: the purchases and exits of the items in March 2098 are printed, April's not. */
public class SCE1008Test {

	private SCE1008 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		EstoqueTeste.limpa();
	}

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1008");
		itens(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, texto.split("ZZSCE1", -1).length - 1);
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1008"));
	}
}
