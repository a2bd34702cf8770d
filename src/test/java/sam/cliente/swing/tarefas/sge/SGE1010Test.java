package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SGE1010 (Check-Out de Veículos) opened from the menu: the labels of the load's documents are conferred (SGE1010P1) and the load's
 * check-out is recorded with its documents and the conference's time (approved at once, as no user approves check-outs); no load is refused.
 */
public class SGE1010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1010";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { sgeCriaDados(); sgeCriaCarga(false, false, false); }, () -> sgeApagaDados());

	@Test
	public void checkOutDaCarga() throws Exception {
		executaSql("INSERT INTO Ea0114 (ea0114id, ea011, ea0114lote, ea0114serie, ea0114qt) VALUES (70201, 32901, 'L1', 'S1', 5)",
				"INSERT INTO Bc06 (bc06id, ab50, bc06num, bc06lote, bc06serie, bc06qt) VALUES (70201, 32901, 'ZZ70201', 'L1', 'S1', 5)");
		SGE1010 tela = abreTarefa(CLASSE);
		try {
			Spread docs = campo(tela, "sprDocumentos");
			escolheId(tela, "controleGa10num", 70201L);
			perdeFoco(campo(campo(tela, "nvgGa10num"), "textField"));
			espera(() -> docs.getRowCount() == 2);
			escreve(tela, "txtGa10motorista", "MOTORISTA SAIDA ZZ");
			clica((Button) campo(tela, "btnConferencia"));
			SGE1010P1 conferencia = janela(SGE1010P1.class);
			Spread leituras = campo(conferencia, "sprLeiturasEtiquetas");
			escreve(conferencia, "txtCodBarSam", "ZZ70201");
			perdeFoco(campo(conferencia, "txtCodBarSam"));
			espera(() -> leituras.getRowCount() == 1);
			clica((Button) campo(conferencia, "btnOk"));
			assertEquals("Conferência efetuada com sucesso!", respondeMensagem(0));
			espera(() -> !conferencia.isShowing());
			clica((Button) campo(tela, "btnGravarCheckOut"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			assertEquals("Check-Out realizado com sucesso!", respondeMensagem(0));
			assertEquals("MOTORISTA SAIDA ZZ true true true", valorSql("SELECT ga10motorista || ' ' || (ga10dataout IS NOT NULL) || ' ' || (ga10dtaprovout IS NOT NULL) || ' ' || (ga10dtconf IS NOT NULL) FROM Ga10 WHERE ga10id = 70201"));
			assertEquals("32901,32902", valorSql("SELECT string_agg(CAST(ga102ea01 AS varchar), ',' ORDER BY ga102ea01) FROM Ga102 WHERE ga102ga10 = 70201"));
			// the documents' values at the check-out are kept with the load
			assertEquals(100, contaSql("SELECT ga1022valor FROM Ga1022 INNER JOIN Ga102 ON ga102id = ga1022docum WHERE ga102ea01 = 32901 AND ga1022campo = 0"));
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ea0114 WHERE ea0114id = 70201", "DELETE FROM Bc06 WHERE bc06id = 70201");
		}
	}

	/** A document taken out of the load (F7) goes back to "Documentos aguardando carga", with its number and no vehicle. */
	@Test
	public void documentoVoltaAAguardarCarga() throws Exception {
		SGE1010 tela = abreTarefa(CLASSE);
		try {
			Spread aguardando = campo(tela, "sprDocsAguardandoCarga");
			tira32901DaCarga(tela);
			espera(() -> java.util.stream.IntStream.range(0, aguardando.getRowCount()).anyMatch(i -> Integer.valueOf(32901).equals(aguardando.getValorInteger(i, "N\u00famero"))
					&& aguardando.getValorString(i, "Ve\u00edculo") == null));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The check-out after F7 on document 32901 leaves it out of the load: only 32902 stays linked. */
	@Test
	public void checkOutSemODocumentoTirado() throws Exception {
		SGE1010 tela = abreTarefa(CLASSE);
		try {
			tira32901DaCarga(tela);
			clica((Button) campo(tela, "btnGravarCheckOut"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			assertEquals("Check-Out realizado com sucesso!", respondeMensagem(0));
			assertEquals("32902", valorSql("SELECT string_agg(CAST(ga102ea01 AS varchar), ',') FROM Ga102 WHERE ga102ga10 = 70201"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Load 70201 chosen and its document 32901 taken out of it (F7). */
	private static void tira32901DaCarga(SGE1010 tela) throws Exception {
		Spread docs = campo(tela, "sprDocumentos");
		escolheId(tela, "controleGa10num", 70201L);
		perdeFoco(campo(campo(tela, "nvgGa10num"), "textField"));
		espera(() -> docs.getRowCount() == 2);
		int linha = emEdt(() -> docs.getValorInteger(0, "N\u00famero") == 32901 ? 0 : 1);
		clicaLinha(docs, linha);
		tecla(docs, java.awt.event.KeyEvent.VK_F7);
		espera(() -> docs.getRowCount() == 1);
		semErroExibido();
	}

	@Test
	public void semCargaRecusado() throws Exception {
		SGE1010 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnGravarCheckOut"));
			assertEquals("Necessário informar a carga.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ga10 WHERE ga10id = 70201 AND ga10dataout IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
