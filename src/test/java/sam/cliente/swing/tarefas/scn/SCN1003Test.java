package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCN1003 (cancelled reservations) opened from the menu: prints the cancelled reservation 56002 of group ZSG and leaves out the active 56001. */
public class SCN1003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		spvscnCriaDados();
		long ini = Timestamp.valueOf("2098-05-04 10:00:00").getTime(), fim = Timestamp.valueOf("2098-05-06 10:00:00").getTime();
		executaSql("INSERT INTO Db20 (db20id, aa65, db20num, db20un, ab80, db21, db20reservai, db20reservaf, db20dthrcanc) VALUES "
				+ "(56001, 1, 56001, 56001, 56001, 56001, ?, ?, NULL), (56002, 1, 56002, 56002, 56001, 56001, ?, ?, ?)", ini, fim, ini, fim, ini);
	}

	@After
	public void limpa() throws Exception {
		spvscnApagaDados();
	}

	@Test
	public void imprimeReservas() throws Exception {
		SCN1003 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1003");
		try {
			escolhe(tela, "nvgAb35codigo", "ZSG");
			saiDoGrupo(tela);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("56002"));
			assertFalse(texto, texto.contains("56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Leaving the group field pairs the unit range again (the screen's focus-lost handler). */
	private static void saiDoGrupo(SCN1003 tela) throws Exception {
		java.lang.reflect.Method m = SCN1003.class.getDeclaredMethod("nvgAb35codigoFocusLost", java.awt.event.FocusEvent.class);
		m.setAccessible(true);
		emEdt(() -> m.invoke(tela, (Object) null));
	}
}
