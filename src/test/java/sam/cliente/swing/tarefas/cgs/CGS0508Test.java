package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0508 (Registro de Vale) opened from the menu: a voucher of an entity is saved with the next number, and listed with its entity. */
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

	/** The listing of the vouchers (CGS0508L1, from CGS0508's print) gives the voucher with its entity's code and name. */
	@Test
	public void listaOValeComAEntidade() throws Exception {
		executaSql("INSERT INTO Ab39 (ab39id, aa65, ab39num, ab39emis, ab39ent, ab39consumidor, ab39valor) VALUES (58000, 1, 958000, CURRENT_DATE, 58000, 'ZZ CONSUMIDOR LISTADO', 7.5)");
		CGS0508 cadastro = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS0508");
		try {
			aciona(cadastro, "imprimirAction");
			contemTodos(visualiza(janela(CGS0508L1.class)), "958000", "ZZ58000", "ZZ ENT VALE", "ZZ CONSUMIDOR LISTADO");
		} finally {
			fechaJanelas();
		}
	}
}
