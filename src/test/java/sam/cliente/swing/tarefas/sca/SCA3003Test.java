/*
 * Checks that SCA3003 deletes paid hour bank rows but keeps unpaid ones, and that it refuses a
 * period reaching the block date. Setup logs in and clears leftovers. It then sets the SCA block
 * date to 31/12/2097, keeping the value returned, and inserts one worker with one paid and one
 * unpaid fc20 row. Teardown deletes the rows and restores the block date.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA3003 (Eliminar Horas Pagas): the paid hour bank entries (Fc20) of the period and worker range are deleted, unpaid ones stay; a period up to the block date (SCA DATABLOQUEIO) is refused. */
public class SCA3003Test {
	/**
	 * Holds the value returned when the block date was changed; it stays null if setup fails
	 * before that point, and then teardown restores nothing.
	 */
	private String bloqueioAnterior;

	@Before
	public void prepara() throws Exception {
		entra();
		// Teardown runs here too, to remove rows a failed earlier run left behind;
		// bloqueioAnterior is still null at this point, so the parameter is not touched.
		limpa();
		bloqueioAnterior = sam.cliente.ParametrosGerais.altera("SCA", "DATABLOQUEIO", "31/12/2097");
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18891, 1, '18891', 'Z9 ELIMINAR UM', 0, 0, 0, 0)",
				"INSERT INTO fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn, fc20dtpagto) VALUES "
					+ "(18892, 1, 18891, '2098-07-10', 60, 0, '2098-08-01'), (18893, 1, 18891, '2098-07-11', 30, 0, NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc20 WHERE fc20id IN (18892, 18893)", "DELETE FROM ab83 WHERE ab83id = 18891");
		if (bloqueioAnterior != null) sam.cliente.ParametrosGerais.restaura("SCA", "DATABLOQUEIO", bloqueioAnterior);
	}

	@Test
	public void excluiAsHorasPagasDoFiltro() throws Exception {
		SCA3003 tela = abre(2098);
		try {
			clica(tela.getBtnExcluir());
			assertEquals("Confirma a exclus\u00e3o das horas?", respondeMensagem(0));
			assertEquals("Horas exclu\u00eddas com sucesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fc20 WHERE fc20id = 18892"));
			// 18893 has no payment date, so it stays.
			assertEquals(1, contaSql("SELECT count(*) FROM fc20 WHERE fc20id = 18893"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoBloqueadoERecusado() throws Exception {
		SCA3003 tela = abre(2097);
		try {
			clica(tela.getBtnExcluir());
			// A period starting 2097-01-01 reaches the 31/12/2097 block, so the deletion is
			// refused and both rows remain.
			assertEquals("Per\u00edodo informado est\u00e1 bloqueado para exclus\u00e3o. Bloqueio: 31/12/2097.", respondeMensagem(0));
			assertEquals(2, contaSql("SELECT count(*) FROM fc20 WHERE fc20id IN (18892, 18893)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCA3003 abre(int ano) throws Exception {
		SCA3003 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA3003");
		// The year sets only the start; the end is always 2098-12-31. So 2098 gives a period after
		// the block, and 2097 gives one that includes it.
		periodo(tela, "txtDataInicial", "txtDataFinal", ano + "-01-01", "2098-12-31");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 18891L);
		return tela;
	}
}
