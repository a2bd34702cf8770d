/*
 * Tests the FCI calculation. Setup sets the exit lines to 10 worth 1000 each and gives item 32901
 * a formula with two units of a new component ZZC01. It also records a February 2098 entry of
 * ZZC01 under code 3102 worth 150, and opens FCI sheet 62001 for the item. One test calculates
 * with origin update, checks the stored values and the new origin, then repeats and is refused.
 * The other recodes the entry as 1102 and unticks the zero-CI option.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SRF0401 (Cálculo da FCI) opened from the menu: the item's import content is its component's imported value per unit over the exits' unit
 * value (2 x 15,00 / 100,00 = 30%), and its origin becomes 5; a second calculation on the same date is refused. With "Gerar FCI quando CI for igual a zero"
 * unticked, the item sold whose component was bought in the country (CFOP 1102) gets no calculation.
 */
public class SRF0401Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// ea011vlr0 10 with ea011vlr3 1000 yields the unit exit value 100 asserted below (1000 /
		// 10); the formula's ab7611qt 2 is the factor 2, and the entry's 150 over 10 is the unit
		// import value 15.
		executaSql("UPDATE Ea011 SET ea011vlr0 = 10, ea011vlr3 = 1000 WHERE ea011id IN (32901, 32902)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (62001, 'ZZ COMP', 'ZZ COMPONENTE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (62001, 1, 0, 'ZZC01', 62001, 'UN', 0)",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (62001, 1, 32901, 1)", "INSERT INTO Ab761 (ab761id, ab761, ab761seq) VALUES (62001, 62001, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab7611seq, ab50, ab7611qt, ab7611perda) VALUES (62001, 62001, 1, 62001, 2, 0)",
				"INSERT INTO Ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (62002, 1, '3102', 'ZZ IMPORTACAO')",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01alc) VALUES (32903, 1, 0, 0, 32901, 32903, 32901, '2098-02-10', 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ab13, ea011vlr0, ea011vlr3) VALUES (32903, 32903, 1, 62001, 62002, 10, 150)",
				"INSERT INTO Ea60 (ea60id, aa65, ea60item) VALUES (62001, 1, 32901)");
	}

	@After
	public void limpa() throws Exception {
		// Calculation lines, calculations, the sheet and the formula go first, then the shared
		// documents; the component and code 62002 go last, once the rows above that point to them
		// are gone.
		executaSql("DELETE FROM Ea6011 WHERE ea601 IN (SELECT ea601id FROM Ea601 WHERE ea601fci = 62001)", "DELETE FROM Ea601 WHERE ea601fci = 62001", "DELETE FROM Ea60 WHERE ea60id = 62001",
				"DELETE FROM Ab7611 WHERE ab7611id = 62001", "DELETE FROM Ab761 WHERE ab761id = 62001", "DELETE FROM Ab76 WHERE ab76id = 62001");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab50 WHERE ab50id = 62001", "DELETE FROM Aa50 WHERE aa50id = 62001", "DELETE FROM Ab13 WHERE ab13id = 62002");
	}

	@Test
	public void calculaOConteudoDeImportacao() throws Exception {
		SRF0401 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0401");
		try {
			TextFieldData data = campo(tela, "txtData");
			digitaESai(data, "01/04/2098");
			marca(tela, true, "chkAtualizarOrigemMercadoria");
			faixa(tela, "btlAb50", "ZZI01");
			// The entry period covers the 2098-02-10 purchase; the exit period covers the March
			// 2098 documents.
			periodo(tela, "txtDtIniEnt", "txtDtFinEnt", "2098-02-01", "2098-02-28");
			periodo(tela, "txtDtIniSai", "txtDtFinSai", "2098-03-01", "2098-03-31");
			clica(campo(tela, "btnGerar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			// Expected: CI 30.00, unit exit value 100.00, and the component's unit import value
			// 15.00 on its calculation line.
			assertEquals("30.00/100.00/15.00", valorSql("SELECT round(ea601ci, 2) || '/' || round(ea601unitsaidas, 2) || '/' || round(ea6011vmu, 2) FROM Ea601 "
					+ "INNER JOIN Ea6011 ON Ea6011.ea601 = ea601id WHERE ea601fci = 62001"));
			// The origin change comes from ticking chkAtualizarOrigemMercadoria above.
			assertEquals("5", valorSql("SELECT ab50csta FROM Ab50 WHERE ab50id = 32901"));
			clica(campo(tela, "btnGerar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			// Same date 01/04/2098 again: the calculation stored by the first click blocks a
			// second one.
			assertTrue(respondeMensagem(0).contains("já possui cálculo"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCalculoDeCIZero() throws Exception {
		// Recoding the entry as 1102 makes it a purchase in the country, so the item's import
		// content is zero.
		executaSql("UPDATE Ab13 SET ab13codigo = '1102' WHERE ab13id = 62002");
		SRF0401 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0401");
		try {
			digitaESai(campo(tela, "txtData"), "01/04/2098");
			marca(tela, false, "chkGerarCIZero");
			faixa(tela, "btlAb50", "ZZI01");
			periodo(tela, "txtDtIniEnt", "txtDtFinEnt", "2098-02-01", "2098-02-28");
			periodo(tela, "txtDtIniSai", "txtDtFinSai", "2098-03-01", "2098-03-31");
			clica(campo(tela, "btnGerar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			// With chkGerarCIZero unticked, the run still reports success but writes no
			// calculation for sheet 62001.
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Ea601 WHERE ea601fci = 62001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
