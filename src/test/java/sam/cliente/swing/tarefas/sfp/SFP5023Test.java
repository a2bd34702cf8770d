package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SFP5023 (Resumo de Trabalhadores por Centro de Custo) opened from the menu: the synthetic summary counts the active workers per cost centre (the dismissed one is left out). */
public class SFP5023Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5023";

	@Test
	public void imprime() throws Exception {
		SFP5023 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|ZZ36101|TESTE CC SFP|1|");
			contemNenhum(texto, "|ZZ36101|TESTE CC SFP|2|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
