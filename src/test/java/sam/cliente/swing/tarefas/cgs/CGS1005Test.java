package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1005 (Classificação do Tempo) opened from the menu: a record is saved. */
public class CGS1005Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab77 WHERE ab77codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		CGS1005 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS1005");
		try {
			escreve(tela, "txtAb77codigo", "ZZ1");
			escreve(tela, "txtAb77descr", "ZZ TEMPO");
			aciona(tela, "salvarAction");
			esperaValorSql("ZZ TEMPO", "SELECT ab77descr FROM Ab77 WHERE ab77codigo = 'ZZ1'");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
