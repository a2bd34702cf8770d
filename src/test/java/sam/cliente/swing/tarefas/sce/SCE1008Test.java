package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1008 (Demonstração Contábil) opened from the menu: the purchases and exits of the items in March 2098 are printed, April's not. */
public class SCE1008Test extends EstoqueTeste {

	private SCE1008 tela;

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1008");
		String texto = imprimeItensEmMarco(tela, false);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1008"));
	}
}
