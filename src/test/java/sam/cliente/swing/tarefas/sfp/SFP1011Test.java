package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP1011 (Relação de Férias Vencidas) opened from the menu: the acquisition period closed by the base date without its vacation is listed, the one already paid is not. */
public class SFP1011Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1011";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		executaSql("INSERT INTO fb10 (fb10id, aa65, fb10trab, fb10pai, fb10paf, fb10diasdireito, fb10tipocalc) VALUES (36002, 1, 36001, '2022-03-10', '2023-03-09', 30, 2)");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void imprime() throws Exception {
		SFP1011 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83TrabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83TrabFim");
			TextFieldData base = campo(tela, "txtDataBase");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				base.setValor(data("31/12/2023"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "10/03/2022", "TESTE SFP UM");
			contemNenhum(texto, "10/03/2021");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
