package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.awt.Window;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP8001 (Remessa para Pagamento de Funcionários) opened from the menu: the bank's workers paid in the period load with their net payroll values and the remittance holds the account and value; without a bank nothing loads. */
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
	public void listaPelaDataDePagamento() throws Exception {
		// a second worker of the bank with his May payroll paid on 05/06/2023: the payment month lists both nets
		executaSql("UPDATE ab83 SET ab45 = 63070, ab83conta = '4321' WHERE ab83id = 36002",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc, fb01cargo, fb01salvlr) VALUES (36003, 1, 36002, '2023-05-31', '2023-06-05', 0, 36001, 36001, 2000)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36004, 36003, 63070, 0, 1820)");
		Window tela = sfpAbreRemessa(CLASSE, "txtDataReqCreditos", 63070L, pasta);
		try {
			Spread trabalhadores = campo(tela, "sprTrabalhadores");
			espera(() -> trabalhadores.getRowCount() == 1);
			faixa(tela, "controleAb83trabInicial", "controleAb83trabFinal", 36001L, 36002L);
			clica(campo(tela, "btnCarregar"));
			espera(() -> trabalhadores.getRowCount() == 2);
			assertEquals(2730, trabalhadores.getValorDecimal(0, "Valor").intValue());
			assertEquals(1820, trabalhadores.getValorDecimal(1, "Valor").intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemBanco() throws Exception {
		assertEquals("Necessário informar o banco.", sfpRemessaSemBanco(CLASSE, "txtDataReqCreditos", pasta));
	}
}
