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
		sam.cliente.ParametrosGerais.altera("SCA", "DATABLOQUEIO", "");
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
