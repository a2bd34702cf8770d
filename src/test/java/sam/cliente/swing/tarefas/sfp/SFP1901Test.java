package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP1901 (Aviso Prévio Trabalhado) opened from the menu: a worker's worked notice is saved with its dates. */
public class SFP1901Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1901";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void salva() throws Exception {
		SFP1901 tela = abreTarefa(CLASSE);
		try {
			incluindo(tela);
			ControleDeNavegacao trab = campo(tela, "controleFb19trab");
			TextFieldData aviso = campo(tela, "txtFb19dtaviso");
			TextFieldData res = campo(tela, "txtFb19dtres");
			emEdt(() -> {
				trab.setObjetoIdTextFieldNavegacao(36001L);
				aviso.setValor(data("01/03/2091"));
				res.setValor(data("31/03/2091"));
			});
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fb19 WHERE ab83 = 36001 AND fb19dtaviso = '2091-03-01' AND fb19dtres = '2091-03-31' AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
