package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/**
 * CGS1012 (composições valorizadas) opened from the menu: each component valued by the average price and the composition's total; valued
 * at its stock entries up to the date typed, a component takes its last entry's unit cost then (one without entries its register's).
 */
public class CGS1012Test extends ComComposicaoCgs {

	@Test
	public void listaValores() throws Exception {
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escreve(tela, "txtQtde", "1");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMP B|3,00|4,00|12,00|", "ZZ3|ZZ COMP C|1,00|10,00|10,00|", "TOTAL||||22,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void valorizaPelosLancamentosAteAData() throws Exception {
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02mov, bc02qt, bc02custo, bc02data) VALUES (30950, 1, 30941, 0, 3, 15, '2098-01-10'), "
				+ "(30951, 1, 30941, 0, 3, 60, '2098-06-01')");
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escreve(tela, "txtQtde", "1");
			marca(tela, true, "rdoPrecoComponenteLctosSCE");
			digitaESai(campo(tela, "txtDataPrecoComponenteLctosSCE"), "31/03/2098");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMP B|3,00|5,00|15,00|", "ZZ3|ZZ COMP C|1,00|10,00|10,00|", "TOTAL||||25,00|");
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Bc02 WHERE bc02id IN (30950, 30951)");
		}
	}

	/**
	 * Without 'Considerar o nome abreviado dos componentes' each component is named by its description; with 'Listar resumo do custo dos
	 * componentes por tipo de item' the composition's component cost follows summed per item type (ZZ2 of type 7: 12,00; ZZ3 of type 8: 10,00).
	 */
	@Test
	public void nomeiaOsComponentesEResumePorTipo() throws Exception {
		executaSql("UPDATE Ab50 SET ab50tipo = 7 WHERE ab50id = 30941", "UPDATE Ab50 SET ab50tipo = 8 WHERE ab50id = 30942");
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escreve(tela, "txtQtde", "1");
			clica(campo(tela, "chkConsNAComp"));
			clica(campo(tela, "chkListarResumoCustoComponentesTipoItem"));
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMPONENTE B|3,00|4,00|12,00|", "ZZ3|ZZ COMPONENTE C|1,00|10,00|10,00|", "TIPO 07||||12,00|", "TIPO 08||||10,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * A second step of the composition runs process ZZP12, whose activity ZZA12 takes an hour at the standard cost of 36: without 'Listar
	 * componentes' the components' lines go (their cost still counts), and with 'Listar atividades' (the default) the activity follows, valued.
	 */
	@Test
	public void listaAsAtividadesSemOsComponentes() throws Exception {
		String passo = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab76.class, sam.vo.cgs.Ab761.class);
		String atividade = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab73.class, sam.vo.cgs.Ab731.class);
		executaSql("INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr, ab73adiantamento, ab73agrupavel, ab73incremento, ab73lotefixo, ab73mesclar, ab73multiplicador) "
						+ "VALUES (30990, 1, 'ZZP12', 'ZZ PROCESSO 1012', 0, 0, 0, 0, 0, 1)",
				"INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr, ab71cpadrao) VALUES (30990, 1, 'ZZA12', 'ZZ ATIVIDADE DOZE', 36)",
				"INSERT INTO Ab731 (ab731id, " + atividade + ", ab71, ab731seq, ab731seqant, ab731func, ab731incremento, ab731multiplicador, ab731setup, ab731tempo) "
						+ "VALUES (30990, 30990, 30990, 1, 0, 1, 0, 1, 0, 3600)",
				"INSERT INTO Ab761 (ab761id, " + passo + ", ab761seq, ab73) VALUES (30990, 30940, 2, 30990)");
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio", "cmbPrecoProc", "1-Custo Padrão");
			escreve(tela, "txtQtde", "1");
			clica(campo(tela, "chkComponentes"));
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ATIVIDADE ZZA12|ZZ ATIVIDADE DOZE|||36,00|", "PROCESSO||||36,00|", "TOTAL||||58,00|");
			contemNenhum(texto, "ZZ COMP B", "ZZ COMP C");
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ab761 WHERE ab761id = 30990", "DELETE FROM Ab731 WHERE ab731id = 30990", "DELETE FROM Ab71 WHERE ab71id = 30990",
					"DELETE FROM Ab73 WHERE ab73id = 30990");
		}
	}

	/**
	 * Each component carries its share of the composition as '(%) Percentual calculado com base' says (PERC_QTDE_VALOR): of the total value
	 * by default (ZZ2 12 of 22, ZZ3 10 of 22), of the quantity 'na Quantidade' (ZZ2 3 of 4, ZZ3 1 of 4); the report has the title typed.
	 */
	@Test
	public void calculaOPercentualPelaBaseEscolhida() throws Exception {
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "M\u00e9dio");
			escreve(tela, "txtQtde", "1");
			digitaESai(tela.getTxtNomeRelatorio(), "ZZ FICHA 1012");
			contemTodos(imprimeRelatorio(tela), "|ZZ FICHA 1012|", "ZZ2|ZZ COMP B|3,00|4,00|12,00|54,55|", "ZZ3|ZZ COMP C|1,00|10,00|10,00|45,45|");
			clica(campo(tela, "rdoPercCalcQuantidade"));
			contemTodos(imprimeRelatorio(tela), "ZZ2|ZZ COMP B|3,00|4,00|12,00|75,00|", "ZZ3|ZZ COMP C|1,00|10,00|10,00|25,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
