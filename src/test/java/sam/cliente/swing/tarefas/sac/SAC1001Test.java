package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SAC1001 (Atendimento) opened from the menu: a call is saved with the next number; a next contact before today is refused. */
public class SAC1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC1001";

	@Before
	public void prepara() throws Exception {
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (50311, 'ZZ PRODUTO SAC', 'ZZ PRODUTO SAC')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (50311, 1, 1, 'ZS311', 50311, 'UN', 0)");
	}

	@After
	public void limpa() throws Exception {
		entra();
		executaSql("DELETE FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'");
		executaSql("DELETE FROM Ab50 WHERE ab50id = 50311");
		executaSql("DELETE FROM Aa50 WHERE aa50id = 50311");
	}

	@Test
	public void salvaOAtendimento() throws Exception {
		String proximo = valorSql("SELECT COALESCE(MAX(ca10num), 0) + 1 FROM Ca10");
		SAC1001 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, "01/01/2099");
			aciona(tela, "salvarAction");
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'")));
			assertEquals(proximo + ";11;33334444;2098-07-01", valorSql("SELECT ca10num || ';' || ca10ddd1 || ';' || ca10fone1 || ';' || to_char(ca10data, 'YYYY-MM-DD') FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void proximoContatoPassadoERecusado() throws Exception {
		assertEquals("A data do próximo contato deve ser maior ou igual à data atual.", mensagemAoSalvar(CLASSE, (SAC1001 tela) -> preenche(tela, "01/01/2001")));
		assertEquals("0", valorSql("SELECT count(*) FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'"));
	}

	private static void preenche(SAC1001 tela, String proximoContato) throws Exception {
		escreve(tela, "txtCa10nome", "ZZ RECLAMANTE");
		escreve(tela, "txtCa10ddd1", "11");
		escreve(tela, "txtCa10fone1", "33334444");
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData data = campo(tela, "txtCa10data");
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData prox = campo(tela, "txtCa10proxcontato");
		emEdt(() -> {
			data.setValor(data("01/07/2098"));
			prox.setValor(data(proximoContato));
		});
	}
}
