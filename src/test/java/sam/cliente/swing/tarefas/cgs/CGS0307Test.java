package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0307 (Bens Patrimoniais) opened from the menu: a record is saved; a first level of one digit is refused; the listing gives an asset's cost centre. */
public class CGS0307Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab25 WHERE ab25codigo LIKE '99%'", "DELETE FROM Ab20 WHERE ab20id = 30701");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0307", (CGS0307 tela) -> {
			escreve(tela, "txtAb25codigo", "99");
			escreve(tela, "txtAb25nome", "ZZ GRUPO");
		}, "ZZ GRUPO", "SELECT ab25nome FROM Ab25 WHERE ab25codigo = '99'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0307", (CGS0307 tela) -> {
			escreve(tela, "txtAb25codigo", "9");
			escreve(tela, "txtAb25nome", "ZZ GRUPO");
		});
		contemTodos(msg, "mero de caracteres incorreto");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab25 WHERE ab25codigo LIKE '99%'"));
	}

	/** The listing (CGS0307L1, from CGS0307's print) gives the asset not written off with its cost centre. */
	@Test
	public void listaOBemComSeuCentroDeCusto() throws Exception {
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (30701, 1, 'ZZ30701', 'ZZ CENTRO BEM')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25chapa, ab25cc, ab25construcao, ab25bxagrup, ab25smr) VALUES (30701, 1, '9901', 'ZZ BEM LISTADO', 307, 30701, 0, 0, 0)");
		CGS0307 cadastro = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS0307");
		try {
			aciona(cadastro, "imprimirAction");
			contemTodos(visualiza(janela(CGS0307L1.class)), "ZZ BEM LISTADO", "ZZ30701");
		} finally {
			fechaJanelas();
		}
	}
}
