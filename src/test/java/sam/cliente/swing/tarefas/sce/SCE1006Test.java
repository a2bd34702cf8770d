package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1006 (Itens Fora dos Níveis de Estoque) opened from the menu: item 1 (7 against a minimum of 20) is below its minimum, item 2 (5 against 1) is not. */
public class SCE1006Test extends EstoqueTeste {

	private SCE1006 tela;

	@Test
	public void imprimeOsItensAbaixoDoMinimo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1006");
		itens(tela);
		datas(tela, "txtDataSaldo", data(12, 31));
		javax.swing.AbstractButton abaixo = campo(tela, "rdoAbaixoEstoqueMinimo");
		emEdt(() -> abaixo.setSelected(true));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1006"));
	}
}
