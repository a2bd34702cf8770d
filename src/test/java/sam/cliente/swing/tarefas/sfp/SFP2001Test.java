package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP2001 (Cálculo de Rescisão) opened from the menu: a worker's termination is valued by the script of its cause and saved with its value file, the month's vacation shown; saving without a worker is refused. */
public class SFP2001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP2001";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		criaRoteiroSFP();
		sfpCriaCausaRescisao();
	}

	@After
	public void limpa() throws Exception {
		sfpApagaCausaRescisao();
		limpaFolhaSFP();
		limpaRoteiroSFP();
	}

	@Test
	public void calculaEGrava() throws Exception {
		SFP2001 tela = sfpAbreRescisao(data("30/06/2023"));
		try {
			Spread valores = campo(tela, "sprValores");
			assertEquals(3000, valores.getValorDecimal(0, "Valor").intValue());
			assertEquals(270, valores.getValorDecimal(1, "Valor").intValue());
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação da rescisão?", respondeMensagem(0));
			assertEquals("Rescisão gravada com sucesso.", respondeMensagem(0));
			// the worker's first termination: complement 0
			assertEquals(1, contaSql("SELECT count(*) FROM fb20 WHERE ab83 = 36001 AND fb20dtres = '2023-06-30' AND ab94 = 83000 AND fb20nc = 0"));
			String arquivo = "SELECT fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2023-06-30' AND fb01tipo = 4 AND fb011.ab93 = ";
			assertEquals(3000, contaSql(arquivo + "36001"));
			assertEquals(270, contaSql(arquivo + "36002"));
			assertEquals("2023-06-30", String.valueOf(valorSql("SELECT CAST(ab83dtres AS date) FROM ab83 WHERE ab83id = 36001")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The worker's FGTS balance (1234) and the FGTS collection the user picks ("1", the cause says "0") are saved with the termination. */
	@Test
	public void gravaSaldoERecolhimentoDoFGTS() throws Exception {
		executaSql("UPDATE ab83 SET ab83sdofgts = 1234 WHERE ab83id = 36001");
		SFP2001 tela = sfpAbreRescisao(data("30/06/2023"));
		try {
			escolheComeco(campo(tela, "cmbFb20RecFGTS"), "1");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação da rescisão?", respondeMensagem(0));
			assertEquals("Rescisão gravada com sucesso.", respondeMensagem(0));
			assertEquals(1234, contaSql("SELECT fb20saldofgts FROM fb20 WHERE ab83 = 36001"));
			assertEquals(1, contaSql("SELECT fb20recfgts FROM fb20 WHERE ab83 = 36001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A vacation value file of the termination's month (ZZ01 1500,00 on 10/06/2023) comes first, from Férias, with its value. */
	@Test
	public void mostraAsFeriasDoMes() throws Exception {
		executaSql("INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc, fb01cargo, fb01salvlr) VALUES (36010, 1, 36001, '2023-06-10', '2023-06-10', 3, 36001, 36001, 3000)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36010, 36010, 36001, 15, 1500)");
		SFP2001 tela = sfpAbreRescisao(data("30/06/2023"));
		try {
			Spread valores = campo(tela, "sprValores");
			assertEquals("Férias 1500", emEdt(() -> valores.getValorString(0, "Origem") + " " + valores.getValorDecimal(0, "Valor").intValue()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTrabalhador() throws Exception {
		assertEquals("Necessário informar o trabalhador.", mensagemAoClicar(CLASSE, "btnGravar"));
		assertEquals(0, contaSql("SELECT count(*) FROM fb20 WHERE ab83 = 36001"));
	}
}
