/*
 * Builds one process, ZZP1, with two activities (ZZA1 at sequence 1, ZZA9 at sequence 2) and two
 * resources on assets ZZB1 and ZZB9. It then opens the listing from the process screen with every
 * range narrowed to the first activity and the first asset. The text must hold the Atividade and
 * Recurso lines for ZZA1 and ZZB1 and must not contain ZZA9 or ZZB9. This shows the activity and
 * asset ranges filter the steps, not only the process. Cleanup deletes by the fixed ids 30985 and
 * 30986, child tables first.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * CGS1004L1 (listing of the productive processes, opened by CGS1004's Imprimir): the process ZZP1 is listed with its activity and its
 * resource in the activity and asset ranges typed, not with the activity and the resource outside them.
 */
public class CGS1004L1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The Ab731 and Ab732 columns that point to the owning Ab73 row are looked up at run time
		// and spliced into the two child inserts below.
		String atividade = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab73.class, sam.vo.cgs.Ab731.class);
		String recurso = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab73.class, sam.vo.cgs.Ab732.class);
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (30985, 1, '9999985', 'ZZ CENTRO L1')",
				"INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr, ab73cc, ab73adiantamento, ab73agrupavel, ab73incremento, ab73lotefixo, ab73mesclar, ab73multiplicador) "
						+ "VALUES (30985, 1, 'ZZP1', 'ZZ PROCESSO L1', 30985, 0, 0, 0, 0, 0, 1)",
				"INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr) VALUES (30985, 1, 'ZZA1', 'ZZ ATIVIDADE UM'), (30986, 1, 'ZZA9', 'ZZ ATIVIDADE NOVE')",
				"INSERT INTO Ab70 (ab70id, aa65, ab70codigo, ab70descr) VALUES (30985, 1, 'ZZJ', 'ZZ JORNADA L1')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (30985, 1, 'ZZB1', 'ZZ BEM UM'), (30986, 1, 'ZZB9', 'ZZ BEM NOVE')",
				"INSERT INTO Ab72 (ab72id, aa65, ab70, ab72bem) VALUES (30985, 1, 30985, 30985), (30986, 1, 30985, 30986)",
				"INSERT INTO Ab731 (ab731id, " + atividade + ", ab71, ab731seq, ab731seqant, ab731func, ab731incremento, ab731multiplicador, ab731setup, ab731tempo) "
						+ "VALUES (30985, 30985, 30985, 1, 0, 1, 0, 1, 0, 0), (30986, 30985, 30986, 2, 1, 1, 0, 1, 0, 0)",
				"INSERT INTO Ab732 (ab732id, " + recurso + ", ab72, ab732seq, ab732seqant, ab732incremento, ab732multiplicador, ab732setup, ab732splittime, ab732tempo) "
						+ "VALUES (30985, 30985, 30985, 1, 0, 0, 1, 0, 0, 0), (30986, 30985, 30986, 2, 1, 0, 1, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab732 WHERE ab732id IN (30985, 30986)", "DELETE FROM Ab731 WHERE ab731id IN (30985, 30986)", "DELETE FROM Ab72 WHERE ab72id IN (30985, 30986)",
				"DELETE FROM Ab25 WHERE ab25id IN (30985, 30986)", "DELETE FROM Ab70 WHERE ab70id = 30985", "DELETE FROM Ab71 WHERE ab71id IN (30985, 30986)",
				"DELETE FROM Ab73 WHERE ab73id = 30985", "DELETE FROM Ab20 WHERE ab20id = 30985");
	}

	@Test
	public void listaOsPassosDasFaixas() throws Exception {
		CGS1004 cadastro = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS1004");
		CGS1004L1 tela = null;
		try {
			voltaAoUltimo(cadastro);
			aciona(cadastro, "imprimirAction");
			tela = janela(CGS1004L1.class);
			escolhe(tela, "nvgAb73codigoIni", "ZZP1");
			escolhe(tela, "nvgAb73codigoFin", "ZZP1");
			escolhe(tela, "nvgAb71codigoIni", "ZZA1");
			escolhe(tela, "nvgAb71codigoFin", "ZZA1");
			escolhe(tela, "nvgAb25codigoIni", "ZZB1");
			escolhe(tela, "nvgAb25codigoFin", "ZZB1");
			// The expected lines separate fields with |, with one empty field between the process
			// description and the step kind.
			String texto = visualiza(tela);
			contemTodos(texto, "ZZP1|ZZ PROCESSO L1||Atividade|1|ZZA1|ZZ ATIVIDADE UM|", "ZZP1|ZZ PROCESSO L1||Recurso|1|ZZB1|ZZ BEM UM|");
			contemNenhum(texto, "ZZA9", "ZZB9");
		} finally {
			// The listing window is disposed only if it was opened, while the process screen is
			// always disposed, so a failure before janela still closes it.
			if (tela != null) emEdt(tela::dispose);
			emEdt(cadastro::dispose);
		}
	}
}
