package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

/** SCE1005 (Saldos Vencidos) opened from the menu: the balance of item 1, whose entry was valid until 10 March 2098, is expired on the 15th; item 2 has no validity and is left out. */
public class SCE1005Test extends EstoqueTeste {

	private SCE1005 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Bc02 SET bc02dtvalid = '2098-03-10' WHERE bc02id = 34001");
	}

	@Test
	public void imprimeOsSaldosVencidos() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1005");
		itens(tela);
		datas(tela, "txtDataConsiderar", data(3, 15));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1005"));
	}
}
