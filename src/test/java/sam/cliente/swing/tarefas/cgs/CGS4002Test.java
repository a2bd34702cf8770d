package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS4002 (Formatar Códigos dos Trabalhadores) opened from the menu: the workers' numeric codes get zeros on the left up to the length typed. */
public class CGS4002Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab83 (ab83id, ab83codigo, ab83nome, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo) VALUES (30920, '7', 'ZZ TRABALHADOR A', 0, 0, 0, 0), (30921, '12', 'ZZ TRABALHADOR B', 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab83 WHERE ab83id IN (30920, 30921)");
	}

	@Test
	public void formataOsCodigos() throws Exception {
		CGS4002 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS4002");
		try {
			escreve(tela, "txtQtdeCaracteres", "5");
			clicaEConfirma(tela, "btnFormatar");
			espera(() -> "00007".equals(valorSql("SELECT ab83codigo FROM Ab83 WHERE ab83id = 30920"))
					&& "00012".equals(valorSql("SELECT ab83codigo FROM Ab83 WHERE ab83id = 30921")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
