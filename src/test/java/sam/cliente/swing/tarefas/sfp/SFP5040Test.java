package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5040 (Relação de salários) opened from the menu: the active workers with their current salary. */
public class SFP5040Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5040", tela -> {
			preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L);
			marca(tela, true, "rdoTrabalhando");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|TESTE CARGO SFP|3.000,00|3.000,00|");
		contemNenhum(texto, "TESTE SFP DOIS");
	}

	@Test
	public void somaOAdicionalPorTempoDeServico() throws Exception {
		// rule ZZ41: 5% of the salary from 1 year of service, 10% from 5 years; worker 36001's service counts from 2021-03-10
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab97.class, sam.vo.cgs.Ab971.class);
		executaSql("INSERT INTO Ab97 (ab97id, aa65, ab97codigo, ab97nome, ab97bc, ab97tipo) VALUES (36041, 1, 'ZZ41', 'ZZ TEMPO SERVICO', 0, 0)",
				"INSERT INTO Ab971 (ab971id, " + dono + ", ab971dias, ab971adicional) VALUES (36041, 36041, 365, 5), (36042, 36041, 1825, 10)",
				"UPDATE Ab83 SET ab97 = 36041, ab83dttmpserv = '2021-03-10' WHERE ab83id = 36001");
		try {
			String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP5040", tela -> {
				preencheCampos(tela, "controleAb83trabIni", 36001L, "controleAb83trabFim", 36002L);
				marca(tela, true, "rdoTrabalhando", "chkConsideraAdicional");
			});
			contemTodos(texto, "|36001|TESTE SFP UM|TESTE CARGO SFP|3.300,00|3.300,00|");
		} finally {
			executaSql("UPDATE Ab83 SET ab97 = NULL, ab83dttmpserv = NULL WHERE ab83id = 36001", "DELETE FROM Ab971 WHERE ab971id IN (36041, 36042)", "DELETE FROM Ab97 WHERE ab97id = 36041");
		}
	}
}
