/*
 * Puts two documents with the same series and issue day in ea01, one with ea01oper 1 and one with
 * 0, each with an ea05 service row. It then opens SLF5020, sets the month and chooses model 51 and
 * the book, and checks that the preview holds only the first document's number and service value.
 * The opening term is previewed last, from the same screen.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SLF5020 (Livro de Serviço) opened from the menu: the model 51 book lists the service entries of exit documents issued in the month, not those of entries; the opening term is printed from the book data. */
public class SLF5020Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Apart from their ids and values, the two documents differ only in ea01oper and number,
		// so the filter on that column is what keeps 99149302 out of the book.
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01ls, ea01oper, ea01num, ea01serie, ea01dtemis, ea01alc, ea01tipooper) VALUES (149301, 1, 1, 1, 99149301, 'ZZ', '2095-05-10', 0, 0), (149302, 1, 1, 0, 99149302, 'ZZ', '2095-05-10', 0, 0)",
				"INSERT INTO ea05 (ea05id, ea01, ea05tipoiss, ea05serv, ea05bciss, ea05txiss, ea05iss) VALUES (149301, 149301, 0, 2345.67, 2345.67, 5, 117.28), (149302, 149302, 0, 765.43, 765.43, 5, 38.27)");
	}

	@After
	public void limpa() throws Exception {
		// The ea05 rows point at their documents through the ea01 column, so they are deleted
		// first.
		executaSql("DELETE FROM ea05 WHERE ea05id IN (149301, 149302)", "DELETE FROM ea01 WHERE ea01id IN (149301, 149302)");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF5020 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5020");
		try {
			TextFieldData data = campo(tela, "txtData");
			RadioButton livro = campo(tela, "rdoLivro");
			RadioButton modelo = campo(tela, "rdoModelo51");
			// GregorianCalendar counts months from 0, so 4 is May, the month of both documents'
			// issue date.
			digitaData(tela, "txtData", new GregorianCalendar(2095, 4, 1).getTime());
			marca(tela, true, "rdoModelo51", "rdoLivro");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99149301"));
			assertTrue(texto, texto.contains("2.345,67"));
			assertFalse(texto, texto.contains("99149302"));

			texto = visualizaTermoAbertura(tela);
			assertTrue(texto, texto.contains("A B E R T U R A"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
