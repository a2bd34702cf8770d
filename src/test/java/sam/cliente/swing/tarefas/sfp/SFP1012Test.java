package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP1012 (Relação de Férias/Abonos Pagos) opened from the menu: the net vacation event (parameter EVEFERIASLIQUIDA) of the vacation value files of the period. */
public class SFP1012Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1012";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		executaSql("INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36013, 1, '8001', 'FERIAS LIQUIDA ZZ', 2, 0)", "INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo, fb01cc) VALUES (36013, 1, 36001, '2023-03-29', 3, 36001)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36013, 36013, 36013, 30, 4000)");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void imprime() throws Exception {
		SFP1012 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83TrabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83TrabFim");
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				ini.setValor(data("01/01/2023"));
				fim.setValor(data("31/12/2023"));
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|8001|FERIAS LIQUIDA ZZ|29/03/2023|30,00|4.000,00|");
			contemNenhum(texto, "SALARIO ZZ");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
