package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SCF6002 (Excluir Adiantamentos para Entrega Futura) opened from the menu: with "Considerar somente adiantamentos inativos" ticked (its default) the advance without movement inactivated today in SCF6001 is deleted, the active one without movement and the one with a balance stay. */
public class SCF6002Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo) VALUES (31802, 1, 'ZZA2', 31801, 0)",
				"INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo, da40vlrcontratual, da40sdonegativo, da40dti, da40dtf) VALUES (31803, 1, 'ZZA3', 31801, 0, 300, 0, '2098-01-01', '2098-12-31')");
	}

	@Test
	public void excluiSoOsInativosSemSaldo() throws Exception {
		SCF6001 adiantamento = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF6001", 31803L);
		try {
			alterando(adiantamento);
			marca(adiantamento, true, "chkDa40di");
			aciona(adiantamento, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id = 31803 AND da40di IS NOT NULL") == 1);
		} finally {
			emEdt(adiantamento::dispose);
		}
		confirmaAoClicar("sam.cliente.swing.tarefas.scf.SCF6002", "btnOk", "Confirma a exclusão dos adiantamentos?", "Exclusão de adiantamentos realizado com sucesso.");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id = 31803"));
		assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id = 31802"));
		assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id = 31801"));
		assertEquals(31801, sqlNumero("SELECT da40 FROM Da11 WHERE da11id = 31801"));
	}

	/** Unticked, every advance of the ranges without movement is deleted, active or inactive. */
	@Test
	public void desmarcadoExcluiTodosSemMovimento() throws Exception {
		executaSql("UPDATE Da40 SET da40di = '2020-01-10' WHERE da40id = 31803");
		naTarefa("sam.cliente.swing.tarefas.scf.SCF6002", (java.awt.Window tela) -> {
			marca(tela, false, "chkConsidInativos");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a exclusão dos adiantamentos?", respondeMensagem(0));
			assertEquals("Exclusão de adiantamentos realizado com sucesso.", respondeMensagem(0));
			return null;
		});
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id IN (31802, 31803)"));
		assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40id = 31801"));
	}
}
