/*
 * Exercises SCA9030's two linked lists: the accessants found for a period and, for the chosen one,
 * its accesses. prepara seeds accessant 18921 with two accesses in February 2099 and accessant
 * 18922 with one in 2098. So the 2099 period yields a single accessant, and its two accesses can
 * be told apart by their reason. The mostra helper is reused to refill the period and wait for the
 * expected count of accessants.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCA9030 (Consultar Acessos): Mostrar lists the accessants with accesses in the period; choosing one lists its accesses of the period. */
public class SCA9030Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Removes leftovers of an aborted run before the fixed ids are inserted again.
		limpa();
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico) VALUES (18920, 1, 'Z92', 'Z9 TIPO CONSULTA', 0)",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, fc51) VALUES (18921, 1, 'Z9K01', 'Z9 CONSULTA UM', 18920), (18922, 1, 'Z9K02', 'Z9 CONSULTA DOIS', 18920)",
				"INSERT INTO fc501 (fc501id, fc50, fc51, fc501dataent, fc501horaent, fc501motivo) VALUES "
					+ "(18923, 18921, 18920, '2099-02-10', '08:00', 'Z9 VISITA A'), (18924, 18921, 18920, '2099-02-12', '09:00', 'Z9 VISITA B'), (18925, 18922, 18920, '2098-02-10', '08:00', 'Z9 VISITA C')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc501 WHERE fc501id BETWEEN 18923 AND 18925",
				"DELETE FROM fc50 WHERE fc50id IN (18921, 18922)",
				"DELETE FROM fc51 WHERE fc51id = 18920");
	}

	@Test
	public void mostraAcessantesEAcessosDoPeriodo() throws Exception {
		SCA9030 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA9030");
		try {
			Spread acessantes = mostra(tela, "2099-01-01", "2099-12-31", 1);
			assertEquals("Z9K01", emEdt(() -> acessantes.getValorString(0, "C\u00F3digo")));
			clicaLinha(acessantes, 0);
			Spread acessos = tela.getSprAcessos();
			// Both accesses of 18921 are expected, with the one of the 10th (VISITA A) in row 0
			// ahead of the one of the 12th.
			espera(() -> acessos.getRowCount() == 2);
			assertEquals("Z9 VISITA A", emEdt(() -> acessos.getValorString(0, "Motivo do Acesso")));
			assertEquals("Z9 VISITA B", emEdt(() -> acessos.getValorString(1, "Motivo do Acesso")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A new Mostrar whose period has no accesses leaves both lists empty. */
	@Test
	public void mostrarSemAcessosLimpaAsListas() throws Exception {
		SCA9030 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA9030");
		try {
			Spread acessantes = mostra(tela, "2099-01-01", "2099-12-31", 1);
			clicaLinha(acessantes, 0);
			Spread acessos = tela.getSprAcessos();
			espera(() -> acessos.getRowCount() == 2);
			// No row is dated 2097, so the accessants list must drop to zero rows.
			mostra(tela, "2097-01-01", "2097-12-31", 0);
			// The accesses list filled by the earlier click must also be emptied, not left holding
			// its two rows.
			assertEquals(0, (int) emEdt(acessos::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Fills the period, clicks Mostrar and waits until the accessants list has that many rows; returns the list. */
	private static Spread mostra(SCA9030 tela, String inicio, String fim, int linhas) throws Exception {
		periodo(tela, "txtDataInicial", "txtDataFinal", inicio, fim);
		clica(tela.getBtnMostrar());
		Spread acessantes = tela.getSprAcessantes();
		espera(() -> acessantes.getRowCount() == linhas);
		return acessantes;
	}
}
