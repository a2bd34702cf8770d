package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SGC1201 opened from the menu: the accounting is closed up to the month typed: entries up to its last day are blocked. */
public class SGC1201Test {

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
	public void encerraAContabilidade() throws Exception {
		SGC1201 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1201");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtMesAno", data("01/02/2001"));
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Confirma o encerramento da contabilidade?", respondeMensagem(0));
			assertEquals("Encerramento da contabilidade realizado com sucesso.", respondeMensagem(0));
			assertEquals("28/02/2001", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATABLOQLCT'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
