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
 * SCA0503 (Consistir Pontos) opened from the menu: the point of 05/03/2098 of ZZ TRAB UM has three punches; with the exit of 17:30 added
 * it is totalled against its timetable day (8:00 net) as 8:30 worked and 0:30 overtime and stored as consistent; totalling with no point
 * listed is refused.
 */
public class SCA0503Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		limpa68();
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (68011, 'SCA', 'EVENTOFALTADESC', 'ZZE1')",
				"INSERT INTO ab891 (ab891id, ab89, ab891dia, ab891e1, ab891s1, ab891e2, ab891s2, ab891jl) VALUES (68001, 40401, 4, '08:00', '12:00', '13:00', '17:00', 480)",
				"INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit) VALUES (68002, 1, 40401, 40401, '2098-03-05', 0)",
				"INSERT INTO fc101 (fc101id, fc10, fc101base, fc101rep, fc101pa, fc101clas) VALUES (68001, 68002, '08:00', '08:00', 0, 0), (68002, 68002, '12:00', '12:00', 0, 0), "
						+ "(68003, 68002, '13:00', '13:00', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		limpa68();
		apagaPontosSca();
	}

	private static void limpa68() throws Exception {
		executaSql("DELETE FROM fc101 WHERE fc10 = 68002", "DELETE FROM fc10 WHERE fc10id = 68002", "DELETE FROM ab891 WHERE ab891id = 68001",
				"DELETE FROM Ab01 WHERE ab01id = 68011");
	}

	@Test
	public void consisteOPonto() throws Exception {
		SCA0503 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0503");
		try {
			faixa(tela, "controleAb83Ini", "controleAb83Fin", 40401L);
			periodo(tela, "txtPeriodoIni", "txtPeriodoFin", "2098-03-01", "2098-03-31");
			clica((Button) campo(tela, "btnMostrar"));
			Spread pontos = campo(tela, "sprFc10s");
			Spread marcas = campo(tela, "sprFc101s");
			espera(() -> pontos.getRowCount() == 1 && marcas.getRowCount() == 3);
			clicaLinha(pontos, 0);
			// a new marking: F5 on the markings grid, no row of it chosen, adds a row at its end
			int linha = novaLinha(marcas);
			digitaNaCelula(marcas, linha, "Hora Base", Time.valueOf("17:30:00"));
			digitaNaCelula(marcas, linha, "Classificação", 1);
			digitaNaCelula(marcas, linha, "PA", Boolean.FALSE);
			clica((Button) campo(tela, "btnTotalizar"));
			TextFieldHora liquida = campo(tela, "txtFc10JornadaLiquida");
			espera(() -> marcas.getRowCount() == 4 && liquida.getValorQtdMinutos() == 510);
			clica((Button) campo(tela, "btnGravar"));
			espera(() -> "1".equals(valorSql("SELECT fc10cons FROM fc10 WHERE fc10id = 68002")));
			assertEquals("510 30 0 0", valorSql("SELECT fc10jl || ' ' || fc10hed || ' ' || fc10hen || ' ' || fc10hf FROM fc10 WHERE fc10id = 68002"));
			assertEquals(4, sqlNumero("SELECT COUNT(*) FROM fc101 WHERE fc10 = 68002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaTotalizarSemPonto() throws Exception {
		assertEquals("Necessário informar um ponto para totalizar.", mensagemDoBotao(abreTarefa("sam.cliente.swing.tarefas.sca.SCA0503"), "btnTotalizar"));
		assertEquals(null, valorSql("SELECT fc10cons FROM fc10 WHERE fc10id = 68002"));
	}
}
