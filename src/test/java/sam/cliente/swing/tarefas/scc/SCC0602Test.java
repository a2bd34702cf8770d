package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCC0602 (Atribuir Percentual de Comissão por Documento): the representative's sales document of March (1000 in value field 0,
 * CAMPOVLRDOC) totals 1000, which the table Z9T puts at 4%; the rate is shown and given to the document; without a table nothing is shown.
 */
public class SCC0602Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0602";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		sccCriaTabelaPercentual();
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01vlr9, ea01rep0, ea01txcomis0, ea01alc) "
						+ "VALUES (67001, 1, 1, 0, 67001, 67001, 67002, '2096-03-10', 1000, 67001, 5, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea01 WHERE ea01id = 67001");
		sccApagaTabelaPercentual();
	}

	@Test
	public void atribuiOPercentualDaFaixaDoTotal() throws Exception {
		SCC0602 tela = abreTarefa(CLASSE);
		try {
			faixa(tela, "btlAb80Rep", "Z9R01");
			periodo(tela, "txtDataIni", "txtDataFin", "2096-03-01", "2096-03-31");
			sccAtribuiPercentual(tela, "rdoDocumentos");
			assertEquals("4.00", valorSql("SELECT round(ea01txcomis0, 2) FROM Ea01 WHERE ea01id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * A point-of-sale sale of representative Z9R01 (sale 79002 of spvCriaVendaADevolver, 10,00, with Z9R01 as its representative) with 1 of its 2 returned in
	 * SPV0401 (5,00): over today SCC0602 nets the return, Venda 10,00, Devolução 5,00, Total 5,00.
	 */
	@Test
	public void descontaADevolucaoDoPdv() throws Exception {
		spvCriaVendaADevolver();
		try {
			executaSql("UPDATE Ea01 SET ea01rep0 = 67001 WHERE ea01id = 79001");
			spvDevolveUmEGrava();
			SCC0602 tela = abreTarefa(CLASSE);
			try {
				faixa(tela, "btlAb80Rep", "Z9R01");
				String hoje = valorSql("SELECT CAST(CURRENT_DATE AS varchar)");
				periodo(tela, "txtDataIni", "txtDataFin", hoje, hoje);
				escolheId(tela, "controleDc08", 67001L);
				marca(tela, true, "rdoDocumentos");
				clica((Button) campo(tela, "btnMostrar"));
				sam.cliente.swing.kernel.componentes.spread.Spread grade = campo(tela, "sprRepresentantes");
				espera(() -> grade.getRowCount() == 1);
				assertEquals("10.00|5.00|5.00", emEdt(() -> grade.getValorDecimal(0, "Venda").setScale(2) + "|" + grade.getValorDecimal(0, "Devolu\u00e7\u00e3o").setScale(2) + "|"
						+ grade.getValorDecimal(0, "Total").setScale(2)));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			spvApagaVendaADevolver();
		}
	}

	@Test
	public void semTabelaNadaEExibido() throws Exception {
		SCC0602 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnMostrar"));
			assertEquals("Necessário informar a tabela de percentual de comissão para o cálculo.", respondeMensagem(0));
			assertEquals("5.00", valorSql("SELECT round(ea01txcomis0, 2) FROM Ea01 WHERE ea01id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
