package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SFP5032 (Relação de Contribuição Sindical) opened from the menu: the union event (parameter EVESINDICAL) of the month with the worker's salary. */
public class SFP5032Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36012, 1, '8008', 'SINDICAL ZZ', 2, 0)", "INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36012, 36001, 36012, 0, 100)");
	}

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5032", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtMesAno", data("01/05/2023"));
		});
		contemTodos(texto, "|36001|TESTE SFP UM|3.000,00|100,00|");
		contemNenhum(texto, "TESTE SFP DOIS");
	}
}
