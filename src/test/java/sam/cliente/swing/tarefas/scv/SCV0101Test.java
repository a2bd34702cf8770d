package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SCV0101 (Fornecedores Homologados): supplier ZZ75 is homologated for item ZZI75 with its payment condition; without the purchase order type parameter the task refuses to open. */
public class SCV0101Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, true);
		// the screen's payment condition field takes 3 characters
		executaSql("INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (75002, 1, 'Z75', 'ZZ 30 DIAS 75', 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb01 WHERE cb01item = 75001");
		scvApagaPedido75();
	}

	private SCV0101 abreComItem() throws Exception {
		SCV0101 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV0101");
		marca(campo(tela, "pnlMPS"), true, "rdoProduto");
		escolhe(tela, "nvgAb50codigo", "ZZI75");
		periodo(tela, "txtCb01data", "txtCb01vcto", "2098-06-01", "2098-12-31");
		return tela;
	}

	@Test
	public void homologaFornecedor() throws Exception {
		SCV0101 tela = abreComItem();
		try {
			escolhe(tela, "nvgCb01ent", "ZZ75");
			escolhe(tela, "nvgCb01condpagto", "Z75");
			escreve(tela, "txtCb01contato", "ZZ CONTATO 75");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Cb01 WHERE cb01item = 75001") == 1);
			assertEquals("75001|75002|ZZ CONTATO 75|2098-12-31", valorSql("SELECT CONCAT(cb01ent, '|', cb01condpagto, '|', cb01contato, '|', TO_CHAR(cb01vcto, 'YYYY-MM-DD')) "
					+ "FROM Cb01 WHERE cb01item = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipoDeOrdemDeCompra() throws Exception {
		// the screen refuses to open while parameter TIPODOCOC (SCV) is missing
		String tipo = sam.cliente.ParametrosGerais.altera("SCV", "TIPODOCOC", "");
		try {
			assertEquals("Par\u00e2metro TIPODOCOC - SCV n\u00e3o encontrado.", mensagemAoAbrir("sam.cliente.swing.tarefas.scv.SCV0101"));
			esperaProcessos();
		} finally {
			sam.cliente.ParametrosGerais.restaura("SCV", "TIPODOCOC", tipo);
		}
	}
}
