/*
 * Exports SGT2001's ECD for May 2098 into a temporary folder seeded with an accounting set and one
 * referential account. It then checks the opening record, the chart of accounts, the balances and
 * the entries in the file.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.Sessao;

/** SGT2001 opened from the menu: the ECD file of the period holds the chart of accounts with the referential accounts, the substituted file's data in the opening record, the month's balances and the entries (plain stand-in layout). */
public class SGT2001Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(() -> {
		Sessao.criaContabilidadeSgc();
		// Account 54031 is pointed at referential ZZREF1, so one I051 line carries it while the
		// other account's I051 stays empty.
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (16490, 1, 99, 'ZZREF1', 'ZZ CONTA REFERENCIAL')", "UPDATE Ab21 SET ab21ctaref = 16490 WHERE ab21id = 54031");
	}, () -> {
		// Teardown drops the accounting set and the referential row.
		Sessao.apagaContabilidadeSgc();
		executaSql("DELETE FROM Ab19 WHERE ab19id = 16490");
	});

	@Test
	public void exporta() throws Exception {
		SGT2001 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2001");
		try {
			emEdt(() -> {
			});
			periodoEPasta(tela, "txtPeriodoIni", "txtPeriodoFin", "01/05/2098", "31/05/2098", "txtPasta", dir.getRoot());
			escreve(tela, "txtArquivo", "ZZECD.txt");
			escreve(tela, "txtRazaoSocial", "ZZ EMPRESA");
			javax.swing.JComboBox<?> finalidade = campo(tela, "cmbFinalidade");
			// Takes item 1 of the purpose combo, which puts the substituted file's hash and NIRE,
			// typed below, into the expected opening record.
			escolheNoCombo(tela, "cmbFinalidade", emEdt(() -> finalidade.getItemAt(1)));
			escreve(tela, "txtCodHashSubstituida", "ZZHASH");
			escreve(tela, "txtNIREEscSubstituida", "12345678901");
			marca(tela, true, "chkEmpGdePorte");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Contábil Digital - ECD?", "Exportação realizada com sucesso. ", new File(dir.getRoot(), "ZZECD.txt"));
			// Records end in CRLF, and values use a comma as the decimal sign.
			assertTrue(txt, txt.startsWith("|0000|LECD|01052098|31052098|") && txt.contains("|1|ZZHASH|12345678901|S|\r\n"));
			assertTrue(txt, txt.contains("|I200|954030|10052098|300,00|\r\n|I250|9954030|300,00|D|ZZ VENDA SGC|\r\n|I250|9954031|300,00|C|ZZ VENDA SGC|\r\n") && txt.contains("|I050|S|99540|ZZ ATIVO SGC|\r\n|I050|A|9954030|ZZ CAIXA SGC|\r\n|I051|ZZREF1|\r\n|I050|A|9954031|ZZ RECEITA SGC|\r\n|I051||\r\n") && txt.contains("|I155|9954030|052098|300,00|0,00|300,00|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
