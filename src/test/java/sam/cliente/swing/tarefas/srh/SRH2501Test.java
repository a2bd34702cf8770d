/*
 * Walks the SRH2501 course screen through insert, report and delete. It saves course ZZ901 with
 * one position row and checks fa25 and its fa251 child. It then opens SRH2501L1 from the print
 * action and finds the course in the report. Finally it deletes the course and expects the child
 * row to be gone too. Both the cleanup and the join check look up fa251's column that points to
 * fa25 with ConsultaSQL.colunaDono.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa251;

/** SRH2501 (Cursos e Treinamentos) opened from the menu: save a course with a position, list it with SRH2501L1, delete it. */
public class SRH2501Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (99251, 1, '99251', 'TESTE CARGO CURSO')");
	}

	@After
	public void limpa() throws Exception {
		// The owner column name is resolved at run time from the two value-object classes and
		// concatenated into the SQL.
		String dono = ConsultaSQL.colunaDono(Fa25.class, Fa251.class);
		// fa251 rows go first because they reference fa25. The 'ZZ9%' pattern catches the saved
		// ZZ901, whose id the screen assigns.
		executaSql("DELETE FROM fa251 WHERE " + dono + " IN (SELECT fa25id FROM fa25 WHERE fa25codigo LIKE 'ZZ9%')",
				"DELETE FROM fa25 WHERE fa25codigo LIKE 'ZZ9%'",
				"DELETE FROM ab98 WHERE ab98id = 99251");
	}

	@Test
	public void salvaListaEExclui() throws Exception {
		SRH2501 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2501");
		try {
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldString codigo = campo(tela, "txtFa25Codigo");
			TextFieldString descr = campo(tela, "txtFa25Descricao");
			Spread cargos = campo(tela, "sprCargos");
			ControleDeNavegacao cargo = campo(tela, "controleAb98cargo");
			digitaESai(codigo, "ZZ901");
			digitaESai(descr, "TESTE CURSO SRH");
			// A row must exist in the positions grid before the cell control can pick position
			// 99251 in row 0.
			novaLinha(cargos);
			escolheNaCelula(cargo, 0, 99251L);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fa25 WHERE fa25codigo = 'ZZ901' AND aa65 = 1") == 1);
			String dono = ConsultaSQL.colunaDono(Fa25.class, Fa251.class);
			// Exactly one fa251 row links the new course to the position.
			assertEquals(1, contaSql("SELECT count(*) FROM fa251 INNER JOIN fa25 ON fa25id = fa251." + dono + " WHERE fa25codigo = 'ZZ901' AND fa251.ab98 = 99251"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			// Waits until navigation lands on the saved course.
			espera(() -> tela.getRegistro() != null && "ZZ901".equals(((Fa25) tela.getRegistro()).getFa25codigo()));

			aciona(tela, "imprimirAction");
			SRH2501L1 lista = janela(SRH2501L1.class);
			// The id assigned on save becomes both ends of the report's course range.
			Long id = ((Fa25) tela.getRegistro()).getFa25id();
			faixa(lista, "controleFa25cursoIni", "controleFa25cursoFim", id);
			String texto = imprimeRelatorio(lista);
			assertTrue(texto, texto.contains("|ZZ901|TESTE CURSO SRH|"));
			// The report window is closed before returning to the main screen's delete.
			emEdt(lista::dispose);

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa25 WHERE fa25codigo = 'ZZ901'") == 0);
			// The position row is gone although no step deleted it directly, so deleting the
			// course removes its children.
			assertEquals(0, contaSql("SELECT count(*) FROM fa251 WHERE ab98 = 99251"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
