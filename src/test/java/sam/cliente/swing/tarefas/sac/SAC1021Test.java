package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SAC1021 (Estatística de Atendimentos) opened from the menu: counts the calls of the period per item or per complaint. */
public class SAC1021Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC1021";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		SAC1020Test.insereAtendimentos();
	}

	@After
	public void limpa() throws Exception {
		SAC1020Test.apagaAtendimentos();
	}

	private static String imprime(boolean porReclamacao) throws Exception {
		MenuPrincipal menu = entra();
		SAC1021 tela = emEdt(() -> (SAC1021) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldNavegacao recFinal = campo(tela, "nvgCa01codigoFinRec");
			espera(() -> recFinal.getValor() != null);
			TextFieldData ini = campo(tela, "txtPeriodoIni");
			TextFieldData fim = campo(tela, "txtPeriodoFin");
			ControleDeNavegacao ab50Ini = campo(tela, "controleAb50Ini");
			ControleDeNavegacao ab50Fin = campo(tela, "controleAb50Fin");
			ControleDeNavegacao recIni = campo(tela, "controleCa01IniRec");
			ControleDeNavegacao recFin = campo(tela, "controleCa01FinRec");
			RadioButton modo = campo(tela, porReclamacao ? "chkReclamacao" : "chkItem");
			TextFieldNavegacao itemFin = campo(tela, "nvgAb50codigoFinal");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2098, 0, 1).getTime());
				fim.setValor(new GregorianCalendar(2098, 0, 31).getTime());
				ab50Ini.setObjetoIdTextFieldNavegacao(6950L);
				ab50Fin.setObjetoIdTextFieldNavegacao(6950L);
				if (porReclamacao) {
					recIni.setObjetoIdTextFieldNavegacao(6950L);
					recFin.setObjetoIdTextFieldNavegacao(6950L);
				}
				modo.setSelected(true);
			});
			espera(() -> "ZZ695".equals(String.valueOf(itemFin.getValor())));
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void contaOsAtendimentosPorItem() throws Exception {
		String texto = imprime(false);
		assertTrue(texto, texto.contains("|ZZ695|TESTE ITEM SAC|3|"));
	}

	@Test
	public void contaOsAtendimentosPorReclamacao() throws Exception {
		String texto = imprime(true);
		assertTrue(texto, texto.contains("|ZR695|TESTE RECLAMACAO|2|"));
	}
}
