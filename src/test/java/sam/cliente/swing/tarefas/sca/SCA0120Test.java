package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Time;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;

/**
 * SCA0120 (Pontos) opened from the menu: the point of ZZ TRAB UM on 05/03/2098 with the punches 08:00 12:00 13:00 17:30 is totalled
 * against its timetable day (8:00 net) as 8:30 worked, 0:30 of it overtime, and stored with its punches; without the worker it is refused.
 */
public class SCA0120Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		limpa68();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (68001, 1, 'ZZ68001', 'ZZ CENTRO PONTOS')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (68002, 1, 63, 'Z6', 'ZZ DIA UTIL')",
				"INSERT INTO ab891 (ab891id, ab89, ab891dia, ab891e1, ab891s1, ab891e2, ab891s2, ab891jl) VALUES (68002, 40401, 4, '08:00', '12:00', '13:00', '17:00', 480)",
				"UPDATE ab83 SET ab83sca = 1, ab83cc = 68001 WHERE ab83id IN (40401, 40402)",
				"UPDATE fc10 SET fc10cc = 68001, fc10tdia = 68002 WHERE fc10id BETWEEN 40401 AND 40420");
		sam.cliente.ParametrosGerais.altera("SCA", "DATABLOQUEIO", "01/01/2000");
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
		limpa68();
	}

	private static void limpa68() throws Exception {
		executaSql("DELETE FROM fc101 WHERE fc10 IN (SELECT fc10id FROM fc10 WHERE fc10trab = 40401 AND fc10data = '2098-03-05')",
				"DELETE FROM fc10 WHERE fc10trab = 40401 AND fc10data = '2098-03-05'", "DELETE FROM ab891 WHERE ab891id = 68002",
				"DELETE FROM Ab19 WHERE ab19id = 68002", "DELETE FROM Ab20 WHERE ab20id = 68001");
		sam.cliente.ParametrosGerais.restaura("SCA", "DATABLOQUEIO", "31/12/2000");
	}

	@Test
	public void gravaPontoTotalizado() throws Exception {
		SCA0120 tela = abreIncluindo("sam.cliente.swing.tarefas.sca.SCA0120");
		try {
			digitaData(tela, "txtFc10data", java.sql.Date.valueOf("2098-03-05"));
			escolhe(tela, "nvgAb83trab", "ZZ40401");
			escolhe(tela, "nvgAb19tdia", "Z6");
			Spread marcas = campo(tela, "sprFc101s");
			// F5 inserts the new mark at the selected one (the mark just typed), above it: the marks are typed from the day's last, so the grid
			// lists them from its first (the entry, as the BO pairs them)
			String[] horas = { "17:30:00", "13:00:00", "12:00:00", "08:00:00" };
			for (int i = 0; i < horas.length; i++) {
				int linha = novaLinha(marcas);
				digitaNaCelula(marcas, linha, "Hora Base", Time.valueOf(horas[i]));
				digitaNaCelula(marcas, linha, "Classificação", 0);
				digitaNaCelula(marcas, linha, "PA", Boolean.FALSE);
				// the REP time comes from the clock: a mark typed by the user is justified
				digitaNaCelula(marcas, linha, "Justificação", "ZZ MARCACAO MANUAL");
			}
			clica((Button) campo(tela, "btnTotalizar"));
			TextFieldHora extras = campo(tela, "txtFc10HorasExtrasDiur");
			espera(() -> extras.getValorQtdMinutos() == 30);
			aciona(tela, "salvarAction");
			espera(() -> valorSql("SELECT fc10id FROM fc10 WHERE fc10trab = 40401 AND fc10data = '2098-03-05'") != null);
			assertEquals("40401 68002 68001 510 30 480", valorSql("SELECT fc10ch || ' ' || fc10tdia || ' ' || fc10cc || ' ' || fc10jl || ' ' || fc10hed || ' ' || fc10jlch"
					+ " FROM fc10 WHERE fc10trab = 40401 AND fc10data = '2098-03-05'"));
			assertEquals(4, sqlNumero("SELECT COUNT(*) FROM fc101 WHERE fc10 IN (SELECT fc10id FROM fc10 WHERE fc10trab = 40401 AND fc10data = '2098-03-05')"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The marks of a collector's file imported by SCA0501 open in SCA0120 as the clock's punches (classification 0, not PA). */
	@Test
	public void abrePontoImportado() throws Exception {
		java.io.File arquivo = java.io.File.createTempFile("sca0120-rep", ".txt");
		try {
			// the imported point is the only one to browse
			executaSql("DELETE FROM fc101 WHERE fc10 BETWEEN 40401 AND 40420", "DELETE FROM fc10 WHERE fc10id BETWEEN 40401 AND 40420");
			executaSql("INSERT INTO ab99 (ab99id, aa65, ab99codigo, ab99nome, ab99numrep, ab99conteudo, ab99txtarq, ab99valpi, ab99valtam, ab99valcont, ab99valcond, "
							+ "ab99trabcod, ab99trabpi, ab99trabtam, ab99diapi, ab99diatam, ab99mespi, ab99mestam, ab99anopi, ab99anotam, ab99horapi, ab99horatam, "
							+ "ab99minpi, ab99mintam, ab99outraspi) VALUES (40431, 1, 'Z1', 'ZZ RELOGIO', '000123', 0, ?, 0, 1, '3', 0, 0, 1, 10, 11, 2, 13, 2, 15, 4, 19, 2, 21, 2, 0)",
					(Object) arquivo.getPath());
			java.nio.file.Files.write(arquivo.toPath(), "1CABECALHO\n3ZZ40401   050320980800\n3ZZ40401   050320981200\n".getBytes());
			SCA0501 importacao = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0501");
			try {
				faixa(importacao, "controleAb99ColIni", "controleAb99ColFim", 40431L);
				clica((Button) campo(importacao, "btnImportar"));
				Spread pontos = campo(importacao, "sprPontos");
				espera(() -> pontos.getRowCount() == 2);
				clica((Button) campo(importacao, "btnGravar"));
				assertEquals("Confirma a gravação do arquivo Txt?", respondeMensagem(0));
				assertEquals("Gravação realizada com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(importacao::dispose);
			}
			long ponto = sqlNumero("SELECT fc10id FROM fc10 WHERE fc10trab = 40401 AND fc10data = '2098-03-05'");
			SCA0120 tela = abreNoRegistro("sam.cliente.swing.tarefas.sca.SCA0120", ponto);
			try {
				Spread marcas = campo(tela, "sprFc101s");
				espera(() -> marcas.getRowCount() == 2);
				assertEquals("08:00:00 0 false", emEdt(() -> marcas.getValueAt(0, "Hora REP") + " " + marcas.getValorInteger(0, "Classificação") + " " + marcas.getValorBoolean(0, "PA")));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM ab99 WHERE ab99id = 40431");
			arquivo.delete();
		}
	}

	@Test
	public void recusaSemTrabalhador() throws Exception {
		SCA0120 tela = abreIncluindo("sam.cliente.swing.tarefas.sca.SCA0120");
		try {
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o trabalhador.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM fc10 WHERE fc10trab = 40401 AND fc10data = '2098-03-05'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
