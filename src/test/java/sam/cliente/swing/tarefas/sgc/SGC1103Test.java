package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1103 opened from the menu: the fiscal year chosen is closed: it becomes the last closed year and the next one moves a year on. */
public class SGC1103Test extends ComExercicioSgc {

	@Test
	public void encerraOExercicio() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1103", "btnEncerra", "Confirma a execução do processo?", "Processo realizado com sucesso.");
		assertEquals("31/12/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAULTEXENC'"));
		assertEquals("31/12/2002", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
	}
}
