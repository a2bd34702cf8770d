package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP5022 (Ficha de registro de empregados) opened from the menu: the active workers admitted in the period with their document data and the sections ticked (positions and salaries, absences, vacations, dependants ...) of the reference period. */
public class SFP5022Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5022";

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtAdmissaoDataIni", data("01/01/2021"), "txtAdmissaoDataFim", data("31/12/2022"));
		});
		contemTodos(texto, "|36001|TESTE SFP UM|20/05/1990|11122233344|", "|10/03/2021|TESTE CARGO SFP|TESTE CC SFP|3.000,00|");
		contemNenhum(texto, "TESTE SFP DOIS");
		// the sections of the reference period: the salary adjustment of 2022, the absence, the vacation, the dependant
		contemTodos(texto, "|Cargos e salários|01/01/2022|ZZ DISSIDIO|3.000,00|", "|Afastamentos|03/10/2022|TESTE MOTIVO SFP|17|", "|Férias|01/04/2023|Aquisitivo 10/03/2021 a 09/03/2022|30|",
				"|Dependentes|01/08/2015|FILHO ZZ UM|");
		// from 2023 on, without the register nor the dependants
		texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			preencheCampos(tela, "txtAdmissaoDataIni", data("01/01/2021"), "txtAdmissaoDataFim", data("31/12/2022"), "txtReferenciaDataIni", data("01/01/2023"));
			marca(tela, false, "chkRegTrabalhador", "chkDependentes");
		});
		contemTodos(texto, "|Férias|01/04/2023|");
		contemNenhum(texto, "11122233344", "ZZ DISSIDIO", "TESTE MOTIVO SFP", "FILHO ZZ UM");
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		assertEquals("Necessário informar a data de admissão inicial.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> preencheCampos(tela, "txtAdmissaoDataIni", null)));
	}
}
