/*
 * Checks the SCA9050 report text against seeded accesses. Accessant 18981 has one access in 2098
 * and one in 2097, and accessant 18982 has one in 2098. Filtering on year 2098 and the range 18981
 * to 18981 must keep only access 18983.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA9050 (Listar Acessos) opened from the menu: the report holds the accesses of the period and accessant range, not the others. */
public class SCA9050Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico) VALUES (18980, 1, 'Z98', 'Z9 TIPO VISITA', 0)",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, fc51) VALUES (18981, 1, 'Z9A01', 'Z9 ACESSANTE UM', 18980), (18982, 1, 'Z9A02', 'Z9 ACESSANTE DOIS', 18980)",
				"INSERT INTO fc501 (fc501id, fc50, fc51, fc501dataent, fc501horaent, fc501motivo) VALUES "
					+ "(18983, 18981, 18980, '2098-05-10', '08:15', 'Z9 MOTIVO DENTRO'), (18984, 18982, 18980, '2098-05-11', '09:00', 'Z9 MOTIVO OUTRO'),"
					+ " (18985, 18981, 18980, '2097-05-10', '10:00', 'Z9 MOTIVO ANTIGO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc501 WHERE fc501id BETWEEN 18983 AND 18985",
				"DELETE FROM fc50 WHERE fc50id IN (18981, 18982)",
				"DELETE FROM fc51 WHERE fc51id = 18980");
	}

	@Test
	public void relatorioTemOsAcessosDoFiltro() throws Exception {
		SCA9050 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA9050");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-01-01", "2098-12-31");
			// The single id makes a range of one accessant, which leaves out 18982.
			faixa(tela, "controleFc50acessanteInicial", "controleFc50acessanteFinal", 18981L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Z9 ACESSANTE UM"));
			assertTrue(texto, texto.contains("Z9 MOTIVO DENTRO"));
			// The entry time of 18983 must appear exactly as seeded.
			assertTrue(texto, texto.contains("08:15"));
			// 18984 is inside the period but belongs to the other accessant; 18985 is the right
			// accessant but in 2097.
			assertFalse(texto, texto.contains("Z9 MOTIVO OUTRO"));
			assertFalse(texto, texto.contains("Z9 MOTIVO ANTIGO"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
