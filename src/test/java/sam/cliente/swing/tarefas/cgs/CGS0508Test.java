package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0508 (Registro de Vale) opened from the menu: a voucher of an entity is saved with the next number. */
public class CGS0508Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (58000, 'ZZ ENT VALE', 'ZZ ENTIDADE VALE', '00000000000')");
		executaSql("INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (58000, 1, 'ZZ58000', 58000)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab39 WHERE ab39consumidor LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab80 WHERE ab80id = 58000");
		executaSql("DELETE FROM Aa80 WHERE aa80id = 58000");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0508", (CGS0508 tela) -> {
			escolhe(tela, "nvgAb39ent", "ZZ58000");
			escreve(tela, "txtAb39consumidor", "ZZ CONSUMIDOR");
			escreve(tela, "txtAb39valor", "12,5");
		}, "58000", "SELECT ab39ent FROM Ab39 WHERE ab39consumidor = 'ZZ CONSUMIDOR' AND ab39valor = 12.5 AND ab39num > 0");
	}
}
