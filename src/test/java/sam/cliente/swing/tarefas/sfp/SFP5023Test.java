package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5023 (Resumo de Trabalhadores por Centro de Custo) opened from the menu: the synthetic summary counts the active workers per cost centre (the dismissed one is left out). */
public class SFP5023Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5023", tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L));
		contemTodos(texto, "|ZZ36101|TESTE CC SFP|1|");
		contemNenhum(texto, "|ZZ36101|TESTE CC SFP|2|");
	}
}
