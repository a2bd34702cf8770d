package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/**
 * SCF0102P1 (Estorno do documento) opened from a settled document of SCF0102: the document and the other document settled by the same
 * entry are open again, and the entry is offset by their net settled values.
 */
public class SCF0102P1Test extends ComDadosScf {

	@Test
	public void estornaOsDocumentosDoLancamento() throws Exception {
		executaSql("UPDATE Ab49 SET ab49contab = 0, ab49oper = 0 WHERE ab49id = 31801", "UPDATE Da02 SET da11 = 31801, da02quita = 1, da02liquidoq = 180, da02spcenv = 0, da02idmemis = 0, da02pgtoautoriz = 0, da02dtbaixa = da02dtpgto WHERE da02id = 31803",
				"UPDATE Da02 SET da11 = 31801, da02quita = 1, da02dtpgto = '2098-06-20', da02liquidoq = 120 WHERE da02id = 31802");
		SCF0102 tela = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", 31803L);
		try {
			clica(campo(tela, "btnEstornar"));
			clica(campo(janela(SCF0102P1.class), "btnOk"));
			assertTrue(respondeMensagem(0).contains("outros documentos"));
			assertEquals("Estorno realizado com sucesso.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id IN (31802, 31803) AND (da02dtpgto IS NOT NULL OR da11 IS NOT NULL)"));
			assertEquals("1/300.00", valorSql("SELECT da11dc || '/' || round(da11valor, 2) FROM Da11 WHERE da11ctac = 31801 AND da11id NOT IN (31801, 31802)"));
		} finally {
			emEdt(tela::dispose);
			// the cost centres, natures and treasury items of the account's entries, the reversing one's among them
			executaSql("DELETE FROM Da112 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11ctac = 31801)", "DELETE FROM Da1111 WHERE da111 IN (SELECT da111id FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11ctac = 31801))",
					"DELETE FROM Da111 WHERE da11 IN (SELECT da11id FROM Da11 WHERE da11ctac = 31801)");
		}
	}
}
