package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP5032 (Relação de Contribuição Sindical) opened from the menu: the union event (parameter EVESINDICAL) of the month with the worker's salary. */
public class SFP5032Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5032";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		executaSql("INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36012, 1, '8008', 'SINDICAL ZZ', 2, 0)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36012, 36001, 36012, 0, 100)");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void imprime() throws Exception {
		SFP5032 tela = abreTarefa(CLASSE);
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
			contemTodos(texto, "|36001|TESTE SFP UM|3.000,00|100,00|");
			contemNenhum(texto, "TESTE SFP DOIS");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
