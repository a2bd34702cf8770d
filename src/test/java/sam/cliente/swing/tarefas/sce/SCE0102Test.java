/*
 * Posts stock entries through SCE0102 and checks what saving writes to the database. Setup adds
 * the entry movement code Z6 and a document type; each test calls preenche to open the screen in
 * inclusion and fill a posting of 4 of ZZSCE1 costing 48 at ZZS/ZZL1 on a given date. The test
 * then saves, answers the messages in order, and checks Bc02, the item's update flag in Ab50 and
 * the SCE DATAATULCTOS parameter in Ab01.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/**
 * SCE0102 (Lançamentos) opened from the menu: an entry of 4 of item ZZSCE1 is posted by hand (after confirming the warning), the item is
 * marked for the update of its postings and the update date is kept (an earlier one pending stays); a date up to the last closing (DATAULTENC) is refused.
 */
public class SCE0102Test extends EstoqueTeste {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59tipo, ab59requercc, ab59requerent, ab59requerdoc, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) "
				+ "VALUES (61021, 1, 'Z6', 'ZZ ENTRADA MANUAL 61', 0, 1, 0, 0, 0, 0, 0, 0, 0)",
				// the screen opens only with some document type registered
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (61020, 1, 'ZZ6L', 'ZZ DOCUMENTO 61', 0, '99', 0, 0)");
	}

	@After
	public void apaga() throws Exception {
		// Postings are deleted before their movement code, which they refer to by id. DATAATULCTOS
		// is cleared too because saving leaves a pending update date, and with one pending the
		// tasks refuse to open.
		executaSql("DELETE FROM Bc02 WHERE bc02codmov = 61021", "DELETE FROM Ab59 WHERE ab59id = 61021", "DELETE FROM Ab15 WHERE ab15id = 61020",
				"DELETE FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE'");
	}

	private SCE0102 preenche(java.util.Date data) throws Exception {
		SCE0102 tela = abreIncluindo("sam.cliente.swing.tarefas.sce.SCE0102");
		TextFieldDecimal qt = campo(tela, "txtBc02qt"), custo = campo(tela, "txtBc02custo");
		digitaData(tela, "txtBc02data", data);
		escolhe(tela, "nvgBc02codmov", "Z6");
		escolhe(tela, "nvgBc02item", "ZZSCE1");
		escolhe(tela, "nvgBc02stat", "ZZS");
		escolhe(tela, "nvgBc02local", "ZZL1");
		digitaESai(qt, "4");
		digitaESai(custo, "48");
		return tela;
	}

	@Test
	public void lancaUmaEntrada() throws Exception {
		// Month 5, day 10 of 2098 is stored as 2098-05-10 in Bc02 and written as 10/05/2098 into
		// DATAATULCTOS, as the checks below expect.
		SCE0102 tela = preenche(EstoqueTeste.data(5, 10));
		try {
			aciona(tela, "salvarAction");
			// The confirmation can carry warning lines above it, so only its last line, the
			// question, is compared.
			assertEquals("Confirma gravação ?", ultimaLinha(respondeMensagem(0)));
			espera(() -> contaSql("SELECT count(*) FROM Bc02 WHERE bc02codmov = 61021 AND bc02item = 34001 AND bc02mov = 0 AND bc02qt = 4 AND bc02custo = 48 "
					+ "AND bc02stat = 34001 AND bc02local = 34001 AND bc02data = '2098-05-10' AND aa65 = 1") == 1);
			espera(() -> "10/05/2098".equals(valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE'")));
			assertEquals("1", valorSql("SELECT ab50atulctos FROM Ab50 WHERE ab50id = 34001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mantemADataDeAtualizacaoMaisAntiga() throws Exception {
		// A pending update date of 01/05/2098, earlier than the posting's 10/05/2098, must stay as
		// it is after the save.
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (61022, 1, 'SCE', 'DATAATULCTOS', '01/05/2098')");
		SCE0102 tela = preenche(EstoqueTeste.data(5, 10));
		try {
			aciona(tela, "salvarAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM Bc02 WHERE bc02codmov = 61021") == 1);
			assertEquals("1", valorSql("SELECT ab50atulctos FROM Ab50 WHERE ab50id = 34001"));
			assertEquals("01/05/2098", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaDataAteOUltimoEncerramento() throws Exception {
		// 31/12/1999 lies up to the last closing. The first answer confirms the save, and the
		// second reads the refusal, after which no posting must exist.
		SCE0102 tela = preenche(sam.cliente.Sessao.data("31/12/1999"));
		try {
			aciona(tela, "salvarAction");
			respondeMensagem(0);
			assertEquals("Data do lançamento deve ser maior que a data último encerramento.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Bc02 WHERE bc02codmov = 61021"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Trimming first keeps a trailing newline from making an empty last line: "X\nConfirma
	 * gravação ?\n" trims to two lines, and the second is returned.
	 */
	private static String ultimaLinha(String texto) {
		String[] linhas = texto.trim().split("\n");
		return linhas[linhas.length - 1].trim();
	}
}
