package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SGC1202 opened from the menu: the date up to which entries are blocked moves to the date typed. */
public class SGC1202Test {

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
	public void bloqueiaLancamentos() throws Exception {
		SGC1202 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1202");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtNovaDataBloqLct", data("31/03/2001"));
			clica((Button) campo(tela, "btnOkBloqueio"));
			assertEquals("Confirma o bloqueio dos lançamentos da contabilidade?", respondeMensagem(0));
			assertEquals("Bloqueio dos lançamentos realizado com sucesso.", respondeMensagem(0));
			assertEquals("31/03/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATABLOQLCT'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
