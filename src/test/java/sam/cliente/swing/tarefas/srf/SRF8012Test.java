package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8012 (Resumo por Parcelamento) opened from the menu: the exit documents of the entity and period, in number order;
 * the kind of operation and the instalments' due range chosen select among them; each document's instalments in the range are listed, with their total. */
public class SRF8012Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea013 WHERE ea013id BETWEEN 32901 AND 32904");
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8012", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	@Test
	public void tipoDeOperacaoEVencimentoDasParcelas() throws Exception {
		executaSql("INSERT INTO Ea013 (ea013id, ea013, ea013parcela, ea013dtvcton, ea013dtvctor, ea013valor) VALUES (32901, 32901, 1, '2098-03-10', '2098-03-10', 100),"
				+ " (32902, 32902, 1, '2098-04-10', '2098-04-10', 250)", "UPDATE Ea01 SET ea01tipooper = 1 WHERE ea01id = 32902");
		for (String[] caso : new String[][] { { "1", "01/03/2098" }, { "99", "01/04/2098" } }) {
			sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8012");
			try {
				sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper");
				sam.cliente.swing.kernel.componentes.ComboBox tipo = campo(tela, "cmbEa01tipooper");
				espera(() -> oper.getItemCount() > 1 && tipo.getItemCount() > 1);
				escolheComeco(campo(tela, "cmbEa01oper"), "1");
				escolheComeco(campo(tela, "cmbEa01tipooper"), caso[0]);
				abreFaixas(tela);
				sam.cliente.swing.kernel.componentes.compostos.TextFieldData ini = campo(tela, "txtDtVctoIni");
				sam.cliente.swing.kernel.componentes.compostos.TextFieldData fim = campo(tela, "txtDtVctoFin");
				digitaESai(ini, caso[1]);
				digitaESai(fim, "30/04/2098");
				String texto = imprimeRelatorio(tela);
				assertTrue(caso[0] + ": " + texto, texto.contains("|32902|") && !texto.contains("|32901|"));
			} finally {
				emEdt(tela::dispose);
			}
		}
	}

	/**
	 * Each document's instalments due in the range by the real due date chosen (the second of 32902 is due on 05/05/2098, its nominal date 15/04):
	 * one line each with its number, real due date and value, and their total, 250,00.
	 */
	@Test
	public void listaAsParcelasNoVencimentoRealETotaliza() throws Exception {
		executaSql("INSERT INTO Ea013 (ea013id, ea013, ea013parcela, ea013dtvcton, ea013dtvctor, ea013valor) VALUES (32901, 32901, 1, '2098-03-10', '2098-03-10', 60),"
				+ " (32902, 32901, 2, '2098-04-10', '2098-04-10', 40), (32903, 32902, 1, '2098-03-15', '2098-03-20', 150), (32904, 32902, 2, '2098-04-15', '2098-05-05', 100)");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8012", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
			marca(tela, true, "rdoVctoR");
			digitaESai(campo(tela, "txtDtVctoIni"), "01/03/2098");
			digitaESai(campo(tela, "txtDtVctoFin"), "30/04/2098");
		});
		assertTrue(texto, texto.contains("|32901|1|01/03/2098|ZZ01|ZZ ENTIDADE|1|10/03/2098|60,00|") && texto.contains("|ZZ ENTIDADE|2|10/04/2098|40,00|")
				&& texto.contains("|32902|1|02/03/2098|ZZ01|ZZ ENTIDADE|1|20/03/2098|150,00|") && !texto.contains("100,00"));
		assertTrue(texto, texto.contains("|Total||||||||250,00|"));
	}
}
