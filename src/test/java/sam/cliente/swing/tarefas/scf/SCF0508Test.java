/*
 * Drives the SCF0508 screen as a user would: it fills the navigation and text fields, generates
 * the documents grid and saves it, then checks the new Da02 rows with SQL. Before each test, the
 * setup changes the rows with id 31801 of Ab80, Ab02 and Ab49 that the inherited data provides.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0508 (Gerador de Documentos) opened from the menu: two instalments of 50,00 to receive are generated for the client ZZE1 and saved; generating without a posting code is refused. */
public class SCF0508Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		// The flags are set before each test, so each test starts from the same values whatever an
		// earlier test left.
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0 WHERE ab80id = 31801", "UPDATE Ab02 SET ab02diasvctoreal = 0 WHERE ab02id = 31801",
				"UPDATE Ab49 SET ab49oper = 0 WHERE ab49id = 31801");
	}

	@Test
	public void geraEGravaParcelas() throws Exception {
		SCF0508 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0508");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgDa02codlct"), "ZZL");
			navega((TextFieldNavegacao) campo(tela, "nvgDa02tipo"), "ZZD1");
			navega((TextFieldNavegacao) campo(tela, "nvgDa02port"), "ZZP1");
			navega((TextFieldNavegacao) campo(tela, "nvgDa02oper"), "Z1");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80I"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80F"), "ZZE1");
			digitaESai(campo(tela, "txtDa02num"), "60001");
			digitaESai(campo(tela, "txtNumParcelas"), "2");
			digitaESai(campo(tela, "txtDa02Valor"), "50");
			digitaData(tela, "txtPrimeiroVcto", data("01/07/2098"));
			clica(campo(tela, "btnGerar"));
			Spread docs = campo(tela, "sprDocumentos");
			// Gerar fills the grid asynchronously, so the test waits for both instalments;
			// clicking Gravar earlier could save fewer rows.
			espera(() -> docs.getRowCount() == 2);
			clica(campo(tela, "btnGravar"));
			// respondeMensagem(0) answers each dialog with its first option and returns its text,
			// so the confirmation must come before the success message.
			assertEquals("Confirma gravação dos documentos gerados?", respondeMensagem(0));
			assertEquals("Documentos gravados com sucesso.", respondeMensagem(0));
			assertEquals(2, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02num = 60001 AND da02ent = 31801 AND da02rp = 0"));
			// Two instalments of 50 give 2 × 50 = 100, whatever way they are split across the
			// rows.
			assertEquals(100, sqlNumero("SELECT SUM(da02valor) FROM Da02 WHERE da02num = 60001 AND da02ent = 31801"));
		} finally {
			// Disposing on the event thread inside finally closes the screen even when an
			// assertion fails.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCodigoDeLancamentoERecusado() throws Exception {
		// With only the instalment count typed as 1 and no posting code, Gerar must stop with this
		// message.
		assertEquals("Necessário informar o código de lançamento financeiro.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0508", "btnGerar", "txtNumParcelas", 1));
	}
}
