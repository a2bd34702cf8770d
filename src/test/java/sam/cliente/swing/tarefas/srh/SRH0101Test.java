/*
 * Drives the cost-centre responsible screen through one record's life. Setup seeds cost centre and
 * job 99101. The test types a person with reversed dates and expects a refusal and no row, then
 * saves with the right order. It reopens the record by moving to the last one, checks the name and
 * deletes it.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SRH0101 (Responsáveis do Centro de Custo) opened from the menu: save a responsible person, refuse an end date before the start, delete. */
public class SRH0101Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first removes rows a failed earlier run left behind, which would clash with the
		// fixed ids 99101.
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99101, 1, '9910101', 'TESTE CC SRH')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (99101, 1, '99101', 'TESTE CARGO SRH')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa01 WHERE fa01cpf LIKE '99999%'",
				"DELETE FROM ab20 WHERE ab20id = 99101",
				"DELETE FROM ab98 WHERE ab98id = 99101");
	}

	@Test
	public void salvaRecusaDatasEExclui() throws Exception {
		SRH0101 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH0101");
		try {
			// The screen may open already in insert mode; incluindo is only needed otherwise.
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldString cpf = campo(tela, "txtFa01CPF");
			TextFieldString nome = campo(tela, "txtFa01Nome");
			Date d1 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/02/2020");
			Date d2 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("31/12/2020");
			escolheId(tela, "controleAb20cc", 99101L);
			escolheId(tela, "controleAb98cargo", 99101L);
			// Start 31/12/2020 and end 01/02/2020 are swapped on purpose, so saving must be
			// refused.
			digitaData(tela, "txtFa01PeriodoIni", d2);
			digitaData(tela, "txtFa01PeriodoFim", d1);
			digitaESai(nome, "TESTE RESPONSAVEL");
			digitaESai(cpf, "99999999999");
			aciona(tela, "salvarAction");
			// respondeMensagem(0) answers the dialog and gives its text; the zero count shows
			// nothing was written.
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Data final não pode ser menor"));
			assertEquals(0, contaSql("SELECT count(*) FROM fa01 WHERE fa01cpf = '99999999999'"));

			digitaData(tela, "txtFa01PeriodoIni", d1);
			digitaData(tela, "txtFa01PeriodoFim", d2);
			aciona(tela, "salvarAction");
			// The row must carry the picked cost centre, job and company 1.
			espera(() -> contaSql("SELECT count(*) FROM fa01 WHERE fa01cpf = '99999999999' AND fa01cc = 99101 AND fa01cargo = 99101 AND aa65 = 1") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			// The name is read only once the record shown is the one with the test's CPF.
			espera(() -> tela.getRegistro() != null && "99999999999".equals(((sam.vo.srh.Fa01) tela.getRegistro()).getFa01cpf()));
			assertEquals("TESTE RESPONSAVEL", emEdt(() -> nome.getValorString()));

			aciona(tela, "excluirAction");
			// The deletion's confirmation is answered with option 0.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa01 WHERE fa01cpf = '99999999999'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
