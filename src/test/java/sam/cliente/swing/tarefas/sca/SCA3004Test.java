/*
 * Checks that SCA3004 puts the payment date on unpaid hour bank rows inside the filter only. Setup
 * inserts two workers and four fc20 rows that differ in year, payment state and worker, and
 * teardown deletes them. Each test opens the screen with one calendar year, payment date
 * 05/08/2098 and worker 18900, then clicks OK.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA3004 (Quitação de Horas do Banco): the unpaid hour bank entries (Fc20) of the period and worker range get the payment date; already paid and other entries keep theirs. */
public class SCA3004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18900, 1, '18900', 'Z9 QUITAR UM', 0, 0, 0, 0), (18901, 1, '18901', 'Z9 QUITAR DOIS', 0, 0, 0, 0)",
				"INSERT INTO fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn, fc20dtpagto) VALUES "
					+ "(18902, 1, 18900, '2098-07-10', 60, 0, NULL), (18903, 1, 18900, '2098-07-11', 30, 0, '2098-07-15'), (18904, 1, 18900, '2097-07-10', 60, 0, NULL), (18905, 1, 18901, '2098-07-10', 60, 0, NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc20 WHERE fc20id BETWEEN 18902 AND 18905",
				"DELETE FROM ab83 WHERE ab83id IN (18900, 18901)");
	}

	@Test
	public void quitaAsHorasEmAbertoDoFiltro() throws Exception {
		SCA3004 tela = abre(2098);
		try {
			clica(tela.getBtnOK());
			assertEquals("Banco de horas atualizado com sucesso.", respondeMensagem(0));
			// 18902 is the only row that is unpaid, in 2098 and of worker 18900, so only it takes
			// 2098-08-05.
			assertEquals(1, contaSql("SELECT count(*) FROM fc20 WHERE fc20id = 18902 AND fc20dtpagto = '2098-08-05'"));
			// 18903 was already paid and keeps its 2098-07-15.
			assertEquals(1, contaSql("SELECT count(*) FROM fc20 WHERE fc20id = 18903 AND fc20dtpagto = '2098-07-15'"));
			// 18904 dates from 2097 and 18905 belongs to worker 18901, so both are outside the
			// filter and stay unpaid.
			assertEquals(2, contaSql("SELECT count(*) FROM fc20 WHERE fc20id IN (18904, 18905) AND fc20dtpagto IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoSemHorasERecusado() throws Exception {
		SCA3004 tela = abre(2099);
		try {
			clica(tela.getBtnOK());
			assertEquals("Nenhuma hora a quitar foi encontrada para o filtro informado.", respondeMensagem(0));
			// No row dates from 2099, so the three unpaid rows 18902, 18904 and 18905 all stay
			// without a payment date.
			assertEquals(3, contaSql("SELECT count(*) FROM fc20 WHERE fc20id BETWEEN 18902 AND 18905 AND fc20dtpagto IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCA3004 abre(int ano) throws Exception {
		SCA3004 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA3004");
		// Both ends of the period use the same year, so abre(2099) covers only 2099.
		periodo(tela, "txtDataInicial", "txtDataFinal", ano + "-01-01", ano + "-12-31");
		digitaESai(tela.getTxtDataPagto(), "05/08/2098");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 18900L);
		return tela;
	}
}
