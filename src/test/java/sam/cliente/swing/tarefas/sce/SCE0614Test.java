/*
 * Checks that the SCE0614 task saves a valid lock date into the SCE parameter table and rejects a
 * date before the last closing. Each test starts with no lock date stored, and the row is removed
 * again afterwards.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE0614 (Bloqueio de Lançamentos) opened from the menu: the new block date is stored in the SCE parameter DATABLOQLCT. */
public class SCE0614Test {

	private SCE0614 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		// Removing the row before opening the screen means the task loads with no earlier lock
		// date, so the stored value checked later can only come from this test.
		executaSql("DELETE FROM Ab01 WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATABLOQLCT'");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0614");
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		executaSql("DELETE FROM Ab01 WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATABLOQLCT'");
	}

	@Test
	public void gravaADataDeBloqueio() throws Exception {
		datas(tela, "txtNovaDataBloqLct", data(1, 15));
		clica(campo(tela, "btnOkBloqLct"));
		assertEquals("Confirma o bloqueio de períodos?", respondeMensagem(0));
		assertEquals("Bloqueio de períodos realizada com sucesso!", respondeMensagem(0));
		// The date data(1, 15) is stored as text in day/month/year form, so the parameter reads
		// 15/01/2098.
		assertEquals("15/01/2098", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATABLOQLCT'"));
	}

	@Test
	public void recusaDataAnteriorAoEncerramento() throws Exception {
		// The year 1999 falls before the closing date that the other tests restore (31/12/1999),
		// which is what triggers the refusal.
		digitaESai(campo(tela, "txtNovaDataBloqLct"), "01/01/1999");
		clica(campo(tela, "btnOkBloqLct"));
		assertEquals("Nova data para bloqueio não pode ser menor que a data do último encerramento.", respondeMensagem(0));
	}
}
