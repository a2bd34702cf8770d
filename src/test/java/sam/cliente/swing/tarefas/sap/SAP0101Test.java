/*
 * Drives the asset-classification screen on codes starting with 9. It saves a first level, refuses
 * a second level typed with too few digits, deletes a first level together with its lower levels,
 * and searches by a four-segment code. The segments go in txtEc01codigo to txtEc01codigo3, and the
 * seeded codes show their widths of 1, 2, 2 and 2 digits: 9, 901, 90101, 9010101. The rule clears
 * every code starting with 9 before and after each test, so seeded ids 19901 to 19904 do not
 * clash.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.vo.sap.Ec01;

/** SAP0101 (Classificação Patrimonial) opened from the menu: a classification is saved by its code; a code of a broken level is refused; deleting a level deletes the levels below. */
public class SAP0101Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> executaSql("DELETE FROM Ec01 WHERE ec01codigo LIKE '9%'"), () -> executaSql("DELETE FROM Ec01 WHERE ec01codigo LIKE '9%'"));

	@Test
	public void salvaClassificacao() throws Exception {
		SAP0101 tela = abreIncluindo("sam.cliente.swing.tarefas.sap.SAP0101");
		try {
			preenche(tela, "9", "", "ZZ TESTE CLASSE");
			aciona(tela, "salvarAction");
			// valorSql binds "9" to the placeholder. The wait holds until the saved name can be
			// read.
			espera(() -> "ZZ TESTE CLASSE".equals(valorSql("SELECT ec01nome FROM Ec01 WHERE aa65 = 1 AND ec01codigo = ?", "9")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoIncompletoERecusado() throws Exception {
		// the second level opens for typing under an existing first level only
		executaSql("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome, ec01ciap, ec01origem) VALUES (19901, 1, '9', 'ZZ UM', 0, 0)");
		// With level 9 present, the second segment accepts typing.
		SAP0101 tela = abreIncluindo("sam.cliente.swing.tarefas.sap.SAP0101");
		try {
			// A one-digit second segment makes code 91, whereas a second level takes two digits,
			// as 901 does below.
			preenche(tela, "9", "1", "ZZ TESTE CLASSE");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("número de digitos incorreto"));
			// Only the seeded first level remains, so the refused code was not written.
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ec01 WHERE ec01codigo LIKE '9%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluiOsGrausInferiores() throws Exception {
		// Seeds one branch of three levels, 9, 901 and 90101, each adding two digits to its
		// parent.
		executaSql("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome, ec01ciap, ec01origem) VALUES (19901, 1, '9', 'ZZ UM', 0, 0), (19902, 1, '901', 'ZZ DOIS', 0, 0), "
				+ "(19903, 1, '90101', 'ZZ TRES', 0, 0)");
		MenuPrincipal menu = entra();
		SAP0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.sap.SAP0101", 19901L);
		try {
			// Waits for record 19901 itself and then for loading to end, so the delete acts on the
			// first level.
			espera(() -> tela.getRegistro() != null && Long.valueOf(19901).equals(((Ec01) tela.getRegistro()).getEc01id()));
			esperaCarregar(tela);
			aciona(tela, "excluirAction");
			String msg = respondeMensagem(0);
			// The delete prompt mentions the lower levels. Answering it with option 0 lets all
			// three codes be removed, as the wait below expects.
			assertTrue(msg, msg.contains("graus inferiores"));
			espera(() -> contaSql("SELECT COUNT(*) FROM Ec01 WHERE ec01codigo LIKE '9%'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** F3 with all four segments typed (a seven-digit code) finds that classification, not its five-digit parent. */
	@Test
	public void buscaPeloCodigoCompleto() throws Exception {
		// Adds a fourth level, 9010101, so both the seven-digit code and its five-digit parent
		// 90101 exist.
		executaSql("INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome, ec01ciap, ec01origem) VALUES (19901, 1, '9', 'ZZ UM', 0, 0), (19902, 1, '901', 'ZZ DOIS', 0, 0), "
				+ "(19903, 1, '90101', 'ZZ TRES', 0, 0), (19904, 1, '9010101', 'ZZ QUATRO', 0, 0)");
		entra();
		SAP0101 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP0101");
		try {
			aciona(tela, "buscarAction");
			// The first buscarAction puts the screen in state 4, where the segments are typed. The
			// second runs the search, and the screen leaves that state.
			espera(() -> tela.getEstado() == 4);
			escreve(tela, "txtEc01codigo", "9");
			escreve(tela, "txtEc01codigo1", "01");
			escreve(tela, "txtEc01codigo2", "01");
			escreve(tela, "txtEc01codigo3", "01");
			aciona(tela, "buscarAction");
			espera(() -> tela.getEstado() != 4);
			assertEquals("ZZ QUATRO", emEdt(() -> ((TextFieldString) campo(tela, "txtEc01nome")).getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Types the first segment, the second only when codigo1 is not empty, and then the name. Each
	 * field is left after typing.
	 */
	private static void preenche(SAP0101 tela, String codigo, String codigo1, String nome) throws Exception {
		TextFieldString cod = campo(tela, "txtEc01codigo");
		TextFieldString cod1 = campo(tela, "txtEc01codigo1");
		TextFieldString txtNome = campo(tela, "txtEc01nome");
		digitaESai(cod, codigo);
		if (!codigo1.isEmpty()) digitaESai(cod1, codigo1);
		digitaESai(txtNome, nome);
	}
}
