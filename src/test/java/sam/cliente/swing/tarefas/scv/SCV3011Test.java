package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3011 (Desaprovar e Descancelar Pedidos): MASTER's approval of a sale order is taken back, with the remark; the search without a document type is refused. */
public class SCV3011Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, true);
		executaSql("INSERT INTO Ea017 (ea017id, aa30, ea017data, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea017.class)
				+ ") VALUES (75001, 1, '2098-06-02', 75001)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
	}

	@Test
	public void desaprovaPedido() throws Exception {
		SCV3011 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3011");
		try {
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			escreve(tela, "txtObs", "ZZ PRECO ERRADO");
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			assertEquals("MASTER", emEdt(() -> docs.getValueAt(0, "Usu\u00e1rio")));
			clicaLinha(docs, 0);
			clica(campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Desaprova\u00e7\u00e3o efetuada com sucesso!", respondeMensagem(0));
			assertEquals("ZZ PRECO ERRADO (MASTER)", valorSql("SELECT ea01obs3 FROM Ea01 WHERE ea01id = 75001 AND ea01aprovdata IS NULL"));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea017 WHERE ea017id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipo() throws Exception {
		SCV3011 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3011");
		try {
			clica(campo(tela, "btnMostrar"));
			assertEquals("Necess\u00e1rio informar o tipo de documento.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Ea01 WHERE ea01id = 75001 AND ea01aprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
