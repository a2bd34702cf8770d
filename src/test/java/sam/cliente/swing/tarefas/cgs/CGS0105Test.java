package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * CGS0105 (Script de Consistência de Documentos) opened from the menu: a script for SRF0201's save is stored and
 * compiled; a script that does not compile is refused by the compiler.
 */
public class CGS0105Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (58000, 1, 'ZZ5', 'ZZ TIPO SCRIPT', 0, '99', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab05 WHERE ab05descr LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab15 WHERE ab15id = 58000");
	}

	private CGS0105 salva(String script) throws Exception {
		CGS0105 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0105");
		digitaESai(campo(tela, "txtAb05codigo"), "ZZ1");
		escreve(tela, "txtAb05descr", "ZZ SCRIPT");
		escreve(tela, "txtAb05scriptedit", script);
		Spread processos = campo(tela, "sprProcessos");
		digitaNaCelula(processos, 6, "Ok", true);
		aciona(tela, "salvarAction");
		esperaValorSql("1", "SELECT ab05srf0201 FROM Ab05 WHERE ab05codigo = 'ZZ1'");
		// the screen stays in inclusion after the save, where Validate is off: the user goes back to the saved script
		voltaAoUltimo(tela);
		espera(() -> tela.getRegistro() != null && "ZZ1".equals(((sam.vo.cgs.Ab05) tela.getRegistro()).getAb05codigo()));
		clica(campo(tela, "btnValidar"));
		return tela;
	}

	@Test
	public void salvaECompila() throws Exception {
		CGS0105 tela = salva("if (args == null) return false\nreturn true");
		try {
			String msg = respondeMensagem(0);
			contemTodos(msg, "validado com sucesso");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS0105 tela = salva("if (args == null return false");
		try {
			String erro = erroExibido();
			contemTodos(erro, "compilar script");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
