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
 * SCA0501 (Importar pontos do REP) opened from the menu: the marks of the collector's file (type-3 lines, fixed positions of its
 * layout) become the worker's point of the day with its punches; a mark of a worker code that is not registered stops the import.
 */
public class SCA0501Test {

	private File arquivo;

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		inserePontosSca();
		arquivo = File.createTempFile("sca0501-rep", ".txt");
		executaSql("UPDATE ab83 SET ab83sca = 1 WHERE ab83id = 40401");
		executaSql("INSERT INTO ab99 (ab99id, aa65, ab99codigo, ab99nome, ab99numrep, ab99conteudo, ab99txtarq, ab99valpi, ab99valtam, ab99valcont, ab99valcond, "
						+ "ab99trabcod, ab99trabpi, ab99trabtam, ab99diapi, ab99diatam, ab99mespi, ab99mestam, ab99anopi, ab99anotam, ab99horapi, ab99horatam, "
						+ "ab99minpi, ab99mintam, ab99outraspi) VALUES (40431, 1, 'Z1', 'ZZ RELOGIO', '000123', 0, ?, 0, 1, '3', 0, 0, 1, 10, 11, 2, 13, 2, 15, 4, 19, 2, 21, 2, 0)",
				(Object) arquivo.getPath());
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc101 WHERE fc10 IN (SELECT fc10id FROM fc10 WHERE fc10trab = 40401 AND fc10id NOT BETWEEN 40401 AND 40420)",
				"DELETE FROM fc10 WHERE fc10trab = 40401 AND fc10id NOT BETWEEN 40401 AND 40420", "DELETE FROM ab99 WHERE ab99id = 40431");
		apagaPontosSca();
		if (arquivo != null) arquivo.delete();
	}

	@Test
	public void gravaAsMarcacoesDoArquivo() throws Exception {
		SCA0501 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0501");
		try {
			faixa(tela, "controleAb99ColIni", "controleAb99ColFim", 40431L);
			Spread pontos = campo(tela, "sprPontos");
			Files.write(arquivo.toPath(), "1CABECALHO\n3ZZ9999    040320980800\n".getBytes());
			clica((Button) campo(tela, "btnImportar"));
			assertEquals("Código ZZ9999 não encontrado no cadastro de trabalhadores.", respondeMensagem(0));
			Files.write(arquivo.toPath(), "1CABECALHO\n3ZZ40401   040320980802\n3ZZ40401   040320981201\n".getBytes());
			clica((Button) campo(tela, "btnImportar"));
			espera(() -> pontos.getRowCount() == 2);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação do arquivo Txt?", respondeMensagem(0));
			assertEquals("Gravação realizada com sucesso.", respondeMensagem(0));
			assertEquals("08:02:00,12:01:00 000123", valorSql("SELECT string_agg(CAST(fc101rep AS text), ',' ORDER BY fc101rep) || ' ' || min(fc101numrep) FROM fc101 "
					+ "INNER JOIN fc10 ON fc10id = fc10 WHERE fc10trab = 40401 AND CAST(fc10data AS date) = '2098-03-04'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * With the company's LIMITEPONTOLIVRE of 7 hours and LIMITEHORASNOT of 6 (rows of the test), the exit at 06:00 of 11/03 closes the point
	 * of 10/03 opened at 22:00, and the point is totalled with 8 night hours (22:00 to 06:00).
	 */
	@Test
	public void fechaOPontoDaNoiteAnteriorETotalizaComOLimiteNoturno() throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (32021, 1, 'SCA', 'LIMITEPONTOLIVRE', '7'), (32022, 1, 'SCA', 'LIMITEHORASNOT', '6')");
		try {
			SCA0501 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0501");
			try {
				faixa(tela, "controleAb99ColIni", "controleAb99ColFim", 40431L);
				Spread pontos = campo(tela, "sprPontos");
				Files.write(arquivo.toPath(), "1CABECALHO\n3ZZ40401   100320982200\n3ZZ40401   110320980600\n".getBytes());
				clica((Button) campo(tela, "btnImportar"));
				espera(() -> pontos.getRowCount() == 2);
				clica((Button) campo(tela, "btnGravar"));
				assertEquals("Confirma a gravação do arquivo Txt?", respondeMensagem(0));
				assertEquals("Gravação realizada com sucesso.", respondeMensagem(0));
				assertEquals("2098-03-10 22:00:00,06:00:00 480 480", valorSql("SELECT CAST(CAST(fc10data AS date) AS text) || ' ' || string_agg(CAST(fc101rep AS text), ',' ORDER BY fc101id) "
						+ "|| ' ' || min(fc10jl) || ' ' || min(fc10hn) FROM fc101 INNER JOIN fc10 ON fc10id = fc10 WHERE fc10trab = 40401 AND fc10data >= '2098-03-10' GROUP BY fc10data"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ab01 WHERE ab01id IN (32021, 32022)");
		}
	}
}
