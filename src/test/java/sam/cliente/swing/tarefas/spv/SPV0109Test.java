package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPV0109 (tables sent to the POS terminals) opened from the menu: a table marked to be sent is stored for the company; the same table twice is refused. */
public class SPV0109Test {

	/** The combo's text of the table Aa30 ("name - description"). */
	private static String TABELA;

	@Before
	public void prepara() throws Exception {
		entra();
		TABELA = valorSql("SELECT aa12nome || ' - ' || aa12descr FROM Aa12 WHERE aa12nome = 'Aa30'");
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cc90");
	}

	@Test
	public void gravaTabelaEnviada() throws Exception {
		SPV0109 tela = abreIncluindo("sam.cliente.swing.tarefas.spv.SPV0109");
		try {
			Spread spr = campo(tela, "sprTabelas");
			int linha = novaLinha(spr);
			digitaNaCelula(spr, linha, "Tabela", TABELA);
			digitaNaCelula(spr, linha, "Enviar", Boolean.TRUE);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Cc90") == 1);
			assertEquals("Aa30|1|1", valorSql("SELECT cc90tabela || '|' || cc90enviar || '|' || aa65 FROM Cc90"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaTabelaRepetida() throws Exception {
		SPV0109 tela = abreIncluindo("sam.cliente.swing.tarefas.spv.SPV0109");
		try {
			Spread spr = campo(tela, "sprTabelas");
			for (int i = 0; i < 2; i++) {
				int linha = novaLinha(spr);
				digitaNaCelula(spr, linha, "Tabela", TABELA);
				digitaNaCelula(spr, linha, "Enviar", Boolean.TRUE);
			}
			aciona(tela, "salvarAction");
			assertEquals("Há tabelas repetidas na spread.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Cc90"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
