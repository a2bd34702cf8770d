package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SRF8001 (Resumo Diário) opened from the menu: the exit documents of the entity and period, in number order; none when the entity was born
 * outside the birth dates typed.
 */
public class SRF8001Test {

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
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8001", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	@Test
	public void filtraPeloNascimento() throws Exception {
		executaSql("UPDATE Aa80 SET aa80nasc = '1980-05-10' WHERE aa80id = 32901");
		SRF8001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8001");
		try {
			sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper");
			espera(() -> oper.getItemCount() > 1);
			faixa(tela, "btlAb80", "ZZ01");
			abreFaixas(tela);
			TextFieldData ini = campo(tela, "txtDtEmisIni"), fim = campo(tela, "txtDtEmisFim"), nascIni = campo(tela, "txtDtNascInicial"), nascFim = campo(tela, "txtDtNascFinal");
			emEdt(() -> {
				oper.setSelectedByStartText(1, 1);
				ini.setValor("01/03/2098");
				fim.setValor("02/03/2098");
				nascIni.setValor("01/01/1990");
				nascFim.setValor("31/12/1999");
			});
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, !texto.contains("|32901|") && !texto.contains("|32902|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
