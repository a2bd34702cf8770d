/*
 * Drives SRH3022 through its screen and checks the outcome in the database. The cases are
 * recruiting an available curriculum by number, refusing an unknown number, listing a recruited
 * curriculum and posting a phase, and hiring one into the worker register CGS4001. Before each
 * test the dados rule inserts 71030 with situation 0, a marital state and phase, both with id
 * 71030, and 71031 with situation 1 pointing to that marital state. apaga removes these rows both
 * before the inserts and after the test. Dialogs are answered in the order the screen raises them,
 * and each window is disposed in a finally block.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS4001;

/**
 * SRH3022 (recruitment) opened from the menu: an available curriculum is recruited by its number; an unknown number is refused; a
 * recruited one is listed (with its marital state) and moved to a phase.
 */
public class SRH3022Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		// Clearing first lets the inserts succeed even when an earlier run stopped before its
		// cleanup.
		apaga();
		executaSql("INSERT INTO Fa30 (fa30id, aa65, fa30num, fa30nome, fa30sitcur) VALUES"
			+ " (71030, 1, 71030, 'ZW CANDIDATO', 0)",
			"INSERT INTO Aa47 (aa47id, aa47codigo, aa47descr) VALUES (71030, 'Z9', 'ZW CASADO')",
			"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (71030, 1, 62, 'ZW1', 'ZW ENTREVISTA')",
			"INSERT INTO Fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, aa47, fa30sitcur) VALUES"
			+ " (71031, 1, 71031, 'ZW RECRUTADO', '1990-01-01', 0, 71030, 1)");
	}, SRH3022Test::apaga);

	private static void apaga() throws Exception {
		// Fa303 rows that refer to the curricula go first, then Fa30, which refers to Aa47, then
		// Ab19 and Aa47.
		executaSql("DELETE FROM Fa303 WHERE fa30 IN (71030, 71031)", "DELETE FROM Fa30 WHERE fa30id IN (71030, 71031)",
				"DELETE FROM Ab19 WHERE ab19id = 71030", "DELETE FROM Aa47 WHERE aa47id = 71030");
	}

	/** Types the curriculum number and leaves the field, once the screen has settled its initial focus. */
	private static void digitaNumero(SRH3022 tela, int numero) throws Exception {
		esperaProcessos();
		espera(() -> tela.getFocusOwner() != null);
		TextFieldInteger num = campo(tela, "txtFa30numCur");
		digitaESai(num, String.valueOf(numero));
	}

	@Test
	public void recrutaOCurriculo() throws Exception {
		SRH3022 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3022");
		try {
			digitaNumero(tela, 71030);
			Label candidato = campo(tela, "lblFa30candidato");
			// The candidate label filling in shows that the typed number was looked up before
			// Gravar is clicked.
			espera(() -> "ZW CANDIDATO".equals(candidato.getText()));
			Button gravar = campo(tela, "btnGravarCur");
			clica(gravar);
			// Option 0 answers the confirmation, and the next call answers the success message.
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma recrutamento"));
			String fim = respondeMensagem(0);
			assertTrue(fim, fim.contains("recrutado com sucesso"));
			// Recruiting moves situation 0 to 1, the value the 71031 fixture already holds as
			// recruited.
			assertEquals("1", valorSql("SELECT fa30sitcur FROM Fa30 WHERE fa30id = 71030"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Mostrar lists the curricula in recruitment with their marital state; the one chosen gets an entry in the phase typed. */
	@Test
	public void listaORecrutadoELancaFase() throws Exception {
		SRH3022 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3022");
		try {
			esperaProcessos();
			clica(campo(tela, "btnMostrar"));
			Spread curriculos = campo(tela, "sprCurriculos");
			espera(() -> linhaCom(curriculos, "Candidato", "ZW RECRUTADO") >= 0);
			semErroExibido();
			// The index is computed again because the one found inside espera's lambda is not
			// kept.
			int linha = linhaCom(curriculos, "Candidato", "ZW RECRUTADO");
			assertEquals("ZW CASADO", emEdt(() -> curriculos.getValorString(linha, "E. Civil")));
			clicaLinha(curriculos, linha);
			Label emProcesso = campo(tela, "lblFa30numCurProc");
			// The label showing 71031 confirms that the row click selected that curriculum before
			// the phase is posted.
			espera(() -> "71031".equals(emProcesso.getText()));
			// ZW1 is the code of the Ab19 row with id 71030, so the count below looks for
			// fa303fase = 71030.
			navega(campo(tela, "nvgAb19faseLcto"), "ZW1");
			clica(campo(tela, "btnGravarLcto"));
			String fim = respondeMensagem(0);
			assertTrue(fim, fim.contains("Lançamento gravado com sucesso"));
			assertEquals("1", valorSql("SELECT count(*) FROM Fa303 WHERE fa30 = 71031 AND fa303fase = 71030"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * A curriculum with its cost centre and role is recruited, chosen in Mostrar and hired (Efetivar, Sim): the worker register (CGS4001)
	 * opens on the new worker and the curriculum's dependent with no error window, and saved with its code, union and weekly hours it holds the curriculum's name, role, cost centre and dependent.
	 */
	@Test
	public void efetivaECadastraOTrabalhador() throws Exception {
		// Its cleanup, cgsApagaTrabalhador, runs in the outer finally, so it runs even when the
		// test fails.
		cgsCriaTrabalhador();
		try {
			// This curriculum is inserted here rather than by the rule, so the outer finally
			// deletes it along with its dependent. Situation 0 lets it be recruited first.
			executaSql("INSERT INTO Fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30cc1, fa30cargo1) VALUES"
				+ " (71032, 1, 71032, 'ZW EFETIVADO', '1990-01-01', 0, 0, 71020, 71020)");
			comoSalvo("Fa30", 71032);
			// The column that ties Fa301 to its Fa30 is taken from ConsultaSQL.colunaDono, not
			// written out.
			executaSql("INSERT INTO Fa301 (fa301id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srh.Fa30.class, sam.vo.srh.Fa301.class)
					+ ", fa301nome, fa301dtnasc, fa301ir, fa301salfam) VALUES (71032, 71032, 'ZW FILHO', '2015-01-01', 1, 1)");
			SRH3022 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3022");
			try {
				digitaNumero(tela, 71032);
				clica(campo(tela, "btnGravarCur"));
				// These two answers are the recruitment's confirmation and success messages, as in
				// recrutaOCurriculo.
				respondeMensagem(0);
				respondeMensagem(0);
				clica(campo(tela, "btnMostrar"));
				Spread curriculos = campo(tela, "sprCurriculos");
				espera(() -> linhaCom(curriculos, "Candidato", "ZW EFETIVADO") >= 0);
				clicaLinha(curriculos, linhaCom(curriculos, "Candidato", "ZW EFETIVADO"));
				Label emProcesso = campo(tela, "lblFa30numCurProc");
				espera(() -> "71032".equals(emProcesso.getText()));
				clica(campo(tela, "btnEfetivarCur"));
				assertTrue(respondeMensagem(0).contains("Confirma efetiva"));
				// Answering 0 to this second question is what opens CGS4001 on the new worker.
				assertTrue(respondeMensagem(0).contains("Deseja cadastrar o trabalhador agora?"));
				CGS4001 trabalhador = janela(CGS4001.class);
				espera(() -> trabalhador.getEstado() == TelaPadraoMultitec.INCLUINDO);
				esperaCarregar(trabalhador);
				semErroExibido();
				assertEquals("ZW EFETIVADO", emEdt(() -> ((TextFieldString) campo(trabalhador, "txtAb83nome")).getValorString()));
				digitaESai(campo(trabalhador, "txtAb83codigo"), "ZW3022");
				escolhe(trabalhador, "nvgAb96sindsindical", "ZW1");
				digitaESai(campo(trabalhador, "txtAb83hs"), "44");
				aciona(trabalhador, "salvarAction");
				// esperaValorSql waits for the rows the save writes; the plain reads below run
				// only after both have been seen.
				esperaValorSql("ZW EFETIVADO", "SELECT ab83nome FROM Ab83 WHERE ab83codigo = 'ZW3022' AND ab83cargo = 71020 AND ab83cc = 71020");
				esperaValorSql("ZW3022", "SELECT fa30codigosfp FROM Fa30 WHERE fa30id = 71032");
				// Hiring leaves the curriculum in situation 2.
				assertEquals("2", valorSql("SELECT fa30sitcur FROM Fa30 WHERE fa30id = 71032"));
				assertEquals("ZW FILHO", valorSql("SELECT ab831nome FROM Ab831 INNER JOIN Ab83 ON ab83id = Ab831." + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab83.class, sam.vo.cgs.Ab831.class)
						+ " WHERE ab83codigo = 'ZW3022'"));
				emEdt(trabalhador::dispose);
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// The dependent row in Ab831 is deleted before the curriculum's rows. The worker
			// itself is removed afterwards by cgsApagaTrabalhador.
			executaSql("DELETE FROM Ab831 WHERE ab831nome = 'ZW FILHO'", "DELETE FROM Fa301 WHERE fa301id = 71032", "DELETE FROM Fa30 WHERE fa30id = 71032");
			cgsApagaTrabalhador();
		}
	}

	@Test
	public void numeroInexistenteAvisa() throws Exception {
		SRH3022 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3022");
		try {
			digitaNumero(tela, 71999);
			String aviso = respondeMensagem(0);
			assertTrue(aviso, aviso.contains("inválido"));
			// 71999 matches no fixture, and 71030 still having situation 0 shows that nothing was
			// recruited by the refused number.
			assertEquals("0", valorSql("SELECT fa30sitcur FROM Fa30 WHERE fa30id = 71030"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
