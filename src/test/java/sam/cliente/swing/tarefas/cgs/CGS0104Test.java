/*
 * Checks CGS0104's formulas of type 03. A saved formula is stored in Ab041 under an Ab04 row with
 * ab04tipo 3. After the reload question is answered, VariaveisDoSistemaVO holds, under key 3, a
 * GroovyObject on which the formula runs as a method of its own name. abre fills type, optional
 * name and text. limpa removes ZZ formulas and the nameless marked one, then any type-3 Ab04 row
 * left without formulas.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import groovy.lang.GroovyObject;
import sam.vo.VariaveisDoSistemaVO;

/** CGS0104 (Fórmulas) opened from the menu: a formula is saved and, reloaded on this terminal, Groovy compiles and runs it; a name with spaces is refused. */
public class CGS0104Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab041 WHERE ab041nome LIKE 'ZZ%' OR ab041textodesenv LIKE '// ZZ SEM NOME%'");
		// This must follow the first delete, since the type rows it removes are only empty once
		// their ZZ formulas are gone.
		executaSql("DELETE FROM Ab04 WHERE ab04tipo = 3 AND NOT EXISTS (SELECT 1 FROM Ab041 WHERE ab041tipo = ab04id)");
	}

	private static CGS0104 abre(String nome, String texto) throws Exception {
		CGS0104 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0104");
		escolheComeco(campo(tela, "cmbAb04tipo"), "03");
		if (nome != null) digitaESai(campo(tela, "txtAb041nome"), nome);
		escreve(tela, "txtAb041textodesenv", texto);
		return tela;
	}

	@Test
	public void salvaECompilaAFormula() throws Exception {
		// The text evaluates as 2 * 20 + 2 = 42, the value asserted at the end.
		CGS0104 tela = abre("ZZSOMA", "def a = 2\nreturn a * 20 + 2");
		try {
			aciona(tela, "salvarAction");
			// The save asks to reload, and the answer with option 0 must come before the formulas
			// are read back.
			String pergunta = respondeMensagem(0);
			contemTodos(pergunta, "recarregar");
			esperaValorSql("ZZSOMA", "SELECT ab041nome FROM Ab041 INNER JOIN Ab04 ON ab04id = ab041tipo WHERE ab04tipo = 3 AND ab041nome = 'ZZSOMA'");
			// The cast below runs only once key 3 holds a value.
			espera(() -> VariaveisDoSistemaVO.getInstance().getFormulas().get(3) != null);
			GroovyObject formulas = (GroovyObject) VariaveisDoSistemaVO.getInstance().getFormulas().get(3);
			// invokeMethod with null arguments calls ZZSOMA with no parameters, which returns 42.
			assertEquals(42, ((Number) formulas.invokeMethod("ZZSOMA", null)).intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A formula saved without a name leaves its type's class compiling: the next formula saved and reloaded runs. */
	@Test
	public void formulaSemNomeNaoQuebraAsOutras() throws Exception {
		// A null name skips typing it; the leading comment is the marker limpa uses to find this
		// nameless row.
		CGS0104 tela = abre(null, "// ZZ SEM NOME\nreturn 1");
		try {
			aciona(tela, "salvarAction");
			contemTodos(respondeMensagem(0), "recarregar");
			esperaValorSql("1", "SELECT count(*) FROM Ab041 WHERE ab041textodesenv LIKE '// ZZ SEM NOME%'");
		} finally {
			emEdt(tela::dispose);
		}
		// The named formula is then saved and run in the same test, while the nameless one still
		// sits in type 3, so its 42 must still come out.
		salvaECompilaAFormula();
	}

	@Test
	public void nomeComEspacoERecusado() throws Exception {
		// The space in ZZ SOMA must bring a message containing espa and leave no ZZ row.
		CGS0104 tela = abre("ZZ SOMA", "return 1");
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "espa");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab041 WHERE ab041nome LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
