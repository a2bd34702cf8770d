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

	/** A collector whose year field has two digits: the year 07 of the file is 2007. */
	@Test
	public void anoDeDoisDigitosDe2000a2009() throws Exception {
		executaSql("UPDATE ab99 SET ab99anotam = 2, ab99horapi = 17, ab99minpi = 19 WHERE ab99id = 40431");
		SCA0501 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0501");
		try {
			Spread pontos = importaNaTela(tela, "3ZZ40401   0403070802\n", 1);
			assertEquals("04/03/2007 08:02", emEdt(() -> new java.text.SimpleDateFormat("dd/MM/yyyy").format(pontos.getValorDate(0, "Data")) + " "
					+ new java.text.SimpleDateFormat("HH:mm").format(pontos.getValorTime(0, "Hora"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * On the block date the seed gives, the overtime of a day imported on a timetable day of 8 hours (08:00-12:00, 13:00-19:00: 2:00) is
	 * compensated in SCA0505 and goes to the hour bank in SCA3002.
	 */
	@Test
	public void horasDoPontoImportadoVaoAoBancoDeHoras() throws Exception {
		executaSql("INSERT INTO ab891 (ab891id, ab89, ab891dia, ab891e1, ab891s1, ab891e2, ab891s2, ab891jl) VALUES (40431, 40401, 4, '08:00', '12:00', '13:00', '17:00', 480)");
		try {
			importa("3ZZ40401   050320980800\n3ZZ40401   050320981200\n3ZZ40401   050320981300\n3ZZ40401   050320981900\n", 4);
			SCA0505 compensacao = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0505");
			try {
				faixa(compensacao, "controleAb83trabIni", "controleAb83trabFim", 40401L);
				periodo(compensacao, "txtDataIni", "txtDataFin", "2098-03-05", "2098-03-05");
				clica((Button) campo(compensacao, "btnMostrar"));
				Spread spr = campo(compensacao, "sprFc10s");
				espera(() -> spr.getRowCount() == 1);
				clica((Button) campo(compensacao, "btnGravar"));
				assertEquals("Confirma gravação das horas a compensar?", respondeMensagem(0));
				assertEquals("Gravação das horas a compensar realizada com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(compensacao::dispose);
			}
			SCA3002 banco = abreTarefa("sam.cliente.swing.tarefas.sca.SCA3002");
			try {
				faixa(banco, "controleAb83trabIni", "controleAb83trabFim", 40401L);
				digitaData(banco, "txtDataParaAtualizar", java.sql.Date.valueOf("2098-03-31"));
				clica((Button) campo(banco, "btnOK"));
				assertEquals("Confirma atualização do banco de horas?", respondeMensagem(0));
				assertEquals("Banco de horas atualizado com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(banco::dispose);
			}
			assertEquals("120 0", valorSql("SELECT fc20hp || ' ' || fc20hn FROM fc20 WHERE fc20trab = 40401 AND fc20data = '2098-03-05'"));
		} finally {
			executaSql("DELETE FROM fc20 WHERE fc20trab = 40401", "DELETE FROM ab891 WHERE ab891id = 40431",
					"UPDATE Ab01 SET ab01conteudo = '31/12/2000' WHERE ab01aplic = 'SCA' AND ab01ccp = 'DATABLOQUEIO'");
		}
	}

	/** The punches imported for two days are entries and exits in turn: SCA0510 shows the day's and the day before's in their E and S columns. */
	@Test
	public void marcacoesImportadasSaoEntradasESaidas() throws Exception {
		importa("3ZZ40401   090320980800\n3ZZ40401   090320981200\n3ZZ40401   090320981300\n3ZZ40401   090320982300\n3ZZ40401   100320980800\n3ZZ40401   100320981700\n", 6);
		executaSql("UPDATE fc10 SET fc10eve05 = 40401, fc10folha05 = 120 WHERE fc10trab = 40401 AND fc10data = '2098-03-10'");
		SCA0510 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0510");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
			periodo(tela, "txtDataIni", "txtDataFin", "2098-03-10", "2098-03-10");
			escolheNoCombo(tela, "cmbCampo", "05-HE INTERJORNADA");
			escolheId(tela, "controleAb93", 40401L);
			clica((Button) campo(tela, "btnCarregar"));
			Spread spr = campo(tela, "sprDados");
			espera(() -> spr.getRowCount() == 1);
			esperaProcessos();
			assertEquals("08:00 17:00 08:00 12:00 13:00 23:00", emEdt(() -> {
				StringBuilder s = new StringBuilder();
				for (String c : new String[] {"E1", "S1", "E1 Ant.", "S1 Ant.", "E2 Ant.", "S2 Ant."})
					s.append(s.length() == 0 ? "" : " ").append(spr.getValorTime(0, c) == null ? "-" : new java.text.SimpleDateFormat("HH:mm").format(spr.getValorTime(0, c)));
				return s.toString();
			}));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The collector's backup folder on another drive (/dev/shm, a memory drive): saving moves its file there, with no warning. */
	@Test
	public void moveOArquivoParaBackupEmOutroDisco() throws Exception {
		File backup = Files.createTempDirectory(new File("/dev/shm").toPath(), "sca0501-bkp").toFile();
		try {
			executaSql("UPDATE ab99 SET ab99txtcop = ?, ab99txtqtcop = 5 WHERE ab99id = 40431", (Object) backup.getPath());
			importa("3ZZ40401   040320980802\n", 1);
			assertEquals(false, arquivo.exists());
			assertEquals(1, backup.list().length);
		} finally {
			for (File f : backup.listFiles()) f.delete();
			backup.delete();
		}
	}

	/** Imports the marks (type-3 lines) of the collector ZZ RELOGIO in SCA0501, which lists that many, and saves them. */
	private void importa(String marcas, int quantas) throws Exception {
		SCA0501 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0501");
		try {
			faixa(tela, "controleAb99ColIni", "controleAb99ColFim", 40431L);
			Files.write(arquivo.toPath(), ("1CABECALHO\n" + marcas).getBytes());
			clica((Button) campo(tela, "btnImportar"));
			Spread pontos = campo(tela, "sprPontos");
			espera(() -> pontos.getRowCount() == quantas);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação do arquivo Txt?", respondeMensagem(0));
			assertEquals("Gravação realizada com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Chooses the collector ZZ RELOGIO in the open SCA0501, imports its file with the marks (type-3 lines) and waits until it lists that many. */
	private Spread importaNaTela(SCA0501 tela, String marcas, int quantas) throws Exception {
		faixa(tela, "controleAb99ColIni", "controleAb99ColFim", 40431L);
		Spread pontos = campo(tela, "sprPontos");
		Files.write(arquivo.toPath(), ("1CABECALHO\n" + marcas).getBytes());
		clica((Button) campo(tela, "btnImportar"));
		espera(() -> pontos.getRowCount() == quantas);
		return pontos;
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
				importaNaTela(tela, "3ZZ40401   100320982200\n3ZZ40401   110320980600\n", 2);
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
