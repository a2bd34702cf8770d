package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA3001 (Banco de Horas): a worker's extra hours of a day are saved as an Fc20 row in minutes; a second row for the same worker and day is refused. */
public class SCA3001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA3001";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18991, 1, '18991', 'Z9 TRABALHADOR HORAS', 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc20 WHERE fc20trab = 18991",
				"DELETE FROM ab83 WHERE ab83id = 18991");
	}

	@Test
	public void salvaHorasDoDia() throws Exception {
		SCA3001 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fc20 WHERE fc20trab = 18991") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM fc20 WHERE fc20trab = 18991 AND fc20hp = 90 AND fc20hn = 30 AND fc20data = '2026-03-10' AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesmoDiaDoTrabalhadorERecusado() throws Exception {
		executaSql("INSERT INTO fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn) VALUES (18992, 1, 18991, '2026-03-10', 10, 0)");
		SCA3001 tela = abreIncluindo(CLASSE);
		try {
			// leaving the date checks the worker's day: the insert is cancelled and the day's record shown
			escolheId(tela, "controleAb83trab", 18991L);
			digitaESai(tela.getTxtFc20data(), "10/03/2026");
			assertEquals("Registro j\u00E1 existe.", avisoExibido());
			espera(() -> Integer.valueOf(10).equals(tela.getTxtFc20hp().getValorQtdMinutos()));
			assertEquals(1, contaSql("SELECT count(*) FROM fc20 WHERE fc20trab = 18991"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCA3001 tela) throws Exception {
		escolheId(tela, "controleAb83trab", 18991L);
		digitaESai(tela.getTxtFc20data(), "10/03/2026");
		digitaESai(tela.getTxtFc20hp(), "01:30");
		digitaESai(tela.getTxtFc20hn(), "00:30");
	}
}
