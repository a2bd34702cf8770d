/*
 * Imports semicolon-separated order files into sales orders through SCV3040. prepara seeds an
 * order type, an Ab18 row ZZ64T naming that type, a buyer with EAN 7890000064031 and an item with
 * EAN 7891000064031, then creates a temporary folder. limpa deletes the folder and the rows keyed
 * by 64031 and 64032, including orders, stock moves and balances an import leaves. arquivo writes
 * PEDIDO64.SCP and points the screen at the folder. The tests cover refusal of an unknown EAN
 * followed by an import opened in SCV3001, finding the item by a DUN in a free-text field, and
 * reserving the imported quantity.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF2001P1;

/** SCV3040 (Importa Pedido de Venda Padrão Pão de Açúcar): the order of the file becomes a sales order of the buyer's EAN with the item of its EAN, which keeps the file's order number as the customer's and opens in SCV3001; an unknown item is refused. */
public class SCV3040Test {

	/**
	 * A folder, not a file, is typed into the screen; every .SCP written here belongs to the
	 * current test.
	 */
	private File pasta;

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first removes rows a failed earlier run left behind.
		limpa();
		// ab18doctipo 64031 ties the parameter ZZ64T to the order type; ab80ccean and ab50ean
		// carry the EANs the file lines use.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (64031, 1, 'ZZ6T', 'ZZ PEDIDO TXT 64', 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18doctipo, ab18oper, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (64031, 1, 'ZZ64T', 'ZZ PCD VENDA TXT', 64031, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (64031, 'ZZ MERCADO 64', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80ccean) VALUES (64031, 1, 'ZZC6431', 64031, '7890000064031')",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (64031, 'ZZ BISCOITO 64', 'ZZ BISCOITO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50ean) VALUES (64031, 1, 0, 'ZZI6431', 64031, 'CX', '7891000064031')");
		tipoComValoresUsuais(64031);
		pasta = pastaTemporaria("scv3040");
	}

	@After
	public void limpa() throws Exception {
		apagaPasta(pasta);
		// Deletes order items, then orders of type 64031, then the item's moves and balances, then
		// the statuses, local and codes reservaOPedidoImportadoDoStatusDoParametro adds, and last
		// the master rows in reverse of their insertion.
		executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 64031)", "DELETE FROM Ea01 WHERE ea01tipo = 64031",
				"DELETE FROM Bc02 WHERE bc02item = 64031", "DELETE FROM Bc03 WHERE ab50 = 64031", "DELETE FROM Ab59 WHERE ab59id IN (64031, 64032)",
				"DELETE FROM Ab54 WHERE ab54id IN (64031, 64032)", "DELETE FROM Ab19 WHERE ab19id = 64031", "DELETE FROM Ab50 WHERE ab50id = 64031", "DELETE FROM Aa50 WHERE aa50id = 64031", "DELETE FROM Ab80 WHERE ab80id = 64031",
				"DELETE FROM Aa80 WHERE aa80id = 64031", "DELETE FROM Ab18 WHERE ab18id = 64031", "DELETE FROM Ab15 WHERE ab15id = 64031");
	}

	private void arquivo(SCV3040 tela, String ean) throws Exception {
		Files.write(new File(pasta, "PEDIDO64.SCP").toPath(), ("01;964031;02052098;7890000064031;\n02;N;" + ean + ";;6;3,50\n").getBytes("ISO-8859-1"));
		// the folder typed into its field is listed when the user leaves the field
		TextFieldArquivo txt = campo(tela, "txtArquivoTXT");
		// componenteDe reaches the text component inside the compound field so the typing lands
		// there.
		digitaESai(componenteDe(txt, javax.swing.text.JTextComponent.class), pasta.getPath());
	}

	@Test
	public void importaPedidoDoArquivo() throws Exception {
		SCV3040 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3040");
		try {
			// Opening with no folder set shows this message, which must be answered before the
			// screen is used.
			assertEquals("O diretório dos arquivos a serem importados não foi informado.", respondeMensagem(0));
			escolhe(tela, "nvgAb18codigoNormal", "ZZ64T");
			// The first attempt uses an EAN that no item has.
			arquivo(tela, "7891000099999");
			clica(campo(tela, "btnImportarTXT"));
			respondeMensagem(0);
			// The refusal names the EAN and the empty DUN, hence the two spaces before "não".
			assertEquals("Item de EAN 7891000099999 / DUN  não cadastrado (arquivo PEDIDO64.SCP).", respondeMensagem(0));
			// The same file is rewritten with the seeded item's EAN, and this import succeeds.
			arquivo(tela, "7891000064031");
			clica(campo(tela, "btnImportarTXT"));
			respondeMensagem(0);
			assertEquals("Importação de arquivo TXT realizado com sucesso!", respondeMensagem(0));
			// The SRF2001P1 window is closed before the database is checked.
			emEdt(janela(SRF2001P1.class)::dispose);
			// Expected: operation 3, buyer ZZC6431 found by EAN, item ZZI6431, quantity 6, total 6
			// × 3,50 = 21.00, and the file's order number 964031 in ea011pedcli.
			assertEquals("3|ZZC6431|ZZI6431|6.00|21.00|964031", valorSql("SELECT ea01oper || '|' || ab80codigo || '|' || ab50codigo || '|' || ROUND(ea011vlr0, 2) || '|' || ROUND(ea011vlr3, 2) || '|' || ea011pedcli "
					+ "FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Ea011 ON ea011doc = ea01id INNER JOIN Ab50 ON ea011item = ab50id WHERE ea01tipo = 64031"));
			// the imported order opens in SCV3001 (Pedidos, sales orders) as one saved there
			Long id = Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 64031"));
			// Option 2 is set as the answer to the viewing choice before SCV3001 is opened.
			respondeOpcaoDeVisualizacao(2);
			SCV3001 pedido = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", id);
			try {
				// No error may be shown while the imported order loads, and the number field must
				// match ea01num.
				semErroExibido();
				assertEquals(valorSql("SELECT ea01num FROM Ea01 WHERE ea01id = " + id), emEdt(() -> ((TextFieldInteger) campo(pedido, "txtEa01num")).getValorInteger().toString()));
			} finally {
				emEdt(pedido::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * With the DUN kept in the item's free text 2 ("3-Texto Livre 2"), a line whose EAN is unknown finds the item by the DUN it holds
	 * there and becomes its order item.
	 */
	@Test
	public void achaOItemPeloDUNNoTextoLivreEscolhido() throws Exception {
		// The DUN is stored in ab50str2; the file line below has an unknown EAN, this DUN and
		// quantity 4.
		executaSql("UPDATE Ab50 SET ab50str2 = '17891000064031' WHERE ab50id = 64031");
		SCV3040 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3040");
		try {
			assertEquals("O diretório dos arquivos a serem importados não foi informado.", respondeMensagem(0));
			escolhe(tela, "nvgAb18codigoNormal", "ZZ64T");
			// Picks the free-text field in which the DUN is looked up.
			escolheNoCombo(tela, "cmbCodigoDUN", "3-Texto Livre 2");
			Files.write(new File(pasta, "PEDIDO64.SCP").toPath(), "01;964031;02052098;7890000064031;\n02;N;7891000099999;17891000064031;4;2,00\n".getBytes("ISO-8859-1"));
			// Here the compound field itself receives the typing, unlike arquivo, which types into
			// its inner text component.
			digitaESai(campo(tela, "txtArquivoTXT"), pasta.getPath());
			clica(campo(tela, "btnImportarTXT"));
			respondeMensagem(0);
			assertEquals("Importação de arquivo TXT realizado com sucesso!", respondeMensagem(0));
			emEdt(janela(SRF2001P1.class)::dispose);
			assertEquals("ZZI6431|4.00", valorSql("SELECT ab50codigo || '|' || ROUND(ea011vlr0, 2) FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id "
					+ "INNER JOIN Ab50 ON ea011item = ab50id WHERE ea01tipo = 64031"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * With the parameter ZZ64T moving the stock on-line (ab18sce 1) from its status ZZD64 and local ZZL64, reserving into status ZZR64 by the codes
	 * Z64S, Z64E: the imported order's item takes that status and local and its 5 units (stock quantity, CAS CAMPOQTDESCE) go from ZZD64 to ZZR64.
	 */
	@Test
	public void reservaOPedidoImportadoDoStatusDoParametro() throws Exception {
		// Stock of 20 at ZZD64 and local ZZL64; ZZR64 has ab54disp 0. The parameter gets ab18sce
		// 1, that status and local, exit code Z64S, entry code Z64E and reserve status ZZR64.
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (64031, 1, 'ZZD64', 1), (64032, 1, 'ZZR64', 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (64031, 1, 'ZZL64', 'ZZ LOCAL 64', 10)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
						+ "(64031, 1, 'Z64S', 'ZZ SAIDA RESERVA 64', 1, 0, 0, 0, 0), (64032, 1, 'Z64E', 'ZZ ENTRADA RESERVA 64', 0, 0, 0, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (64031, 1, 64031, 64031, 64031, 20)",
				"UPDATE Ab18 SET ab18sce = 1, ab18stat = 64031, ab18local = 64031, ab18codmovs = 64031, ab18codmove = 64032, ab18state = 64032 WHERE ab18id = 64031");
		SCV3040 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3040");
		try {
			// The folder-not-set message shown on opening is answered without checking.
			respondeMensagem(0);
			escolhe(tela, "nvgAb18codigoNormal", "ZZ64T");
			Files.write(new File(pasta, "PEDIDO64.SCP").toPath(), "01;964031;02052098;7890000064031;\n02;N;7891000064031;;5;3,50\n".getBytes("ISO-8859-1"));
			digitaESai(campo(tela, "txtArquivoTXT"), pasta.getPath());
			clica(campo(tela, "btnImportarTXT"));
			respondeMensagem(0);
			assertEquals("Importação de arquivo TXT realizado com sucesso!", respondeMensagem(0));
			emEdt(janela(SRF2001P1.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
		// Balances ordered by status code: ZZD64 20 − 5 = 15 and ZZR64 5; trim_scale drops
		// trailing zeros, so the text reads 15 and 5.
		assertEquals("ZZD64 15|ZZR64 5", valorSql("SELECT string_agg(ab54codigo || ' ' || trim_scale(bc03qtdatu), '|' ORDER BY ab54codigo) FROM Bc03 INNER JOIN Ab54 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = 64031"));
		// The order item records the status the units came from, ZZD64, and the local ZZL64, not
		// the reserve status.
		assertEquals("ZZD64|ZZL64", valorSql("SELECT ab54codigo || '|' || ab19codigo FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id INNER JOIN Ab54 ON Ea011.ab54 = ab54id "
				+ "INNER JOIN Ab19 ON ea011local = ab19id WHERE ea01tipo = 64031"));
	}
}
