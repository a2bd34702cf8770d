/*
 * Tests SMR1002 on one be25 order 70001 and four be20 requests: 70001 and 70002 dated up to 31
 * January 2091 with that order, 70003 dated 1 March 2091 with it, and 70004 dated 10 January 2091
 * with no order. Each test types a cutoff, presses btnExcluir, answers the confirmation and checks
 * the rows left. limpa deletes the requests before the order they refer to.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SMR1002 (Excluir Solicitações de Serviço) opened from the menu: the service requests up to the date that an O.S. references go; later ones and those without an O.S. stay; nothing goes without confirmation. */
public class SMR1002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR1002";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO be25 (be25id, aa65, be25tipo) VALUES (70001, 1, 0)",
				"INSERT INTO be20 (be20id, aa65, be20tipo, be20num, be20data, be20defeito, be25) VALUES (70001, 1, 0, 70001, '2091-01-10', 'TESTE ANTIGO', 70001), "
						+ "(70002, 1, 0, 70002, '2091-01-31 10:00', 'TESTE NO DIA', 70001), (70003, 1, 0, 70003, '2091-03-01', 'TESTE NOVO', 70001), (70004, 1, 0, 70004, '2091-01-10', 'TESTE SEM OS', NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be20 WHERE be20id BETWEEN 70001 AND 70004", "DELETE FROM be25 WHERE be25id = 70001");
	}

	@Test
	public void excluiAteAData() throws Exception {
		SMR1002 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtData");
			// Month 0 is January: the cutoff 31 January 2091 removes 70001 and 70002, the latter
			// at 10:00 that day, while 70004 stays for lacking an order despite its earlier date.
			digitaData(tela, "txtData", new GregorianCalendar(2091, 0, 31).getTime());
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das solicitações?", respondeMensagem(0));
			assertEquals("Solicitações excluídas com sucesso.", respondeMensagem(0));
			// ORDER BY be20id fixes the order of the joined text, so the expected string does not
			// depend on row order.
			assertEquals("TESTE NOVO,TESTE SEM OS", valorSql("SELECT string_agg(be20defeito, ',' ORDER BY be20id) FROM be20 WHERE be20id BETWEEN 70001 AND 70004"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void naoConfirmadoNadaExclui() throws Exception {
		SMR1002 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtData");
			digitaData(tela, "txtData", new GregorianCalendar(2091, 11, 31).getTime());
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das solicitações?", respondeMensagem(1));
			// A cutoff of 31 December covers all four requests, so the count of 4 shows nothing
			// was deleted.
			assertEquals(4, contaSql("SELECT count(*) FROM be20 WHERE be20id BETWEEN 70001 AND 70004"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
