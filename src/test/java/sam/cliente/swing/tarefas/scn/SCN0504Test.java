package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SCN0504 (reservation status) opened from the menu: sets status ZS on reservation 56001 of group ZSG and records the change; without a new status it is refused. */
public class SCN0504Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); scnCriaReserva(); }, () -> spvscnApagaDados());

	@Test
	public void alteraStatus() throws Exception {
		SCN0504 tela = abre();
		try {
			escolhe(tela, "nvgDb21Novo", "ZS");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma alteração de status?", respondeMensagem(0));
			assertEquals("Status alterado com sucesso.", respondeMensagem(0));
			assertEquals("56001", valorSql("SELECT db21 FROM Db20 WHERE db20id = 56001"));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Db202 WHERE db202reserva = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemStatus() throws Exception {
		SCN0504 tela = abre();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o novo status.", respondeMensagem(0));
			assertEquals(null, valorSql("SELECT db21 FROM Db20 WHERE db20id = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task, chooses group ZSG (its reservations fill the grid) and selects the reservation. */
	private static SCN0504 abre() throws Exception {
		SCN0504 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0504");
		scnEscolheReserva(tela);
		return tela;
	}
}
