/*
 * Tests for SPP0712, which concludes production by reading a label's barcode. prepara puts
 * sub-document 52001 in production in its last process with nothing concluded. It adds movement
 * code ZZ81, status Z9 and local ZZ801 with the parameters naming them, and label ZZET80 for 2 of
 * item 52001, lot L80, on document 52001. Typing a code into the barcode field triggers the read:
 * a known label concludes its quantity and its entry carries the label's id, while an unknown code
 * appears in the errors spread.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0712 (Concluir Produção Simplificada) opened from the menu: the label read concludes its quantity of the sub-document, whose product enters the stock. */
public class SPP0712Test extends ComDadosSpp {

	private SPP0712 tela;

	/**
	 * bc06numdoc = 52001 ties the label to the sub-document, and its quantity of 2 is what the
	 * read concludes.
	 */
	@Before
	public void prepara() throws Exception {
		// sub-document 52001 (5 of ZZSPP01, its last process) is in production; the product enters with code ZZ81 in status Z9 at local ZZ801 (of the stock group 10);
		// label ZZET80 holds 2 of it, lot L80
		executaSql("UPDATE Ba111 SET ba111producao = 1, ba111ultproc = 1, ba111qtc = 0 WHERE ba111id = 52001",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (80003, 1, 'ZZ81', 'ZZ ENTRADA PRODUCAO', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (80002, 1, 'Z9', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (80001, 1, 'ZZ801', 'ZZ LOCAL 1', 10)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (80003, 'SPP', 'FIMPRODSTAT', 'Z9'), (80004, 'SPP', 'CODMOVENTPROD', 'ZZ81'), "
						+ "(80005, 'SPP', 'FIMPRODLOCAL', 'ZZ801')",
				"INSERT INTO Bc06 (bc06id, ab50, bc06num, bc06numdoc, bc06qt, bc06lote) VALUES (80001, 52001, 'ZZET80', 52001, 2, 'L80')");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0712");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba1115 WHERE ba1115subdoc = 52001", "DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Bc03 WHERE ab50 = 52001",
				"DELETE FROM Bc06 WHERE bc06id = 80001", "DELETE FROM Ab01 WHERE ab01id IN (80003, 80004, 80005)", "DELETE FROM Ab19 WHERE ab19id = 80001",
				"DELETE FROM Ab54 WHERE ab54id = 80002", "DELETE FROM Ab59 WHERE ab59id = 80003");
	}

	/**
	 * Leaving the field after typing is what makes the task process the code.
	 */
	private void le(String codigo) throws Exception {
		digitaESai(tela.getTxtCodBarSam(), codigo);
	}

	@Test
	public void concluiPelaEtiqueta() throws Exception {
		le("ZZET80");
		// Waits for either the entry or an error, so that a failed read shows its Problema text in
		// the next assert instead of timing out.
		espera(() -> tela.getSprLctos().getRowCount() == 1 || tela.getSprErradas().getRowCount() > 0);
		assertEquals("", emEdt(() -> tela.getSprErradas().getRowCount() == 0 ? "" : tela.getSprErradas().getValorString(0, "Problema")));
		// "2|1": the label's 2 of the 5 are concluded, with one conclusion row.
		assertEquals("2|1", valorSql("SELECT trim_scale(ba111qtc) || '|' || (SELECT count(*) FROM Ba1115 WHERE ba1115subdoc = 52001) FROM Ba111 WHERE ba111id = 52001"));
		// The entry links to the label (bc02etiqueta = 80001) and takes its lot L80.
		assertEquals("ZZ801 Z9 L80 2", valorSql("SELECT ab19codigo || ' ' || ab54codigo || ' ' || bc02lote || ' ' || trim_scale(bc02qt) FROM Bc02 INNER JOIN Ab19 ON bc02local = ab19id "
				+ "INNER JOIN Ab54 ON bc02stat = ab54id WHERE bc02item = 52001 AND bc02etiqueta = 80001 AND bc02mov = 0"));
	}

	@Test
	public void recusaEtiquetaDesconhecida() throws Exception {
		le("ZZNAOEXISTE");
		// An unknown code adds a row to the errors spread.
		espera(() -> tela.getSprErradas().getRowCount() == 1);
		assertEquals("Leitura incorreta do código de barras.", emEdt(() -> tela.getSprErradas().getValorString(0, "Problema")));
	}
}
