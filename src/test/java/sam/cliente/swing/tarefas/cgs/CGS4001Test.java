package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** CGS4001 (workers) opened from the menu: a worker is saved with his role, cost centre, union and weekly hours; one without a role is refused. */
public class CGS4001Test {

	/** Role ZW1, cost centre ZW00001 and union ZW1 (ids 71020). */
	public static void cria() throws Exception {
		apaga();
		executaSql("INSERT INTO Ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (71020, 1, 'ZW1', 'ZW AUXILIAR')");
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (71020, 1, 'ZW00001', 'ZW PRODUCAO')");
		executaSql("INSERT INTO Ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (71020, 1, 'ZW1', 'ZW SINDICATO')");
	}

	public static void apaga() throws Exception {
		executaSql("DELETE FROM Ab83 WHERE ab83codigo LIKE 'ZW%'");
		executaSql("DELETE FROM Ab96 WHERE ab96id = 71020");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 71020");
		executaSql("DELETE FROM Ab98 WHERE ab98id = 71020");
	}

	@Before
	public void prepara() throws Exception {
		entra();
		cria();
	}

	@After
	public void limpa() throws Exception {
		apaga();
	}

	/** Types the worker's code, name, cost centre, union and 44 weekly hours; the role when given. */
	private static void preenche(CGS4001 tela, String cargo) throws Exception {
		escreve(tela, "txtAb83codigo", "ZW0001");
		escreve(tela, "txtAb83nome", "ZW TRABALHADOR UM");
		escolhe(tela, "nvgAb20cc", "ZW00001");
		escolhe(tela, "nvgAb96sindsindical", "ZW1");
		if (cargo != null) escolhe(tela, "nvgAb98cargo", cargo);
		TextFieldInteger hs = campo(tela, "txtAb83hs");
		emEdt(() -> {
			hs.setValor(44);
		});
	}

	@Test
	public void salvaOTrabalhador() throws Exception {
		CGS4001 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS4001");
		try {
			preenche(tela, "ZW1");
			aciona(tela, "salvarAction");
			esperaValorSql("ZW TRABALHADOR UM", "SELECT ab83nome FROM Ab83 WHERE ab83codigo = 'ZW0001'");
			assertEquals("71020", valorSql("SELECT ab83cargo FROM Ab83 WHERE ab83codigo = 'ZW0001'"));
			assertEquals("44", valorSql("SELECT ab83hs FROM Ab83 WHERE ab83codigo = 'ZW0001'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCargoRecusa() throws Exception {
		String msg = mensagemAoSalvarNovo("sam.cliente.swing.tarefas.cgs.CGS4001", (CGS4001 tela) -> preenche(tela, null));
		contemTodos(msg, "cargo");
		assertEquals(0, contaSql("SELECT count(*) FROM Ab83 WHERE ab83codigo LIKE 'ZW%'"));
	}
}
