package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.Decimal;

/** SRF0402 (Ficha de Conteúdo de Importação - FCI) opened from the menu: the FCI of a product is saved with its calculation; a sheet without item is refused. */
public class SRF0402Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea601 WHERE ea601fci IN (SELECT ea60id FROM Ea60 WHERE ea60item = 32901)",
				"DELETE FROM Ea60 WHERE ea60item = 32901 OR ea60item IS NULL");
		apagaDocumentosSrf();
	}

	@Test
	public void salvaAFichaDoProduto() throws Exception {
		SRF0402 tela = preenche(32901L);
		try {
			aciona(tela, "salvarAction");
			espera(() -> "2098-09-01=45.50".equals(calculos()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fichaSemItemERecusada() throws Exception {
		SRF0402 tela = preenche(null);
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("item da FCI"));
			assertEquals(null, calculos());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0402 preenche(Long item) throws Exception {
		SRF0402 tela = abreCarregada("sam.cliente.swing.tarefas.srf.SRF0402");
		if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "incluirAction");
		}
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		Spread calc = campo(tela, "sprEa601s");
		java.util.Date data = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/09/2098");
		escolheId(tela, "controleEa60item", item);
		novaLinha(calc);
		digitaNaCelula(calc, 0, "Data", data);
		digitaNaCelula(calc, 0, "CI (%)", new Decimal(45.5));
		return tela;
	}

	private static String calculos() throws Exception {
		return valorSql("SELECT string_agg(CAST(CAST(ea601data AS date) AS varchar) || '=' || CAST(CAST(ea601ci AS numeric(10,2)) AS varchar), ',') "
				+ "FROM Ea601 INNER JOIN Ea60 ON ea601fci = ea60id WHERE ea60item = 32901");
	}
}
