package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8510 (Curva ABC de Entidades) opened from the menu: the ABC curve of the entities of the exit documents of the period. */
public class SRF8510Test {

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
	 * A second customer ZZ02 (ids 32961-32962) buys 120 and ZZ01 returns 150 of its 350 (an entry of kind 4, Devolução de Venda): with the returns
	 * considered, the curve on Quantidade (value field 0) gives ZZ01 200 (62,50%, class A up to 70%) and ZZ02 120 (cumulative 100%, class C above 95%).
	 */
	@Test
	public void listaOsDocumentos() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32961, 'ZZ ENTIDADE 2', 'ZZ ENTIDADE 2', '99999999000272')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (32961, 1, 'ZZ02', 32961, 1, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
						+ "(32961, 1, 1, 0, 32901, 32961, '1', 32961, '2098-03-01', '2098-03-01', 120, 0), (32962, 1, 0, 4, 32901, 32962, '1', 32901, '2098-03-02', '2098-03-02', 150, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32961, 32961, 1, 32901, 'ZZ ITEM', 'UN', 120), (32962, 32962, 1, 32901, 'ZZ ITEM', 'UN', 150)");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8510", null, "01/03/2098", "02/03/2098", tela -> {
			digitaESai(campo(tela, "txtPercA1"), "70");
			digitaESai(campo(tela, "txtPercB1"), "95");
			marca(tela, true, "chkConsiderarDevolucoes");
			marca(campo(tela, "pnlChkMps"), true, "chkProduto");
		});
		assertTrue(texto, texto.contains("ZZ01|ZZ ENTIDADE|200,00|62,50|62,50|A"));
		assertTrue(texto, texto.contains("ZZ02|ZZ ENTIDADE 2|120,00|37,50|100,00|C"));
	}
}
