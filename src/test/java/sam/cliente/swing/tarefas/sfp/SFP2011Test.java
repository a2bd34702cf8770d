/*
 * Drives the unemployment-insurance form for the dismissed worker 36002, using a CAE that counts
 * event 36001 and, unless told otherwise, the test bank ZZ1. abre picks the worker, the CAE and
 * the bank, types the report file, and then moves the focus off the worker's and the CAE's
 * navigation fields, after which the salary fields get filled. limpa deletes the CAE's event link,
 * the CAE and the bank.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SFP2011 (Emissão do Seguro Desemprego) opened from the menu: the dismissed worker's last salaries come from the CAE's events and print on the form with his data; without a bank nothing is printed. */
public class SFP2011Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE ab83 SET ab83sexo = 0 WHERE ab83id = 36002",
				"INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (63020, 1, 'ZZ2', 'TESTE CAE SEGURO')",
				"INSERT INTO ab931 (ab931id, ab92, ab93, ab931cv) VALUES (63020, 63020, 36001, 0)",
				"INSERT INTO ab45 (ab45id, aa65, ab45codigo, ab45nome, ab45agencia) VALUES (63020, 1, 'ZZ1', 'TESTE BANCO SFP', '4321')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab931 WHERE ab931id = 63020", "DELETE FROM ab92 WHERE ab92id = 63020", "DELETE FROM ab45 WHERE ab45id = 63020");
	}

	private SFP2011 abre(boolean comBanco) throws Exception {
		SFP2011 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP2011");
		escolheId(tela, "controleAb83trabalhador", 36002L);
		escolheId(tela, "controleAb92cae", 63020L);
		// recusaSemBanco passes false to leave the bank empty.
		if (comBanco) escolheId(tela, "controleAb45banco", 63020L);
		digitaESai(campo(tela, "txtCaminhoRelatorio"), "seguro.jasper");
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb83trabalhador")).getTextField());
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb92cae")).getTextField());
		return tela;
	}

	@Test
	public void imprime() throws Exception {
		SFP2011 tela = abre(true);
		try {
			TextFieldInteger mes3 = campo(tela, "txtMes3");
			TextFieldDecimal ultimo = campo(tela, "txtUltimoSal");
			TextFieldInteger meses = campo(tela, "txtQtdeMesesTrab");
			// The field is polled rather than read once, because it may not be filled yet when
			// abre returns.
			espera(() -> Integer.valueOf(1).equals(mes3.getValorInteger()));
			assertEquals(2000, ultimo.getValorDecimal().intValue());
			assertTrue(meses.getValorInteger() >= 7);
			String texto = imprimeRelatorio(tela);
			// The form prints its text with a space between characters, so the name and the bank
			// code ZZ1 are matched spaced out.
			contemTodos(texto, "T E S T E   S F P   D O I S", "5 5 5 6 6 6 7 7 7 8 8", "Z Z 1");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemBanco() throws Exception {
		SFP2011 tela = abre(false);
		try {
			aciona(tela, "imprimirAction");
			assertEquals("Necessário informar o banco.", respondeMensagem(0));
			// No print is built when the bank is missing.
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
