package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * SRF2502 (Atualização dos Sistemas Integrados) opened from the menu: the issued document with integrations to update gets its stock
 * exit, its instalment as a receivable document (shown by SCF0801 among the customer's to receive), its representative's commission, its accounting entry, its income-tax launch by the
 * entity's IR codes and its states updated, its accounting entry, without a batch, posted to the books; a batch without date is refused; a named and dated batch
 * gets its accounting entry, which SGC0301 shows and releases.
 */
public class SRF2502Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (62031, 1, 'Z1', 'ZZ SAIDA VENDA', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18sgc, ab18cpovlrscf, ab18codmovb, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62003, 1, 'ZZI', 'ZZ PCD INTEGRA', 1, 1, 0, 62031, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ea013 (ea013id, ea013, ea013parcela, ea013dtvcton, ea013valor) VALUES (62031, 32901, 1, '2098-04-01', 100)",
				"UPDATE Ab80 SET ab80rep = 1 WHERE ab80id = 32901", "UPDATE Ea011 SET ea011vlr8 = 3 WHERE ea011id = 32901",
				"UPDATE Ea01 SET ea01pcd = 62003, ea01emisdoc = 1, ea01aprovdata = '2098-03-01', ea01scf = 2, ea01sgc = 2, ea01sce = 2, ea01scc = 2, ea01sgtir = 2, ea01rep0 = 32901,"
						+ " ea01txcomis0 = 5 WHERE ea01id = 32901",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (29101, 1, 'ZZ1708', 'ZZ RETENCAO 29', 24), (29102, 1, 'ZZ01', 'ZZ RENDIMENTO 29', 25)",
				"INSERT INTO Ab801 (ab801id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab80.class, sam.vo.cgs.Ab801.class)
						+ ", ab801cr, ab801cl, ab801campovlr) VALUES (29101, 32901, 29101, 29102, 0)");
		// the PCD's accounting parameter (CGS0209): the item's value field 0 from the fixed account 6203101 to 6203102
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (62031, 1, '6203101', 'ZZ CLIENTES', 62031, 0, 0, 0, 0, 0),"
				+ " (62032, 1, '6203102', 'ZZ RECEITA', 62032, 0, 0, 0, 0, 0)", "INSERT INTO Ab16 (ab16id, aa65, ab16codigo, ab16descr) VALUES (62031, 1, 'ZZ62C', 'ZZ CONTABIL')",
				"INSERT INTO Ab161 (ab161id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab16.class, sam.vo.cgs.Ab161.class) + ", ab161campovlr, ab161deb, ab161debseq, "
						+ "ab161cred, ab161credseq, ab161hp, ab161slf, ab161ctafixadeb, ab161ctafixacred) VALUES (62031, 62031, 0, 0, 0, 0, 0, 0, 0, 62031, 62032)",
				"UPDATE Ab18 SET ab18pccd = 62031 WHERE ab18id = 62003");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZL2502')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZL2502'",
				"DELETE FROM Eb04 WHERE eb04ctadeb IN (62031, 62032) OR eb04ctacred IN (62031, 62032)", "DELETE FROM Eb02 WHERE ab21 IN (62031, 62032)");
		executaSql("DELETE FROM Ed101 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.sgt.Ed10.class, sam.vo.sgt.Ed101.class) + " IN (SELECT ed10id FROM Ed10 WHERE ed10ent = 32901)",
				"DELETE FROM Ed10 WHERE ed10ent = 32901", "DELETE FROM Ab801 WHERE ab801id = 29101", "DELETE FROM Ab19 WHERE ab19id IN (29101, 29102)");
		executaSql("DELETE FROM Ea03 WHERE ea03 BETWEEN 32900 AND 32999", "DELETE FROM Dc04 WHERE dc04rep = 32901", "DELETE FROM Ea013 WHERE ea013id = 62031",
				"DELETE FROM Da02 WHERE da02ent = 32901", "DELETE FROM Bc03 WHERE ab50 = 32901", "DELETE FROM Bc02 WHERE bc02item = 32901");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 62003", "DELETE FROM Ab59 WHERE ab59id = 62031", "DELETE FROM Ab161 WHERE ab161id = 62031", "DELETE FROM Ab16 WHERE ab16id = 62031",
				"DELETE FROM Ab21 WHERE ab21id IN (62031, 62032)");
	}

	@Test
	public void atualizaOsSistemas() throws Exception {
		SRF2502 tela = mostra();
		try {
			TextFieldString lote = campo(tela, "txtNomeLote");
			marca(tela, true, "chkSCE", "chkSCF", "chkSCC", "chkSGC", "chkIR");
			digitaESai(lote, "ZZLOTE");
			clica(campo(tela, "btnAtualizar"));
			assertEquals("Necessário informar a data do lote.", respondeMensagem(0));
			digitaESai(lote, "");
			clica(campo(tela, "btnAtualizar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			assertEquals("1/1/1/1/100.00/62031/62032", valorSql("SELECT ea01sce || '/' || ea01scf || '/' || ea01sgc || '/' || ea01scc || '/' || round(ea03valor, 2) || '/' || ea03ctadeb || '/' || ea03ctacred "
					+ "FROM Ea01 INNER JOIN Ea03 ON ea03 = ea01id WHERE ea01id = 32901"));
			// without a batch the entry is posted to the books, tied to the document's entry: the month's balances of both accounts hold it
			assertEquals("62031/100.00/0.00|62032/0.00/100.00|1", sgcSaldosDoMes(62031, 62032, 2098, 3) + "|"
					+ valorSql("SELECT count(*) FROM Ea03 INNER JOIN Eb04 ON eb04id = Ea03.eb04 WHERE ea03 = 32901"));
			assertEquals("1/3.00/-3.00", valorSql("SELECT bc02mov || '/' || round(bc02qt, 2) || '/' || round(bc03qtdatu, 2) FROM Bc02 INNER JOIN Bc03 ON Bc03.ab50 = bc02item WHERE bc02item = 32901 AND bc02num = 32901"));
			assertEquals("0/100.00/2098-04-01/5.00", valorSql("SELECT da02rp || '/' || round(da02valor, 2) || '/' || da02dtvctor::date || '/' || round(dc04vlrcomis, 2) FROM Da02 "
					+ "INNER JOIN Ea013 ON Ea013.da02 = da02id INNER JOIN Dc04 ON dc04doc = da02id WHERE ea013id = 62031"));
			assertEquals("1/ZZ1708/32901/ZZ01/100.00", valorSql("SELECT ea01sgtir || '/' || cr.ab19codigo || '/' || ed10num || '/' || cl.ab19codigo || '/' || round(ed101valor, 2) "
					+ "FROM Ea01 INNER JOIN Ed10 ON ed10ent = ea01ent AND ed10num = ea01num INNER JOIN Ab19 cr ON cr.ab19id = ed10cr INNER JOIN Ed101 ON Ed101."
					+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.sgt.Ed10.class, sam.vo.sgt.Ed101.class) + " = ed10id INNER JOIN Ab19 cl ON cl.ab19id = Ed101.ab19 WHERE ea01id = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
		// the receivable shows in SCF0801 (Consultas) among the customer's documents to receive (the customer as the entity register writes it)
		executaSql("UPDATE Ab80 SET ab80cdescdtbase = 0, ab80fdescdtbase = 0 WHERE ab80id = 32901", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 32901");
		sam.cliente.swing.tarefas.scf.SCF0801 consulta = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(consulta, "nvgAb80ent"), "ZZ01");
			marca(consulta, true, "rdoRealizarReal");
			clica(campo(consulta, "btnRealizarEnt"));
			Spread aReceber = campo(consulta, "sprRealizarEntRec");
			espera(() -> aReceber.getRowCount() == 1);
			semErroExibido();
			assertEquals(10000, Math.round(((Number) emEdt(() -> aReceber.getValueAt(0, "Valor"))).doubleValue() * 100));
		} finally {
			emEdt(consulta::dispose);
		}
	}

	/** The document's accounting entry goes into the batch named and dated on the screen; SGC0301 shows it and its release posts the month's balances of both accounts. */
	@Test
	public void lancaNoLoteQueSeLibera() throws Exception {
		SRF2502 tela = mostra();
		try {
			marca(tela, true, "chkSGC");
			preencheCampos(tela, "txtNomeLote", "ZZL2502", "txtDataLote", data("31/03/2098"));
			clica(campo(tela, "btnAtualizar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
		} finally {
			emEdt(tela::dispose);
		}
		sam.cliente.swing.tarefas.sgc.SGC0301 lotes = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0301");
		try {
			esperaCarregar(lotes);
			sam.cliente.swing.kernel.componentes.ListComponent lista = campo(lotes, "lstLotes");
			clicaItemDaLista(lista, emEdt(() -> {
				for (int i = 0; i < lista.getModel().getSize(); i++) if (String.valueOf(lista.getModel().getElementAt(i)).equals("ZZL2502 - 31/03/2098")) return i;
				return -1;
			}), false);
			esperaCarregar(lotes);
			semErroExibido();
			// the entry's accounts and value, the batch's value and its "correct" flag
			assertEquals("6203101/6203102/100,00/100,00/true", emEdt(() -> {
				StringBuilder t = new StringBuilder();
				for (String c : new String[] {"nvgEb071ctadeb", "nvgEb071ctacred", "txtEb071valor", "txtEb07valor"}) {
					Object f = campo(lotes, c);
					t.append(f instanceof TextFieldNavegacao ? ((TextFieldNavegacao) f).getTextField().getText() : ((javax.swing.text.JTextComponent) f).getText()).append('/');
				}
				return t.append(((javax.swing.JCheckBox) campo(lotes, "chkEb07cons")).isSelected()).toString();
			}));
			assertEquals("Liberação do(s) lote(s) efetuada com sucesso.", sgcLiberaLote(lotes, "ZZL2502"));
		} finally {
			emEdt(lotes::dispose);
		}
		assertEquals("62031/100.00/0.00|62032/0.00/100.00", sgcSaldosDoMes(62031, 62032, 2098, 3));
	}

	/**
	 * An invoice SRF2001 makes of a PCD that generates the financial documents "na atualização", printed by SRF3001 (on the print dialog's Imprimir,
	 * which marks it printed): SRF2502 over its type and day still lists it, and updates it into its receivable.
	 */
	@Test
	public void notaImpressaPeloSrf3001EAtualizada() throws Exception {
		try {
			Long nota = SRF2001Test.faturaPedidoQueGeraSlf("UPDATE Ab18 SET ab18scf = 2 WHERE ab18id = 69001", "UPDATE Ab15 SET ab15modelo = '01' WHERE ab15id = 69001");
			naTarefa("sam.cliente.swing.tarefas.srf.SRF3001", (SRF3001 impressao) -> {
				navegaESai(campo(impressao, "nvgAb15Doc"), "ZZ69P", campo(impressao, "chkReimprimirDoc"));
				sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao fim = campo(impressao, "controleEa01numFDoc");
				espera(() -> fim.getObjeto() != null);
				faixa(impressao, "controleEa01numIDoc", "controleEa01numFDoc", nota);
				imprimeNaImpressoraDeTeste(impressao);
				return null;
			});
			esperaValorSql("2/2", "SELECT ea01emisdoc || '/' || ea01scf FROM Ea01 WHERE ea01id = " + nota);
			SRF2502 tela = srfMostraNaAtualizacao("ZZ69P", "2098-05-15", "2098-05-15");
			try {
				marca(tela, true, "chkSCF");
				clica(campo(tela, "btnAtualizar"));
				assertTrue(respondeMensagem(0).contains("Confirma"));
				assertTrue(respondeMensagem(0).contains("sucesso"));
			} finally {
				emEdt(tela::dispose);
			}
			assertEquals("1/1", valorSql("SELECT ea01scf || '/' || (SELECT count(*) FROM Da02 WHERE da02ent = 69001 AND da02rp = 0 AND da02num = ea01num) FROM Ea01 WHERE ea01id = " + nota));
		} finally {
			executaSql("DELETE FROM Da02 WHERE da02ent = 69001");
			SRF2001Test.apagaPedidoQueGeraSlf();
		}
	}

	/** SRF2502 opened from the menu with the exit documents of type ZZ1 of March 2098 shown (the test's document alone). */
	private static SRF2502 mostra() throws Exception {
		SRF2502 tela = srfMostraNaAtualizacao("ZZ1", "2098-03-01", "2098-03-31");
		Spread docs = campo(tela, "sprDocumentos");
		assertEquals(Integer.valueOf(32901), emEdt(() -> docs.getValorInteger(0, "Número")));
		return tela;
	}
}
