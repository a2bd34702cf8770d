/*
 * Drives SCA9010 access entries for one test accessant of one test access type. Setup inserts
 * them, and teardown removes the fc501 children first and the fc50 and fc51 rows after. A first
 * Gravar creates an open fc501 row and a second Gravar closes that same row, so the count stays at
 * one. A missing access type is refused, and disposing the screen must end its clock thread.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA9010 (Lançamentos de Acessos): the first Gravar records the accessant's entry (Fc501 without exit), the next one closes it with the exit; no access type is refused. */
public class SCA9010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Teardown also runs at setup, to clear rows a failed earlier run left.
		limpa();
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico) VALUES (18930, 1, 'Z93', 'Z9 TIPO LANCAR', 0)",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, fc51) VALUES (18931, 1, 'Z9L01', 'Z9 LANCAR UM', 18930)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc501 WHERE fc50 = 18931",
				"DELETE FROM fc50 WHERE fc50id = 18931",
				"DELETE FROM fc51 WHERE fc51id = 18930");
	}

	@Test
	public void registraEntradaESaida() throws Exception {
		SCA9010 tela = abre();
		try {
			preenche(tela, 18930L);
			clica(tela.getBtnGravar());
			espera(() -> contaSql("SELECT count(*) FROM fc501 WHERE fc50 = 18931") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM fc501 WHERE fc50 = 18931 AND fc51 = 18930 AND fc501dataent IS NOT NULL AND fc501datasai IS NULL AND fc501motivo = 'Z9 ENTREGA'"));
			// The second filling starts only after the grid lists the open access.
			espera(() -> tela.getSprAcessos().getRowCount() >= 1);
			preenche(tela, 18930L);
			clica(tela.getBtnGravar());
			espera(() -> contaSql("SELECT count(*) FROM fc501 WHERE fc50 = 18931 AND fc501datasai IS NOT NULL") == 1);
			// Still one row: the exit closed the open entry instead of adding another access.
			assertEquals(1, contaSql("SELECT count(*) FROM fc501 WHERE fc50 = 18931"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTipoDeAcessoERecusado() throws Exception {
		SCA9010 tela = abre();
		try {
			preenche(tela, null);
			clica(tela.getBtnGravar());
			assertEquals("Necessário informar o tipo de acesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fc501 WHERE fc50 = 18931"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fecharEncerraORelogio() throws Exception {
		SCA9010 tela = abre();
		emEdt(tela::dispose);
		// Polls all thread stacks until no frame runs a run method of a nested class of SCA9010,
		// which shows the clock thread ended after dispose.
		espera(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
				.noneMatch(f -> f.getClassName().startsWith(SCA9010.class.getName() + "$") && f.getMethodName().equals("run")));
	}

	private static void preenche(SCA9010 tela, Long tipo) throws Exception {
		// the accessor first: leaving its field fills the type and reason it was registered with, which the user then changes
		sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao acessante = campo(tela, "nvgFc50acessante");
		// Waits for focus on the accessant field first, so that the later focus loss is a real
		// leaving of the field. That leaving fills the type and reason before they are
		// overwritten.
		esperaFoco(acessante.getTextField());
		escolheId(tela, "controleFc50acessante", 18931L);
		perdeFoco(acessante.getTextField());
		// The refusal test passes null here.
		escolheId(tela, "controleFc51tipoacesso", tipo);
		digitaESai(tela.getTxtFc501motivoacesso(), "Z9 ENTREGA");
	}

	private static SCA9010 abre() throws Exception {
		SCA9010 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA9010");
		// Opening waits until the date field holds a date before anything is filled.
		espera(() -> tela.getTxtFc501data().getValorDate() != null);
		return tela;
	}
}
