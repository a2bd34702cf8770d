package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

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
		sccCriaComissoes(false);
		executaSql("INSERT INTO Dc08 (dc08id, aa65, dc08codigo, dc08descr) VALUES (67001, 1, 'Z9T', 'Z9 TABELA COMISSAO')",
				"INSERT INTO Dc081 (dc081id, dc081, dc081vlrini, dc081vlrfin, dc081perc) VALUES (67001, 67001, 0, 500, 2), (67002, 67001, 500.01, 5000, 4)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Dc081 WHERE dc081 = 67001", "DELETE FROM Dc08 WHERE dc08id = 67001");
		sccApagaComissoes();
	}

	@Test
	public void atribuiOPercentualDaFaixaDoTotal() throws Exception {
		SCC0603 tela = abreTarefa(CLASSE);
		try {
			faixa(tela, "btlAb80Rep", "Z9R01");
			ControleDeNavegacao tabela = campo(tela, "controleDc08");
			RadioButton financeiro = campo(tela, "rdoFinanceiro");
			emEdt(() -> {
				tabela.setObjetoIdTextFieldNavegacao(67001L);
				financeiro.setSelected(true);
			});
			clica((Button) campo(tela, "btnMostrar"));
			Spread grade = campo(tela, "sprRepresentantes");
			espera(() -> grade.getRowCount() == 1);
			assertEquals(0, emEdt(() -> grade.getValorDecimal(0, "%").compareTo(new Decimal(4))).intValue());
			clica((Button) campo(tela, "btnAtribuir"));
			assertEquals("Confirma atribuição dos percentuais aos documentos?", respondeMensagem(0));
			assertEquals("Atribuição realizada com sucesso.", respondeMensagem(0));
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
