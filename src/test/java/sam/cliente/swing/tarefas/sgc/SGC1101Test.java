package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SGC1101 opened from the menu: the next fiscal year to close is recorded; a date not after the last closed year is refused. */
public class SGC1101Test {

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
	public void determinaOExercicio() throws Exception {
		SGC1101 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1101");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtDataProxExEnc", data("31/12/2002"));
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso.", respondeMensagem(0));
			assertEquals("31/12/2002", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void dataAnteriorRecusada() throws Exception {
		SGC1101 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1101");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtDataProxExEnc", data("30/06/2000"));
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("A data do próximo exercício a encerrar deve ser posterior à do último exercício encerrado.", respondeMensagem(0));
			assertEquals("31/12/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATAPROXEXENC'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
