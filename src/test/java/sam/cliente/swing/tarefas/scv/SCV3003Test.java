package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.srf.SRF2001P1;

/** SCV3003 (Importar Pedidos de Arquivo XML): the file's order becomes an order of the registered entity with its number and item, which opens in SCV3001; an unknown entity is refused. */
public class SCV3003Test {

	private File pasta;

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (64021, 1, 'ZZ6X', 'ZZ PEDIDO XML 64', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (64021, 'ZZ CLIENTE XML', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (64021, 1, 'ZZC6421', 64021)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (64021, 'ZZ TUBO 64', 'ZZ TUBO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu) VALUES (64021, 1, 0, 'ZZI6421', 64021, 'UN')");
		tipoComValoresUsuais(64021);
		pasta = pastaTemporaria("scv3003");
		Files.copy(getClass().getResourceAsStream("/sam/scv/XMLSchemaPedido.xsd"), new File(pasta, "XMLSchemaPedido.xsd").toPath());
	}

	@After
	public void limpa() throws Exception {
		apagaPasta(pasta);
		executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 64021)", "DELETE FROM Ea01 WHERE ea01tipo = 64021",
				"DELETE FROM Bc02 WHERE bc02item = 64021", "DELETE FROM Bc03 WHERE ab50 = 64021", "DELETE FROM Ab59 WHERE ab59id IN (64021, 64022)",
				"DELETE FROM Ab54 WHERE ab54id IN (64021, 64022)", "DELETE FROM Ab19 WHERE ab19id IN (64021, 64022)", "DELETE FROM Ab50 WHERE ab50id = 64021", "DELETE FROM Aa50 WHERE aa50id = 64021", "DELETE FROM Ab80 WHERE ab80id IN (64021, 64022)",
				"DELETE FROM Aa80 WHERE aa80id IN (64021, 64022)", "DELETE FROM Ab15 WHERE ab15id = 64021", "DELETE FROM Ab18 WHERE ab18id = 64021",
				"DELETE FROM Ab041 WHERE ab041id = 64021", "DELETE FROM Ab04 WHERE ab04id = 64021");
	}

