/*
 * Builds a payroll fixture with criaFolhaSFP plus union 63100, fills SFP0101 in insert mode
 * through preenche, and checks what reaches fb01 and fb011. preenche saves and returns the screen
 * still open, so each test disposes it. salva checks the stored header and event value.
 * recusaSemSindicato checks the message and that no row was written.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SFP0101 (Arquivo de Valores) opened from the menu: a worker's value file of type "Outros" is saved with its event value; one without the union is refused. */
public class SFP0101Test {

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		// the workers and the value files the register shows on opening carry the flags their registers (CGS4001, SFP0101) write
		executaSql("UPDATE ab83 SET ab83tsind = 0, ab83sca = 0, ab83contribinss = 0, ab83aprendiz = 0, ab83pat = 0, ab83alvara = 0 WHERE ab83id BETWEEN 36000 AND 36999",
				"UPDATE fb01 SET fb01saltipo = 1, fb01tsind = 0, fb01contribinss = 0, fb01aprendiz = 0, fb01pat = 0, fb01alvara = 0 WHERE fb01trab BETWEEN 36000 AND 36999",
				"UPDATE fb011 SET ab20 = 36001 WHERE fb01 IN (SELECT fb01id FROM fb01 WHERE fb01trab BETWEEN 36000 AND 36999)",
				"INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (63100, 1, 'ZZ1', 'TESTE SINDICATO SFP')");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
		// The union inserted in prepara is removed separately from the payroll fixture.
		executaSql("DELETE FROM ab96 WHERE ab96id = 63100");
	}

	private SFP0101 preenche(boolean comSindicato) throws Exception {
		SFP0101 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0101");
		incluindo(tela);
		Spread valores = campo(tela, "sprFb011s");
		ControleDeNavegacao evento = campo(tela, "controleFb011eve");
		ControleDeNavegacao ccEvento = campo(tela, "controleFb011cc");
		digitaData(tela, "txtFb01dtcalc", data("20/07/2091"));
		digitaData(tela, "txtFb01dtpgto", data("25/07/2091"));
		escolheId(tela, "controleFb01trab", 36001L);
		digitaESai(campo(tela, "txtFb01codigo"), "36001");
		// Picks the type entry that starts with 9; salva's query checks it is stored as fb01tipo
		// 9.
		escolheComeco(campo(tela, "cmbFb01tipo"), "9");
		escolheId(tela, "controleFb01cc", 36001L);
		// Left empty when comSindicato is false, which recusaSemSindicato relies on.
		if (comSindicato) escolheId(tela, "controleFb01sind", 63100L);
		// The values grid is shown before a row is added and its cells are filled.
		mostraAbaDe(valores);
		novaLinha(valores);
		escolheNaCelula(evento, 0, 36001L);
		escolheNaCelula(ccEvento, 0, 36001L);
		digitaNaCelula(valores, 0, "REF", new Decimal(10));
		// One row: event 36001, controleFb011cc 36001, reference 10 and value 1000.
		digitaNaCelula(valores, 0, "Valor", new Decimal(1000));
		aciona(tela, "salvarAction");
		return tela;
	}

	@Test
	public void salva() throws Exception {
		SFP0101 tela = preenche(true);
		try {
			// espera polls the count, so the check doesn't depend on when the save finishes.
			// Exactly one header must match the worker, date, type, union and company.
			espera(() -> contaSql("SELECT count(*) FROM fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-07-20' AND fb01tipo = 9 AND fb01sind = 63100 AND aa65 = 1") == 1);
			// The event id and the value rounded to two places, joined by a pipe.
			assertEquals("36001|1000.00", valorSql("SELECT fb011.ab93 || '|' || round(fb011valor, 2) FROM fb011 JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-07-20'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemSindicato() throws Exception {
		SFP0101 tela = preenche(false);
		try {
			assertEquals("Necessário informar o sindicato.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-07-20'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
