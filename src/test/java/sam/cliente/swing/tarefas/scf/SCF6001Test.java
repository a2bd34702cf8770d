package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/**
 * SCF6001 (Adiantamento para Entrega Futura) opened from the menu: an advance to receive of ZZE1 is saved; a code already in use
 * (ZZA78) is refused and the screen shows the advance that holds it, with its entry of 300,00.
 */
public class SCF6001Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Da40 (da40id, aa65, da40codigo, da40ent, da40tipo, da40vlrcontratual, da40sdonegativo, da40dti, da40dtf) "
				+ "VALUES (78001, 1, 'ZZA78', 31801, 0, 300, 0, '2098-01-01', '2098-12-31')", "UPDATE Da11 SET da40 = 78001 WHERE da11id = 31801");
	}

	@After
	public void limpa() throws Exception {
		executaSql("UPDATE Da11 SET da40 = 31801 WHERE da11id = 31801", "DELETE FROM Da40 WHERE da40id = 78001 OR da40codigo = 'ZZA79'");
	}

	@Test
	public void gravaAdiantamento() throws Exception {
		SCF6001 tela = abreIncluindo("sam.cliente.swing.tarefas.scf.SCF6001");
		try {
			digitaESai(campo(tela, "txtDa40codigo"), "ZZA79");
			digitaESai(campo(tela, "txtDa40vlrcontratual"), "450");
			RadioButton receber = campo(tela, "rdoDa40tipoR");
			if (!emEdt(receber::isSelected)) clica(receber);
			periodo(tela, "txtDa40dti", "txtDa40dtf", "2098-01-01", "2098-12-31");
			navega((TextFieldNavegacao) campo(tela, "nvgDa02ent"), "ZZE1");
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40codigo = 'ZZA79'") == 1);
			assertEquals(31801, sqlNumero("SELECT da40ent FROM Da40 WHERE da40codigo = 'ZZA79'"));
			assertEquals(450, sqlNumero("SELECT da40vlrcontratual FROM Da40 WHERE da40codigo = 'ZZA79'"));
			assertEquals(0, sqlNumero("SELECT da40tipo FROM Da40 WHERE da40codigo = 'ZZA79'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoRepetidoMostraOExistente() throws Exception {
		SCF6001 tela = abreIncluindo("sam.cliente.swing.tarefas.scf.SCF6001");
		try {
			// leaving the code field, the screen warns "Registro já existe." and shows the record that has the code
			digitaESai(campo(tela, "txtDa40codigo"), "ZZA78");
			assertEquals("Registro j\u00E1 existe.", avisoExibido());
			espera(() -> tela.getRegistro() != null && Long.valueOf(78001).equals(tela.getRegistro().getValorId()));
			sam.cliente.swing.kernel.componentes.spread.Spread lctos = campo(tela, "sprAdiantamentos");
			espera(() -> lctos.getRowCount() == 1);
			assertEquals(30000, Math.round(((Number) emEdt(() -> lctos.getValueAt(0, "Valor"))).doubleValue() * 100));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da40 WHERE da40codigo = 'ZZA78'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A payable of ZZE1 (its posting code ZZL made one to pay) typed in SCF0102 against the advance to pay ZZA78 shows in the advance's financial documents. */
	@Test
	public void listaODocumentoDigitadoContraOAdiantamento() throws Exception {
		executaSql("UPDATE Da40 SET da40tipo = 1 WHERE da40id = 78001", "UPDATE Ab49 SET ab49oper = 1 WHERE ab49id = 31801");
		try {
			salvaNovo("sam.cliente.swing.tarefas.scf.SCF0102", (SCF0102 tela) -> {
				SCF0102Test.preenche(tela, true);
				navega((TextFieldNavegacao) campo(tela, "nvgDa02adiant"), "ZZA78");
			}, "SELECT COUNT(*) FROM Da02 WHERE da02num = 31899 AND da02rp = 1 AND da40 = 78001");
			SCF6001 tela = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF6001", 78001L);
			try {
				sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(tela, "sprAmortSCF");
				espera(() -> docs.getRowCount() == 1);
				assertEquals(Integer.valueOf(31899), emEdt(() -> docs.getValorInteger(0, "N\u00famero")));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("UPDATE Da02 SET da40 = NULL WHERE da40 = 78001", "UPDATE Ab49 SET ab49oper = 0 WHERE ab49id = 31801");
		}
	}

	/**
	 * ZZA78 to receive, 1.000,00 (its 300,00 and an entry of 700,00), named by the sale order 78101 of 500,00 of which the invoice 78102 (naming
	 * it too) served 200,00, and by the cancelled invoice 78103 of 100,00: the order's row shows the 300,00 left, the cancelled invoice is not
	 * listed, and the grid's running "Saldo" and the header's are 500,00.
	 */
	@Test
	public void pedidoAmortizaOQueFaltaAtenderSemOsCancelados() throws Exception {
		executaSql("INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11ent, da40) VALUES (78101, 1, 31801, '2098-06-15', 0, 700, 31801, 78001)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01vlr28, ea01alc, da40, ea01cancdata) VALUES "
						+ "(78101, 1, 3, 1, 31801, 78101, 31801, '2098-06-20', 500, 0, 78001, NULL), (78102, 1, 1, 1, 31801, 78102, 31801, '2098-06-21', 200, 0, 78001, NULL), "
						+ "(78103, 1, 1, 1, 31801, 78103, 31801, '2098-06-22', 100, 0, 78001, '2098-06-23')",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011vlr28) VALUES (78101, 78101, 1, 500), (78102, 78102, 1, 200)",
				"INSERT INTO Ea018 (ea018id, ea018, ea018doca, ea018seq, ea018seqa) VALUES (78101, 78102, 78101, 78102, 78101)");
		try {
			SCF6001 tela = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF6001", 78001L);
			try {
				sam.cliente.swing.kernel.componentes.spread.Spread docs = campo(tela, "sprAmortSRF");
				espera(() -> docs.getRowCount() > 0);
				assertEquals("78101 300.00 | 78102 500.00 | 500.00", emEdt(() -> docs.getValueAt(0, "N\u00famero") + " " + docs.getValorDecimal(0, "Valor").setScale(2) + " | "
						+ docs.getValueAt(docs.getRowCount() - 1, "N\u00famero") + " " + docs.getValorDecimal(docs.getRowCount() - 1, "Saldo").setScale(2) + " | "
						+ ((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(tela, "txtSaldo")).getValorDecimal().setScale(2)));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ea018 WHERE ea018id = 78101", "DELETE FROM Ea011 WHERE ea011id IN (78101, 78102)", "DELETE FROM Ea01 WHERE ea01id BETWEEN 78101 AND 78103",
					"DELETE FROM Da11 WHERE da11id = 78101");
		}
	}

	/** The analytic listing (Imprimir) counts an invoice of ZZA1's advance (72231, 70,00 in the value field 28 of CAMPOAMORTADIANT) among its amortizations. */
	@Test
	public void listagemAnaliticaTemODocumentoQueAmortiza() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr28, ea01alc, da40) VALUES "
				+ "(72231, 1, 1, 0, 31801, 72231, '1', 31801, '2098-06-20', '2098-06-20', 70, 0, 31801)");
		SCF6001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF6001");
		try {
			aciona(tela, "imprimirAction");
			SCF6001L1 lista = janela(SCF6001L1.class);
			try {
				clicaEm(lista, "rdoReceber", "rdoAnalitico");
				abreFaixas(lista);
				contemTodos(imprimeRelatorio(lista), "ZZA1", "Documento 72231", "70,00");
			} finally {
				emEdt(lista::dispose);
			}
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ea01 WHERE ea01id = 72231");
		}
	}
}
