/*
 * Seeds one asset in cost center 17411 with three schedule items. ANTIGO falls before the cutoff
 * and has no order, EXECUTADO falls on the cutoff day and is linked to order 17411, and NOVO falls
 * after the cutoff. exclui runs the SMR0203 deletion up to the cutoff, with the executed-only box
 * set or cleared as asked, and answers both messages. The two tests then read which item details
 * remain.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SMR0203 (Excluir Agenda de Serviços) opened from the menu: an asset's schedule items up to a date are deleted, all or only the executed ones. */
public class SMR0203Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (17411, 1, 'ZZ17411', 'TESTE CC AGENDA')",
				"INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr, ab25cc) VALUES (17411, 1, 'ZZ17411001', 'TESTE BEM EXCLUIR', 1, 17411)",
				"INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17411, 1, 'ZZ17411', 'TESTE SERVICO')",
				"INSERT INTO be25 (be25id, aa65, ab25, be25tipo) VALUES (17411, 1, 17411, 0)",
				"INSERT INTO be05 (be05id, aa65, be05bem) VALUES (17411, 1, 17411)",
				"INSERT INTO be051 (be051id, be05, be01, be051data, be051detalhe, be25) VALUES "
					+ "(17411, 17411, 17411, '2090-01-10', 'ANTIGO', NULL), (17412, 17411, 17411, '2090-01-31', 'EXECUTADO', 17411), (17413, 17411, 17411, '2090-03-01', 'NOVO', NULL)");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted in this order: items, schedule header, order, service, asset, cost
		// center. Each goes after the rows that point to it.
		executaSql("DELETE FROM be051 WHERE be05 = 17411",
				"DELETE FROM be05 WHERE be05id = 17411",
				"DELETE FROM be25 WHERE be25id = 17411",
				"DELETE FROM be01 WHERE be01id = 17411",
				"DELETE FROM ab25 WHERE ab25id = 17411",
				"DELETE FROM ab20 WHERE ab20id = 17411");
	}

	@Test
	public void excluiAgendamentosAteAData() throws Exception {
		exclui(false);
		// With the box cleared, both items up to the cutoff are deleted, ANTIGO and EXECUTADO.
		// Only NOVO is left, so one row needs no ORDER BY.
		assertEquals("NOVO", valorSql("SELECT string_agg(be051detalhe, ',') FROM be051 WHERE be05 = 17411"));
	}

	@Test
	public void excluiSomenteExecutados() throws Exception {
		exclui(true);
		// With the box set, only EXECUTADO, the item that has an order, is deleted. ANTIGO stays,
		// although it also falls before the cutoff.
		assertEquals("ANTIGO,NOVO", valorSql("SELECT string_agg(be051detalhe, ',' ORDER BY be051id) FROM be051 WHERE be05 = 17411"));
	}

	private static void exclui(boolean somenteExecutados) throws Exception {
		SMR0203 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0203");
		try {
			TextFieldData data = campo(tela, "txtData");
			CheckBox executados = campo(tela, "chkConsExecutados");
			faixa(tela, "controleAb25Ini", "controleAb25Fin", 17411L);
			faixa(tela, "controleAb20Ini", "controleAb20Fin", 17411L);
			// Month 0 is January. The item dated on this very day is deleted, so the cutoff is
			// inclusive.
			digitaData(tela, "txtData", new GregorianCalendar(2090, 0, 31).getTime());
			marca(tela, somenteExecutados, "chkConsExecutados");
			clica((Button) campo(tela, "btnExcluir"));
			// The confirmation comes first and the success message second; each returned text is
			// checked in that order.
			assertEquals("Confirma exclusão dos agendamentos?", respondeMensagem(0));
			assertEquals("Agendamentos excluídos com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
