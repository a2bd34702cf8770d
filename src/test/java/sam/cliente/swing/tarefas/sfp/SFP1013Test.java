package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP1013 (Saldo de Férias) opened from the menu: each active worker's acquisition period with the days of right, enjoyed and their balance; the dismissed worker is left out. */
public class SFP1013Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP1013", tela -> faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L, 36002L));
		contemTodos(texto, "|10/03/2021|09/03/2022|30|30|0|0|");
		contemNenhum(texto, "TESTE SFP DOIS");
	}
}
