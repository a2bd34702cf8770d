package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/**
 * SFP1011 (Relação de Férias Vencidas) opened from the menu: the acquisition period closed by the base date whose enjoyment had not begun by it is listed (none
 * typed, or one starting after the base date), the one already enjoyed is not; by due date, and a worker on leave at the base date only when asked.
 */
public class SFP1011Test extends ComRoteiroSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1011";

	/** Worker 36001's period 10/03/2022-09/03/2023, no enjoyment typed. */
	private static void periodoSemGozo() throws Exception {
		executaSql("INSERT INTO fb10 (fb10id, aa65, fb10trab, fb10pai, fb10paf, fb10diasdireito, fb10tipocalc) VALUES (36002, 1, 36001, '2022-03-10', '2023-03-09', 30, 2)");
	}

	@After
	public void limpa() throws Exception {
		sam.cliente.ParametrosGerais.restaura("SFP", "ROTEIROFERIAS", "FER");
	}

	@Test
	public void imprime() throws Exception {
		periodoSemGozo();
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP1011", tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L, 36001L);
			preencheCampos(tela, "txtDataBase", data("31/12/2023"));
		});
		contemTodos(texto, "10/03/2022", "TESTE SFP UM");
		contemNenhum(texto, "10/03/2021");
	}

	@Test
	public void ordenaPeloVencimentoEAfastados() throws Exception {
		periodoSemGozo();
		// worker 36003, his period due before 36001's, on leave since 01/12/2023
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf, ab83aplichor, ab83dvt)"
				+ " VALUES (36003, 1, '36003', 'TESTE SFP TRES', 0, 36001, 36001, '2021-01-01', '1990-01-01', 1000, 1, 44, '99988877766', 0, 0)",
				"INSERT INTO fb10 (fb10id, aa65, fb10trab, fb10pai, fb10paf, fb10diasdireito, fb10tipocalc) VALUES (36003, 1, 36003, '2022-01-01', '2022-12-31', 30, 2)",
				"INSERT INTO fb02 (fb02id, aa65, fb02trab, fb02dtsai, fb02diasafast, fb02ma) VALUES (36003, 1, 36003, '2023-12-01', 0, 36001)");
		String texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP1011", tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L, 36003L);
			preencheCampos(tela, "txtDataBase", data("31/12/2023"));
		});
		contemNenhum(texto, "TESTE SFP TRES");
		texto = imprimeTarefa("sam.cliente.swing.tarefas.sfp.SFP1011", tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L, 36003L);
			preencheCampos(tela, "txtDataBase", data("31/12/2023"));
			marca(tela, true, "chkConsiderarTrabalhadores");
		});
		assertTrue(texto, texto.indexOf("TESTE SFP TRES") >= 0 && texto.indexOf("TESTE SFP TRES") < texto.indexOf("TESTE SFP UM"));
	}

	@Test
	public void listaAteOInicioDoGozo() throws Exception {
		// SFP1001 pays worker 36001's period 10/03/2022-09/03/2023 on 29/03/2091, enjoyed from 01/04/2091
		executaSql("UPDATE ab83 SET ab83sca = 0 WHERE ab83id = 36001");
		sam.cliente.ParametrosGerais.altera("SFP", "ROTEIROFERIAS", "ZZ63");
		sfpGravaFerias(data("29/03/2091"), data("01/04/2091"), 2);
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
			preencheCampos(tela, "txtDataBase", data("31/03/2091"));
		});
		contemTodos(texto, "|TESTE SFP UM|10/03/2022|09/03/2023|01/04/2091|");
		contemNenhum(texto, "10/03/2021");
		// on the enjoyment's first day it has begun
		assertEquals("|", imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
			preencheCampos(tela, "txtDataBase", data("01/04/2091"));
		}));
	}
}
