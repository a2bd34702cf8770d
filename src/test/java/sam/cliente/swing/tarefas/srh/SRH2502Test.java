/*
 * Runs the SRH2502 entry screen through save, browse and delete. It records course 99252 on a date
 * with one attendee row for worker 99252. It checks the fa26 header and its fa261 child, with
 * efficacy set and certificate cleared. It then reloads the last entry, expects one grid row,
 * deletes it, and expects both header and child to be gone. limpa removes rows by worker and
 * course because the screen assigns both ids.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.vo.srh.Fa26;

/** SRH2502 (Lançamentos de Cursos e Treinamentos) opened from the menu: save an entry with its attendee, delete both. */
public class SRH2502Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99252, 1, '99252', 'TESTE TRABALHADOR LCTO', 0, 0, 0, 0)",
				"INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99252, 1, 'ZZ9252', 'TESTE CURSO LCTO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa261 WHERE ab83 = 99252",
				"DELETE FROM fa26 WHERE fa26curso = 99252",
				"DELETE FROM fa25 WHERE fa25id = 99252",
				"DELETE FROM ab83 WHERE ab83id = 99252");
	}

	@Test
	public void salvaEExclui() throws Exception {
		SRH2502 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2502");
		try {
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			// The navigation control used to pick a worker in a given grid row.
			ControleDeNavegacao trab = campo(tela, "controleAb83Trab");
			Spread itens = campo(tela, "sprTrabalhadores");
			Date d = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("20/04/2021");
			escolheId(tela, "controleFa25curso", 99252L);
			digitaData(tela, "txtFa26Data", d);
			// Rows are filled by index; with a bound of 1 only row 0 is added.
			for (int i = 0; i < 1; i++) {
				novaLinha(itens);
				escolheNaCelula(trab, i, 99252L);
				// Cells are addressed by column title: Boolean values for the checkbox columns and
				// a String for the grade.
				digitaNaCelula(itens, i, "Eficácia", Boolean.TRUE);
				digitaNaCelula(itens, i, "Certificado", Boolean.FALSE);
				digitaNaCelula(itens, i, "Aproveitamento", "BOM");
			}
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fa26 WHERE fa26curso = 99252 AND aa65 = 1") == 1);
			// Boolean TRUE and FALSE end up as 1 and 0 in fa261eficacia and fa261certificado.
			assertEquals(1, contaSql("SELECT count(*) FROM fa261 INNER JOIN fa26 ON fa26id = fa261.fa26 WHERE fa26curso = 99252 AND fa261.ab83 = 99252 AND fa261eficacia = 1 AND fa261certificado = 0"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			// getFa25 is null-checked before its id is compared with the course 99252.
			espera(() -> tela.getRegistro() != null && ((Fa26) tela.getRegistro()).getFa25() != null
					&& Long.valueOf(99252).equals(((Fa26) tela.getRegistro()).getFa25().getFa25id()));
			// The reloaded grid holds the single attendee; the count is read on the event thread.
			assertEquals(1, (int) emEdt(() -> itens.getRowCount()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa26 WHERE fa26curso = 99252") == 0);
			// The attendance disappears with its entry, with no separate delete.
			assertEquals(0, contaSql("SELECT count(*) FROM fa261 WHERE ab83 = 99252"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
