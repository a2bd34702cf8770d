package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SFP5031 (Relação para Depósitos) opened from the menu: each worker's net pay (the net payroll event of parameter EVEFOLHALIQUIDA) paid in the period, in the order chosen. */
public class SFP5031Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36010, 1, '8005', 'LIQUIDO FOLHA ZZ', 2, 0)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36010, 36001, 36010, 0, 2730)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36011, 36002, 36010, 0, 2000)");
	}

	@Test
	public void imprime() throws Exception {
		// the payment months of January's and May's payrolls (paid on 05/02 and 05/06), by cost centre (both in ZZ36101, then by code)
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5031", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/02/2023"), "txtDataFinal", data("30/06/2023"));
			marca(tela, true, "rdoOrdenaCcusto");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|", "|2.730,00|", "|36002|TESTE SFP DOIS|", "|2.000,00|");
		assertTrue(texto, texto.indexOf("TESTE SFP UM") < texto.indexOf("TESTE SFP DOIS"));
		contemNenhum(texto, "3.000,00");
	}
}
