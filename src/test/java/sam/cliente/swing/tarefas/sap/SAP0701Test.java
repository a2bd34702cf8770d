/*
 * Drives the SAP0701 grouping screen, then checks the database and the SAP0103 screen. The rule
 * adds a second asset, 9967002000, to the standard test asset, with a 1200 fixed-asset record and
 * a January 2020 reclassification, and removes the data after each test. The helper agrupa opens
 * the screen and chooses record 67002. It enters classification 67002, the code parts 99, 67003
 * and 000, the name and 01/04/2099, and accepts both messages. Three tests call it; one checks the
 * refusal.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/**
 * SAP0701 (Agrupar Imobilizados): the asset 9967002000 (1200, no depreciation yet) is grouped into the new asset 9967003000 of
 * classification Z9CL002, immobilized at its net value, and is written off as grouped; SAP0103 then shows the new asset with its classification
 * and the principal's kind; its component 9967002001 (300) is listed and grouped with it; without the new classification it is refused.
 */
public class SAP0701Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		sapCriaBem();
		// Identification 4 is what SAP0103 must later show as the principal's kind for the new
		// asset.
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25aquis) VALUES (67002, 1, '9967002000', 'Z9 MAQUINA DOIS', '2020-01-15')",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03dtimobs, ec03vo, ec03va, ec03vas, ec03vj, ec03vcf, ec03vb, ec03txdepr, ec03txdeprs, ec03ac, ec03origem, ec03ident) "
						+ "VALUES (67002, 1, 67002, '2020-01-15', '2020-01-15', 1200, 1200, 1200, 0, 0, 0, 10, 10, 0, 1, 4)",
				"UPDATE Ec03 SET ec03ac = 0, ec03origem = 1 WHERE ec03id = 67001",
				"INSERT INTO Ec032 (ec032id, ec032, ec032ano, ec032mes, ec01, ab20) VALUES (67002, 67002, 2020, 1, 67001, 67001)");
	}, () -> sapApagaBem());

	@Test
	public void agrupaNoNovoBem() throws Exception {
		agrupa();
		// No depreciation was recorded, so the net value grouped is the full 1200, and the
		// acquisition date becomes the immobilization date.
		assertEquals("Z9 CONJUNTO 1200.00 2099-04-01", valorSql("SELECT ab25nome || ' ' || round(ec03va, 2) || ' ' || to_char(ec03dtimob, 'YYYY-MM-DD') "
				+ "FROM Ec03 INNER JOIN Ab25 ON ab25id = ec03bem WHERE ab25codigo = '9967003000'"));
		// The new asset's reclassification row points at the chosen classification 67002.
		assertEquals("67002", valorSql("SELECT ec01 FROM Ec032 WHERE ec032 = (SELECT ec03id FROM Ec03 INNER JOIN Ab25 ON ab25id = ec03bem WHERE ab25codigo = '9967003000')"));
		// The grouped asset is written off on the acquisition date, flagged 1 as grouped and
		// linked to the new asset.
		assertEquals("2099-04-01 1 9967003000", valorSql("SELECT to_char(ab25baixa, 'YYYY-MM-DD') || ' ' || ab25bxagrup || ' ' || (SELECT ab25codigo FROM Ab25 n WHERE n.ab25id = ec03bemagrup) "
				+ "FROM Ab25 INNER JOIN Ec03 ON ec03bem = ab25id WHERE ab25id = 67002"));
	}

	@Test
	public void sap0103MostraONovoBem() throws Exception {
		agrupa();
		SAP0103 tela = abreNoRegistro("sam.cliente.swing.tarefas.sap.SAP0103", sqlNumero("SELECT ec03id FROM Ec03 INNER JOIN Ab25 ON ab25id = ec03bem WHERE ab25codigo = '9967003000'"));
		try {
			// The code, classification and kind come from the new record, opened directly by its
			// id.
			assertEquals("9967003000 Z9CL002 4", emEdt(() -> ((TextFieldNavegacao) campo(tela, "nvgEc03bem")).getTextField().getText() + " "
					+ ((TextFieldNavegacao) campo(tela, "nvgEc03clas")).getTextField().getText() + " " + ((ComboBox) campo(tela, "cmbEc03ident")).getStartNumber(2)));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void agrupaTambemOComponente() throws Exception {
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25aquis) VALUES (67003, 1, '9967002001', 'Z9 COMPONENTE', '2020-01-15')",
				"INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03dtimobs, ec03vo, ec03va, ec03vas, ec03vj, ec03vcf, ec03vb, ec03txdepr, ec03txdeprs) "
						+ "VALUES (67003, 1, 67003, '2020-01-15', '2020-01-15', 300, 300, 300, 0, 0, 0, 10, 10)");
		agrupa();
		// The component's 300 is grouped along with it, so the new asset holds 1200 + 300 = 1500.
		assertEquals("1500.00", valorSql("SELECT round(ec03va, 2) FROM Ec03 INNER JOIN Ab25 ON ab25id = ec03bem WHERE ab25codigo = '9967003000'"));
		// The component is written off the same way and linked to the same new asset.
		assertEquals("1 9967003000", valorSql("SELECT ab25bxagrup || ' ' || (SELECT ab25codigo FROM Ab25 n WHERE n.ab25id = ec03bemagrup) FROM Ab25 INNER JOIN Ec03 ON ec03bem = ab25id WHERE ab25id = 67003"));
	}

	/** Groups 9967002000 into the new asset 9967003000 of Z9CL002, acquired on 01/04/2099. */
	private static void agrupa() throws Exception {
		SAP0701 tela = escolheBem();
		try {
			escolheId(tela, "controleEc01Novo", 67002L);
			// The three parts 99, 67003 and 000 form the code 9967003000 that the tests look up.
			escreve(tela, "txtAb25codigo", "99");
			escreve(tela, "txtAb25codigo1", "67003");
			digitaESai(campo(tela, "txtAb25codigo2"), "000");
			escreve(tela, "txtAb25nome", "Z9 CONJUNTO");
			periodo(tela, "txtAb25dtAquis", "txtAb25dtAquis", "2099-04-01", "2099-04-01");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma o agrupamento do bem 9967002000?", respondeMensagem(0));
			assertEquals("Agrupamento de bens efetuado com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semClassificacaoERecusado() throws Exception {
		SAP0701 tela = escolheBem();
		try {
			escolheId(tela, "controleEc01Novo", null);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("É necessário informar a classificação da nova imobilização.", respondeMensagem(0));
			// No write-off date, so the grouped asset is untouched.
			assertEquals(null, valorSql("SELECT ab25baixa FROM Ab25 WHERE ab25id = 67002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SAP0701 escolheBem() throws Exception {
		SAP0701 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0701");
		// Every test starts from record 67002, the asset 9967002000.
		escolheId(tela, "controleEc03Bem", 67002L);
		return tela;
	}
}
