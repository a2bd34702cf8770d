package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SFP1001 (Cálculo de Férias Individuais) opened from the menu: the worker's next acquisition period gets 30 days, the vacation script's events are valued by their formulas and the vacation is saved with its value file; without a script nothing is saved. */
public class SFP1001Test extends ComRoteiroSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE ab83 SET ab83sca = 0 WHERE ab83id = 36001");
		sam.cliente.ParametrosGerais.altera("SFP", "ROTEIROFERIAS", "ZZ63");
	}

	@After
	public void limpa() throws Exception {
		sam.cliente.ParametrosGerais.altera("SFP", "ROTEIROFERIAS", "FER");
	}

	private SFP1001 abre() throws Exception {
		SFP1001 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP1001");
		escolheId(tela, "controleAb83", 36001L);
		focaEm(campo(tela, "btnGravar"));
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb83Trab")).getTextField());
		TextFieldInteger direito = campo(tela, "txtFb10DiasDireito");
		espera(() -> Integer.valueOf(30).equals(direito.getValorInteger()));
		TextFieldData inicio = campo(tela, "txtFb10DataPerAquiInicial");
		assertEquals(data("10/03/2022"), inicio.getValorDate());
		preencheCampos(tela, "txtFb10DataPagamento", data("29/03/2091"));
		return tela;
	}

	@Test
	public void calculaEGrava() throws Exception {
		SFP1001 tela = abre();
		try {
			digitaData(tela, "txtFb10PeriodoGozoIni", data("01/04/2091"));
			perdeFoco(((TextFieldData) campo(tela, "txtFb10DataNotSaida")).getTextField());
			Spread valores = campo(tela, "sprValoresFerias");
			espera(() -> valores.getRowCount() == 2 && valores.getValorDecimal(0, "Valor").intValue() == 3000);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação de férias?", respondeMensagem(0));
			assertEquals("Férias gravadas com sucesso.", respondeMensagem(0));
			assertEquals("2022-03-10|2023-03-09|2091-04-01", valorSql("SELECT CAST(fb10pai AS date) || '|' || CAST(fb10paf AS date) || '|' || CAST(fb10pgi AS date) FROM fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29'"));
			String arquivo = "SELECT fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 INNER JOIN fb10 ON fb10id = fb01.fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29' AND fb01tipo = 3 AND fb011.ab93 = ";
			assertEquals(3000, contaSql(arquivo + "36001"));
			assertEquals(270, contaSql(arquivo + "36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemRoteiro() throws Exception {
		SFP1001 tela = abre();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar um roteiro de cálculo para férias.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
