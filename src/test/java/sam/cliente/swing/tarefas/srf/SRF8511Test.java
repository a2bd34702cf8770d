package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8511 (Curva ABC de Itens) opened from the menu: the ABC curve of the items of the exit documents of the entity and period. */
public class SRF8511Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	/**
	 * A second item ZZI02 (ids 32961) sold for 120 to ZZ01 besides ZZI01's 350: the curve on Quantidade (value field 0) gives ZZI01 350
	 * (74,47%, class B between 70% and 95%) and ZZI02 120 (cumulative 100%, class C).
	 */
	@Test
	public void listaOsDocumentos() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32961, 'ZZ ITEM 2', 'ZZ ITEM 2')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (32961, 1, 1, 'ZZI02', 32961, 'UN', 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32961, 32902, 2, 32961, 'ZZ ITEM 2', 'UN', 120)");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8511", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
			digitaESai(campo(tela, "txtPercA1"), "70");
			digitaESai(campo(tela, "txtPercB1"), "95");
			marca(campo(tela, "pnlChkMps"), true, "chkProduto");
		});
		assertTrue(texto, texto.contains("ZZI01|ZZ ITEM|350,00|74,47|74,47|B"));
		assertTrue(texto, texto.contains("ZZI02|ZZ ITEM 2|120,00|25,53|100,00|C"));
	}
}
