/*
 * Covers saving fa12 rows in SRH1003. The period is first typed backwards, and the save must be
 * refused with the end-date message and store nothing. With the dates typed again in the right
 * order, one row for worker 99131 must appear with the factor, fa12epc 0, a non-null fa12esdti and
 * aa65 1. The test then cancels to query mode, loads the last record, checks its factor and
 * deletes it through the confirmed message. prepara first runs limpa, so rows left by an aborted
 * run don't upset the counts.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.srh.Fa12;

/** SRH1003 (Registros Ambientais e Biológicos) opened from the menu: save a worker's exposure record, refuse an end date before the start, delete. */
public class SRH1003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo) VALUES (99131, 1, '99131', 'TESTE TRABALHADOR AMB', 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa12 WHERE fa12trab = 99131",
				"DELETE FROM ab83 WHERE ab83id = 99131");
	}

	@Test
	public void salvaRecusaDatasEExclui() throws Exception {
		SRH1003 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH1003");
		try {
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldString fator = campo(tela, "txtFa12FatorRisco");
			Date d1 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/02/2020");
			Date d2 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("31/12/2020");
			escolheId(tela, "controleAb83trab", 99131L);
			// The later date d2 goes in the start and the earlier d1 in the end, so the end falls
			// before the start.
			digitaData(tela, "txtFa12PeriodoIni", d2);
			digitaData(tela, "txtFa12PeriodoFim", d1);
			digitaESai(fator, "RUIDO");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Data final não pode ser menor"));
			assertEquals(0, contaSql("SELECT count(*) FROM fa12 WHERE fa12trab = 99131"));

			// Only the dates are typed again. The factor typed earlier stays in the form, as the
			// second count's check of fa12fator shows.
			digitaData(tela, "txtFa12PeriodoIni", d1);
			digitaData(tela, "txtFa12PeriodoFim", d2);
			aciona(tela, "salvarAction");
			// fa12esdti is only required to be non-null; its value is not compared.
			espera(() -> contaSql("SELECT count(*) FROM fa12 WHERE fa12trab = 99131 AND fa12fator = 'RUIDO' AND fa12epc = 0 AND fa12esdti IS NOT NULL AND aa65 = 1") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "RUIDO".equals(((Fa12) tela.getRegistro()).getFa12fator()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa12 WHERE fa12trab = 99131") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
