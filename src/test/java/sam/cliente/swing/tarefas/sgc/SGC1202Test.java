package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1202 opened from the menu: the date up to which entries are blocked moves to the date typed. */
public class SGC1202Test extends ComExercicioSgc {

	@Test
	public void bloqueiaLancamentos() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1202", "btnOkBloqueio", "Confirma o bloqueio dos lançamentos da contabilidade?", "Bloqueio dos lançamentos realizado com sucesso.", "txtNovaDataBloqLct", data("31/03/2001"));
		assertEquals("31/03/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATABLOQLCT'"));
	}
}
