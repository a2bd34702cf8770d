package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;
import sam.vo.spc.Bd60;
import sam.vo.spc.Bd601;

/** SPC6010 (query of estimated cost): the product's estimated calculations of the period with fixed share, variable, total and unit cost. */
public class SPC6010Test {

	/** A product and two estimated calculations of it (05/2095: fixed 1000 over 400, 100 units at 2.50; 08/2095: 300 units). */
	static void insereCalculos() throws Exception {
		String dono = ConsultaSQL.colunaDono(Bd60.class, Bd601.class);
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7790, 'PROD SPC6000', 'PRODUTO TESTE SPC6000')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7790, 1, 7790, 1, 'ZZSPC6000', 'UN', 0)",
				"INSERT INTO Bd60 (bd60id, aa65, bd60mescalc, bd60anocalc, bd60tipocalc, bd60fase, bd60qt, bd60fixo) VALUES (7790, 1, 5, 2095, 1, 1, 400, 1000), (7791, 1, 8, 2095, 1, 1, 300, 900)",
				"INSERT INTO Bd601 (bd601id, " + dono + ", ab50, bd601qt, bd601variavel) VALUES (7790, 7790, 7790, 100, 2.5), (7791, 7791, 7790, 300, 7)");
	}

	static void apagaCalculos() throws Exception {
		executaSql("DELETE FROM Bd601 WHERE bd601id IN (7790, 7791)", "DELETE FROM Bd60 WHERE bd60id IN (7790, 7791)", "DELETE FROM Ab50 WHERE ab50id = 7790",
				"DELETE FROM Aa50 WHERE aa50id = 7790");
	}

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		insereCalculos();
	}

	@After
	public void limpa() throws Exception {
		apagaCalculos();
	}

	@Test
	public void mostraCustoEstimadoDoPeriodo() throws Exception {
		SPC6010 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6010");
		try {
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			ControleDeNavegacao prodIni = campo(tela, "controleAb50ProdutoInicial");
			ControleDeNavegacao prodFim = campo(tela, "controleAb50ProdutoFinal");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2095, 4, 1).getTime());
				fim.setValor(new GregorianCalendar(2095, 6, 31).getTime());
				prodIni.setObjetoIdTextFieldNavegacao(7790L);
				prodFim.setObjetoIdTextFieldNavegacao(7790L);
			});
			clica(campo(tela, "btnMostrar"));
			Spread lctos = campo(tela, "sprLancamentos");
			espera(() -> lctos.getRowCount() == 1);
			assertEquals("ZZSPC6000", lctos.getValorString(0, "Código"));
			assertEquals(0, new Decimal("250").compareTo(lctos.getValorDecimal(0, "Custo Fixo")));
			assertEquals(0, new Decimal("500").compareTo(lctos.getValorDecimal(0, "Total")));
			assertEquals(0, new Decimal("5").compareTo(lctos.getValorDecimal(0, "Unitário")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
