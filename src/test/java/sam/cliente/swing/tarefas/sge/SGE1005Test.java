package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGE1005 (Consulta de Cargas) opened from the menu: the load shows its documents and takes an annotation; without a load the annotation is refused. */
public class SGE1005Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1005";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { sgeCriaDados(); sgeCriaCarga(true, true, false); }, () -> sgeApagaDados());

	@Test
	public void mostraACargaEIncluiAnotacao() throws Exception {
		SGE1005 tela = abreTarefa(CLASSE);
		try {
			Spread docs = campo(tela, "sprDocumentos");
			escolheId(tela, "controleGa10num", 70201L);
			espera(() -> docs.getRowCount() == 2);
			assertEquals(32902, (int) docs.getValorInteger(1, "Número"));
			clica((Button) campo(tela, "btnIncluirAnotacao"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			TelaDescrAnotacao anotacao = janela(TelaDescrAnotacao.class);
			escreve(anotacao, "txtDescrJust", "ZZ CLIENTE AUSENTE");
			clica((Button) campo(anotacao, "btnOk"));
			assertEquals("Anotação incluída com sucesso!", respondeMensagem(0));
			assertEquals("9 ZZ CLIENTE AUSENTE", valorSql("SELECT ga103operacao || ' ' || ga103descr FROM Ga103 WHERE ga103ga10 = 70201"));
			Spread anotacoes = campo(tela, "sprAnotacoes");
			espera(() -> anotacoes.getRowCount() == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void anotacaoSemCargaRecusada() throws Exception {
		SGE1005 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnIncluirAnotacao"));
			assertEquals("Não foi informada carga para incluir anotação.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ga103 WHERE ga103ga10 = 70201"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
