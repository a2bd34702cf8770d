package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8108 (Documentos por CST/CSOSN) opened from the menu: the exit documents of the entity and period, in number order. */
public class SRF8108Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8108", null, "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}
	/** With IPI chosen the items are grouped by their IPI CST (ZC8) in the CST range typed, not by their ICMS CST (ZC7). */
	@Test
	public void porCstDoImpostoEscolhido() throws Exception {
		try {
			executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (32948, 1, 7, 'ZC7', 'ZZ CST ICMS'), (32949, 1, 8, 'ZC8', 'ZZ CST IPI')",
					"UPDATE Ea011 SET ea011csticms = 32948, ea011cstipi = 32949 WHERE ea011id IN (32901, 32902)");
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8108", null, "01/03/2098", "02/03/2098", tela -> {
				clicaEm(tela, "rdoIpi");
				faixa(tela, "btlAb19", "ZC8");
			});
			assertTrue(texto, texto.contains("ZC8|ZZ1|32901|") && texto.contains("ZC8|ZZ1|32902|") && !texto.contains("ZC7"));
		} finally {
			executaSql("DELETE FROM Ab19 WHERE ab19id IN (32948, 32949)");
		}
	}
}
