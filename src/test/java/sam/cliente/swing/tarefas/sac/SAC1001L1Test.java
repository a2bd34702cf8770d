package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/**
 * SAC1001L1 (Extrato de Atendimento), the print of the call screen SAC1001 (which needs the finance and sales screens, not yet
 * in the build): opened as SAC1001 opens it, over a dialog, it lists the calls of the number range, closed or pending.
 */
public class SAC1001L1Test {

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

	@Test
	public void listaOsAtendimentosEncerrados() throws Exception {
		entra();
		JDialog dono = emEdt(() -> new JDialog());
		SAC1001L1 tela = emEdt(() -> new SAC1001L1(dono, "Lote", null, null, null, null));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldNavegacao userFin = campo(tela, "nvgCa10userFin");
			espera(() -> userFin.getValor() != null);
			TextFieldInteger numIni = campo(tela, "txtCa10numIni");
			TextFieldInteger numFin = campo(tela, "txtCa10numFin");
			ControleDeNavegacao ab50Ini = campo(tela, "controleAb50Ini");
			ControleDeNavegacao ab50Fin = campo(tela, "controleAb50Fin");
			TextFieldNavegacao itemFin = campo(tela, "nvgAb50codigoFinal");
			CheckBox enc = campo(tela, "chkConsEncerrados");
			CheckBox pend = campo(tela, "chkConsPendentes");
			emEdt(() -> {
				numIni.setValor(96950);
				numFin.setValor(96952);
				ab50Ini.setObjetoIdTextFieldNavegacao(6950L);
				ab50Fin.setObjetoIdTextFieldNavegacao(6950L);
				enc.setSelected(true);
				pend.setSelected(false);
			});
			espera(() -> "ZZ695".equals(String.valueOf(itemFin.getValor())));
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = SAC1020Test.texto(tela.getPrint());
			assertTrue(texto, texto.contains("|TESTE CLIENTE A|ZZ695|TESTE ITEM SAC|ZR695|ZP695|"));
			assertFalse(texto, texto.contains("|TESTE CLIENTE B|"));
			assertFalse(texto, texto.contains("|TESTE CLIENTE C|"));
		} finally {
			emEdt(tela::dispose);
			emEdt(dono::dispose);
		}
	}
}
