/*
 * Runs the SCA2010 report for one date and the cost-centre range 18960. prepara clears and
 * recreates two cost centres, three workers and four points, and the test reads the report text.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SCA2010 (Relação de Trabalhadores em Faltas no Dia) opened from the menu: the report holds the workers with absence hours on the date in the cost centre range, not the others. */
public class SCA2010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first removes rows of a run that stopped before its cleanup, since the ids are
		// fixed.
		limpa();
		// Only worker 18962 is both absent on 15 April and in centre 18960. Worker 18963 is absent
		// in centre 18961. Worker 18964 has 0 on the 15th, and its 60 minutes fall on the 16th.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (18960, 1, 'Z9C1', 'Z9 CC UM'), (18961, 1, 'Z9C2', 'Z9 CC DOIS')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18962, 1, '18962', 'Z9 FALTOU NO CC', 0, 0, 0, 0), (18963, 1, '18963', 'Z9 FALTOU OUTRO CC', 0, 0, 0, 0), (18964, 1, '18964', 'Z9 PRESENTE', 0, 0, 0, 0)",
				"INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10cc, fc10data, fc10hf) VALUES "
					+ "(18965, 1, 18962, 18960, '2098-04-15', 150), (18966, 1, 18963, 18961, '2098-04-15', 480), (18967, 1, 18964, 18960, '2098-04-15', 0), (18968, 1, 18964, 18960, '2098-04-16', 60)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc10 WHERE fc10id BETWEEN 18965 AND 18968",
				"DELETE FROM ab83 WHERE ab83id BETWEEN 18962 AND 18964",
				"DELETE FROM ab20 WHERE ab20id IN (18960, 18961)");
	}

	@Test
	public void relatorioTemOsFaltososDoDiaEDoCentroDeCusto() throws Exception {
		SCA2010 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2010");
		try {
			faixa(tela, "controleAb20inicial", "controleAb20final", 18960L);
			// GregorianCalendar months count from 0, so month 3 is April and the date is 15 April
			// 2098.
			digitaData(tela, "txtData", new GregorianCalendar(2098, 3, 15).getTime());
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Z9 FALTOU NO CC"));
			// The 150 absence minutes of worker 18962 print as 02:30.
			assertTrue(texto, texto.contains("02:30"));
			assertFalse(texto, texto.contains("Z9 FALTOU OUTRO CC"));
			assertFalse(texto, texto.contains("Z9 PRESENTE"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
