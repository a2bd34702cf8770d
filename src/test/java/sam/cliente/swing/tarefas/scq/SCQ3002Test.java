package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;

/** SCQ3002 (Inspeções) opened from the menu: the report holds the fiches of the number range and statuses ticked, not the others. */
public class SCQ3002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9912, 'TESTE ITEM RELATORIO')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9912, 1, 'ZZQ912', 9912, 1)");
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status) VALUES (99121, 1, 99121, current_date, 9912, 10, 1), "
				+ "(99122, 1, 99122, current_date, 9912, 20, 2), (99123, 1, 99123, current_date, 9912, 30, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM bb10 WHERE bb10item = 9912",
				"DELETE FROM ab50 WHERE ab50id = 9912",
				"DELETE FROM aa50 WHERE aa50id = 9912");
	}

	@Test
	public void relatorioTemAsFichasDoFiltro() throws Exception {
		SCQ3002 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ3002");
		try {
			Thread.sleep(500);
			emEdt(() -> { });
			CheckBox rejeitada = campo(tela, "chkRejeitada");
			scqFiltraFichas(tela, 99121, 99123);
			emEdt(() -> rejeitada.setSelected(false));
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99121"));
			assertTrue(texto, texto.contains("99123"));
			assertTrue(texto, texto.contains("ZZQ912"));
			assertFalse(texto, texto.contains("99122"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
