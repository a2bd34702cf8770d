/*
 * Tests CAS0303P1, opened from CAS0303 on specification 41001. Setup inserts two Aa29 rows and one
 * Ab07 row pointing at 41001. One test picks ZZESPEC2 as target and checks that Ab07 now points at
 * 41002; the other confirms with no target and expects a refusal. abreP1 clicks the maintenance
 * button and waits until the source label shows ZZESPEC1.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * CAS0303 (Especificações) opened from the menu on a specification: its button "Manutenção Especificações em
 * Cadastros" (CAS0303P1) points the registers that use it at the specification typed; with none typed it refuses.
 */
public class CAS0303Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		// Both specifications share aa29tipo 1; the Ab07 row is the register whose aa29 is
		// switched.
		executaSql("INSERT INTO Aa29 (aa29id, aa29tarefa, aa29idm, aa29tipo) VALUES (41001, 'ZZESPEC1', 'ZZ1.jasper', 1), (41002, 'ZZESPEC2', 'ZZ2.jasper', 1)",
				"INSERT INTO Ab07 (ab07id, aa65, aa29, ab07codigo, ab07nome) VALUES (41001, 1, 41001, 'ZZ1', 'TESTE ESPEC')");
	}

	@After
	public void limpa() throws Exception {
		// The Ab07 row refers to Aa29, so it is deleted first.
		executaSql("DELETE FROM Ab07 WHERE ab07id = 41001", "DELETE FROM Aa29 WHERE aa29id IN (41001, 41002)");
	}

	@Test
	public void trocaAEspecificacaoNosCadastros() throws Exception {
		CAS0303 tela = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0303", 41001L);
		try {
			CAS0303P1 p1 = abreP1(tela);
			escolhe(p1, "nvgAa29tarefaDest", "ZZESPEC2");
			clica(campo(p1, "btnOk"));
			// The first dialog is answered without checking it; the second carries the result.
			respondeMensagem(0);
			assertEquals("Especificação trocada nos cadastros com sucesso.", respondeMensagem(0));
			// The register now points at the target id 41002 instead of 41001.
			assertEquals(41002, sqlNumero("SELECT aa29 FROM Ab07 WHERE ab07id = 41001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semEspecificacaoDestinoRecusa() throws Exception {
		CAS0303 tela = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0303", 41001L);
		try {
			CAS0303P1 p1 = abreP1(tela);
			clica(campo(p1, "btnOk"));
			assertEquals("Necessário selecionar a especificação destino.", respondeMensagem(0));
			// In the refusal case the dialog is disposed here, before the screen itself.
			emEdt(p1::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0303P1 abreP1(CAS0303 tela) throws Exception {
		clica(campo(tela, "btnManutEspecCad"));
		CAS0303P1 p1 = janela(CAS0303P1.class);
		javax.swing.JLabel origem = campo(p1, "lblEspecificacao");
		// The label showing ZZESPEC1 confirms that the dialog loaded the screen's current
		// specification.
		espera(() -> "ZZESPEC1".equals(origem.getText()));
		return p1;
	}
}
