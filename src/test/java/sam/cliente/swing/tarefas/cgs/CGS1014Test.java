package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * CGS1014 (custos das composições) opened from the menu: the composition's cost from the components' average prices, for the price table and payment condition chosen;
 * the rates to calculate added at the item's registered rate or the one typed, the price table's price for the condition beside it.
 */
public class CGS1014Test extends ComComposicaoCgs {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (30950, 1, 'ZZ1', 'ZZ TABELA')");
		executaSql("INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (30950, 1, 'ZZ1', 'ZZ CONDICAO', 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab60 WHERE ab60id = 30950");
		executaSql("DELETE FROM Ab31 WHERE ab31id = 30950");
		executaSql("DELETE FROM Ab601 WHERE ab601id IN (30950, 30951)");
	}

	@Test
	public void listaCusto() throws Exception {
		CGS1014 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1014");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escolhe(tela, "nvgAb60codigoIni", "ZZ1");
			escolhe(tela, "nvgAb60codigoFin", "ZZ1");
			escolhe(tela, "nvgAb31codigo", "ZZ1");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ1|ZZ PRODUTO A|1|22,00|");
			executaSql("UPDATE Ab50 SET ab50txindireto = 5 WHERE ab50id = 30940",
					"INSERT INTO Ab601 (ab601id, ab60, ab50, ab31, ab601preco) VALUES (30950, 30950, 30940, NULL, 28), (30951, 30950, 30940, 30950, 30)");
			marca(tela, true, "chkCustoIndireto", "chkMargem");
			marca(tela, false, "chkCadMargem");
			escreve(tela, "txtMargem", "10");
			contemTodos(imprimeRelatorio(tela), "ZZ1|ZZ PRODUTO A|1|22,00|25,30|30,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The report is titled with the name typed and the prices chosen for the components and the processes. */
	@Test
	public void intitulaComOsPrecosEscolhidos() throws Exception {
		CGS1014 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1014");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "M\u00e9dio");
			escolhe(tela, "nvgAb60codigoIni", "ZZ1");
			escolhe(tela, "nvgAb60codigoFin", "ZZ1");
			escolhe(tela, "nvgAb31codigo", "ZZ1");
			digitaESai(tela.getTxtNomeRelatorio(), "ZZ MARKUP");
			String processo = emEdt(() -> ((javax.swing.JComboBox<?>) campo(tela, "cmbPrecoProc")).getSelectedItem().toString().substring(2));
			contemTodos(imprimeRelatorio(tela), "|ZZ MARKUP   Pre\u00e7o dos Componentes: M\u00e9dio   Pre\u00e7o dos Processos: " + processo + "|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
