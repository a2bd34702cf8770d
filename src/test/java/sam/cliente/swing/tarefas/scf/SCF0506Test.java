package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/**
 * SCF0506 (Eliminar Documentos e Lançamentos) opened from the menu: the settled documents with their commission documents and the
 * entries up to the month are deleted, the entries going into the account's opening balance; the open documents stay.
 */
public class SCF0506Test extends ComDadosScf {

	@Test
	public void eliminaAteAData() throws Exception {
		executaSql("INSERT INTO Dc04 (dc04id, aa65, dc04rep, dc04doc, dc04vlrcomis) VALUES (31890, 1, 31801, 31803, 5)");
		SCF0506 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0506");
		try {
			digitaData(tela, "txtData", data("30/06/2098"));
			clica(campo(tela, "btnOk"));
			respondeMensagem(0);
			assertEquals("Exclusão dos documentos e lançamentos realizada com sucesso.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id = 31803"));
			assertEquals(2, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id IN (31801, 31802)"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da11ctac = 31801"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da112 WHERE da11 IN (31801, 31802)"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Dc04 WHERE dc04doc = 31803"));
			assertEquals("300.00/120.00", valorSql("SELECT round(da101vlrdeb, 2) || '/' || round(da101vlrcred, 2) FROM Da101 WHERE da101 = 31801 AND da101ano = 0 AND da101mes = 0"));
		} finally {
			executaSql("DELETE FROM Dc04 WHERE dc04id = 31890");
			emEdt(tela::dispose);
		}
	}
}
