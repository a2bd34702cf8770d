package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPP0703 (Manipular Reservas) opened from the menu: the sub-document's reservation of 4 is moved to the stock of another local, the item's average cost kept. */
public class SPP0703Test extends ComDadosSpp {

	private SPP0703 tela;

	@Before
	public void prepara() throws Exception {
		// the sub-document reserves stock; its component ZZSPP01 (average cost 12,00) has 4 reserved (status Z8) at local ZZ801, taken from the free status Z9;
		// local ZZ802 holds 10 free
		executaSql("UPDATE Ab50 SET ab50pmatu = 12 WHERE ab50id = 52001", "UPDATE Ba111 SET ba111sce = 1 WHERE ba111id = 52001", "UPDATE Ba11 SET ba11stat = 1 WHERE ba11id = 52001",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtp, ba1112qtb) VALUES (80001, 52001, 52001, 1, 4, 4, 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (80001, 1, 'ZZ80', 'ZZ RESERVA SPP', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (80001, 1, 'Z8', 0), (80002, 1, 'Z9', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (80001, 1, 'ZZ801', 'ZZ LOCAL 1', 10), (80002, 1, 'ZZ802', 'ZZ LOCAL 2', 10)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (80001, 'SPP', 'INIPRODRESENT', 'ZZ80'), (80002, 'SPP', 'INIPRODRESSTAT', 'Z8')",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02stat, bc02local, bc02tipo, bc02num, bc02qt, bc02data) VALUES "
						+ "(80001, 1, 52001, 80001, 1, 80002, 80001, 52001, 52001, 4, CURRENT_DATE), (80002, 1, 52001, 80001, 0, 80001, 80001, 52001, 52001, 4, CURRENT_DATE)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (80001, 1, 52001, 80001, 80001, 4), (80002, 1, 52001, 80002, 80002, 10)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0703");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaProducao();
		executaSql("DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Ab01 WHERE ab01id BETWEEN 80001 AND 80004",
				"DELETE FROM Ab19 WHERE ab19id IN (80001, 80002)", "DELETE FROM Ab54 WHERE ab54id IN (80001, 80002)", "DELETE FROM Ab59 WHERE ab59id BETWEEN 80001 AND 80003",
				"DELETE FROM Ba1112 WHERE ba1112id = 80001");
	}

	@Test
	public void moveAReserva() throws Exception {
		moveAs4ParaZZ802("52001");
		// ZZ802: 6 free and 4 reserved; ZZ801: the 4 reserved back in the free status
		assertEquals("ZZ801 Z8 0|ZZ801 Z9 4|ZZ802 Z8 4|ZZ802 Z9 6", saldos(52001));
		assertEquals("4", valorSql("SELECT trim_scale(bc02resbx)::text FROM Bc02 WHERE bc02id = 80002"));
		// each entry at the cost of its exit: SCE1002 (Físico e Financeiro, Valor Cadastro) values the 14 at the average of 12,00 still
		String saldo = naTarefa("sam.cliente.swing.tarefas.sce.SCE1002", (sam.cliente.swing.tarefas.sce.SCE1002 t) -> {
			marcaBotao(campo(campo(t, "pnlMps"), "rdoProduto"), true);
			navega(campo(t, "nvgAb50codigoInicial"), "ZZSPP01");
			navega(campo(t, "nvgAb50codigoFinal"), "ZZSPP01");
			faixa(t, "controleAb54Inicial", "controleAb54Final", 80001L, 80002L);
			faixa(t, "controleAb19Inicial", "controleAb19Final", 80001L, 80002L);
			clicaEm(t, "rdoFisicoFinanceiro", "rdoValorCadastro");
			return imprimeRelatorio(t);
		});
		assertTrue(saldo, saldo.contains("|14,00|12,00|168,00|"));
	}

	@Test
	public void moveOQueAReservaAindaTem() throws Exception {
		// the plan's sub-document reserves 6 of material ZZSPP11 at ZZ801 (Z9 to Z8); SPP0710 concludes 1 of its 3, drawing 2: the reservation holds 4
		emEdt(tela::dispose);
		sppCriaProducao();
		executaSql("UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 52010", "INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, "
				+ "ab59proddeb) VALUES (80002, 1, 'ZZ8E', 'ZZ ENTRADA PRODUCAO', 0, 0, 0, 0, 0), (80003, 1, 'ZZ8S', 'ZZ SAIDA PRODUCAO', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (80003, 'SPP', 'CODMOVENTPROD', 'ZZ8E'), (80004, 'SPP', 'CODMOVSAIPROD', 'ZZ8S')",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (80003, 1, 52011, 80002, 80002, 10)");
		String subDoc = sppIniciaProducaoDoPlano();
		executaSql("UPDATE Ba111 SET ba111autconcl = 1 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")");
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0710", (SPP0710 t) -> {
			navega(campo(t, "nvgBa111num"), subDoc);
			espera(() -> new Decimal(3).compareTo(((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(t, "txtSaldoConcluir")).getValorDecimal()) == 0);
			digitaESai(campo(t, "txtNovaConclusao"), "1");
			navega(campo(t, "nvgAb19codigo"), "ZZ801");
			SPP0710Test.grava(t);
			return null;
		});
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0703");
		moveAs4ParaZZ802(subDoc);
		// the 4 go back to ZZ801's free stock (94 + 4), none below zero, and ZZ802 reserves 4 of its 10
		assertEquals("ZZ801 Z8 0|ZZ801 Z9 98|ZZ802 Z8 4|ZZ802 Z9 6", saldos(52011));
	}

	/** SPP0703 (tela) lists the sub-document's one reservation as 4 and moves the 4 to the free stock of local ZZ802. */
	private void moveAs4ParaZZ802(String subDoc) throws Exception {
		navega(tela.getNvgBa111num(), subDoc);
		perdeFoco(tela.getNvgBa111num().getTextField());
		espera(() -> tela.getSprComponentes().getRowCount() == 1);
		// the field really loses the focus too (the screen reloads the components then): let it happen first
		focaEm(tela.getTxtData().getTextField());
		espera(() -> tela.getSprComponentes().getRowCount() == 1);
		clicaLinha(tela.getSprComponentes(), 0);
		Spread estoque = tela.getSprEstoqueDisponivel(), reservas = tela.getSprReservasEfetuadas();
		espera(() -> reservas.getRowCount() == 1 && linhaCom(estoque, "Local", "ZZ802") >= 0);
		assertEquals(0, new Decimal(4).compareTo(emEdt(() -> reservas.getValorDecimal(0, "Quantidade"))));
		clicaLinha(reservas, 0);
		clicaLinha(estoque, emEdt(() -> linhaCom(estoque, "Local", "ZZ802")));
		clica(campo(tela, "btnMoverParaNovasReservas"));
		espera(() -> tela.getSprNovasReservas().getRowCount() == 1);
		digitaNaCelula(tela.getSprNovasReservas(), 0, "Quantidade", new Decimal(4));
		// the total the screen sums when the quantity's edit ends
		espera(() -> new Decimal(4).compareTo(tela.getTxtTotal().getValorDecimal()) == 0);
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
	}

	/** The item's balances by local and status ("ZZ801 Z8 0|ZZ801 Z9 4"). */
	private static String saldos(long ab50id) throws Exception {
		return valorSql("SELECT string_agg(ab19codigo || ' ' || ab54codigo || ' ' || trim_scale(bc03qtdatu), '|' ORDER BY ab19codigo, ab54codigo) FROM Bc03 "
				+ "INNER JOIN Ab19 ON Bc03.ab19 = ab19id INNER JOIN Ab54 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = ?", ab50id);
	}

	@Test
	public void recusaSemSubDocumento() throws Exception {
		clica(tela.getBtnGravar());
		assertEquals("Necessário informar um sub-documento.", respondeMensagem(0));
	}
}
