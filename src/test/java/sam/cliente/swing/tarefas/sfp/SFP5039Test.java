package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5039 (Relação de Demitidos) opened from the menu: the workers dismissed in the period. */
public class SFP5039Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5039", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2023"), "txtDataFinal", data("31/12/2023"));
		});
		contemTodos(texto, "|36002|TESTE SFP DOIS|", "|15/02/2023|");
		contemNenhum(texto, "TESTE SFP UM");
	}
}
