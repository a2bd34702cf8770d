package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SCF6003 (Transferência de Saldo de Adiantamentos) opened from the menu: 80,00 of advance ZZA1 (balance 200,00) goes to ZZA2 through two entries of the account; an invoice that amortizes an advance lowers the balance proposed and allowed. */
public class SCF6003Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (31802, 1, 'ZZA2', 31801, 0)");
	}

	@Test
	public void transfereSaldo() throws Exception {
		SCF6003 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF6003");
		try {
			transfere(tela, 31801L, 31802L, "80");
			assertEquals("Transferência de saldo realizado com sucesso.", respondeMensagem(0));
			assertEquals(80, sqlNumero("SELECT SUM(da11valor) FROM Da11 WHERE da40 = 31802 AND da11dc = 0"));
			assertEquals(80, sqlNumero("SELECT SUM(da11valor) FROM Da11 WHERE da40 = 31801 AND da11dc = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** ZZA2 advanced 500,00 and amortized 200,00 by an invoice (value field 28 of CAMPOAMORTADIANT): 300,00 is proposed and 500,00 refused. */
	@Test
	public void saldoDescontaANota() throws Exception {
		executaSql("INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da11ent, da40) VALUES (31803, 1, 31801, '2098-06-15', 0, 500, 'ZZ ADIANT', 31801, 31802)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr28, ea01alc, da40) VALUES "
						+ "(72232, 1, 1, 0, 31801, 72232, '1', 31801, '2098-06-20', '2098-06-20', 200, 0, 31802)");
		SCF6003 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF6003");
		try {
			escolheId(tela, "controleDa40Origem", 31802L);
			assertEquals(300, ((Number) emEdt(() -> tela.getTxtValor().getValorDecimal())).intValue());
			transfere(tela, 31802L, 31801L, "500");
			assertEquals("O valor a transferir é maior que o saldo do adiantamento de origem.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da40 = 31802 AND da11dc = 1"));
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ea01 WHERE ea01id = 72232");
		}
	}

	/** Chooses the advances and the account ZZK1, types the date and the value and confirms the transfer. */
	private static void transfere(SCF6003 tela, Long origem, Long destino, String valor) throws Exception {
		escolheId(tela, "controleDa40Origem", origem);
		escolheId(tela, "controleDa40Destino", destino);
		escolheId(tela, "controleDa10", 31801L);
		digitaData(tela, "txtData", data("01/07/2098"));
		digitaESai(campo(tela, "txtValor"), valor);
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a transferência de saldo do adiantamento?", respondeMensagem(0));
	}
}
