package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.Sessao;

/** SRF0201 (Documentos) opened from the menu: a document with entity, payment condition and one item is saved; one without entity is refused. */
public class SRF0201Test {

	@Rule
	public final ExternalResource dados = dadosDeTeste(Sessao::scvCriaDadosPedido, Sessao::scvApagaDadosPedido);

	@Test
	public void salvaDocumento() throws Exception {
		// the parameter takes an order of value zero: the items' values come from the formulas of Ea01BO.calcularItens, not under test here
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SRF0201 tela = scvAbrePedido("sam.cliente.swing.tarefas.srf.SRF0201", "ZZ69", "ZZ69V");
		try {
			assertTrue(tela.getTitle().startsWith("SRF0201"));
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 69001 AND ea011item = 69001") == 1);
			assertEquals("69001|69001", valorSql("SELECT ea01ent || '|' || ea01pcd FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With SRF0250's block date after the document's issue (31/12/2099), saving is refused with the block's message and nothing is written. */
	@Test
	public void recusaDocumentoNaDataBloqueada() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		sam.cliente.ParametrosGerais.altera("SRF", "DATABLOQDOC", "31/12/2099");
		SRF0201 tela = scvAbrePedido("sam.cliente.swing.tarefas.srf.SRF0201", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			assertEquals("Documentos emitidos até 31/12/2099 estão bloqueados.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			sam.cliente.ParametrosGerais.altera("SRF", "DATABLOQDOC", "31/12/2000");
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaDocumentoSemEntidade() throws Exception {
		SRF0201 tela = scvAbrePedido("sam.cliente.swing.tarefas.srf.SRF0201", null, "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necessário informar uma entidade válida"));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
