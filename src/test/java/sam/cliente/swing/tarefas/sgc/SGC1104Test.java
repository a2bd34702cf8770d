package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SGC1104 opened from the menu: the closing of the last fiscal year is cancelled: it becomes the next to close and the year before the last closed. */
public class SGC1104Test {

	@Before
	public void cria() throws Exception {
		entra();
		executaSql("UPDATE Ab01 SET ab01conteudo = '31/12/2000' WHERE ab01aplic = 'SGC' AND ab01ccp IN ('DATAULTEXENC', 'DATABLOQLCT')", "UPDATE Ab01 SET ab01conteudo = '31/12/2001' WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'");
	}

	@After
	public void limpa() throws Exception {
		executaSql("UPDATE Ab01 SET ab01conteudo = '31/12/2000' WHERE ab01aplic = 'SGC' AND ab01ccp IN ('DATAULTEXENC', 'DATABLOQLCT')", "UPDATE Ab01 SET ab01conteudo = '31/12/2001' WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'");
	}

	@Test
	public void cancelaOEncerramento() throws Exception {
		SGC1104 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1104");
		try {
			emEdt(() -> {
			});
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Confirma a cancelamento do encerramento do exercício?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso.", respondeMensagem(0));
			assertEquals("31/12/1999", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAULTEXENC'"));
			assertEquals("31/12/2000", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
