/*
 * Drives SGE1005 on the SGE test data plus load 70201, which the rule builds before each test.
 * Choosing the load in controleGa10num fills its two documents. The annotation test then confirms,
 * types in TelaDescrAnotacao and checks the Ga103 row and the annotations grid. The approval test
 * sets up a pending check-out, approves it through sgeAprovaCheckOut and compares the approvals
 * grid with the stored date and hour.
 */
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

	/** A load whose check-out was approved in SGE1011 shows its documents and its approval's user, date and hour (as stored), with no error. */
	@Test
	public void mostraACargaAprovadaComAAprovacao() throws Exception {
		// The load is set to await approval: its approval date is cleared, user 1 gets CHECKOUT
		// set to 1, and a Ga104 row ties the load to user 1.
		executaSql("UPDATE Ga10 SET ga10dtaprovout = NULL WHERE ga10id = 70201", "INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (70200, 1, 'CHECKOUT', '1')",
				"INSERT INTO Ga104 (ga104id, ga104ga10, aa30) VALUES (70201, 70201, 1)");
		sgeAprovaCheckOut();
		SGE1005 tela = abreTarefa(CLASSE);
		try {
			Spread docs = campo(tela, "sprDocumentos");
			Spread aprovacoes = campo(tela, "sprGa104s");
			escolheId(tela, "controleGa10num", 70201L);
			espera(() -> docs.getRowCount() == 2);
			semErroExibido();
			espera(() -> aprovacoes.getRowCount() == 1);
			// The database formats the date as DD/MM/YYYY and the hour as HH24:MI, and these must
			// equal the texts the grid renders, not its model values.
			assertEquals(valorSql("SELECT to_char(ga104data, 'DD/MM/YYYY') || ' ' || to_char(ga104hora, 'HH24:MI') FROM Ga104 WHERE ga104id = 70201"), emEdt(() -> texto(aprovacoes, "Data") + " " + texto(aprovacoes, "Hora")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The text the grid shows in the column of its first row. */
	private static String texto(Spread spr, String coluna) {
		// The column name gives a model index, which is turned into a view index because
		// getCellRenderer and prepareRenderer take view columns.
		int c = spr.convertColumnIndexToView(spr.convertColumnNameToIndexModel(coluna));
		// Rendering row 0 and casting to JLabel yields the formatted text as drawn; this holds
		// only while the column's renderer is a JLabel.
		return ((javax.swing.JLabel) spr.prepareRenderer(spr.getCellRenderer(0, c), 0, c)).getText();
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
