package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP8001 (Remessa para Pagamento de Funcionários) opened from the menu: the bank's worker of the period loads with his net payroll value and the remittance holds his account and value; without a bank nothing loads. */
public class SFP8001Test extends ComRemessaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP8001";

	public SFP8001Test() {
		super(63070, "ZZ7");
	}

	@Test
	public void exporta() throws Exception {
		String texto = sfpExportaRemessa(sfpAbreRemessa(CLASSE, "txtDataReqCreditos", 63070L, pasta), pasta);
		assertTrue(texto, texto.startsWith("0;ZZ7;05062023"));
		contemTodos(texto, "36001;TESTE SFP UM;11122233344;1234;5678;9;2730", "9;1;1");
	}

	@Test
	public void recusaSemBanco() throws Exception {
		assertEquals("Necessário informar o banco.", sfpRemessaSemBanco(CLASSE, "txtDataReqCreditos", pasta));
	}
}
