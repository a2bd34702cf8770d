/*
 * Sets up its own session and data rather than inheriting them. It adds an Aa301 row (60001) that
 * marks DOCFINAPAGAR for aa30 1, and resets document 31802 to unauthorized. It then authorizes
 * that document through the screen and checks the flag in Da02.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0510 (Autorização de Pagamento) opened from the menu: MASTER, an approver of DOCFINAPAGAR, authorizes the open document to pay 31802; saving with no documents shown is refused. */
public class SCF0510Test {

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		// da02pgtoautoriz starts at 0, so the final check for 1 can only pass through the screen's
		// save.
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (60001, 1, 'DOCFINAPAGAR', '1')", "UPDATE Da02 SET da02pgtoautoriz = 0 WHERE da02id = 31802");
	}

	@After
	public void limpa() throws Exception {
		// The Aa301 row is deleted separately because scfApagaDados is not shown to remove it, and
		// its fixed id 60001 would clash with the next insert.
		scfApagaDados();
		executaSql("DELETE FROM Aa301 WHERE aa301id = 60001");
	}

	@Test
	public void autorizaDocumentoAPagar() throws Exception {
		SCF0510 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0510");
		try {
			Spread usuarios = campo(tela, "sprUsuarios");
			// The users grid loads after the screen opens; the period and Mostrar come only once a
			// user is selected.
			espera(() -> usuarios.getSelectedRow() >= 0);
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDocumentos");
			// Only 31802 is expected in the period.
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma autorização de pagamento dos documentos?", respondeMensagem(0));
			assertEquals("Documentos alterados com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT da02pgtoautoriz FROM Da02 WHERE da02id = 31802"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDocumentosERecusado() throws Exception {
		assertEquals("Necessário informar os documentos.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0510", "btnGravar"));
	}
}
