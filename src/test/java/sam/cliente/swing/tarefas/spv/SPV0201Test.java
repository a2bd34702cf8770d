package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SPV0201 (the sale) opened from the menu: item ZSI01 sold in unit ZSU1 at the table's price, then paid in the payment form Z79; the sale closed through SPV0203 leaves stock, keeps its item's quantity and the CPF typed and enters the cash; an item without a unit is refused. */
public class SPV0201Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		spvscnCriaDados();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (79000, 1, '7900001', 'ZS79 CENTRO')",
				"UPDATE Ab36 SET ab20 = 79000, ab36ent = 56001 WHERE ab36id = 56001", "UPDATE Ab50 SET ab50dispvenda = 1 WHERE ab50id = 56001");
		spvVendaConfigura(false);
	}

	@After
	public void limpa() throws Exception {
		spvscnApagaDados();
		executaSql("DELETE FROM Ab20 WHERE ab20id = 79000", "DELETE FROM Bc03 WHERE ab50 = 56001", "DELETE FROM Bc02 WHERE bc02item = 56001", "DELETE FROM Ab59 WHERE ab59id = 79005");
		spvVendaApaga();
	}

	@Test
	public void vendeItemEInformaPagamento() throws Exception {
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			incluiItem(tela, "ZSI01");
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001 AND db10item = 56001 AND db10spv = 1") == 1);
			assertEquals("12.5", valorSql("SELECT TRIM(TRAILING '0' FROM CAST(db10unit AS varchar)) FROM Db10 WHERE db10un = 56001"));
			assertEquals("79000", valorSql("SELECT db10cc FROM Db10 WHERE db10un = 56001"));

			clica(campo(tela, "btnFormaPgto"));
			SPV0201P7 pgto = janela(SPV0201P7.class);
			JComboBox<?> cmb = campo(pgto, "cmbFormaPgto");
			escolheNoCombo(pgto, "cmbFormaPgto", itemCom(cmb, "ZS79 A VISTA"));
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger vezes = campo(pgto, "txtNVezes");
			// the single-instalment form fixes the count at 1 in its disabled field
			espera(() -> Integer.valueOf(1).equals(vezes.getValorInteger()));
			Button ok = campo(pgto, "btnOk");
			clica(ok);
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001 AND ab38 = 79000") == 1);
			assertEquals("1", valorSql("SELECT db10parcelas FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void processaSceBaixaOEstoque() throws Exception {
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79005, 1, 'ZS59', 'ZS59 VENDA', 1, 0, 0, 0, 0)",
				"INSERT INTO Db10 (db10id, aa65, db10lct, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10data, db10cc) VALUES (56001, 1, 1, 56001, 56001, 56001, 2, 12.5, 25, 0, 0, 1, 0, CURRENT_DATE, 79000)");
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setExibeDadosAdicionais(true);
		config.setCodigoMovimentacaoSCE("ZS59");
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			navegaESai(campo(tela, "nvgAb20codigo"), "7900001", campo(tela, "btnProcessarSCE"));
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(tela, "btnProcessarSCE"));
			assertEquals("Deseja realmente processar SCE?", respondeMensagem(0));
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10id = 56001 AND db10sce = 1") == 1);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79005 AND bc02mov = 1 AND bc02qt = 2"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = -2"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fechaVendaBaixaEstoqueELancaNoCaixa() throws Exception {
		spvscnAbreCaixa();
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (79005, 1, 'ZS59', 'ZS59 VENDA', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (79002, 1, 'Z79R', 'ZS79 RECIBO', 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (79001, 1, 'Z79R', 'ZS79 RECIBO', 1, 79002, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ab38 SET ab38gerartes = 1 WHERE ab38id = 79000", "UPDATE Ab381 SET ab31 = 79000 WHERE ab381id = 79000",
				"INSERT INTO Db10 (db10id, aa65, db10lct, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10data, db10cc) VALUES (56001, 1, 1, 56001, 56001, 56001, 2, 12.5, 25, 0, 0, 1, 0, CURRENT_DATE, 79000)");
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setControleCaixa(true);
		config.setExibeDadosAdicionais(true);
		config.setCodigoMovimentacaoSCE("ZS59");
		config.setCodigoPCDRecibo("Z79R");
		config.setEncerrarVendaComTela(2);
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			navegaESai(campo(tela, "nvgAb20codigo"), "7900001", campo(tela, "btnEncerrar"));
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(tela, "btnEncerrar"));
			SPV0203 fechamento = janela(SPV0203.class);
			JComboBox<?> cmb = campo(fechamento, "cmbFormaPgto");
			escolheNoCombo(fechamento, "cmbFormaPgto", itemCom(cmb, "ZS79 A VISTA"));
			clica(campo(fechamento, "btnOk"));
			sam.cliente.swing.kernel.componentes.spread.Spread formas = campo(fechamento, "sprFormasPgto");
			espera(() -> formas.getRowCount() == 1);
			clica(campo(fechamento, "btnEncerrar"));
			SPV0203.DialogoNI ni = janela(SPV0203.DialogoNI.class);
			sam.cliente.swing.kernel.componentes.text.TextFieldString txtNI = campo(ni, "txtNI");
			escreve(ni, "txtNI", "52998224725");
			SwingUtilities.invokeLater(() -> txtNI.dispatchEvent(new java.awt.event.KeyEvent(txtNI, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
					java.awt.event.KeyEvent.VK_ENTER, '\n')));
			espera(() -> contaSql("SELECT COUNT(*) FROM Db10 WHERE db10id = 56001") == 0);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea01 JOIN Ea012 ON ea012doc = ea01id WHERE ea01tipo = 79002 AND ea01ent = 56001 AND ea012ni = '52998224725'"));
			// the item keeps the quantity sold under Quantidade (CAMPODOCQTDE 0) and its total under Total Geral (CAMPOTOTALGERAL 9)
			assertEquals("2|25", valorSql("SELECT CAST(ea011vlr0 AS integer) || '|' || CAST(ea011vlr9 AS integer) FROM Ea011 JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 79002"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 79005 AND bc02qt = 2"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 56001 AND bc03qtdatu = -2"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da11 JOIN Da601 ON da601lcto = da11id WHERE da11ctac = 56001 AND da11tipo = 79002 AND da11dc = 0 AND da11valor = 25 AND da601cc = 56001"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da101 WHERE da101 = 56001 AND da101vlrdeb = 125"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Da101 WHERE da101 = 56001", "DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
					"DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)", "DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
					"DELETE FROM Ea01 WHERE ea01tipo = 79002", "DELETE FROM Ab18 WHERE ab18id = 79001", "DELETE FROM Ab15 WHERE ab15id = 79002");
		}
	}

	@Test
	public void recusaItemSemUnidade() throws Exception {
		SPV0201 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0201");
		try {
			incluiItem(tela, "ZSI01");
			assertEquals("Necessário informar uma unidade de negócio.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT COUNT(*) FROM Db10 WHERE db10item = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Types the item's code and leaves the field, which adds it (without waiting: a message may show). */
	private static void incluiItem(SPV0201 tela, String codigo) throws Exception {
		escolhe(tela, "nvgAb50livre", codigo);
	}

	/** The combo's item showing the text, as the user reads it in its list. */
	private static Object itemCom(javax.swing.JComboBox<?> combo, String texto) throws Exception {
		return emEdt(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) if (String.valueOf(combo.getItemAt(i)).contains(texto)) return combo.getItemAt(i);
			return texto;
		});
	}
}
