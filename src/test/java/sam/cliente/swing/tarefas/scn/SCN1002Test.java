package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCN1002 (reservations) opened from the menu: prints the active reservation 56001 of group ZSG and leaves out the cancelled 56002; without a group it is refused. */
public class SCN1002Test {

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
		SCN1002 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1002");
		try {
			escolhe(tela, "nvgAb35codigo", "ZSG");
			saiDoGrupo(tela);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
			// the group is looked up in the background: print once the screen holds it
			espera(() -> ((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) campo(tela, "controleAb35")).getObjeto() != null);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("56001"));
			assertFalse(texto, texto.contains("56002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemGrupo() throws Exception {
		SCN1002 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1002");
		try {
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar um grupo de unidade de negócio.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Leaving the group field pairs the unit range again (the screen's focus-lost handler). */
	private static void saiDoGrupo(SCN1002 tela) throws Exception {
		java.lang.reflect.Method m = SCN1002.class.getDeclaredMethod("nvgAb35codigoFocusLost", java.awt.event.FocusEvent.class);
		m.setAccessible(true);
		emEdt(() -> m.invoke(tela, (Object) null));
	}
}
