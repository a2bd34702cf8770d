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

/** SLF5004 (Livro Registro de Apuração do IPI) opened from the menu: the book sums the IPI of the month's entries (credits) and exits (debits) by CFOP and gives the balance; the opening term is printed from the book data. */
public class SLF5004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (149311, 1, 'Y311', 'CFOP TESTE SAIDA'), (149312, 1, 'Y312', 'CFOP TESTE ENTRADA')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (149311, 1, 1, 99149311, '2095-05-10', 0, 0), (149312, 1, 0, 99149312, '2095-05-10', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04vlrcontabil, ea04bcipi, ea04ipi) VALUES "
						+ "(149311, 149311, 149311, '2095-05-10', 1100, 1000, 100), (149312, 149312, 149312, '2095-05-12', 330, 300, 30)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id IN (149311, 149312)",
				"DELETE FROM ea01 WHERE ea01id IN (149311, 149312)",
				"DELETE FROM ab13 WHERE ab13id IN (149311, 149312)");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF5004 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5004");
		try {
			TextFieldData data = campo(tela, "txtData");
			RadioButton livro = campo(tela, "rdoLivro");
			sam.cliente.swing.kernel.componentes.ComboBox apuracao = campo(tela, "cmbApuracao");
			espera(() -> apuracao.getItemCount() > 0);
			digitaData(tela, "txtData", new GregorianCalendar(2095, 4, 1).getTime());
			escolheNoCombo(tela, "cmbApuracao", emEdt(() -> apuracao.getItemAt(0)));
			marca(tela, true, "rdoLivro");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y311"));
			assertTrue(texto, texto.contains("Y312"));
			// debits 100 (exits) - credits 30 (entries)
			assertTrue(texto, texto.contains("Saldo Devedor||||70,00"));

			// the 1st ten-day period (days 1-10) holds the exit of the 10th only
			escolheNoCombo(tela, "cmbApuracao", emEdt(() -> apuracao.getItemAt(1)));
			texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y311"));
			assertFalse(texto, texto.contains("Y312"));
			assertTrue(texto, texto.contains("Saldo Devedor||||100,00"));

			RadioButton abertura = campo(tela, "rdoTermoAbertura");
			marca(tela, true, "rdoTermoAbertura");
			texto = visualiza(tela);
			assertTrue(texto, texto.contains("A B E R T U R A"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
