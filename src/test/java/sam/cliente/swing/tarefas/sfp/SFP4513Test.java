package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP4513 (Provisão de Férias e 13º salário) opened from the menu: the vacation provision of the month lists each worker's line of that month. */
public class SFP4513Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP4513";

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
	public void imprime() throws Exception {
		SFP4513 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			TextFieldData mes = campo(tela, "txtMesAno");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				mes.setValor(data("01/05/2023"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|3.000,00|5,00|1.250,00|250,00|100,00|12,50|", "|36002|TESTE SFP DOIS|2.000,00|5,00|750,00|");
			
		} finally {
			emEdt(tela::dispose);
		}
	}
}
