/*
 * Exercises SLF0202 on two exit documents flagged with ea01ls 1, each with one ea05 service entry:
 * 14901 issued in 2095 and 14902 issued in 1999. The test changes 14901's service value and ISS
 * and checks the stored row. It then tries to delete 14902 and checks that both its entry and its
 * flag remain.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SLF0202 (Manutenção dos Lançamentos de Serviço) opened from the menu for exit documents: the service-book entry of a document is changed; an entry before the block date cannot be deleted. */
public class SLF0202Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The 1999 dates of 14902 are what the deletion below is refused on, while 14901's 2095
		// dates leave it editable.
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01ls, ea01oper, ea01alc, ea01tipooper, ea01num, ea01serie, ea01dtemis, ea01dtes) VALUES "
						+ "(14901, 1, 1, 1, 0, 0, 990001, 'ZZ', '2095-03-10', '2095-03-10'), (14902, 1, 1, 1, 0, 0, 990002, 'ZZ', '1999-03-10', '1999-03-10')",
				"INSERT INTO ea05 (ea05id, ea01, ea05tipoiss, ea05serv, ea05bciss, ea05txiss, ea05iss) VALUES "
						+ "(14901, 14901, 0, 100, 100, 5, 5), (14902, 14902, 0, 50, 50, 5, 2.5)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ea05 WHERE ea01 IN (14901, 14902)",
				"DELETE FROM ea01 WHERE ea01id IN (14901, 14902)");
	}

	@Test
	public void alteraLancamentoDeServicoERecusaExclusaoBloqueada() throws Exception {
		SLF0202 tela = abreNaOpcao("sam.cliente.swing.tarefas.slf.SLF0202", "rdoSaida");
		try {
			vaiParaRegistro(tela, 14901L);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			TextFieldDecimal serv = campo(tela, "txtEa05serv");
			TextFieldDecimal iss = campo(tela, "txtEa05iss");
			// Values are typed through each field's own format, so the text carries the separators
			// the field parses.
			digitaESai(serv, serv.getDocumento().getFormat().format(new Decimal(200)));
			digitaESai(iss, iss.getDocumento().getFormat().format(new Decimal(10)));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT round(ea05serv) FROM ea05 WHERE ea01 = 14901") == 200);
			// 10 is also 5% of the new service value of 200.
			assertEquals(10, contaSql("SELECT round(ea05iss) FROM ea05 WHERE ea01 = 14901"));
			assertEquals(1, contaSql("SELECT count(*) FROM ea05 WHERE ea01 = 14901"));

			// An entry issued before the block date (DATABLOQLCT) is kept.
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			vaiParaRegistro(tela, 14902L);
			// The first respondeMensagem answers the delete confirmation, and the second returns
			// the refusal text.
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("bloqueado"));
			assertEquals(1, contaSql("SELECT count(*) FROM ea05 WHERE ea01 = 14902"));
			// ea01ls is still 1, so the document's flag was not cleared either.
			assertEquals(1, contaSql("SELECT ea01ls FROM ea01 WHERE ea01id = 14902"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
