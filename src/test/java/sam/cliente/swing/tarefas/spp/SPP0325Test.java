package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SPP0325 (Documentos/Pedidos na Produção) opened from the menu: an order's item planned in the open plan and not yet in production is listed as not attended; a
 * production document counts only when it falls in the document ranges.
 */
public class SPP0325Test extends ComDadosSpp {

	private SPP0325 tela;

	@Before
	public void prepara() throws Exception {
		// order ZZPV 66001 of entity ZZE: 8 of ZZSPP01 (value field 1, as CAS CAMPOQTDESCE names it) on the line of plan 52002
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (66001, 1, 'ZZPV', 'ZZ PEDIDO SPP', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (66001, 'ZZ CLIENTE SPP', 'ZZ CLIENTE SPP', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli) VALUES (66001, 1, 'ZZE', 66001, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01ent, ea01alc, ea01oper, ea01tipooper) VALUES (66001, 1, 66001, 66001, CURRENT_DATE, 66001, 0, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011item, ea011vlr8, ba011) VALUES (66001, 66001, 52001, 8, 52002)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0325");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba10 WHERE ba10id = 66001", "DELETE FROM Ea011 WHERE ea011id = 66001", "DELETE FROM Ea01 WHERE ea01id = 66001", "DELETE FROM Ab80 WHERE ab80id = 66001",
				"DELETE FROM Aa80 WHERE aa80id = 66001", "DELETE FROM Ab15 WHERE ab15id = 66001");
	}

	@Test
	public void listaOPedidoNaoAtendido() throws Exception {
		faixa(tela, "btlAb15Ped", "ZZPV");
		marca(tela, true, "chkNaoAtendidos");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZPV|", "|66001|", "|ZZE|", "|52002|");
	}

	@Test
	public void contaOsDocumentosDasFaixas() throws Exception {
		// production document ZZDP 66001 makes the 8 of the order's plan line
		executaSql("INSERT INTO Ba10 (aa65, ba10id, ba10tipo, ba10num, ba10stat, ba10data, ba10qta, ba10comp, ba10itemplano) VALUES (1, 66001, 52002, 66001, 1, CURRENT_DATE, 8, 52001, 52002)");
		faixa(tela, "btlAb15Ped", "ZZPV");
		marca(tela, true, "chkNaoAtendidos");
		aciona(tela, "visualizarAction");
		assertEquals("Não foram encontrados registros para exibição.", respondeMensagem(0));
		// documents numbered 1 to 2 only: the order is not attended
		preencheCampos(tela, "txtBa10numInicial", 1, "txtBa10numFinal", 2);
		contemTodos(visualiza(tela), "|ZZPV|", "|66001|", "|52002|");
	}
}
