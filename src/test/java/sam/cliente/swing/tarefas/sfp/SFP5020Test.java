package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SFP5020 (Ficha financeira) opened from the menu: each worker's values per month of the year (a vacation's in the month of its payment) and their total. */
public class SFP5020Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5020";

	@Test
	public void imprime() throws Exception {
		// the value file of 36001's vacation paid on 29/03, as SFP1001 saves it: dated by the enjoyment's start (01/04), its payment date 29/03
		executaSql("INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc, fb01cargo, fb10) VALUES (36020, 1, 36001, '2023-04-01', '2023-03-29', 3, 36001, 36001, 36001)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36020, 36020, 36001, 30, 1500)");
		SFP5020 tela = abreTarefa(CLASSE);
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			digitaESai(campo(tela, "txtPeriodoAno"), "2023");
			escolheMeses(tela, 0, 11);
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|ZZ01|SALARIO ZZ|0,00|0,00|1.500,00|0,00|3.000,00|", "|36002|TESTE SFP DOIS|ZZ01|SALARIO ZZ|2.000,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		SFP5020 tela = abreTarefa(CLASSE);
		try {
			escolheMeses(tela, 5, 2);
			aciona(tela, "visualizarAction");
			assertEquals("O mês final deve ser maior ou igual ao mês inicial.", respondeMensagem(0));
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Chooses the initial and final months (their positions in the combos' lists) as a user picks them. */
	private static void escolheMeses(SFP5020 tela, int inicial, int fim) throws Exception {
		ComboBox mi = campo(tela, "cmbMesInicial");
		ComboBox mf = campo(tela, "cmbMesFinal");
		escolheNoCombo(tela, "cmbMesInicial", emEdt(() -> mi.getItemAt(inicial)));
		escolheNoCombo(tela, "cmbMesFinal", emEdt(() -> mf.getItemAt(fim)));
	}
}
