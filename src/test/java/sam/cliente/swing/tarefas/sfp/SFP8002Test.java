package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP8002 (Remessa para Holerite) opened from the menu: the bank's worker of the period loads with his net payroll value and the payslip remittance holds his account and value; without a bank nothing loads. */
public class SFP8002Test extends ComRemessaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP8002";

	public SFP8002Test() {
		super(63080, "ZZ8");
	}

	@Test
	public void exporta() throws Exception {
		String texto = sfpExportaRemessa(sfpAbreRemessa(CLASSE, "txtDataMovim", 63080L, pasta), pasta);
		assertTrue(texto, texto.startsWith("36001;TESTE SFP UM;11122233344;1234;5678;9;2730"));
	}

	@Test
	public void recusaSemBanco() throws Exception {
		assertEquals("Necessário informar o banco.", sfpRemessaSemBanco(CLASSE, "txtDataMovim", pasta));
	}
}
