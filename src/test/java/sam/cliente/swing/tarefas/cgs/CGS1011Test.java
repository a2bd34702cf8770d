package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** CGS1011 (composition listing) opened from the menu: the components of the product's composition, their quantities for the quantity typed, named by their short names (the default) or descriptions. */
public class CGS1011Test extends ComComposicaoCgs {

	@Test
	public void listaOsComponentes() throws Exception {
		CGS1011 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1011");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			escreve(tela, "txtQtde", "2");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMP B|6", "ZZ3|ZZ COMP C|2");
			contemNenhum(texto, "ZZ PRODUTO");
			marca(tela, false, "chkConsNAComp");
			contemTodos(imprimeRelatorio(tela), "ZZ2|ZZ COMPONENTE B|6", "ZZ3|ZZ COMPONENTE C|2");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The report has the title typed in 'Titulo do Relatório'. */
	@Test
	public void tituloDigitado() throws Exception {
		CGS1011 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1011");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			digitaESai(tela.getTxtNomeRelatorio(), "ZZ ESTRUTURA 1011");
			contemTodos(imprimeRelatorio(tela), "|ZZ ESTRUTURA 1011|", "ZZ2|ZZ COMP B|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The component ZZ2 is a sub-product (a product whose formula 1 takes 4 of ZZ3): with all levels and 'Listar composição dos sub-produtos'
	 * (the defaults) its composition shows under it, for the 6 ZZ2 that 2 of the product take (24 of ZZ3); without the sub-products' option
	 * it is left out; with it but not all levels it follows the product's composition under ZZ2's code.
	 */
	@Test
	public void listaAComposicaoDosSubProdutos() throws Exception {
		executaSql("UPDATE Ab7611 SET ab7611formula = 1 WHERE ab7611id = 30940", "INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (30945, 1, 30941, 1)",
				"INSERT INTO Ab761 (ab761id, ab761, ab761seq) VALUES (30945, 30945, 1)", "INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (30945, 30945, 30942, 1, 4)");
		CGS1011 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1011");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			escreve(tela, "txtQtde", "2");
			contemTodos(imprimeRelatorio(tela), "ZZ1|1|1|ZZ2|ZZ COMP B|6,00", "ZZ1|1|2|ZZ3|ZZ COMP C|24,00");
			clica(campo(tela, "chkListarCompSubProd"));
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ1|1|1|ZZ2|ZZ COMP B|6,00");
			contemNenhum(texto, "ZZ COMP C|24,00");
			clicaEm(tela, "chkListarCompSubProd", "chkConsTodosNiveisComp");
			contemTodos(imprimeRelatorio(tela), "ZZ1|1|1|ZZ2|ZZ COMP B|6,00", "ZZ2|1|1|ZZ3|ZZ COMP C|24,00");
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ab7611 WHERE ab7611id = 30945", "DELETE FROM Ab761 WHERE ab761id = 30945", "DELETE FROM Ab76 WHERE ab76id = 30945");
		}
	}

	/**
	 * A second step of the composition runs process ZZP11 (activity ZZA11): with 'Listar processos' ticked the process follows the components
	 * with its activity ('Listar atividades', the default); without 'Listar atividades' the activity goes.
	 */
	@Test
	public void listaOsProcessosEAtividades() throws Exception {
		String passo = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab76.class, sam.vo.cgs.Ab761.class);
		String atividade = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab73.class, sam.vo.cgs.Ab731.class);
		executaSql("INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr, ab73adiantamento, ab73agrupavel, ab73incremento, ab73lotefixo, ab73mesclar, ab73multiplicador) "
						+ "VALUES (30991, 1, 'ZZP11', 'ZZ PROCESSO 1011', 0, 0, 0, 0, 0, 1)",
				"INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr) VALUES (30991, 1, 'ZZA11', 'ZZ ATIVIDADE ONZE')",
				"INSERT INTO Ab731 (ab731id, " + atividade + ", ab71, ab731seq, ab731seqant, ab731func, ab731incremento, ab731multiplicador, ab731setup, ab731tempo) "
						+ "VALUES (30991, 30991, 30991, 1, 0, 1, 0, 1, 0, 60)",
				"INSERT INTO Ab761 (ab761id, " + passo + ", ab761seq, ab73) VALUES (30991, 30940, 2, 30991)");
		CGS1011 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1011");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			escreve(tela, "txtQtde", "1");
			clica(campo(tela, "chkListarProcessos"));
			contemTodos(imprimeRelatorio(tela), "ZZ1|1|1|ZZ2|ZZ COMP B|3", "ZZ1|1||PROCESSO ZZP11|ZZ PROCESSO 1011|", "ZZ1|1||ATIVIDADE ZZA11|ZZ ATIVIDADE ONZE|");
			clica(campo(tela, "chkListarAtividades"));
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "PROCESSO ZZP11");
			contemNenhum(texto, "ZZA11");
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ab761 WHERE ab761id = 30991", "DELETE FROM Ab731 WHERE ab731id = 30991", "DELETE FROM Ab71 WHERE ab71id = 30991",
					"DELETE FROM Ab73 WHERE ab73id = 30991");
		}
	}
}
