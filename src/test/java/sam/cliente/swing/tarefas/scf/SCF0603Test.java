package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0603 (Conciliar e Contabilizar) opened from the menu: the open treasury item 31801 (300,00) of account ZZK1 is conciliated and posted to lot ZZ0603 between two fixed accounts; the standard history is composed with the item's document; a fixed debit account left empty is refused; without a lot the posting reaches the accounts' balances. */
public class SCF0603Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		apaga();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (72001, 1, '99720010', 'ZZ BANCO 0603'), (72002, 1, '99720020', 'ZZ CLIENTES 0603')",
				"INSERT INTO Ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (72001, 1, 'ZZ063', 'ZZ RECEB $1 $2 DE $5')");
	}

	@After
	public void limpa() throws Exception {
		apaga();
	}

	private static void apaga() throws Exception {
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZ0603')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZ0603'",
				"DELETE FROM Eb04 WHERE eb04ctadeb BETWEEN 72000 AND 72999 OR eb04ctacred BETWEEN 72000 AND 72999", "DELETE FROM Eb02 WHERE ab21 BETWEEN 72000 AND 72999",
				"DELETE FROM Ab21 WHERE ab21id BETWEEN 72000 AND 72999", "DELETE FROM Ab23 WHERE ab23id BETWEEN 72000 AND 72999");
	}

	private static SCF0603 abreComItem() throws Exception {
		return abreComItens(1);
	}

	private static SCF0603 abreComItens(int itens) throws Exception {
		SCF0603 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0603");
		periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
		navega((TextFieldNavegacao) campo(tela, "nvgDa10"), "ZZK1");
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprDa112s");
		espera(() -> spr.getRowCount() == itens);
		return tela;
	}

	/** The fixed accounts 99720010 (debit) and 99720020 (credit) chosen. */
	private static void contasFixas(SCF0603 tela) throws Exception {
		escolheTerceiro(tela, "cmbCtaDebito");
		escolheTerceiro(tela, "cmbCtaCredito");
		navega((TextFieldNavegacao) campo(tela, "nvgEb04ctaDeb"), "99720010");
		navega((TextFieldNavegacao) campo(tela, "nvgEb04ctaCred"), "99720020");
	}

	@Test
	public void conciliaEContabiliza() throws Exception {
		SCF0603 tela = abreComItem();
		try {
			contasFixas(tela);
			escreve(tela, "txtLote", "ZZ0603");
			clica(campo(tela, "btnConciliar"));
			assertEquals("Conciliação e contabilização efetuadas com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT da112conc FROM Da112 WHERE da112id = 31801"));
			assertEquals(1, contaSql("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZ0603' AND eb071valor = 300"
					+ " AND eb071ctadeb = 72001 AND eb071ctacred = 72002 AND eb071historico = 'ZZ HIST DEB'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A deposit of 180,00 and a bank charge of 65,50 (money out, da11dc 1): the charge is posted with the accounts the other way round. */
	@Test
	public void tarifaNoLadoOposto() throws Exception {
		depositoETarifaNoLote();
		assertEquals("180.00 72001/72002|65.50 72002/72001", valorSql("SELECT string_agg(round(eb071valor, 2) || ' ' || eb071ctadeb || '/' || eb071ctacred, '|' ORDER BY eb071lct)"
				+ " FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZ0603'"));
	}

	/** The new lot ZZ0603 gets the total of what the run posts (245,50) and is "Correto". */
	@Test
	public void loteFicaCorreto() throws Exception {
		depositoETarifaNoLote();
		assertEquals("245.50 1", valorSql("SELECT round(eb07valor, 2) || ' ' || eb07cons FROM Eb07 WHERE eb07lote = 'ZZ0603'"));
	}

	/** The deposit of 180,00 (item 31801) and the bank charge of 65,50 (item 31803) of account ZZK1 conciliated into the new lot ZZ0603 with the fixed accounts. */
	private static void depositoETarifaNoLote() throws Exception {
		executaSql("UPDATE Da11 SET da11valor = 180 WHERE da11id = 31801", "UPDATE Da112 SET da112valor = 180 WHERE da112id = 31801",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da11ent, da11codlct) VALUES (31803, 1, 31801, '2098-06-17', 1, 65.50, 'ZZ TARIFA', 31801, 31801)",
				"INSERT INTO Da112 (da112id, da11, ab15, da112num, da112valor, da112dtemis, da112dtvcto, da112conc) VALUES (31803, 31803, 31801, 31803, 65.50, '2098-06-17', '2098-06-17', 0)");
		SCF0603 tela = abreComItens(2);
		try {
			contasFixas(tela);
			escreve(tela, "txtLote", "ZZ0603");
			clica(campo(tela, "btnConciliar"));
			assertEquals("Concilia\u00e7\u00e3o e contabiliza\u00e7\u00e3o efetuadas com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Without a lot the posting goes straight to the entries (Eb04) and the month's balances (Eb02) of both accounts show it. */
	@Test
	public void contabilizaSemLoteNosSaldos() throws Exception {
		SCF0603 tela = abreComItem();
		try {
			digitaData(tela, "txtDtConciliacao", data("15/06/2098"));
			contasFixas(tela);
			clica(campo(tela, "btnConciliar"));
			assertEquals("Concilia\u00e7\u00e3o e contabiliza\u00e7\u00e3o efetuadas com sucesso.", respondeMensagem(0));
			assertEquals("72001/300.00/0.00|72002/0.00/300.00", sgcSaldosDoMes(72001, 72002, 2098, 6));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The standard history is composed with the item's document (name, number) and the entity's short name (COMPORHISTORICO 0). */
	@Test
	public void historicoPadraoComposto() throws Exception {
		SCF0603 tela = abreComItem();
		try {
			escolheTerceiro(tela, "cmbCtaDebito");
			ComboBox hist = campo(tela, "cmbHistorico");
			escolheNoCombo(tela, "cmbHistorico", emEdt(() -> hist.getItemAt(1)));
			navega((TextFieldNavegacao) campo(tela, "nvgEb04ctaDeb"), "99720010");
			navega((TextFieldNavegacao) campo(tela, "nvgAb23hp"), "ZZ063");
			escreve(tela, "txtLote", "ZZ0603");
			clica(campo(tela, "btnConciliar"));
			assertEquals("Conciliação e contabilização efetuadas com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZ0603' AND eb071ctadeb = 72001"
					+ " AND eb071historico = 'ZZ RECEB ZZ DUPLICATA 31801 DE ZZ ENT UM'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void contaFixaVaziaERecusada() throws Exception {
		SCF0603 tela = abreComItem();
		try {
			escolheTerceiro(tela, "cmbCtaDebito");
			clica(campo(tela, "btnConciliar"));
			assertEquals("Necessário informar a conta contábil para débito.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT da112conc FROM Da112 WHERE da112id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Chooses the combo's third item (the fixed account) as a user picks it from its list. */
	private static void escolheTerceiro(SCF0603 tela, String nome) throws Exception {
		ComboBox cmb = campo(tela, nome);
		escolheNoCombo(tela, nome, emEdt(() -> cmb.getItemAt(2)));
	}
}
