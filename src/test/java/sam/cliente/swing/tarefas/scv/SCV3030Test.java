package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3030 (Romaneio para Pedidos de Venda): a packing list of 2 units of the approved sale order's item is saved; an order not approved is refused. */
public class SCV3030Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		String itens = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class);
		String unidades = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb061.class, sam.vo.scv.Cb0611.class);
		executaSql("DELETE FROM Cb0611 WHERE " + unidades + " IN (SELECT cb061id FROM Cb061 WHERE " + itens + " IN (SELECT cb06id FROM Cb06 WHERE cb06doc = 75001))",
				"DELETE FROM Cb061 WHERE " + itens + " IN (SELECT cb06id FROM Cb06 WHERE cb06doc = 75001)", "DELETE FROM Cb06 WHERE cb06doc = 75001");
		scvApagaPedido75();
	}

	private SCV3030 escolhePedido(boolean aprovado) throws Exception {
		scvCriaPedido75(0, aprovado);
		executaSql("UPDATE Ea01 SET ea01dtdesbloq = '2098-06-02' WHERE ea01id = 75001");
		SCV3030 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV3030");
		escolhe(tela, "nvgCb06docTipoPed", "ZZ75P");
		ControleDeNavegacao pedido = campo(tela, "controleCb06docNumPed");
		emEdt(() -> pedido.setObjetoIdTextFieldNavegacao(75001L));
		sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao numero = campo(tela, "nvgCb06docNumPed");
		perdeFoco(numero.getTextField());
		return tela;
	}

	@Test
	public void salvaRomaneio() throws Exception {
		SCV3030 tela = escolhePedido(true);
		try {
			Spread itens = campo(tela, "sprCb061s");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZZI75", emEdt(() -> itens.getValueAt(0, "C\u00f3digo")));
			emEdt(() -> itens.setValueAt(new sam.types.Decimal(2), 0, "Qtde do Romaneio"));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Cb06 WHERE cb06doc = 75001") == 1);
			assertEquals("0|2.00|75001", valorSql("SELECT cb06stat || '|' || ROUND(cb061qt, 2) || '|' || Cb061.ea011 FROM Cb06 INNER JOIN Cb061 ON Cb061."
					+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class) + " = cb06id WHERE cb06doc = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaPedidoNaoAprovado() throws Exception {
		SCV3030 tela = escolhePedido(false);
		try {
			assertEquals("O pedido deve estar aprovado para fazer o romaneio.", respondeMensagem(0));
			assertEquals(0, (int) emEdt(((Spread) campo(tela, "sprCb061s"))::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
