package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP5031 (Relação para Depósitos) opened from the menu: each worker's net pay (the net payroll event of parameter EVEFOLHALIQUIDA) of the period. */
public class SFP5031Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5031";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		executaSql("INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36010, 1, '8005', 'LIQUIDO FOLHA ZZ', 2, 0)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36010, 36001, 36010, 0, 2730)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36011, 36002, 36010, 0, 2000)");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void imprime() throws Exception {
		SFP5031 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				ini.setValor(data("01/01/2023"));
				fim.setValor(data("31/12/2023"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|", "|2.730,00|", "|36002|TESTE SFP DOIS|", "|2.000,00|");
			contemNenhum(texto, "3.000,00");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
