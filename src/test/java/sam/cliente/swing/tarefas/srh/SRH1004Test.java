/*
 * Exercises SRH1004 with a header in fa13 and one item in fa131, edited in the sprFa131s grid. The
 * first save has an item but no header date, and must be refused with the missing-date message and
 * store no fa13 row. After the date is typed, one fa13 row and one fa131 row linked to it with the
 * TUSS code must exist. Reloaded as the last record, the header belongs to worker 99141 and the
 * grid shows one row. Deleting it must remove both header and item. The fa131 column pointing at
 * fa13 comes from ConsultaSQL.colunaDono rather than being written out.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.vo.srh.Fa13;
import sam.vo.srh.Fa131;

/** SRH1004 (Registros de Exames Médicos Clínicos) opened from the menu: refuse without a date, save an exam with its item, delete both. */
public class SRH1004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo) VALUES (99141, 1, '99141', 'TESTE TRABALHADOR EXAME', 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Items are deleted first, selected through the owner column by their header's worker, so
		// no item row is left pointing at a removed header.
		String dono = ConsultaSQL.colunaDono(Fa13.class, Fa131.class);
		executaSql("DELETE FROM fa131 WHERE " + dono + " IN (SELECT fa13id FROM fa13 WHERE fa13trab = 99141)",
				"DELETE FROM fa13 WHERE fa13trab = 99141",
				"DELETE FROM ab83 WHERE ab83id = 99141");
	}

	@Test
	public void exigeDataSalvaEExclui() throws Exception {
		SRH1004 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH1004");
		try {
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldData data = campo(tela, "txtFa13Data");
			Spread itens = campo(tela, "sprFa131s");
			Date d1 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("05/04/2021");
			escolheId(tela, "controleAb83trab", 99141L);
			novaLinha(itens);
			// Cells are addressed by row 0 and column title, so renaming a grid column breaks
			// these lines.
			digitaNaCelula(itens, 0, "Data", d1);
			digitaNaCelula(itens, 0, "Código TUSS", "TUSS991");
			digitaNaCelula(itens, 0, "Observações", "TESTE OBS EXAME");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("informar a data"));
			assertEquals(0, contaSql("SELECT count(*) FROM fa13 WHERE fa13trab = 99141"));

			digitaData(tela, "txtFa13Data", d1);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fa13 WHERE fa13trab = 99141 AND fa13esdti IS NOT NULL AND aa65 = 1") == 1);
			String dono = ConsultaSQL.colunaDono(Fa13.class, Fa131.class);
			// Joining through the owner column shows the item is tied to this worker's header, not
			// merely present in fa131.
			assertEquals(1, contaSql("SELECT count(*) FROM fa131 INNER JOIN fa13 ON fa13id = fa131." + dono + " WHERE fa13trab = 99141 AND fa131proc = 'TUSS991'"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && ((Fa13) tela.getRegistro()).getAb83() != null
					&& Long.valueOf(99141).equals(((Fa13) tela.getRegistro()).getAb83().getAb83id()));
			// The row count is read on the event thread once the reloaded record's worker matches,
			// so the grid shows the stored item.
			assertEquals(1, (int) emEdt(() -> itens.getRowCount()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa13 WHERE fa13trab = 99141") == 0);
			// The item is looked up by its code alone, so it must be gone from fa131 after the
			// window deleted its header.
			assertEquals(0, contaSql("SELECT count(*) FROM fa131 WHERE fa131proc = 'TUSS991'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
