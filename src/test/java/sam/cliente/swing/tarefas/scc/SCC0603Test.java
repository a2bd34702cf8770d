package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCC0603 (Atribuir Percentual Comissão por Doc. Financeiro): the representative's financial documents total 1000, which the table
 * Z9T puts at 4%; the rate is shown and given to its documents; without a table nothing is shown.
 */
public class SCC0603Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0603";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		sccCriaTabelaPercentual();
	}

	@After
	public void limpa() throws Exception {
		sccApagaTabelaPercentual();
	}

	@Test
	public void atribuiOPercentualDaFaixaDoTotal() throws Exception {
		SCC0603 tela = abreTarefa(CLASSE);
		try {
			faixa(tela, "btlAb80Rep", "Z9R01");
			sccAtribuiPercentual(tela, "rdoFinanceiro");
			assertEquals("4.00", valorSql("SELECT round(da02txcomis0, 2) FROM Da02 WHERE da02id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTabelaNadaEExibido() throws Exception {
		SCC0603 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnMostrar"));
			assertEquals("Necessário informar a tabela de percentual de comissão para o cálculo.", respondeMensagem(0));
			assertEquals("5.00", valorSql("SELECT round(da02txcomis0, 2) FROM Da02 WHERE da02id = 67001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
