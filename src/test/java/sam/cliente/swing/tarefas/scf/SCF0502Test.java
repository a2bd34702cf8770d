/*
 * Runs SCF0502 on the 2098 documents by client and reads the class that each client gets in Ab80.
 * With limits 70 and 90 the two clients get A and B. With 70 and 50 the refusal message appears
 * and no class is stored. abre holds the shared steps: opening the window, setting the period,
 * choosing Clientes and typing both percentages.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCF0502 (Calcular Curva ABC) opened from the menu: the client with 80,9% of the period's documents is A, the next one B; a class B percentage below A's is refused. */
public class SCF0502Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		// Adds a second document of 50 for entity 31802, issued inside the period, so that both
		// clients have documents to rank.
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02tipo, da02ent, da02dtemis, da02dtvcton, da02dtvctor, da02valor) "
				+ "VALUES (31804, 1, 0, 0, 31804, 31801, 31802, '2098-06-02', '2098-06-15', '2098-06-15', 50)");
	}

	@Test
	public void classificaOsClientes() throws Exception {
		SCF0502 tela = abre(70, 90);
		try {
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma o cálculo da curva ABC?", respondeMensagem(0));
			assertEquals("Cálculo da curva ABC realizado com sucesso.", respondeMensagem(0));
			assertEquals("A", valorSql("SELECT ab80cabc FROM Ab80 WHERE ab80id = 31801"));
			assertEquals("B", valorSql("SELECT ab80cabc FROM Ab80 WHERE ab80id = 31802"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void classeBMenorQueAERecusada() throws Exception {
		SCF0502 tela = abre(70, 50);
		try {
			clica(campo(tela, "btnOk"));
			assertEquals("O percentual para a classe B deve ser maior que o percentual da classe A.", respondeMensagem(0));
			// After the refusal, 31801 still has no class.
			assertEquals(null, valorSql("SELECT ab80cabc FROM Ab80 WHERE ab80id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCF0502 abre(int a, int b) throws Exception {
		SCF0502 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0502");
		periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
		TextFieldDecimal percA = campo(tela, "txtPercA1");
		TextFieldDecimal percB = campo(tela, "txtPercB1");
		javax.swing.AbstractButton clientes = campo(tela, "rdoClientes");
		// The radio is clicked only when it is not already selected.
		if (!emEdt(clientes::isSelected)) clica(clientes);
		// B is typed before A, and both are typed as whole numbers, for example 70 as "70".
		digitaESai(percB, String.valueOf(b));
		digitaESai(percA, String.valueOf(a));
		return tela;
	}
}
