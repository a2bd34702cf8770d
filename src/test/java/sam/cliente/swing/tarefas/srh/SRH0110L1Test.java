/*
 * Checks that the note listing opened from SRH0110 filters by worker range and by date period
 * together. prepara calls entra and then limpa, so rows left by an aborted run cannot clash with
 * the fixed ids. It then inserts two workers, one message row and three ab836 notes: one note for
 * each worker inside the filtered year, and an older note for the first worker. The test narrows
 * both filters and reads the printed text. It expects the first worker's in-period note and its
 * message, and neither the second worker nor the older note.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH0110L1 (Listar anotações) opened by the print action of SRH0110: the report holds the notes of the worker range and period, not the others. */
public class SRH0110L1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99112, 1, '99112', 'TESTE TRAB ANOT UM', 0, 0, 0, 0), (99113, 1, '99113', 'TESTE TRAB ANOT DOIS', 0, 0, 0, 0)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (99112, 1, '992', 'TESTE MENSAGEM ANOT', 62)",
				"INSERT INTO ab836 (ab836id, ab836trab, ab836tipo, ab836data, ab836ficha, ab836nota) VALUES (99112, 99112, 99112, '2093-03-10', 0, 'NOTA UM ANOT'), "
						+ "(99113, 99113, 99112, '2093-03-10', 0, 'NOTA DOIS ANOT'), (99114, 99112, 99112, '2092-03-10', 0, 'NOTA VELHA ANOT')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab836 WHERE ab836id BETWEEN 99112 AND 99114",
				"DELETE FROM ab83 WHERE ab83id IN (99112, 99113)",
				"DELETE FROM ab19 WHERE ab19id = 99112");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SRH0110 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH0110");
		SRH0110L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(SRH0110L1.class);
			periodo(lista, "txtDataIni", "txtDataFim", "2093-01-01", "2093-12-31");
			faixa(lista, "controleAb83trabIni", "controleAb83trabFim", 99112L);
			String texto = imprimeRelatorio(lista);
			assertTrue(texto, texto.contains("99112"));
			assertTrue(texto, texto.contains("NOTA UM ANOT"));
			assertTrue(texto, texto.contains("TESTE MENSAGEM ANOT"));
			// 99113 is the second worker's code, so its absence shows that the range ended at
			// 99112.
			assertFalse(texto, texto.contains("99113"));
			assertFalse(texto, texto.contains("NOTA VELHA"));
		} finally {
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}
}
