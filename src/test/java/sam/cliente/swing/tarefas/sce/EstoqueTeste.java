package sam.cliente.swing.tarefas.sce;

import static sam.cliente.Sessao.*;

/**
 * The stock the sce tests share (ids 34001-34099, codes ZZ): two items, two locals, one available status, an exit and an entry
 * movement code, balances of 10 and 5 at local ZZL1 and postings of 2098 (an entry of 10 and an exit of 3 of item ZZSCE1, an entry
 * of 5 of item ZZSCE2).
 */
public abstract class EstoqueTeste {

	/** Before each test of a class that extends this one: the session and the tests' stock. */
	@org.junit.Before
	public void preparaEstoque() throws Exception {
		entra();
		cria();
	}

	/** After each test of a class that extends this one: the screens it left open are closed and the stock deleted. */
	@org.junit.After
	public void limpaEstoque() throws Exception {
		fechaJanelas();
		limpa();
	}

	static void cria() throws Exception {
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (34001, 'ZZ ITEM UM', 'ZZ ITEM SCE UM'), (34002, 'ZZ ITEM DOIS', 'ZZ ITEM SCE DOIS')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo, ab50inv, ab50estmin, ab50estmax, ab50ptoped, ab50pmatu) VALUES "
						+ "(34001, 1, 34001, 0, 'ZZSCE1', 'UN', 0, 1, 20, 50, 25, 0), (34002, 1, 34002, 0, 'ZZSCE2', 'KG', 0, 1, 1, 3, 2, 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (34001, 1, 'ZZL1', 'ZZ LOCAL UM', 10), (34002, 1, 'ZZL2', 'ZZ LOCAL DOIS', 10)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (34001, 1, 'ZZS', 1)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59tipo, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (34001, 1, 'Z8', 'ZZ SAIDA', 1, 2, 0, 0, 0, 0), (34002, 1, 'Z9', 'ZZ ENTRADA', 0, 1, 0, 0, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (34001, 1, 34001, 34001, 34001, 7), (34002, 1, 34002, 34001, 34001, 5)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
						+ "(34001, 1, 34001, 34001, 34001, 34002, 0, 10, 100, '2098-03-05', 1), (34002, 1, 34001, 34001, 34001, 34001, 1, 3, 30, '2098-03-20', 1), "
						+ "(34003, 1, 34002, 34001, 34001, 34002, 0, 5, 40, '2098-04-02', 1)");
	}

	/** The item range ZZSCE1..ZZSCE2 typed into a screen's item list (nvgAb50codigoInicial/Final). */
	static void itens(Object tela) throws Exception {
		navega(campo(tela, "nvgAb50codigoInicial"), "ZZSCE1");
		navega(campo(tela, "nvgAb50codigoFinal"), "ZZSCE2");
	}

	/** The status range ZZS..ZZS and the local range ZZL1..ZZL2 typed into a screen (nvgStatus/nvgLocal Inicial/Final). */
	static void armazenamento(Object tela) throws Exception {
		navega(campo(tela, "nvgStatusInicial"), "ZZS");
		navega(campo(tela, "nvgStatusFinal"), "ZZS");
		navega(campo(tela, "nvgLocalInicial"), "ZZL1");
		navega(campo(tela, "nvgLocalFinal"), "ZZL2");
	}

	/** Erases the document type range (controleAb15Ini/Fin), which opens on the first and last registered types: the tests' postings have no type. */
	static void todosOsTipos(Object tela) throws Exception {
		faixa(tela, "controleAb15Ini", "controleAb15Fin", null, null);
	}

	/** A date of the tests' year 2098 (month 1-12). */
	static java.util.Date data(int mes, int dia) {
		return new java.util.GregorianCalendar(2098, mes - 1, dia).getTime();
	}

	/** Types dates into date fields of a screen (digitaData): name, date, name, date... */
	static void datas(Object tela, Object... nomeData) throws Exception {
		for (int i = 0; i < nomeData.length; i += 2) digitaData(tela, (String) nomeData[i], (java.util.Date) nomeData[i + 1]);
	}

	/** With balances waiting for an update (SCE parameter DATAATULCTOS) the task refuses to open and says so. */
	static String mensagemComSaldosDesatualizados(String classe) throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (34501, 'SCE', 'DATAATULCTOS', '01/01/2098')");
		try {
			return mensagemAoAbrir(classe);
		} finally {
			executaSql("DELETE FROM Ab01 WHERE ab01id = 34501");
		}
	}

	/** A report printed with material codes of two grades (4 digits, then 2: the AB50 parameters) and the group item ZZSC (ZZ GRUPO SCE) of both test items. */
	static String comGraus(java.util.concurrent.Callable<String> relatorio) throws Exception {
		String[] estrutura = null;
		try {
			executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (34512, 'AB50', 'QTDIGMAT2', '2')", "INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (34003, 'ZZ GRUPO', 'ZZ GRUPO SCE')",
					"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (34003, 1, 34003, 0, 'ZZSC', 'UN', 1)");
			estrutura = sam.cliente.ParametrosGerais.altera("AB50", "QTGRAUMAT", "2", "QTDIGMAT1", "4");
			return relatorio.call();
		} finally {
			executaSql("DELETE FROM Ab01 WHERE ab01id = 34512", "DELETE FROM Ab50 WHERE ab50id = 34003", "DELETE FROM Aa50 WHERE aa50id = 34003");
			if (estrutura != null) sam.cliente.ParametrosGerais.restaura("AB50", "QTGRAUMAT", estrutura[0], "QTDIGMAT1", estrutura[1]);
		}
	}

	static void limpa() throws Exception {
		executaSql("DELETE FROM Bc06 WHERE ab50 IN (34001, 34002)", "DELETE FROM Bc02 WHERE bc02item IN (34001, 34002)",
				"DELETE FROM Bc031 WHERE bc031 IN (SELECT bc03id FROM Bc03 WHERE ab50 IN (34001, 34002))", "DELETE FROM Bc03 WHERE ab50 IN (34001, 34002)", "DELETE FROM Ab59 WHERE ab59id IN (34001, 34002)",
				"DELETE FROM Ab54 WHERE ab54id = 34001", "DELETE FROM Ab19 WHERE ab19id IN (34001, 34002)", "DELETE FROM Ab50 WHERE ab50id IN (34001, 34002)",
				"DELETE FROM Aa50 WHERE aa50id IN (34001, 34002)");
	}

	/** Prints the screen's report of the tests' items (item range, and the storage ranges when asked) for March 2098 (txtDataInicial/Final); returns its text. */
	static String imprimeItensEmMarco(sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela, boolean comArmazenamento) throws Exception {
		itens(tela);
		if (comArmazenamento) armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		return imprimeRelatorio(tela);
	}

	/** Unticks material and product (pnlChkMps) and asks for the preview; returns the message the screen refuses it with. */
	static String mensagemSemMaterialNemProduto(Object tela) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
		marca(mps, false, "chkMaterial", "chkProduto");
		aciona(tela, "visualizarAction");
		return respondeMensagem(0);
	}

	/** How many times the report text holds the part. */
	static int ocorrencias(String texto, String parte) {
		return texto.split(parte, -1).length - 1;
	}

	/** A label (Bc06, its number the id) of item ZZSCE1 with the quantity, and the task of the class opened from the menu to read one label (txtQtdeEtiquetas). */
	static <T extends java.awt.Window> T abreComEtiqueta(String classe, long id, int quantidade) throws Exception {
		executaSql("INSERT INTO Bc06 (bc06id, bc06num, ab50, bc06qt) VALUES (?, ?, 34001, ?)", id, String.valueOf(id), quantidade);
		T tela = abreTarefa(classe);
		digitaESai(campo(tela, "txtQtdeEtiquetas"), "1");
		return tela;
	}

	/** Reads a label's barcode into the screen (txtCodBarSam) as the reader does: typed, and the field left. */
	static void leEtiqueta(Object tela, String codigo) throws Exception {
		escreve(tela, "txtCodBarSam", codigo);
		perdeFoco(campo(tela, "txtCodBarSam"));
	}

	/** Gives the read line (row 0) the status ZZS and the local ZZL1 (the controls named), saves (btnGravar) and answers the confirmation and the result; returns both messages. */
	static String[] gravaComStatusELocal(Object tela, String controleStatus, String controleLocal) throws Exception {
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao stat = campo(tela, controleStatus), local = campo(tela, controleLocal);
		escolheNaCelula(stat, 0, 34001L);
		escolheNaCelula(local, 0, 34001L);
		return clicaERespondeMensagens(tela, "btnGravar", 2);
	}

	/** The position in the list of the item of that id, once the screen has listed it (a screen fills its lists as its window opens). */
	static int indiceNaLista(sam.cliente.swing.kernel.componentes.ListComponent lista, long id) throws Exception {
		java.util.concurrent.Callable<Integer> indice = () -> {
			for (int i = 0; i < lista.getItensCount(); i++) {
				if (String.valueOf(id).equals(String.valueOf(lista.get(i).getItemId()))) return i;
			}
			return -1;
		};
		espera(() -> indice.call() >= 0);
		return emEdt(indice);
	}

	/** The combo's item at that position, once the screen has listed it (a screen fills its lists as its window opens). */
	static Object itemNaPosicao(javax.swing.JComboBox<?> c, int i) throws Exception {
		espera(() -> c.getItemCount() > i);
		return emEdt(() -> c.getItemAt(i));
	}

	/**
	 * As SCE0203Test.levaParteDoSaldoAoTerceiro: the third party ZZF3, document type ZZ3T and the entry code Z9 of balance by document; SCE0203
	 * from the menu moves 3 of ZZSCE1's 7 at ZZL1 to ZZF3 under ZZ3T 34011 (on the day, today when null; exit Z8, entry Z9): 4 own, 3 on
	 * the document's balance.
	 */
	static void levaAoTerceiro(java.util.Date dia) throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34011, 1, 'ZZ3T', 'ZZ REMESSA SCE', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (34011, 'ZZ TERC SCE', 'ZZ TERCEIRO SCE', '99999999000191')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (34011, 1, 'ZZF3', 34011, 1, 0)",
				"UPDATE Ab59 SET ab59saldodoc = 1 WHERE ab59id = 34002");
		SCE0203 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0203");
		itens(tela);
		if (dia != null) datas(tela, "txtBc02Data", dia);
		navega(campo(tela, "nvgAa80Destino"), "ZZF3");
		navega(campo(tela, "nvgAb15"), "ZZ3T");
		digitaESai(campo(tela, "txtNumero"), "34011");
		clica(campo(tela, "btnMostrarItens"));
		sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 2);
		digitaNaCelula(spr, 0, "Qtde a Transf", new sam.types.Decimal(3));
		digitaNaCelula(spr, 1, "Qtde a Transf", new sam.types.Decimal(0));
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		clica(campo(tela, "btnOk"));
		org.junit.Assert.assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
	}

	/** Deletes what levaAoTerceiro made apart from the stock: the document links (Bc032) of ZZSCE1's balances, ZZF3 and ZZ3T. */
	static void apagaDocumentoDoTerceiro() throws Exception {
		executaSql("DELETE FROM Bc032 WHERE bc03 IN (SELECT bc03id FROM Bc03 WHERE ab50 = 34001)", "DELETE FROM Ab80 WHERE ab80id = 34011",
				"DELETE FROM Aa80 WHERE aa80id = 34011", "DELETE FROM Ab15 WHERE ab15id = 34011");
	}

	/** SCE0610 from the menu closes the periods up to the date (Ok and its two messages); the screen is returned. */
	static SCE0610 encerra(java.util.Date data) throws Exception {
		SCE0610 encerramento = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0610");
		datas(encerramento, "txtNovaData", data);
		clica(campo(encerramento, "btnOk"));
		org.junit.Assert.assertEquals("Confirma o encerramento de períodos?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Encerramento de períodos realizado com sucesso!", respondeMensagem(0));
		return encerramento;
	}

	/** SCE0607 from the menu updates the postings from the date it proposes (Ok and its two messages). */
	static void atualizaLancamentos() throws Exception {
		SCE0607 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0607");
		clica(campo(tela, "btnOk"));
		org.junit.Assert.assertEquals("Confirma atualização de lançamentos?", respondeMensagem(0));
		org.junit.Assert.assertEquals("Atualização de lançamentos realizada com sucesso!", respondeMensagem(0));
	}

	/** SCE0103 from the menu listing the item's balance (Mostrar: one row, of its code) in edit mode. */
	static SCE0103 alteraSaldoInicial(String codigo) throws Exception {
		SCE0103 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0103");
		esperaCarregar(tela);
		navega(campo(tela, "nvgAb50codigoInicial"), codigo);
		navega(campo(tela, "nvgAb50codigoFinal"), codigo);
		clica(campo(tela, "btnMostrar"));
		sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(tela, "sprBc03s");
		espera(() -> spr.getRowCount() == 1 && codigo.equals(spr.getValorString(0, "Código")));
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.ALTERANDO);
		return tela;
	}
}
