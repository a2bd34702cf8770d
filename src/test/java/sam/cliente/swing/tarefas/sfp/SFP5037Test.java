package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SFP5037 (Relação de Aniversariantes) opened from the menu: the active workers born in the month, by day. */
public class SFP5037Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		SFP5037 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP5037");
		try {
			ComboBox mes = campo(tela, "cmbMes");
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			emEdt(() -> {
				mes.setSelectedIndex(4);
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|20/05/1990|");
			contemNenhum(texto, "TESTE SFP DOIS");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