	/** The file of one order of the entity with the item ZZI6421 at 2.50, in one line per quantity given (one of 4 when none). */
	private File arquivo(String entidade, int... quantidades) throws Exception {
		File f = new File(pasta, "pedidos.xml");
		int[] qts = quantidades.length == 0 ? new int[] {4} : quantidades;
		StringBuilder itens = new StringBuilder();
		for (int i = 0; i < qts.length; i++)
			itens.append("    <item seq=\"" + (i + 1) + "\" codigo=\"ZZI6421\" descricao=\"ZZ TUBO\" quantidade=\"" + qts[i] + "\" unitario=\"2.5\" total=\"" + qts[i] * 2.5 + "\"/>\n");
		Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<pedidos>\n  <pedido tipo=\"ZZ6X\" numero=\"964021\" emissao=\"2098-05-02\" entidade=\""
				+ entidade + "\" operacao=\"3\">\n" + itens + "  </pedido>\n</pedidos>\n").getBytes("UTF-8"));
		return f;
	}

	@Test
	public void importaPedidoDoArquivo() throws Exception {
		SCV3003 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3003");
		try {
			digitaESai(campo(tela, "txtPasta"), arquivo("ZZNAO64").getPath());
			digitaESai(campo(tela, "txtPastaXSD"), new File(pasta, "XMLSchemaPedido.xsd").getPath());
			clica(campo(tela, "btnImportar"));
			respondeMensagem(0);
			assertEquals("Entidade ZZNAO64 não cadastrada.", respondeMensagem(0));
			arquivo("ZZC6421");
			clica(campo(tela, "btnImportar"));
			respondeMensagem(0);
			assertEquals("Importação do arquivo XML realizado com sucesso!", respondeMensagem(0));
			emEdt(janela(SRF2001P1.class)::dispose);
			assertEquals("964021|ZZC6421|ZZI6421|4.00|10.00", valorSql("SELECT ea01num || '|' || ab80codigo || '|' || ab50codigo || '|' || ROUND(ea011vlr0, 2) || '|' || ROUND(ea011vlr3, 2) "
					+ "FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Ea011 ON ea011doc = ea01id INNER JOIN Ab50 ON ea011item = ab50id WHERE ea01tipo = 64021"));
		} finally {
			emEdt(tela::dispose);
		}
		// the imported order opens in SCV3001 (Pedidos, sales orders) as one saved there
		respondeOpcaoDeVisualizacao(2);
		SCV3001 pedido = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 64021")));
		try {
			semErroExibido();
			assertEquals("964021", emEdt(() -> ((TextFieldInteger) campo(pedido, "txtEa01num")).getValorInteger().toString()));
		} finally {
			emEdt(pedido::dispose);
		}
	}

	/** The calculation parameter ZZ6XV (type ZZ6X, every system state 0) with the formula ZZ64CALC, which writes 77 in field 5. */
	private static void criaPcd() throws Exception {
		executaSql("INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (64021, 1, 0)", "INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textocomp) VALUES "
				+ "(64021, 64021, 'ZZ64CALC', 'args[8].setValor(5, new sam.types.Decimal(77)); null')",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18fcd, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (64021, 1, 'ZZ6XV', 'ZZ PCD XML 64', 3, 64021, 64021, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
	}

	/**
	 * The parameter ZZ6XV moving the stock on-line (ab18sce 1, reserving out of its available status ZZD64 at its local Z64L, which hold 20, into status
	 * ZZR64 by the codes Z64S, Z64E), without "Executar Fórmula": the order imported with 4 + 3 of the item summed ("Totalizar Itens") reserves its 7
	 * (ZZD64 at 13), so that Cancelar in SCV3001 (motive Z64) gives them back: ZZD64 at 20 and the reserved status as it was before the import (no balance).
	 */
	@Test
	public void cancelaNoScv3001OPedidoImportadoDevolvendoAReserva() throws Exception {
		criaPcd();
		executaSql("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (64021, 1, 'ZZR64', 0), (64022, 1, 'ZZD64', 1)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
						+ "(64021, 1, 'Z64S', 'ZZ SAIDA RESERVA 64', 1, 0, 0, 0, 0), (64022, 1, 'Z64E', 'ZZ ENTRADA RESERVA 64', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (64021, 1, 'Z64', 'ZZ DESISTENCIA 64', 15), (64022, 1, 'Z64L', 'ZZ LOCAL 64', 10)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdant, bc03qtdatu) VALUES (64021, 1, 64021, 64022, 64022, 0, 20)",
				"UPDATE Ab18 SET ab18sce = 1, ab18codmovs = 64021, ab18codmove = 64022, ab18state = 64021, ab18stat = 64022, ab18local = 64022 WHERE ab18id = 64021");
		String disponivel = "SELECT ROUND(COALESCE(SUM(bc03qtdatu), 0)) FROM Bc03 WHERE ab50 = 64021 AND ab54 = 64022 AND ab19 = 64022";
		importaComOPcd(false, 4, 3);
		assertEquals("13", valorSql(disponivel));
		respondeOpcaoDeVisualizacao(2);
		SCV3001 pedido = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 64021")));
		try {
			esperaCarregar(pedido);
			clica(campo(pedido, "btnCancelar"));
			SCV3001P1 cancelamento = janela(SCV3001P1.class);
			Spread pedidos = campo(cancelamento, "sprDocumentos");
			espera(() -> pedidos.getRowCount() == 1);
			navega(campo(cancelamento, "nvgEa01cancmotivo"), "Z64");
			clica(campo(cancelamento, "btnCancelar"));
			assertEquals("Confirma a execu\u00e7\u00e3o do processo ?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(pedido::dispose);
		}
		assertEquals("0", valorSql("SELECT ROUND(COALESCE(SUM(bc03qtdatu), 0)) FROM Bc03 WHERE ab50 = 64021 AND ab54 = 64021"));
		assertEquals("20", valorSql(disponivel));
	}

	/** With the parameter ZZ6XV and "Executar Fórmula" each imported item runs the parameter's calculation formula, which writes 77 in field 5. */
	@Test
	public void executaAFormulaDoParametro() throws Exception {
		criaPcd();
		importaComOPcd(true);
		assertEquals("77", valorSql("SELECT ea011vlr5::int FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 64021"));
	}

	/** Representatives of the register: the order takes the customer's registered representative (ZZR6422); of the XML, none. */
	@Test
	public void levaORepresentanteDoCadastro() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (64022, 'ZZ REPRESENTANTE XML', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (64022, 1, 'ZZR6422', 64022)", "UPDATE Ab80 SET ab80crep0 = 64022 WHERE ab80id = 64021");
		SCV3003 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3003");
		try {
			digitaESai(campo(tela, "txtPasta"), arquivo("ZZC6421").getPath());
			digitaESai(campo(tela, "txtPastaXSD"), new File(pasta, "XMLSchemaPedido.xsd").getPath());
			clica(campo(tela, "btnImportar"));
			respondeMensagem(0);
			assertEquals("Importação do arquivo XML realizado com sucesso!", respondeMensagem(0));
			emEdt(janela(SRF2001P1.class)::dispose);
			assertEquals("ZZR6422", valorSql("SELECT ab80codigo FROM Ea01 INNER JOIN Ab80 ON ea01rep0 = ab80id WHERE ea01tipo = 64021"));
		} finally {
			emEdt(tela::dispose);
		}
		// the screen closes itself after an import: the user opens it again
		SCV3003 outra = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3003");
		try {
			digitaESai(campo(outra, "txtPasta"), arquivo("ZZC6421").getPath());
			digitaESai(campo(outra, "txtPastaXSD"), new File(pasta, "XMLSchemaPedido.xsd").getPath());
			clicaEm(outra, "rdoRepXML");
			clica(campo(outra, "btnImportar"));
			respondeMensagem(0);
			assertEquals("Importação do arquivo XML realizado com sucesso!", respondeMensagem(0));
			emEdt(janela(SRF2001P1.class)::dispose);
			assertEquals("1", valorSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 64021 AND ea01rep0 IS NULL"));
		} finally {
			emEdt(outra::dispose);
		}
	}

	/** An order imported with the parameter ZZ6XV, opened from the menu in SRF0101 and altered: its tax-book grid takes a row (F5), without an error. */
	@Test
	public void alteraNoSrf0101OPedidoImportado() throws Exception {
		criaPcd();
		importaComOPcd(false);
		// SRF0101 (Manutenção de Documentos) on its sales orders (Pedidos de Venda)
		respondeOpcaoDeVisualizacao(3, 4);
		alteraNoSrf0101ComLinhaNoLivroFiscal(Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01tipo = 64021")));
	}

	/** SCV3003 imports the file ZZC6421 (its item in those quantities, 4 when none) with the parameter ZZ6XV, "Executar Fórmula" ticked or not, several quantities summed ("Totalizar Itens"). */
	private void importaComOPcd(boolean formula, int... quantidades) throws Exception {
		SCV3003 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3003");
		try {
			digitaESai(campo(tela, "txtPasta"), arquivo("ZZC6421", quantidades).getPath());
			digitaESai(campo(tela, "txtPastaXSD"), new File(pasta, "XMLSchemaPedido.xsd").getPath());
			escolhe(tela, "nvgEa01pcd", "ZZ6XV");
			marca(tela, formula, "chkExecutarFormula");
			marca(tela, quantidades.length > 1, "chkTotalizarItens");
			clica(campo(tela, "btnImportar"));
			respondeMensagem(0);
			assertEquals("Importação do arquivo XML realizado com sucesso!", respondeMensagem(0));
			emEdt(janela(SRF2001P1.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
