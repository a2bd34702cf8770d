package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRF8510 (Curva ABC de Entidades) opened from the menu: the exit documents of the entity and period, in number order, grouped pela entidade. */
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

	@Test
	public void listaOsDocumentos() throws Exception {
		MenuPrincipal menu = entra();
		SRF8510 tela = emEdt(() -> (SRF8510) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF8510", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			ComboBox oper = campo(tela, "cmbEa01oper");
			espera(() -> oper.getItemCount() > 1);
			emEdt(() -> oper.setSelectedByStartText(1, 1));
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
			assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
			assertTrue(texto, texto.contains("ZZ01|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
