/*
 * Checks that SCA9011 imports a collector text file into accesses. Setup writes a three-line
 * temporary file and inserts an access type, an accessant and an ab99 collector layout pointing at
 * that file. Teardown deletes those rows and the file. The import test picks the collector and
 * type, imports, waits for the grid and for pending processes, then saves and checks the single
 * fc501 row.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCA9011 (Importar Acessos) opened from the menu: the collector's file is read in the collector's layout (control, code, day, month,
 * year, hour, minute); the lines whose control value passes become accesses, the second one closing the first; saving without an import is refused.
 */
public class SCA9011Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA9011";
	private File arquivo;

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		arquivo = File.createTempFile("zz40421", ".txt");
		// Read by the layout below, '1ZZ40421 0203980802' is control 1, the eight characters
		// 'ZZ40421 ', then day 02, month 03, year 98, hour 08 and minute 02.
		Files.write(arquivo.toPath(), "1ZZ40421 0203980802\n2ZZ40421 0203981200\n1ZZ40421 0203981805\n".getBytes());
		// The ab99 starts and sizes put the control at 0 with size 1 and the code at 1 with size
		// 8. Day, month, year, hour and minute start at 9, 11, 13, 15 and 17, each with size 2,
		// and the accepted control value is '1'.
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr) VALUES (40421, 1, 'ZZ1', 'ZZ VISITA')",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, fc51) VALUES (40421, 1, 'ZZ40421', 'ZZ ACESSANTE', 40421)",
				"INSERT INTO ab99 (ab99id, aa65, ab99codigo, ab99nome, ab99conteudo, ab99txtarq, ab99valcont, ab99valcond, ab99valpi, ab99valtam, ab99trabpi, ab99trabtam,"
						+ " ab99diapi, ab99diatam, ab99mespi, ab99mestam, ab99anopi, ab99anotam, ab99horapi, ab99horatam, ab99minpi, ab99mintam)"
						+ " VALUES (40421, 1, 'Z2', 'ZZ COLETOR', 1, '" + arquivo.getAbsolutePath() + "', '1', 0, 0, 1, 1, 8, 9, 2, 11, 2, 13, 2, 15, 2, 17, 2)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc501 WHERE fc50 = 40421", "DELETE FROM fc50 WHERE fc50id = 40421", "DELETE FROM fc51 WHERE fc51id = 40421",
				"DELETE FROM ab99 WHERE ab99id = 40421");
		// The check guards against a setup that failed before the file was created.
		if (arquivo != null) {
			arquivo.delete();
		}
	}

	@Test
	public void importaEGravaAcessos() throws Exception {
		SCA9011 tela = abreTarefa(CLASSE);
		try {
			escolheId(tela, "controleAb99coletor", 40421L);
			escolheId(tela, "controleFc51tipoacesso", 40421L);
			clica((Button) campo(tela, "btnImportar"));
			Spread spr = campo(tela, "sprAcessos");
			// Two rows: the two lines with control 1, at 08:02 and 18:05. The line with control 2
			// is left out.
			espera(() -> spr.getRowCount() == 2);
			esperaProcessos();
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação do arquivo Txt?", respondeMensagem(0));
			assertEquals("Acessos gravados com sucesso.", respondeMensagem(0));
			// The 18:05 line closes the 08:02 entry, giving one row with both times; year 98 is
			// stored as 2098.
			assertEquals("2098-03-02 08:02:00 2098-03-02 18:05:00 40421", valorSql("SELECT to_char(fc501dataent, 'YYYY-MM-DD') || ' ' || fc501horaent || ' ' || to_char(fc501datasai, 'YYYY-MM-DD')"
					+ " || ' ' || fc501horasai || ' ' || fc51 FROM fc501 WHERE fc50 = 40421"));
			assertEquals("1", valorSql("SELECT count(*) FROM fc501 WHERE fc50 = 40421"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gravarSemImportarERecusado() throws Exception {
		assertEquals("Necessário importar um acesso para gravar.", mensagemDoBotao(abreTarefa(CLASSE), "btnGravar"));
	}
}
