package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV1001P1 (Baixar Estoque para a Ordem de Suprimento), opened from SCV1001 for its order: the item leaves the stock through an exit movement and the order is concluded. */
public class SCV1001P1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (33701, 1, 'ZV', 'ZZ SAIDA OS', 1, 0, 0, 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33701, 'ZZ FITA', 'ZZ FITA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33701, 1, 0, 'ZZI701', 33701, 'RL', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu, bc03qtdant) VALUES (33701, 1, 33701, 10, 10)",
				"INSERT INTO Cb03 (cb03id, aa65, cb03num, cb03data, cb03status) VALUES (33701, 1, 990701, '2098-03-01', 0)",
				"INSERT INTO Cb031 (cb031id, cb031, ab50, cb031qt) VALUES (33701, 33701, 33701, 3)");
	}

	@After
	public void limpa() throws Exception {
		fechaJanelas();
		executaSql("DELETE FROM Bc02 WHERE bc02item = 33701",
				"DELETE FROM Bc03 WHERE ab50 = 33701",
				"DELETE FROM Cb031 WHERE cb031 = 33701",
				"DELETE FROM Cb03 WHERE cb03id = 33701",
				"DELETE FROM Ab50 WHERE ab50id = 33701",
				"DELETE FROM Aa50 WHERE aa50id = 33701",
				"DELETE FROM Ab59 WHERE ab59id = 33701");
	}

	@Test
	public void baixaOItemDoEstoque() throws Exception {
		SCV1001P1 tela = abreComOItem();
		try {
			clica(tela.getBtnBaixar());
			respondeMensagem(0);
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			assertEquals("2;2098-03-10", valorSql("SELECT cb03status || ';' || to_char(cb031dtb, 'YYYY-MM-DD') FROM Cb03 INNER JOIN Cb031 ON cb031 = cb03id WHERE cb03id = 33701"));
			assertEquals("1;3;33701", valorSql("SELECT bc02mov || ';' || bc02qt::int || ';' || bc02codmov FROM Bc02 WHERE bc02item = 33701"));
			assertEquals("7", valorSql("SELECT SUM(bc03qtdatu)::int FROM Bc03 WHERE ab50 = 33701"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** 1 of the item's 3 written off: that part is written off, the other 2 stay open in a new item and the order is in process. */
	@Test
	public void baixaParteDoItem() throws Exception {
		SCV1001P1 tela = abreComOItem();
		try {
			Spread itens = campo(tela, "sprItens");
			digitaNaCelula(itens, 0, "Quantidade", new sam.types.Decimal(1));
			clica(tela.getBtnBaixar());
			respondeMensagem(0);
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			assertEquals("1|1|2098-03-10,2|", valorSql("SELECT max(cb03status) || '|' || string_agg(cb031qt::int || '|' || coalesce(to_char(cb031dtb, 'YYYY-MM-DD'), ''), ',' "
					+ "ORDER BY cb031dtb) FROM Cb03 INNER JOIN Cb031 ON cb031 = cb03id WHERE cb03id = 33701"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The dialog opened by SCV1001's "Baixar Estoque" on order 33701, with the date 10/03/2098 and the exit code ZV, its item listed. */
	private SCV1001P1 abreComOItem() throws Exception {
		SCV1001 os = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV1001", 33701L);
		clicaBotao(campo(os, "btnBaixarEstoque"));
		SCV1001P1 tela = janela(SCV1001P1.class);
		digitaESai(campo(tela, "txtCb03dtb"), "10/03/2098");
		escolheId(tela, "controleAb59codigoSaida", 33701L);
		clica(tela.getBtnMostrar());
		Spread itens = campo(tela, "sprItens");
		espera(() -> itens.getRowCount() == 1);
		return tela;
	}

	/** Clicks the button as a user does: it must show and be enabled; the mouse press gives it the focus, then it fires (without waiting: it may open a modal window). */
	static void clicaBotao(javax.swing.AbstractButton b) throws Exception {
		org.junit.Assert.assertTrue("botão inativo ou oculto: " + b.getText(), emEdt(() -> b.isShowing() && b.isEnabled()));
		esperaFoco(b);
		javax.swing.SwingUtilities.invokeLater(b::doClick);
	}
}
