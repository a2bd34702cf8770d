/*
 * Exports the payslip text file for worker 36001 and reads it back from the test folder. prepara
 * adds a net value of 2730 on payroll 36001 under a new event, and limpa removes both after each
 * test. The test fills dates, folder, file and message, loads the worker, checks the grid value,
 * then answers two dialogs and checks the file's lines.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP8003 (Exportar Holerite para Txt) opened from the menu: the worker paid on the date loads with his net payroll value, and the file holds his line, his payslip's events and the message typed. */
public class SFP8003Test extends ComPastaSFP {

	@Before
	public void prepara() throws Exception {
		// The fb011 row is the 2730 that both the grid's Valor column and the file's first line
		// must show.
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63060, 1, '8005', 'FOLHA LIQUIDA ZZ', 2, 0)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (63060, 36001, 63060, 0, 2730)");
	}

	@After
	public void limpa() throws Exception {
		// The value row goes before the event it refers to.
		executaSql("DELETE FROM fb011 WHERE fb011id = 63060", "DELETE FROM ab93 WHERE ab93id = 63060");
	}

	@Test
	public void exporta() throws Exception {
		SFP8003 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP8003");
		marca(tela, true, "chkConsideraFolha");
		digitaData(tela, "txtDataPgto", data("05/06/2023"));
		digitaData(tela, "txtDataComp", data("31/05/2023"));
		digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtArquivo"), "holerite.txt");
		digitaESai(campo(tela, "txtMsg1"), "BOAS FERIAS ZZ");
		faixa(tela, "controleAb83trabInicial", "controleAb83trabFinal", 36001L);
		clica(campo(tela, "btnCarregar"));
		Spread trabalhadores = campo(tela, "sprTrabalhadores");
		espera(() -> trabalhadores.getRowCount() == 1);
		// Called after the row appears and before the value is read, so the check sees the loaded
		// value.
		esperaProcessos();
		assertEquals(2730, trabalhadores.getValorDecimal(0, "Valor").intValue());
		clica(campo(tela, "btnExportar"));
		// The first answer confirms the export; the second closes the success message, so the
		// order of the two calls is fixed.
		assertEquals("Confirma exportação do holerite?", respondeMensagem(0));
		assertEquals("Holerite exportado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "holerite.txt").toPath()), "ISO-8859-1");
		assertTrue(texto, texto.startsWith("1;36001;TESTE SFP UM;11122233344;2730"));
		// Lines start with 1 for the worker, 2 for each event of the payslip and 3 for the typed
		// message.
		contemTodos(texto, "2;ZZ01;SALARIO ZZ;30", "2;ZZ02;INSS ZZ;9", "3;BOAS FERIAS ZZ");
	}
}
