package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SFP5020 (Ficha financeira) opened from the menu: each worker's values per month of the year and their total. */
public class SFP5020Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5020";

	@Test
	public void imprime() throws Exception {
		SFP5020 tela = abreTarefa(CLASSE);
		try {
			sam.cliente.swing.kernel.componentes.text.TextFieldInteger ano = campo(tela, "txtPeriodoAno");
			ComboBox mi = campo(tela, "cmbMesInicial");
			ComboBox mf = campo(tela, "cmbMesFinal");
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			emEdt(() -> {
				ano.setValor(2023);
				mi.setSelectedIndex(0);
				mf.setSelectedIndex(11);
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|ZZ01|SALARIO ZZ|0,00|0,00|0,00|0,00|3.000,00|", "|36002|TESTE SFP DOIS|ZZ01|SALARIO ZZ|2.000,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		SFP5020 tela = abreTarefa(CLASSE);
		try {
			ComboBox mi = campo(tela, "cmbMesInicial");
			ComboBox mf = campo(tela, "cmbMesFinal");
			emEdt(() -> {
				mi.setSelectedIndex(5);
				mf.setSelectedIndex(2);
			});
			aciona(tela, "visualizarAction");
			assertEquals("O mês final deve ser maior ou igual ao mês inicial.", respondeMensagem(0));
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
