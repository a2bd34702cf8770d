package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SFP1013 (Saldo de Férias) opened from the menu: each active worker's acquisition period with the days of right, enjoyed and their balance; the dismissed worker is left out. */
public class SFP1013Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1013";

	@Test
	public void imprime() throws Exception {
		SFP1013 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83TrabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83TrabFim");
			
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|10/03/2021|09/03/2022|30|30|0|0|");
			contemNenhum(texto, "TESTE SFP DOIS");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
