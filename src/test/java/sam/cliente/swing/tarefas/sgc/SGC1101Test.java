package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1101 opened from the menu: the next fiscal year to close is recorded; a date not after the last closed year is refused. */
public class SGC1101Test extends ComExercicioSgc {

	@Test
	public void determinaOExercicio() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1101", "btnGravar", "Confirma a execução do processo?", "Processo realizado com sucesso.", "txtDataProxExEnc", data("31/12/2002"));
		assertEquals("31/12/2002", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
	}

	@Test
	public void dataAnteriorRecusada() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1101", "btnGravar", "Confirma a execução do processo?", "A data do próximo exercício a encerrar deve ser posterior à do último exercício encerrado.", "txtDataProxExEnc", data("30/06/2000"));
		assertEquals("31/12/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
	}
}
