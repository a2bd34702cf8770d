package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SPP0715 (Cancelar Conclusão da Produção) opened from the menu: the concluded quantity and the closing of the sub-document chosen are undone,
 * its product's entry in stock is reversed and its production document goes back to in production. */
public class SPP0715Test extends ComDadosSpp {

	private SPP0715 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba111 SET ba111producao = 1, ba111qtc = 5, ba111realdtf = CURRENT_DATE WHERE ba111id = 52001",
				"UPDATE Ba10 SET ba10qto = 5, ba10stat = 3 WHERE ba10id = 52001", "INSERT INTO Ba102 (ba102id, ba102, ba102qt) VALUES (52001, 52001, 5)", "UPDATE Ba101 SET ba111 = 52001 WHERE ba101id = 52001",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (52005, 1, 'ZZPE', 'ZZ ENTRADA PRODUCAO', 0, 0, 0, 0, 0), "
						+ "(52006, 1, 'ZZPS', 'ZZ SAIDA PRODUCAO', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (87151, 'SPP', 'CODMOVENTPROD', 'ZZPE'), (87152, 'SPP', 'CODMOVSAIPROD', 'ZZPS')",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02qt, bc02tipo, bc02num, bc02data) VALUES (52005, 1, 52001, 52005, 0, 5, 52001, 52001, CURRENT_DATE)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (52005, 1, 52001, 5)", "INSERT INTO Ab733 (ab733id, ab733proc, ab733user) VALUES (87151, 52001, 1)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0715");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba102 WHERE ba102 IN (SELECT ba10id FROM Ba10 WHERE ba10tipo BETWEEN 52000 AND 53999 OR ba10itemplano = 52010)", "DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Ab59 WHERE ab59id BETWEEN 52005 AND 52008",
				"DELETE FROM Ab01 WHERE ab01id IN (87151, 87152)", "DELETE FROM Ab19 WHERE ab19id = 87151", "DELETE FROM Ab733 WHERE ab733id = 87151", "DELETE FROM Ba1115 WHERE ba1115subdoc IN (" + SPP_SUBDOCS_PLANO + ")");
		sppApagaProducao();
	}

	@Test
	public void cancelaAConclusao() throws Exception {
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("0|0", valorSql("SELECT round(ba111qtc) || '|' || count(ba111realdtf) FROM Ba111 WHERE ba111id = 52001 GROUP BY ba111qtc"));
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 52001 AND bc03qtdatu = 0"));
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Ba10 WHERE ba10id = 52001 AND ba10qto = 5 AND ba10stat = 2 AND NOT EXISTS (SELECT 1 FROM Ba102 WHERE ba102 = ba10id)"));
	}

	@Test
	public void mostraSoOsProcessosDoUsuario() throws Exception {
		// MASTER is responsible for process ZZP alone: sub-document 52003 of process ZZP2, concluded as well, is not listed
		sppSubDocumentoDeOutroProcesso(tela);
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		assertEquals(-1, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52003));
	}

	@Test
	public void devolveOsComponentesAoEstoqueEReservaDeAntes() throws Exception {
		// the plan's sub-document reserves 6 of material ZZSPP11 (100 at 12,00), SPP0702 returns 2 of them, SPP0710 concludes the 3 at local ZZ871 drawing the 4 reserved
		String subDoc = iniciaEDevolve();
		conclui(subDoc, "3");
		assertEquals("Z8 0|Z9 96 at 12.00", sppEstoqueDoMaterial());
		cancela(subDoc);
		// the material as before the conclusion: the 4 the sub-document holds reserved, at 12,00
		assertEquals("Z8 4|Z9 96 at 12.00", sppEstoqueDoMaterial());
	}

	@Test
	public void concluiDeNovoOQueOCancelamentoDevolveuAReserva() throws Exception {
		// of the 4 reserved left after the return, a conclusion of 2 draws 2,666667 and its cancellation gives them back: the 3 concluded draw the 4
		String subDoc = iniciaEDevolve();
		conclui(subDoc, "2");
		cancela(subDoc);
		conclui(subDoc, "3");
		assertEquals("Z8 0|Z9 96 at 12.00", sppEstoqueDoMaterial());
		assertEquals("4|0", valorSql("SELECT trim_scale(ba1112qtb) || '|' || (SELECT trim_scale(SUM(bc02qt - COALESCE(bc02resbx, 0))) FROM Bc02 WHERE bc02item = 52011 AND bc02codmov = "
				+ "(SELECT ab59id FROM Ab59 WHERE ab59codigo = 'ZZ80') AND bc02mov = 0) FROM Ba1112 WHERE ba1112 IN (" + SPP_SUBDOCS_PLANO + ")"));
		// the cancellation took its 32,00 off the order: SPP0201 shows the 4 drawn at 12,00 by the conclusion in force alone, and with the process's 5,00 the total and unit
		SPP0201 doc = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0201", sqlNumero("SELECT ba10id FROM Ba10 WHERE ba10itemplano = 52010"));
		try {
			assertEquals("48,00|53,00|17,666667", emEdt(() -> ((javax.swing.JTextField) campo(doc, "txtBa10realcomp")).getText() + "|"
					+ ((javax.swing.JTextField) campo(doc, "txtTotalReal")).getText() + "|" + ((javax.swing.JTextField) campo(doc, "txtBa10realunit")).getText()));
		} finally {
			emEdt(doc::dispose);
		}
	}

	@Test
	public void devolucaoMostraAReservaDevolvidaPeloCancelamento() throws Exception {
		// after a conclusion of 2 and its cancellation SPP0702 offers the 4 the reservation holds again
		String subDoc = iniciaEDevolve();
		conclui(subDoc, "2");
		cancela(subDoc);
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0702", (SPP0702 t) -> {
			sppMostraItemADevolver(t, subDoc);
			espera(() -> t.getSprReserva().getRowCount() == 1);
			assertEquals(0, new Decimal(4).compareTo(t.getSprReserva().getValorDecimal(0, "Quantidade")));
			return null;
		});
	}

	/** The plan's sub-document started with 2 of its 6 reserved returned (sppIniciaEDevolveDuas) and authorized to conclude, local ZZ871 for the product; returns its number. */
	private String iniciaEDevolve() throws Exception {
		emEdt(tela::dispose);
		String subDoc = sppIniciaEDevolveDuas(52007);
		executaSql("UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 52010", "UPDATE Ba111 SET ba111autconcl = 1 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (87151, 1, 'ZZ871', 'ZZ LOCAL PRODUTO', 10)");
		return subDoc;
	}

	/** SPP0710 opened from the menu concludes the quantity of the sub-document (its 3 to conclude) at local ZZ871. */
	private static void conclui(String subDoc, String quantidade) throws Exception {
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0710", (SPP0710 t) -> {
			navega(campo(t, "nvgBa111num"), subDoc);
			TextFieldDecimal saldo = campo(t, "txtSaldoConcluir");
			espera(() -> new Decimal(3).compareTo(saldo.getValorDecimal()) == 0);
			digitaESai(campo(t, "txtNovaConclusao"), quantidade);
			navega(campo(t, "nvgAb19codigo"), "ZZ871");
			SPP0710Test.grava(t);
			return null;
		});
	}

	/** SPP0715 (opened again as tela) cancels the conclusion of the sub-document of the production documents ZZDO. */
	private void cancela(String subDoc) throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0715");
		escolheId(tela, "controleAb15codigoDocProd", 52012L);
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", Long.parseLong(subDoc)));
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
	}

	@Test
	public void recusaSemSubDocumentos() throws Exception {
		clica(tela.getBtnGravar());
		assertEquals("Não há sub-documentos na spread.", respondeMensagem(0));
	}
}
