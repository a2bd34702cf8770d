package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1201 opened from the menu: the accounting is closed up to the month typed: entries up to its last day are blocked. */
public class SGC1201Test extends ComExercicioSgc {

	@Test
	public void encerraAContabilidade() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1201", "btnOk", "Confirma o encerramento da contabilidade?", "Encerramento da contabilidade realizado com sucesso.", "txtMesAno", data("01/02/2001"));
		assertEquals("28/02/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATABLOQLCT'"));
	}
}
