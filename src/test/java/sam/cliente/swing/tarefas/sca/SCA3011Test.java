package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCA3011 (Resumo do Banco de Horas) opened from the menu: the report holds the hour bank entries (Fc20) of the period and worker range, with their balance, not the others. */
public class SCA3011Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA3011";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo) VALUES (18950, 1, '18950', 'Z9 BANCO UM', 0), (18951, 1, '18951', 'Z9 BANCO DOIS', 0)",
				"INSERT INTO fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn) VALUES "
					+ "(18952, 1, 18950, '2098-06-10', 90, 0), (18953, 1, 18950, '2098-06-11', 0, 30), (18954, 1, 18950, '2097-06-10', 600, 0), (18955, 1, 18951, '2098-06-10', 45, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc20 WHERE fc20id BETWEEN 18952 AND 18955",
				"DELETE FROM ab83 WHERE ab83id IN (18950, 18951)");
	}

	@Test
	public void relatorioTemOBancoDeHorasDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SCA3011 tela = emEdt(() -> (SCA3011) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 11, 31).getTime());
				trabIni.setObjetoIdTextFieldNavegacao(18950L);
				trabFim.setObjetoIdTextFieldNavegacao(18950L);
			});
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Z9 BANCO UM"));
			assertTrue(texto, texto.contains("01:30"));
			assertTrue(texto, texto.contains("00:30"));
			assertTrue(texto, texto.contains("01:00"));
			assertFalse(texto, texto.contains("Z9 BANCO DOIS"));
			assertFalse(texto, texto.contains("10:00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
