package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SGC1103 opened from the menu: the fiscal year chosen is closed: it becomes the last closed year and the next one moves a year on. */
public class SGC1103Test {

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
	public void encerraOExercicio() throws Exception {
		SGC1103 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1103");
		try {
			emEdt(() -> {
			});
			clica((Button) campo(tela, "btnEncerra"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso.", respondeMensagem(0));
			assertEquals("31/12/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAULTEXENC'"));
			assertEquals("31/12/2002", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
