package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.RadioButton;

/** SRH3050 (Listagem de Currículos) opened from the menu: the analytic list of the numbers and position chosen keeps the male candidate only. */
public class SRH3050Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> srhCriaCurriculos(99351), () -> srhApagaCurriculos(99351));

	@Test
	public void listaMasculinosDoCargo() throws Exception {
		SRH3050 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3050");
		try {
			srhFiltraCurriculos(tela, 99351L);
			RadioButton analitico = campo(tela, "rdoAnalitico");
			if (!emEdt(analitico::isSelected)) clica(analitico);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|99351|TESTE CANDIDATO LISTA|"));
			assertTrue(texto, texto.contains("|TESTE CARGO LISTA|"));
			assertFalse(texto, texto.contains("TESTE CANDIDATA LISTA"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
