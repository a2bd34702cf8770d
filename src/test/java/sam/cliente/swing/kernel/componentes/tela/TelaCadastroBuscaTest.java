package sam.cliente.swing.kernel.componentes.tela;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.tarefas.cas.CAS0402;

/**
 * F3 on a register screen (CAS0402): the first F3 empties the fields for the criteria, the second finds the record typed;
 * with no criteria the search is refused with its message.
 */
public class TelaCadastroBuscaTest {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa66 (aa66id, aa66codigo, aa66nome) VALUES (43121, 'ZZ431', 'ZZ PAIS BUSCA UM')",
				"INSERT INTO Aa66 (aa66id, aa66codigo, aa66nome) VALUES (43122, 'ZZ432', 'ZZ PAIS BUSCA DOIS')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa66 WHERE aa66id IN (43121, 43122)");
	}

	@Test
	public void buscaPeloCodigoDigitado() throws Exception {
		CAS0402 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			aciona(tela, "buscarAction");
			espera(() -> tela.getEstado() == 4);
			aciona(tela, "buscarAction");
			assertEquals("Não foram informados parâmetros para busca", respondeMensagem(0));

			aciona(tela, "buscarAction");
			espera(() -> tela.getEstado() == 4);
			escreve(tela, "txtAa66codigo", "ZZ432");
			aciona(tela, "buscarAction");
			espera(() -> tela.getEstado() != 4);
			assertEquals("ZZ PAIS BUSCA DOIS", emEdt(() -> tela.getTxtAa66nome().getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
