package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SCF6002 (Excluir Adiantamentos para Entrega Futura) opened from the menu: the advance without movement is deleted, the one with a balance stays. */
public class SCF6002Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (31802, 1, 'ZZA2', 31801, 0)");
	}

	@Test
	public void excluiOsSemSaldo() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.scf.SCF6002", "btnOk", "Confirma a exclusão dos adiantamentos?", "Exclusão de adiantamentos realizado com sucesso.");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id = 31802"));
		assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id = 31801"));
		assertEquals(31801, sqlNumero("SELECT da40 FROM Da11 WHERE da11id = 31801"));
	}
}
