package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRF8508 (Carta de Correção) opened from the menu: the electronic letters of correction of the document, not those on paper. */
public class SRF8508Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ea012 (ea012id, ea012doc) VALUES (62001, 32901)",
				"INSERT INTO Ea0128 (ea0128id, ea012, ea0128seq, ea0128correcao, ea0128protocolo, ea0128dtret) VALUES "
						+ "(62001, 62001, 1, 'ZZ CORRIGE O ENDERECO', 'ZZPROT1', '2098-03-05'), (62002, 62001, 2, 'ZZ CARTA EM PAPEL', NULL, NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea0128 WHERE ea0128id IN (62001, 62002)", "DELETE FROM Ea012 WHERE ea012id = 62001");
		apagaDocumentosSrf();
	}

	@Test
	public void listaAsCartasEletronicas() throws Exception {
		String texto = listaCartasEletronicas("ZZ1", "32901", "32902");
		assertTrue(texto, texto.contains("|32901|") && texto.contains("|ZZ CORRIGE O ENDERECO|") && texto.contains("|ZZPROT1|") && !texto.contains("ZZ CARTA EM PAPEL"));
	}

	/** SRF8508 opened from the menu, on the exit documents of the type and number range, their electronic letters: the report's text. */
	static String listaCartasEletronicas(String tipo, String numIni, String numFim) throws Exception {
		SRF8508 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8508");
		try {
			ComboBox oper = campo(tela, "cmbEa01oper");
			TextFieldInteger ini = campo(tela, "txtNumDocIni");
			TextFieldInteger fim = campo(tela, "txtNumDocFin");
			espera(() -> oper.getItemCount() > 1);
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			marca(tela, true, "chkIsCCe");
			digitaESai(ini, numIni);
			digitaESai(fim, numFim);
			faixa(tela, "btlAb15", tipo);
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
