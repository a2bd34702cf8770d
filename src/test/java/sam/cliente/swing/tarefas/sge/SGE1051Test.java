package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SGE1051 (Extrato da Carga) opened from the menu: the statement holds the load with its driver and documents; a number range without loads gives no report. */
public class SGE1051Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1051";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { sgeCriaDados(); sgeCriaCarga(true, true, false); }, () -> sgeApagaDados());

	@Test
	public void extratoDaCarga() throws Exception {
		SGE1051 tela = abreTarefa(CLASSE);
		try {
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("MOTORISTA ZZ"));
			assertTrue(texto, texto.contains("-32901") && texto.contains("-32902"));
			assertTrue(texto, texto.contains("ZZ01"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void faixaSemCargasNaoGeraRelatorio() throws Exception {
		SGE1051 tela = abreTarefa(CLASSE);
		try {
			TextFieldInteger ini = campo(tela, "txtNumIni");
			TextFieldInteger fim = campo(tela, "txtNumFin");
			emEdt(() -> {
				ini.setValor(900);
				fim.setValor(901);
			});
			aciona(tela, "visualizarAction");
			assertEquals("Não foram encontrados registros para exibição.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
