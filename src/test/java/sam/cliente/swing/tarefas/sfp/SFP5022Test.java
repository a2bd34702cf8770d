package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP5022 (Ficha de registro de empregados) opened from the menu: the active workers admitted in the period with their document data. */
public class SFP5022Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5022";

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
		SFP5022 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			TextFieldData ini = campo(tela, "txtAdmissaoDataIni");
			TextFieldData fim = campo(tela, "txtAdmissaoDataFim");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				ini.setValor(data("01/01/2021"));
				fim.setValor(data("31/12/2022"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|20/05/1990|11122233344|", "|10/03/2021|TESTE CARGO SFP|TESTE CC SFP|3.000,00|");
			contemNenhum(texto, "TESTE SFP DOIS");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		SFP5022 tela = abreTarefa(CLASSE);
		try {
			TextFieldData ini = campo(tela, "txtAdmissaoDataIni");
			emEdt(() -> {
				ini.setValor(null);
			});
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar a data de admissão inicial.", respondeMensagem(0));
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
