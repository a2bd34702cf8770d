package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;

/** SRF8506 (Retornos de Industrialização) opened from the menu: the items of the return document, not those of the normal one. */
public class SRF8506Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ea01 SET ea01tipooper = 2 WHERE ea01id = 32902");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaORetorno() throws Exception {
		String texto = lista("2");
		assertTrue(texto, texto.contains("|32902|") && texto.contains("|ZZI01|ZZ ITEM|250,00|") && !texto.contains("|32901|"));
	}

	/** "99-Todas" lists the items of the documents of every kind of operation: the normal one's too. */
	@Test
	public void listaTodosOsTipos() throws Exception {
		String texto = lista("99");
		assertTrue(texto, texto.contains("|32901|") && texto.contains("|32902|"));
	}

	/** The listing of the exits of the kind of operation picked (its code), of type ZZ1, entity ZZ01 and item ZZI01 issued in March 2098. */
	private String lista(String tipoOper) throws Exception {
		SRF8506 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8506");
		try {
			ComboBox oper = campo(tela, "cmbEa01oper");
			espera(() -> oper.getItemCount() > 1);
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			escolheComeco(campo(tela, "cmbEa01tipooper"), tipoOper);
			faixa(tela, "btlAb15", "ZZ1");
			faixa(tela, "btlAb80", "ZZ01");
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			marca(mps, true, "chkProduto");
			faixa(tela, "btlAb50", "ZZI01");
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-31");
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
