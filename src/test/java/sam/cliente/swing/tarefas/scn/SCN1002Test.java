/*
 * Both tests run on the shared fixture plus the reservations from scnCriaReservas, and each opens
 * a fresh SCN1002 that is disposed in finally. The print test previews the report as text and only
 * checks which reservation numbers appear in it.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SCN1002 (reservations) opened from the menu: prints the active reservation 56001 of group ZSG and leaves out the cancelled 56002; without a group it is refused. */
public class SCN1002Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); scnCriaReservas(); }, () -> spvscnApagaDados());

	@Test
	public void imprimeReservas() throws Exception {
		SCN1002 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1002");
		try {
			scnEscolheGrupo(tela);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("56001"));
			// Presence of the numbers is all that is checked, so the other report columns go
			// untested here.
			assertFalse(texto, texto.contains("56002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemGrupo() throws Exception {
		SCN1002 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1002");
		try {
			// The action is fired directly with no group chosen, and it must stop at the message
			// before any report.
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar um grupo de unidade de negócio.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
