package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5021 (Ficha de Salário Família) opened from the menu: the dependents counting for family allowance of the workers admitted in the period; the vaccination certificate's only those under 7. */
public class SFP5021Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5021", tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtDataInicial", data("01/01/2000"), "txtDataFinal", data("31/12/2021")));
		contemTodos(texto, "|36001|TESTE SFP UM|FILHO ZZ UM|01/08/2015|");
		contemNenhum(texto, "FILHO ZZ DOIS");
	}

	@Test
	public void atestadoDeVacinacaoSoDosMenoresDeSete() throws Exception {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab83.class, sam.vo.cgs.Ab831.class);
		executaSql("INSERT INTO ab831 (ab831id, " + dono + ", ab831nome, ab831dtnasc, ab831ir, ab831salfam) VALUES (36041, 36001, 'FILHO ZZ PEQUENO', CURRENT_DATE - 700, 1, 1)");
		try {
			String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5021", tela -> {
				preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtDataInicial", data("01/01/2000"), "txtDataFinal", data("31/12/2021"));
				marca(tela, true, "rdoFichaAtestadoVac");
			});
			contemTodos(texto, "|36001|TESTE SFP UM|FILHO ZZ PEQUENO|");
			contemNenhum(texto, "FILHO ZZ UM", "FILHO ZZ DOIS");
		} finally {
			executaSql("DELETE FROM ab831 WHERE ab831id = 36041");
		}
	}

	@Test
	public void filtraPelaAdmissao() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5021", tela -> preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L, "txtDataInicial", data("01/01/2021"), "txtDataFinal", data("31/12/2021")));
		// worker 36001 was admitted on 2021-03-10, his son born in 2015
		contemTodos(texto, "|36001|TESTE SFP UM|FILHO ZZ UM|01/08/2015|");
	}
}
