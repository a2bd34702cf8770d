package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SCF6003 (Transferência de Saldo de Adiantamentos) opened from the menu: 80,00 of advance ZZA1 (balance 200,00) goes to ZZA2 through two entries of the account. */
public class SCF6003Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (31802, 1, 'ZZA2', 31801, 0)");
	}

	@Test
	public void transfereSaldo() throws Exception {
		SCF6003 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF6003");
		try {
			escolheId(tela, "controleDa40Origem", 31801L);
			escolheId(tela, "controleDa40Destino", 31802L);
			escolheId(tela, "controleDa10", 31801L);
			digitaData(tela, "txtData", data("01/07/2098"));
			digitaESai(campo(tela, "txtValor"), "80");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a transferência de saldo do adiantamento?", respondeMensagem(0));
			assertEquals("Transferência de saldo realizado com sucesso.", respondeMensagem(0));
			assertEquals(80, sqlNumero("SELECT SUM(da11valor) FROM Da11 WHERE da40 = 31802 AND da11dc = 0"));
			assertEquals(80, sqlNumero("SELECT SUM(da11valor) FROM Da11 WHERE da40 = 31801 AND da11dc = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
