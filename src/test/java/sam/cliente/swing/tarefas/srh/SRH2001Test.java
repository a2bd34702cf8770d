/*
 * Checks that SRH2001 proposes the code after the last one for a new fa20 row. The rule seeds one
 * equipment coded 99041, so the window must offer 99042. Setup and teardown both delete every fa20
 * row whose description starts with 'TESTE EP'. That covers the seeded row and the one the test
 * saves, even when the test stops early. After the save, the last record is loaded and deleted,
 * and the seeded row must remain.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.srh.Fa20;

/** SRH2001 (Equipamentos de proteção) opened from the menu: a new equipment gets the code after the last one, is saved and deleted. */
public class SRH2001Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		executaSql("DELETE FROM fa20 WHERE fa20descr LIKE 'TESTE EP%'");
		executaSql("INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES"
			+ " (99201, 1, '99041', 'TESTE EP ANTERIOR')");
	}, () -> executaSql("DELETE FROM fa20 WHERE fa20descr LIKE 'TESTE EP%'"));

	@Test
	public void propoeCodigoSalvaEExclui() throws Exception {
		SRH2001 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2001");
		try {
			incluindo(tela);
			TextFieldString codigo = campo(tela, "txtFa20Codigo");
			TextFieldString descr = campo(tela, "txtFa20Descricao");
			// The expected 99042 is 99041 plus one, which holds only while 99041 is the last code
			// in fa20.
			espera(() -> "99042".equals(codigo.getValorString()));
			digitaESai(descr, "TESTE EP NOVO");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fa20 WHERE fa20codigo = '99042' AND fa20descr = 'TESTE EP NOVO' AND aa65 = 1") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "99042".equals(((Fa20) tela.getRegistro()).getFa20codigo()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa20 WHERE fa20codigo = '99042'") == 0);
			// The delete must touch only the new record; the seeded 99041 stays.
			assertEquals(1, contaSql("SELECT count(*) FROM fa20 WHERE fa20codigo = '99041'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
