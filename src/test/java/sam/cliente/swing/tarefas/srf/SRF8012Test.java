package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8012 (Resumo por Parcelamento) opened from the menu: the exit documents of the entity and period, in number order;
 * the kind of operation and the instalments' due range chosen select among them. */
public class SRF8012Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea013 WHERE ea013id IN (32901, 32902)");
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
}
