/*
 * Tests SGT6020 writing a DIRF text file. prepara logs in, runs limpa, and inserts an entity and a
 * worker, one retention code and two group-25 codes whose ed11dirf values are 1 and 3. It also
 * adds launches from two different years for each beneficiary. preenche types the folder, the file
 * name, both years and the first type. One test also types a health plan operator and a private
 * pension entity, then checks the records in the written file. The other leaves the folder blank
 * and expects a refusal after the confirmation.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

/** SGT6020 (DIRF) opened from the menu: the calendar year's IR launches of workers and entities are written by retention code and beneficiary, month by month, on the lines their DIRF parameters give, with the private pension entity and the health plan operators typed; a missing folder is refused. */
public class SGT6020Test {

	@Rule
	public final TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Worker launch 44082 carries ed09decterc 1, while entity launch 44082 and its 999 value
		// are dated in the year before the one typed in preenche.
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ti) VALUES (44081, 'ZZ FORNECEDOR DIRF', '11.222.333/0001-44', 0)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (44081, 1, 'ZZ4481', 44081)",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83emporigem, ab83codigo, ab83nome, ab83tipo, ab83cpf, ab83aplichor, ab83dvt, ab83saltipo) VALUES (44081, 1, 1, 'ZZ481', 'ZZ TRABALHADOR DIRF', 0, '111.222.333-44', 0, 0, 0)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (44081, 1, 'Z481', 'RETENCAO DIRF', 24), (44082, 1, 'Z482', 'RENDIMENTO DIRF', 25),"
						+ " (44083, 1, 'Z483', 'IR DIRF', 25)",
				"INSERT INTO ed11 (ed11id, aa65, ab19, ed11dirf) VALUES (44081, 1, 44082, 1), (44082, 1, 44083, 3)",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (44081, 1, 44081, 44081, 1, '2093-03-10'), (44082, 1, 44081, 44081, 2, '2092-03-10')",
				"INSERT INTO ed101 (ed101id, " + ConsultaSQL.colunaDono(Ed10.class, Ed101.class) + ", ab19, ed101valor) VALUES (44081, 44081, 44082, 1500), (44082, 44081, 44083, 225),"
						+ " (44083, 44082, 44082, 999)",
				"INSERT INTO ed09 (ed09id, aa65, ed09trab, ed09cr, ed09data, ed09decterc) VALUES (44081, 1, 44081, 44081, '2093-01-31', 0), (44082, 1, 44081, 44081, '2093-12-20', 1)",
				"INSERT INTO ed091 (ed091id, " + ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + ", ab19, ed091valor) VALUES (44081, 44081, 44082, 3000), (44082, 44081, 44083, 100),"
						+ " (44083, 44082, 44082, 1000)");
	}

	@After
	public void limpa() throws Exception {
		// Deletes children before their parents (ed091 then ed09, ed101 then ed10), followed by
		// the codes and the people.
		executaSql("DELETE FROM ed091 WHERE ed091id BETWEEN 44081 AND 44083", "DELETE FROM ed09 WHERE ed09id IN (44081, 44082)",
				"DELETE FROM ed101 WHERE ed101id BETWEEN 44081 AND 44083", "DELETE FROM ed10 WHERE ed10id IN (44081, 44082)", "DELETE FROM ed11 WHERE ed11id IN (44081, 44082)",
				"DELETE FROM ab19 WHERE ab19id BETWEEN 44081 AND 44083", "DELETE FROM ab83 WHERE ab83id = 44081", "DELETE FROM ab80 WHERE ab80id = 44081",
				"DELETE FROM aa80 WHERE aa80id = 44081");
	}

	@Test
	public void geraADirfDoAno() throws Exception {
		SGT6020 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT6020");
		try {
			preenche(tela, dir.getRoot().getAbsolutePath());
			marca(tela, true, "chkExistePgtoPlanoSaude");
			escreve(tela, "txtRazaoSocialPS1", "ZZ OPERADORA");
			escreve(tela, "txtCnpjPS1", "11222333000155");
			escreve(tela, "txtAnsPS1", "123456");
			escolhe(tela, "nvgAb19PS1", "Z482");
			escreve(tela, "txtRazaoSocialPrevPriv", "ZZ PREVIDENCIA");
			escreve(tela, "txtCnpjPrevPriv", "11222333000166");
			String txt = exportaArquivo(tela, "Confirma geração da DIRF?", "DIRF gerada com sucesso.", new File(dir.getRoot(), "ZZDIRF.txt"));
			// The header gives the value typed in txtAnoRef before the one typed in txtAnoDeclar.
			assertTrue(txt, txt.startsWith("DIRF|2094|2093|N|"));
			// Amounts are written in cents with no separators, in the column of their month. The
			// worker's January 3000 lands in column 1 and the 1000 launch flagged ed09decterc in a
			// thirteenth column after the twelve months; IR 100 becomes 10000. The entity's March
			// 1500 and 225 land in column 3. Code Z482 (ed11dirf 1) feeds RTRT and Z483 (ed11dirf
			// 3) feeds RTIRF.
			assertTrue(txt, txt.contains("IDREC|Z481|\r\n"
					+ "BPFDEC|11122233344|ZZ TRABALHADOR DIRF|\r\nRTRT|300000||||||||||||100000|\r\nRTIRF|10000|||||||||||||\r\n"
					+ "BPJDEC|11222333000144|ZZ FORNECEDOR DIRF|\r\nRTRT|||150000|||||||||||\r\nRTIRF|||22500|||||||||||\r\n"));
			// TPSE totals the worker's values under Z482, the code chosen for the operator: 3000
			// plus 1000 gives 400000.
			assertTrue(txt, txt.contains("INFPC|11222333000166|ZZ PREVIDENCIA|\r\n") && txt.endsWith("PSE|\r\nOPSE|11222333000155|ZZ OPERADORA|123456|\r\nTPSE|11122233344|ZZ TRABALHADOR DIRF|400000|\r\nFIM|\r\n"));
			// The entity's 999, dated outside the calendar year, must not appear as 99900.
			assertFalse(txt, txt.contains("99900"));
			assertTrue(txt, txt.endsWith("FIM|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semPastaNaoGera() throws Exception {
		SGT6020 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT6020");
		try {
			// A null folder is typed as an empty string, which leaves the field blank.
			preenche(tela, null);
			clica(tela.getBtnExportar());
			assertEquals("Confirma geração da DIRF?", respondeMensagem(0));
			// The folder check comes only after the confirmation is answered, so two dialogs are
			// answered in turn.
			assertEquals("Informe a pasta onde o arquivo será gerado.", respondeMensagem(0));
			assertFalse(new File(dir.getRoot(), "ZZDIRF.txt").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SGT6020 tela, String pasta) throws Exception {
		TextFieldArquivo txtPasta = campo(tela, "txtPasta");
		TextFieldString arquivo = campo(tela, "txtArquivo");
		TextFieldInteger anoDeclar = campo(tela, "txtAnoDeclar");
		TextFieldInteger anoRef = campo(tela, "txtAnoRef");
		digitaESai(txtPasta, pasta == null ? "" : pasta);
		digitaESai(arquivo, "ZZDIRF.txt");
		// the payments' year is the one labelled Ano-calendário, the declaration's the one labelled Ano-referência
		digitaESai(anoDeclar, "2093");
		digitaESai(anoRef, "2094");
		// The combo's first item is read on the event thread and then chosen.
		escolheNoCombo(tela, "cmbTipo", emEdt(() -> tela.getCmbTipo().getItemAt(0)));
	}
}
