package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SMR5020 (Histórico dos Bens Patrimoniais) opened from the menu: lists the closed orders of the period by asset, not the open ones. */
public class SMR5020Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (17994, 1, '9999999994', 'TESTE BEM 94')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, ab25, be25encdata) VALUES (17991, 1, 99981, '2098-05-01', 0, 'HISTORICO ENCERRADA', 17994, '2098-05-02'), (17992, 1, 99982, '2098-05-01', 0, 'HISTORICO ABERTA', 17994, NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be25 WHERE be25id IN (17991, 17992)",
				"DELETE FROM ab25 WHERE ab25id = 17994");
	}

	@Test
	public void listaAsOrdensEncerradasDoBem() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5020", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		assertTrue(texto, texto.contains("HISTORICO ENCERRADA"));
		assertFalse(texto, texto.contains("HISTORICO ABERTA"));
	}

	/** The total of an order is services + labour + supplies + equipment + expenses (10 + 20 + 30 + 40 + 50), as SMR2001 totals it. */
	@Test
	public void totalSomaOsCincoCustos() throws Exception {
		executaSql("UPDATE be25 SET be25servico = 10, be25exec = 20, be25insumo = 30, be25equipamentos = 40, be25despesas = 50 WHERE be25id = 17991");
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.smr.SMR5020", "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		assertTrue(texto, texto.contains("|150,00|"));
	}
}
