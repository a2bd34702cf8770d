package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP5038 (Relação de Admitidos) opened from the menu: the workers admitted in the period. */
public class SFP5038Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5038";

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
		SFP5038 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				ini.setValor(data("01/01/2022"));
				fim.setValor(data("31/12/2022"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36002|TESTE SFP DOIS|02/05/1985|01/07/2022|15/02/2023|");
			contemNenhum(texto, "TESTE SFP UM");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
