/*
 * Drives the screen that turns measurements into maintenance orders. The first test reads one
 * measurement against two service intervals and generates the order for the service whose interval
 * was reached, then checks its type, planned duration, cost centre, updated measurement and
 * pending approval. The second presses generate with nothing shown. prepara and limpa share the
 * ids 40001 and 40002, and limpa removes child rows before their orders.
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
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/**
 * SMR2014 (Gerar Ordens de Serviço a partir das Medições): the service whose interval the asset's measurement reached becomes a predictive
 * order awaiting its approver, planned from the typed date for the service's 45 minutes, on the asset's cost centre; the other does not.
 */
public class SMR2014Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2014";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Asset 40001 is on cost centre 40001 and has two services, with intervals 1000 and 5000,
		// both lasting 45. Each was last measured at 0 on this asset. The reading of 1200 reaches
		// 1000 but not 5000.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (40001, 1, 'ZZ40001', 'TESTE CC MEDICAO')",
				"INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr, ab25cc) VALUES (40001, 1, 'ZZ40001', 'TESTE BEM MEDICAO', 1, 40001)",
				"INSERT INTO be01 (be01id, aa65, be01codigo, be01descr, be01med0, be01tempo) VALUES (40001, 1, 'ZZ40001', 'TESTE TROCA OLEO', 1000, 45), (40002, 1, 'ZZ40002', 'TESTE REVISAO', 5000, 45)",
				"INSERT INTO be013 (be013id, ab25, be01, be013med0) VALUES (40001, 40001, 40001, '0'), (40002, 40001, 40002, '0')",
				"INSERT INTO be03 (be03id, aa65, be03bem, be03data, be03med0) VALUES (40001, 1, 40001, '2098-05-01', 1200)");
	}

	@After
	public void limpa() throws Exception {
		// Steps and approvals are deleted before their orders. The aa301 row is deleted here even
		// though only the first test inserts it.
		executaSql("DELETE FROM be251 WHERE be25 IN (SELECT be25id FROM be25 WHERE ab25 = 40001)",
				"DELETE FROM be252 WHERE be25 IN (SELECT be25id FROM be25 WHERE ab25 = 40001)", "DELETE FROM aa301 WHERE aa301id = 40001",
				"DELETE FROM be25 WHERE ab25 = 40001",
				"DELETE FROM be03 WHERE be03id = 40001",
				"DELETE FROM be013 WHERE be013id IN (40001, 40002)",
				"DELETE FROM be01 WHERE be01id IN (40001, 40002)",
				"DELETE FROM ab25 WHERE ab25id = 40001", "DELETE FROM ab20 WHERE ab20id = 40001");
	}

	@Test
	public void geraOrdemDoServicoAtingido() throws Exception {
		// Inserts the ORDSERVMANUT parameter with value 1 for aa30 1, which the approval check at
		// the end relies on.
		executaSql("INSERT INTO aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (40001, 1, 'ORDSERVMANUT', '1')");
		SMR2014 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtDtOS");
			TextFieldDecimal perc = campo(tela, "txtPercentual");
			faixa(tela, "controleAb25Ini", "controleAb25Fin", 40001L);
			digitaESai(data, "10/05/2098");
			// 100 is formatted with the field's own format, so the typed text parses whatever the
			// locale.
			digitaESai(perc, perc.getDocumento().getFormat().format(new Decimal(100)));
			clica((Button) campo(tela, "btnMostrar"));
			assertEquals("Serviços gerados com sucesso.", respondeMensagem(0));
			Spread spr = campo(tela, "sprMedicoes");
			// Only service ZZ40001 is listed, so there is one row.
			assertEquals(1, (int) emEdt(spr::getRowCount));
			assertEquals("ZZ40001", emEdt(() -> spr.getValorString(0, "Serviço")));
			assertEquals(Integer.valueOf(1200), emEdt(() -> spr.getValorInteger(0, "Medição: Km")));
			clica((Button) campo(tela, "btnGerar"));
			assertEquals("Confirma geração das O.S.?", respondeMensagem(0));
			assertEquals("Geração da O.S. efetuada com sucesso.", respondeMensagem(0));
			assertEquals("1", valorSql("SELECT count(*) FROM be25 INNER JOIN be251 ON be251.be25 = be25id WHERE be25.ab25 = 40001 AND be25tipo = 2 AND be251.be01 = 40001"));
			// One order, whose planned end minus start divided by 60000 ms is 45 minutes, on cost
			// centre 40001 taken from ab25cc.
			assertEquals("1 45 40001", valorSql("SELECT count(*) || ' ' || max(be25prevfim - be25previni) / 60000 || ' ' || max(ab20) FROM be25 WHERE ab25 = 40001"));
			// The served link's last measurement is now the 1200 that generated the order.
			assertEquals("1200", valorSql("SELECT be013med0 FROM be013 WHERE be013id = 40001"));
			// the order awaits its approver (MASTER, ORDSERVMANUT) as SMR2003's do
			assertEquals(1, contaSql("SELECT count(*) FROM be252 INNER JOIN be25 ON be25id = be252.be25 WHERE ab25 = 40001 AND be252.aa30 = 1 AND be252data IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gerarSemServicosAvisa() throws Exception {
		// Nothing has been shown, so generating warns and no order is created for the asset.
		assertEquals("Nenhum serviço foi selecionado para gerar O.S.", mensagemDoBotao(abreTarefa(CLASSE), "btnGerar"));
		assertEquals("0", valorSql("SELECT count(*) FROM be25 WHERE ab25 = 40001"));
	}
}
