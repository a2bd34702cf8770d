package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1104 opened from the menu: the closing of the last fiscal year is cancelled: it becomes the next to close and the year before the last closed. */
public class SGC1104Test extends ComExercicioSgc {

	@Test
	public void cancelaOEncerramento() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1104", "btnOk", "Confirma a cancelamento do encerramento do exercício?", "Processo realizado com sucesso.");
		assertEquals("31/12/1999", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAULTEXENC'"));
		assertEquals("31/12/2000", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
	}
}
