package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5038 (Relação de Admitidos) opened from the menu: the workers admitted in the period, with the end of their experience when asked. */
public class SFP5038Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5038", tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtDataInicial", data("01/01/2022"), "txtDataFinal", data("31/12/2022"));
		});
		contemTodos(texto, "|36002|TESTE SFP DOIS|02/05/1985|01/07/2022|15/02/2023|");
		contemNenhum(texto, "TESTE SFP UM");
	}

	@Test
	public void mostraAExperiencia() throws Exception {
		// 36002's union: 45 days of experience renewed for 45
		executaSql("INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome, ab96exp, ab96renovexp) VALUES (36002, 1, 'ZZ2', 'TESTE SINDICATO EXP SFP', 45, 45)",
				"UPDATE ab83 SET ab83sindsindical = 36002 WHERE ab83id = 36002");
		try {
			String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5038", tela -> {
				faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36002L, 36002L);
				preencheCampos(tela, "txtDataInicial", data("01/01/2022"), "txtDataFinal", data("31/12/2022"));
				marca(tela, true, "chkConsiderarExp");
			});
			contemTodos(texto, "|36002|TESTE SFP DOIS|", "|14/08/2022|28/09/2022|");
		} finally {
			executaSql("DELETE FROM ab96 WHERE ab96id = 36002");
		}
	}
}
