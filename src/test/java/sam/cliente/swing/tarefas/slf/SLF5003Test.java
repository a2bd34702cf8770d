package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SLF5003 (Livro Registro de Apuração do ICMS) opened from the menu: the book sums the ICMS of the month's exits (debits) and entries (credits) by CFOP, with the month's ICMS assessment adjustments, and gives the balance; the incentivised type takes only the incentivised document items; the opening term names the book. */
public class SLF5003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (44001, 1, 'Y441', 'CFOP TESTE SAIDA'), (44002, 1, 'Y442', 'CFOP TESTE ENTRADA')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (44001, 1, 1, 99044001, '2095-05-10', 0, 0), (44002, 1, 0, 99044002, '2095-05-10', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04vlrcontabil, ea04bcicms, ea04icms) VALUES "
						+ "(44001, 44001, 44001, '2095-05-10', 1100, 1000, 180), (44002, 44002, 44002, '2095-05-12', 330, 300, 54)",
				"INSERT INTO ea011 (ea011id, ea011doc, ea011seq, ea011incentivo) VALUES (44001, 44001, 1, 1), (44002, 44001, 2, 0)",
				"INSERT INTO ea041 (ea041id, ea04, ea041seq, ea041vlrcontabil, ea041icms) VALUES (44001, 44001, 1, 600, 108), (44002, 44001, 2, 500, 72)",
				"INSERT INTO ee01 (ee01id, aa65, ee01mes, ee01ano, ee01tipo, ee01apuracao, ee01outrosdeb) VALUES (44001, 1, 5, 2095, 0, 0, 6)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ee01 WHERE ee01id = 44001", "DELETE FROM ea041 WHERE ea041id IN (44001, 44002)", "DELETE FROM ea011 WHERE ea011id IN (44001, 44002)",
				"DELETE FROM ea04 WHERE ea04id IN (44001, 44002)", "DELETE FROM ea01 WHERE ea01id IN (44001, 44002)", "DELETE FROM ab13 WHERE ab13id IN (44001, 44002)");
	}

	@Test
	public void livroApuraOIcmsDoMes() throws Exception {
		SLF5003 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5003");
		try {
			TextFieldData data = campo(tela, "txtData");
			RadioButton livro = campo(tela, "rdoLivro");
			ComboBox tipo = campo(tela, "cmbTipo");
			digitaData(tela, "txtData", new GregorianCalendar(2095, 4, 1).getTime());
			escolheNoCombo(tela, "cmbTipo", emEdt(() -> tipo.getItemAt(0)));
			marca(tela, true, "rdoLivro");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y441"));
			assertTrue(texto, texto.contains("Y442"));
			// debits 180 + 6 (other debits of the assessment) - credits 54
			assertTrue(texto, texto.contains("Saldo Devedor||||132,00"));

			// incentivised items only: the first item of the exit, 108
			escolheNoCombo(tela, "cmbTipo", emEdt(() -> tipo.getItemAt(2)));
			texto = visualiza(tela);
			assertTrue(texto, texto.contains("Itens Incentivados"));
			assertTrue(texto, texto.contains("Saldo Devedor||||108,00"));
			assertFalse(texto, texto.contains("Y442"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The opening term names its book, from the report's name: "... estabelecimento de <company> - LIVRO REGISTRO DE APURAÇÃO DO ICMS número ...". */
	@Test
	public void termoNomeiaOLivro() throws Exception {
		SLF5003 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5003");
		try {
			String texto = visualizaTermoAbertura(tela);
			assertTrue(texto, texto.contains(" - LIVRO REGISTRO DE APURAÇÃO DO ICMS número "));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
