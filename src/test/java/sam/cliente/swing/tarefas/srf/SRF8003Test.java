package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SRF8003 (Resumo por Itens) opened from the menu: the invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado), in the state of the
 * municipality typed on the order (the UF range proposed), is listed under its items.
 */
public class SRF8003Test {

	@Before
	public void cria() throws Exception {
		entra();
		srfFaturaPedidoDigitado();
	}

	@After
	public void limpa() throws Exception {
		srfApagaPedidoFaturado();
	}

	@Test
	public void listaANotaFaturadaNoEstadoDoPedido() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8003", "ZZ69", null, null, tela -> marca(campo(tela, "pnlChkMps"), true, "chkProduto"));
		assertTrue(texto, texto.contains("|ZZI69|ZZ69P|") && texto.contains("|ZZI69B|ZZ69P|"));
	}

	/** "Ordem" 1-Descrição lists the item ZZI69B, described AA PRODUTO SCV, before ZZI69 (ZZ PRODUTO SCV). */
	@Test
	public void ordemPelaDescricao() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (69002, 'AA PRODUTO SCV', 'AA PRODUTO SCV')", "UPDATE Ab50 SET ab50item = 69002 WHERE ab50id = 69002");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8003", "ZZ69", null, null, tela -> {
			marca(campo(tela, "pnlChkMps"), true, "chkProduto");
			escolheComeco(campo(tela, "cmbOrdem"), "1");
		});
		assertTrue(texto, texto.contains("|ZZI69|ZZ69P|") && texto.indexOf("|ZZI69B|ZZ69P|") < texto.indexOf("|ZZI69|ZZ69P|"));
	}

	/**
	 * Three columns chosen (Quantidade, Unitário, Total; Totalizar ticked, as proposed), which the screen passes twice: three value columns, each
	 * under its name, with the item's values, and the listing's total.
	 */
	@Test
	public void tresColunasEscolhidasSaoTresColunas() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8003", "ZZ69", null, null, tela -> {
			marca(campo(tela, "pnlChkMps"), true, "chkProduto");
			String[] campos = { "#vlr0", "#vlr2", "#vlr3" };
			for (int i = 0; i < campos.length; i++) escolheNoCombo(campo(tela, "panelColunaCalculada" + (i + 1)), "cmbCampos", new sam.vo.ListItem<String>(campos[i]));
		});
		assertTrue(texto, texto.contains("|QUANTIDADE (item)|UNIT\u00c1RIO (item)|TOTAL (item)|") && !texto.contains("valor_"));
		assertTrue(texto, texto.contains("|ZZ PRODUTO SCV|2,00|10,00|20,00|") && texto.contains("|ZZ PRODUTO SCV|1,00|12,50|12,50|"));
		assertTrue(texto, texto.contains("|3,00|22,50|32,50|"));
	}
}
