package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SPV0201 (the sale) opened from the menu: item ZSI01 sold in unit ZSU1 at the table's price, then paid in the payment form Z79; an item without a unit is refused. */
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
			emEdt(() -> {
				for (int i = 0; i < cmb.getItemCount(); i++) {
					if (String.valueOf(cmb.getItemAt(i)).contains("ZS79 A VISTA")) cmb.setSelectedIndex(i);
				}
			});
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger vezes = campo(pgto, "txtNVezes");
			emEdt(() -> vezes.setValor(1));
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

	/** Types the item's code and adds it, as leaving the item field does (without waiting: a message may show). */
	private static void incluiItem(SPV0201 tela, String codigo) throws Exception {
		escolhe(tela, "nvgAb50livre", codigo);
		java.lang.reflect.Method m = SPV0201.class.getDeclaredMethod("adicionaItemSpread", boolean.class);
		m.setAccessible(true);
		SwingUtilities.invokeLater(() -> {
			try {
				m.invoke(tela, false);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
