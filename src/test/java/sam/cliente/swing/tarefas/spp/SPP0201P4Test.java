package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0201P4 (stock check of the production documents' components), opened by SPP0201's button: a component without stock is listed with its need. */
public class SPP0201P4Test extends ComDadosSpp {

	private SPP0201 tela;
	private SPP0201P4 verificacao;

	@Before
	public void prepara() throws Exception {
		// the document's process line uses 10 of ZZSPP01, which has no stock
		executaSql("INSERT INTO Ba1011 (ba1011id, ba1011, ab50, ba1011seq, ba1011qtp, ba1011qtr, ba1011unit, ba1011real, ba1011perda, ba1011qtfixa) VALUES (66002, 52001, 52001, 1, 10, 0, 0, 0, 0, 0)");
		tela = sppAbreDocumento();
		Button trocar = campo(tela, "btnTrocar");
		clica(trocar);
		verificacao = janela(SPP0201P4.class);
	}

	@After
	public void limpa() throws Exception {
		if (verificacao != null) emEdt(verificacao::dispose);
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba1011 WHERE ba1011id = 66002");
	}

	@Test
	public void listaOComponenteSemEstoque() throws Exception {
		Button mostrar = campo(verificacao, "btnMostrar");
		Spread documentos = campo(verificacao, "sprDocumentos"), insuficientes = campo(verificacao, "sprItensInsuficientes");
		navegaESai(campo(verificacao, "nvgBa10tipo"), "ZZDP", mostrar);
		clica(mostrar);
		espera(() -> documentos.getRowCount() == 1);
		assertEquals(0, selecionaLinhaSpp(documentos, "Número", 52001));
		clica(campo(verificacao, "btnVerificar"));
		assertEquals("Estoque verificado com sucesso!", respondeMensagem(0));
		assertEquals("ZZSPP01|10", emEdt(() -> insuficientes.getValueAt(0, "Código") + "|" + ((java.math.BigDecimal) insuficientes.getValorDecimal(0, "Necessidade \nde Compra")).stripTrailingZeros().toPlainString()));
	}

	@Test
	public void recusaSemTipo() throws Exception {
		clica(campo(verificacao, "btnMostrar"));
		assertEquals("Necessário informar o tipo do documento.", respondeMensagem(0));
	}
}
