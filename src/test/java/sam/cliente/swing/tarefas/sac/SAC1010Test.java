/*
 * Exercises the call query screen against one call inserted directly into the database: a product,
 * an item pointing at it, and call 950321 for that item. Each test opens the screen through abre,
 * which narrows the number and date filters to that call alone. A test that needs more rows adds
 * them and widens the number range itself. The cleanup deletes by fixed ids and runs both before
 * and after each test. It ends by removing the tables in reverse order of their references.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SAC1010 (Consulta de Atendimentos) opened from the menu: the pending call of the number and date ranges is listed; an empty final name is refused. */
public class SAC1010Test {

	@Before
	public void prepara() throws Exception {
		// The cleanup runs first so rows left by an aborted earlier run with the same ids do not
		// clash with the inserts below.
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (50321, 'ZZ PRODUTO 1010', 'ZZ PRODUTO 1010')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (50321, 1, 1, 'ZS321', 50321, 'UN', 0)");
		// The call's ca10item is 50321, the item inserted just above, so the three inserts must
		// keep this order.
		executaSql("INSERT INTO Ca10 (ca10id, aa65, aa30, ca10num, ca10data, ca10nome, ca10ddd1, ca10fone1, ca10ni, ca10item, ca10proxcontato) "
				+ "VALUES (50321, 1, 1, 950321, '2098-08-01', 'ZZ RECLAMANTE 1010', '11', '33335555', '99999999000353', 50321, '2098-09-01')");
	}

	@After
	public void limpa() throws Exception {
		entra();
		// Both 50321 and 50322 are listed because the second test adds call 50322, and calls go
		// before the item and product they point to.
		executaSql("DELETE FROM Ca10 WHERE ca10id IN (50321, 50322)");
		executaSql("DELETE FROM Ab50 WHERE ab50id = 50321");
		executaSql("DELETE FROM Aa50 WHERE aa50id = 50321");
	}

	@Test
	public void listaOAtendimento() throws Exception {
		SAC1010 tela = abre();
		try {
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprAtendimentos");
			// abre limits the numbers to 950321 alone, so exactly one row is expected.
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Long.valueOf(50321), emEdt(() -> spr.getValorLong(0, "ca10id")));
		} finally {
			// Disposing in finally closes the window even when an assertion fails, so the next
			// test starts with no screen left open.
			emEdt(tela::dispose);
		}
	}

	/** Two calls of two customers (the second closed), closed and pending ones shown, are both listed, each with its attendant, next contact and closing date, with no error. */
	@Test
	public void listaDoisAtendimentosComOAtendente() throws Exception {
		executaSql("INSERT INTO Ca10 (ca10id, aa65, aa30, ca10num, ca10data, ca10nome, ca10ddd1, ca10fone1, ca10ni, ca10item, ca10proxcontato, ca10dtenc) "
				+ "VALUES (50322, 1, 1, 950322, '2098-08-01', 'ZZ OUTRO RECLAMANTE 1010', '11', '33336666', '99999999000191', 50321, '2098-09-02', '2098-08-05')");
		SAC1010 tela = abre();
		try {
			// Widening the final number to 950322 is what lets the second call through, since abre
			// narrowed the range to 950321.
			numeros(tela, "txtCa10numIni", "txtCa10numFin", 950321, 950322);
			// the closed calls as well as the pending ones (Pendentes comes ticked)
			clica(campo(tela, "chkConsEncerrados"));
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprAtendimentos");
			espera(() -> spr.getRowCount() == 2);
			semErroExibido();
			java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
			// The first call has no closing date, so enc is null and append receives a null
			// String, which StringBuilder writes as the text "null".
			assertEquals("950321 ZZ RECLAMANTE 1010 MASTER 2098-09-01 null|950322 ZZ OUTRO RECLAMANTE 1010 MASTER 2098-09-02 2098-08-05", emEdt(() -> {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < 2; i++) {
					java.util.Date enc = spr.getValorDate(i, "Encerramento");
					// The column keys must match the grid's headers exactly, including the line
					// break inside the next-contact header.
					sb.append(i == 0 ? "" : "|").append(spr.getValorInteger(i, "Número")).append(' ').append(spr.getValorString(i, "Reclamante")).append(' ')
							.append(spr.getValorString(i, "Atendente")).append(' ').append(f.format(spr.getValorDate(i, "Próximo\n Contato"))).append(' ')
							.append(enc == null ? null : f.format(enc));
				}
				return sb.toString();
			}));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void nomeFinalVazioERecusado() throws Exception {
		SAC1010 tela = abre();
		try {
			// Emptying the final name must be refused before any query runs, so the only check is
			// the message shown.
			escreve(tela, "txtCa10nomeFin", "");
			clica(campo(tela, "btnMostrar"));
			assertEquals("Necessário informar o nome final.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Number range 950321 to 950321 and the fixture's single date leave only the inserted call,
	 * unless a test widens them.
	 */
	private static SAC1010 abre() throws Exception {
		SAC1010 tela = abreTarefa("sam.cliente.swing.tarefas.sac.SAC1010");
		numeros(tela, "txtCa10numIni", "txtCa10numFin", 950321, 950321);
		periodo(tela, "txtCa10dataIni", "txtCa10dataFin", "2098-08-01", "2098-08-01");
		return tela;
	}
}
