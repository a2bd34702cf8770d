package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP1010 (Emissão de Avisos e Recibo de Férias) opened from the menu: the vacation paid in the period is listed for the worker range; an inverted period is refused. */
public class SFP1010Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1010";

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63001, 1, '8001', 'FERIAS LIQUIDA ZZ', 2, 0)",
				"INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63002, 1, '8002', 'ABONO LIQUIDO ZZ', 2, 0)",
				"INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63003, 1, '8003', 'ADIANT 13 LIQUIDO ZZ', 2, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab93 WHERE ab93id BETWEEN 63001 AND 63003");
	}

	@Test
	public void imprime() throws Exception {
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2023-03-01", "2023-03-31");
		});
		contemTodos(texto, "TESTE SFP UM", "29/03/2023", "01/04/2023");
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		assertEquals("A data final não pode ser menor do que a data inicial.", mensagemDoRelatorio(CLASSE, "imprimirAction", tela -> periodo(tela, "txtDataInicial", "txtDataFinal", "2023-03-31", "2023-03-01")));
	}
}
