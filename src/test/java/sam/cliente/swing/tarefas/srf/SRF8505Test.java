package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRF8505 (Documentos Cancelados) opened from the menu: only the cancelled documents of the entity and period. */
public class SRF8505Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		try (java.sql.Connection c = conexao()) {
			c.createStatement().executeUpdate("UPDATE Ea01 SET ea01cancdata = '2098-03-05' WHERE ea01id = 32901");
		}
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		MenuPrincipal menu = entra();
		SRF8505 tela = emEdt(() -> (SRF8505) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF8505", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			faixa(tela, "btlAb80", "ZZ01");
			abreFaixas(tela);
			TextFieldData ini = campo(tela, "txtDtEmisIni");
			TextFieldData fim = campo(tela, "txtDtEmisFim");
			emEdt(() -> {
				ini.setValor("01/03/2098");
				fim.setValor("02/03/2098");
			});
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = textoRelatorio(tela.getPrint());
			assertTrue(texto, texto.contains("|32901|") && !texto.contains("|32902|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
