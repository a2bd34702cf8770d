package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP4002 (Cálculo de Salários Individuais) opened from the menu: the worker's script events are valued by their formulas (salary, 9% of it) and saved as his value file; his occurrences come first with their value in Base; a totalization event of CGS5004 is listed in its tab; a date not after the last closing is refused. */
public class SFP4002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		criaRoteiroSFP();
		executaSql("INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (63150, 1, 'ZZ5', 'TESTE SINDICATO SFP 4002')",
				"UPDATE ab83 SET ab83sindsindical = 63150 WHERE ab83id = 36001");
	}

	@After
	public void limpa() throws Exception {
		limpaRoteiroSFP();
		limpaFolhaSFP();
		executaSql("DELETE FROM ab96 WHERE ab96id = 63150");
		sam.cliente.ParametrosGerais.restaura("SFP", "DATAULTENC", "");
	}

	private SFP4002 calcula() throws Exception {
		return calcula("0", false, 2);
	}

	/** Chooses the worker with the "Tipo do cálculo" whose item begins so and "Ocorrências" ticked or not, waiting for the grid's rows. */
	private SFP4002 calcula(String tipoCalculo, boolean ocorrencias, int linhas) throws Exception {
		SFP4002 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4002");
		ComboBox tipo = campo(tela, "cmbFb01TpCalculo");
		escolheId(tela, "controleAb86Roteiro", 63130L);
		digitaData(tela, "txtFb01DtCalculo", data("30/06/2091"));
		digitaData(tela, "txtFb01DtPagamento", data("05/07/2091"));
		escolheComeco(tipo, tipoCalculo);
		marcaBotao(campo(tela, "chkConsiderarOcorrencias"), ocorrencias);
		escolheId(tela, "controleAb83Trab", 36001L);
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb83Trab")).getTextField());
		Spread valores = campo(tela, "sprValores");
		espera(() -> valores.getRowCount() == linhas);
		return tela;
	}

	@Test
	public void ocorrenciaNaBase() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid, ab93baserat) VALUES (36003, 1, 'ZZ03', 'HORA EXTRA ZZ', 0, 1, 0)",
				"INSERT INTO fb03 (fb03id, aa65, fb03trab, fb03eve, ab20, fb03dti, fb03dtf, fb03valor, fb03ocofolha, fb03ocoadiant, fb03oco13, fb03ocooutros)"
						+ " VALUES (36001, 1, 36001, 36003, 36001, '2091-06-01', '2091-06-30', 136.35, 1, 0, 0, 0)");
		SFP4002 tela = calcula("0", true, 3);
		try {
			Spread valores = campo(tela, "sprValores");
			assertEquals("HORA EXTRA ZZ", valores.getValorString(0, "Descrição Eve."));
			assertEquals("136,35", valores.getValorDecimal(0, "Base").toString(2));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Tipo do cálculo" 9-Outros with "Ocorrências" loads the occurrence flagged "Outros" (111,11), not the one flagged "Folha" only (222,22). */
	@Test
	public void ocorrenciaDeOutros() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid, ab93baserat) VALUES (36003, 1, 'ZZ03', 'HORA EXTRA ZZ', 0, 1, 0)",
				"INSERT INTO fb03 (fb03id, aa65, fb03trab, fb03eve, ab20, fb03dti, fb03dtf, fb03valor, fb03ocofolha, fb03ocoadiant, fb03oco13, fb03ocooutros)"
						+ " VALUES (36001, 1, 36001, 36003, 36001, '2091-06-01', '2091-06-30', 111.11, 0, 0, 0, 1), (36002, 1, 36001, 36003, 36001, '2091-06-01', '2091-06-30', 222.22, 1, 0, 0, 0)");
		SFP4002 tela = calcula("9", true, 3);
		try {
			Spread valores = campo(tela, "sprValores");
			assertEquals("111,11", valores.getValorDecimal(0, "Base").toString(2));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void calculaEGrava() throws Exception {
		SFP4002 tela = calcula();
		try {
			Spread valores = campo(tela, "sprValores");
			assertEquals(3000, valores.getValorDecimal(0, "Valor").intValue());
			assertEquals(270, valores.getValorDecimal(1, "Valor").intValue());
			clica(campo(tela, "btnGravar"));
			String arquivo = "SELECT fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30' AND fb01tipo = 0 AND fb011.ab93 = ";
			espera(() -> contaSql(arquivo + "36002") == 270);
			assertEquals(3000, contaSql(arquivo + "36001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An event of type 5-Totalização saved in CGS5004 (Eventos) and put in the worker's script is listed, once calculated, in the "Totalização" tab. */
	@Test
	public void listaEventoDeTotalizacaoDoCgs5004() throws Exception {
		// CGS5004 opens on the script's events: their empty flags as the screen saves them
		comoSalvo("ab93", 36001);
		comoSalvo("ab93", 36002);
		try {
			salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5004", (sam.cliente.swing.tarefas.cgs.CGS5004 eventos) -> {
				digitaESai(campo(eventos, "txtAb93codigo"), "ZZ05");
				escreve(eventos, "txtAb93nome", "TOTAL ZZ");
				escolheNoCombo(eventos, "cmbAb93tipo", "5-Totalização");
			}, "5", "SELECT ab93tipo FROM ab93 WHERE ab93codigo = 'ZZ05'");
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab86.class, sam.vo.cgs.Ab861.class);
			executaSql("INSERT INTO ab861 (ab861id, " + dono + ", ab861seq, ab93) SELECT 63132, 63130, 3, ab93id FROM ab93 WHERE ab93codigo = 'ZZ05'");
			SFP4002 tela = calcula("0", false, 3);
			try {
				sppClicaAba(campo(tela, "tabEventos"), "<html><b>Totalização</b></html>");
				Spread totalizacao = campo(tela, "sprTotalizacao");
				espera(() -> totalizacao.getRowCount() == 1);
				assertEquals("TOTAL ZZ", emEdt(() -> totalizacao.getValorString(0, "Descrição Eve.")));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM ab861 WHERE ab861id = 63132", "DELETE FROM ab93 WHERE ab93codigo = 'ZZ05'");
		}
	}

	@Test
	public void recusaDataEncerrada() throws Exception {
		sam.cliente.ParametrosGerais.altera("SFP", "DATAULTENC", "30/06/2091");
		SFP4002 tela = calcula();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("A data do cálculo deve ser maior que 30/06/2091 (data do último encerramento).", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
