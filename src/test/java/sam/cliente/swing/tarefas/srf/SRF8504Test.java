package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRF8504 (Documentos Devolvidos) opened from the menu: only the returned documents (kind of operation Devolução) of the entity and period. */
public class SRF8504Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		try (java.sql.Connection c = conexao()) {
			c.createStatement().executeUpdate("UPDATE Ea01 SET ea01tipooper = 1 WHERE ea01id = 32902");
		}
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		MenuPrincipal menu = entra();
		SRF8504 tela = emEdt(() -> (SRF8504) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF8504", menu));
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
			assertTrue(texto, texto.contains("|32902|") && !texto.contains("|32901|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
