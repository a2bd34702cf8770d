/*
 * Runs SCF0503 in both directions and checks the inactivation date ab80di in Ab80. Inactivating
 * clients with no sale after 10/06/2098 fills that date for 31801 only. Activating the range ZZE1
 * to ZZE2 clears it again. Setup makes 31801 and 31802 clients and gives 31802 a later sale.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SCF0503 (Habilitar Clientes e Fornecedores) opened from the menu: the client without a sale since the date is inactivated, the one with a later sale is not. */
public class SCF0503Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		// The document issued on 15/06/2098 for 31802 falls after the cut-off date typed below,
		// which keeps 31802 active.
		executaSql("UPDATE Ab80 SET ab80cli = 1 WHERE ab80id IN (31801, 31802)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02tipo, da02ent, da02dtemis, da02dtvcton, da02dtvctor, da02valor) "
						+ "VALUES (31804, 1, 0, 0, 31804, 31801, 31802, '2098-06-15', '2098-06-30', '2098-06-30', 50)");
	}

	@Test
	public void inativaClienteSemVenda() throws Exception {
		SCF0503 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0503");
		try {
			javax.swing.AbstractButton cliente = campo(tela, "rdoCliente");
			javax.swing.AbstractButton inativar = campo(tela, "rdoInativar");
			// Each radio is clicked only when it is not yet selected, so the test works whatever
			// choice the window starts with.
			if (!emEdt(cliente::isSelected)) clica(cliente);
			if (!emEdt(inativar::isSelected)) clica(inativar);
			digitaData(tela, "txtDataUltVdaCpra", data("10/06/2098"));
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma inativação de clientes?", respondeMensagem(0));
			assertEquals("Processo efetuado com sucesso.", respondeMensagem(0));
			// A non-null ab80di marks an inactive client, while 31802's stays null.
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Ab80 WHERE ab80id = 31801 AND ab80di IS NOT NULL"));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Ab80 WHERE ab80id = 31802 AND ab80di IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Ativar (the date greyed and cleared) activates the inactive client of the range given. */
	@Test
	public void ativaClienteDaFaixa() throws Exception {
		// 31801 starts out inactive so that the activation has something to undo.
		executaSql("UPDATE Ab80 SET ab80di = '2098-01-01' WHERE ab80id = 31801");
		SCF0503 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0503");
		try {
			clica(campo(tela, "rdoAtivar"));
			escolhe(tela, "nvgAb80Inicial", "ZZE1");
			escolhe(tela, "nvgAb80Final", "ZZE2");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma ativação de clientes e fornecedores?", respondeMensagem(0));
			assertEquals("Processo efetuado com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Ab80 WHERE ab80id = 31801 AND ab80di IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
