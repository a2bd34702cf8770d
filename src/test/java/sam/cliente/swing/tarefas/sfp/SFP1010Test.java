package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP1010 (Emissão de Avisos e Recibo de Férias) opened from the menu: the documents ticked of the vacation paid in the period for the worker range, a receipt with its net value, the enjoyment lengthened by the days given; an inverted period is refused. */
public class SFP1010Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1010";

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63001, 1, '8001', 'FERIAS LIQUIDA ZZ', 2, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63002, 1, '8002', 'ABONO LIQUIDO ZZ', 2, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63003, 1, '8003', 'ADIANT 13 LIQUIDO ZZ', 2, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab93 WHERE ab93id BETWEEN 63001 AND 63003");
	}

	@Test
	public void imprime() throws Exception {
		// the vacation's value file: 4000.00 net
		executaSql("INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo, fb01cc) VALUES (36013, 1, 36001, '2023-03-29', 3, 36001)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36013, 36013, 63001, 30, 4000)");
		// the notice and the vacation receipt only, the enjoyment 2 days longer
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2023-03-01", "2023-03-31");
			marca(tela, false, "chkSolicitaAbono", "chkSolicita13", "chkReciboAbono", "chkRecibo13");
			preencheCampos(tela, "txtDiasAdicPerGozo", 2);
		});
		contemTodos(texto, "|TESTE SFP UM|Notificação de saída de férias|10/03/2021|09/03/2022|01/04/2023|02/05/2023|29/03/2023|", "|TESTE SFP UM|Recibo de férias|", "|4.000,00|");
		contemNenhum(texto, "13º");
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		assertEquals("A data final não pode ser menor do que a data inicial.", mensagemDoRelatorio(CLASSE, "imprimirAction", tela -> periodo(tela, "txtDataInicial", "txtDataFinal", "2023-03-31", "2023-03-01")));
	}
}
