/*
 * Checks the closing made by SMR2007. Three orders are seeded: 17931 has realization times and no
 * closing date, 17932 is already closed, and 17933 has no realization. 17931 also has one supply
 * with real quantity 5 of a material at average cost 10. After Encerrar, only 17931 must gain the
 * closing date, user and cost fields, and the other two must stay as they were.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SMR2007 (Ordens de Serviços a Encerrar): the executed orders not yet closed are listed and closed, with closing date and user and the cost values (0 where
 * nothing was spent, the supplies at their real quantity's average cost).
 */
public class SMR2007Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// realini and realfim of the executed orders differ by 3,600,000 ms, one hour; 17933 has
		// both null.
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25servico, be25insumo, be25encdata, be25realini, be25realfim) VALUES "
					+ "(17931, 1, 99931, '2098-06-01', 0, 'A ENCERRAR', 100, NULL, NULL, 4053222000000, 4053225600000),"
					+ " (17932, 1, 99932, '2098-06-01', 0, 'JA ENCERRADA', 10, 0, '2098-06-02', 4053222000000, 4053225600000),"
					+ " (17933, 1, 99933, '2098-06-01', 0, 'NAO EXECUTADA', 10, 0, NULL, NULL, NULL)",
				// its supply: 5 taken from stock (less what was returned) at the average cost of 10
				"INSERT INTO aa50 (aa50id, aa50na) VALUES (17931, 'TESTE INSUMO ENCERRAR')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu, ab50pmatu) VALUES (17931, 1, 'ZE17931', 17931, 0, 'UN', 10)",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17931, 17931, 1)",
				"INSERT INTO be2511 (be2511id, be251, ab50, be2511qtprev, be2511qtreal, be2511sce) VALUES (17931, 17931, 17931, 6, 5, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be2511 WHERE be2511id = 17931", "DELETE FROM be251 WHERE be251id = 17931", "DELETE FROM ab50 WHERE ab50id = 17931",
				"DELETE FROM aa50 WHERE aa50id = 17931", "DELETE FROM be25 WHERE be25id IN (17931, 17932, 17933)");
	}

	@Test
	public void encerraAsOrdensAbertas() throws Exception {
		SMR2007 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2007");
		try {
			Spread ordens = campo(tela, "sprBe25s");
			// The wait accepts more than one row because other executed, unclosed orders in the
			// database may be listed too.
			espera(() -> ordens.getRowCount() >= 1);
			clica((Button) campo(tela, "btnEncerrar"));
			assertEquals("Confirma encerramento das ordens de serviço?", respondeMensagem(0));
			assertEquals("Encerramento das ordens efetuado com sucesso.", respondeMensagem(0));
			// be25insumo 50 is be2511qtreal 5 times ab50pmatu 10; qtprev 6 is not used,
			// be25servico keeps its 100, and the other costs become 0.
			assertEquals(1, contaSql("SELECT count(*) FROM be25 WHERE be25id = 17931 AND be25encdata IS NOT NULL AND be25encuser = 'MASTER' "
					+ "AND be25servico = 100 AND be25exec = 0 AND be25insumo = 50 AND be25equipamentos = 0 AND be25despesas = 0"));
			// be25exec staying null shows the already closed order was not touched again.
			assertEquals(1, contaSql("SELECT count(*) FROM be25 WHERE be25id = 17932 AND be25encdata = '2098-06-02' AND be25exec IS NULL"));
			// The order without realization times is not closed.
			assertEquals(1, contaSql("SELECT count(*) FROM be25 WHERE be25id = 17933 AND be25encdata IS NULL"));
		} finally {
			// dispose runs only while the window is still displayable.
			if (tela.isDisplayable()) emEdt(tela::dispose);
		}
	}
}
