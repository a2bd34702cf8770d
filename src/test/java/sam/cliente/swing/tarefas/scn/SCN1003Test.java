package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SCN1003 (cancelled reservations) opened from the menu: prints the cancelled reservation 56002 of group ZSG and leaves out the active 56001. */
public class SCN1003Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); scnCriaReservas(); }, () -> spvscnApagaDados());

	@Test
	public void imprimeReservas() throws Exception {
		SCN1003 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1003");
		try {
			scnEscolheGrupo(tela);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("56002"));
			assertFalse(texto, texto.contains("56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
