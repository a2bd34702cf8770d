package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPV0310 (cash opening) opened from the menu: opens the control of the configured account with 150,00 in cash, or with the last closing's rows (each cheque its own row); a value without document type is refused. */
public class SPV0310Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> spvscnCriaDados(), () -> spvscnApagaDados());

	@Test
	public void abreCaixa() throws Exception {
		SPV0310 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0310");
		try {
			linha(tela, 56001L, "150");
			grava(tela);
			assertEquals("1", valorSql("SELECT COUNT(*) FROM Da60 WHERE da60ctac = 56001 AND da60user = 1 AND da60dtf IS NULL"));
			assertEquals(0, new Decimal("150").compareTo(new Decimal(valorSql("SELECT SUM(da112valor) FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 WHERE da11ctac = 56001 AND da11dc = 0 AND Da112.ab15 = 56001"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void lancamentoDaAberturaAbreNoSCF0104() throws Exception {
		SPV0310 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0310");
		try {
			linha(tela, 56001L, "150");
			grava(tela);
		} finally {
			emEdt(tela::dispose);
		}
		long da11id = sqlNumero("SELECT da11id FROM Da11 WHERE da11ctac = 56001 AND da11dc = 0");
		sam.cliente.swing.tarefas.scf.SCF0104 lcto = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0104", da11id);
		try {
			Spread tesouraria = campo(lcto, "sprDa112s");
			espera(() -> tesouraria.getRowCount() == 1);
			assertEquals(Boolean.FALSE, emEdt(() -> tesouraria.getValorBoolean(0, "Conc.")));
			assertEquals(0, new Decimal("150").compareTo(emEdt(() -> tesouraria.getValorDecimal(0, "Valor"))));
		} finally {
			emEdt(lcto::dispose);
			executaSql("DELETE FROM Da101 WHERE da101 = 56001");
		}
	}

	/**
	 * Yesterday's closed control of ZSCX ends with two cheques of type ZS2 (30,00 no. 123 and 20,00 no. 124, bank 001): the opening carried over from it
	 * writes each cheque as its own treasury row with its number, dates, bank, agency and account.
	 */
	@Test
	public void abreComChequesDoUltimoFechamento() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (56002, 1, 'ZS2', 'ZS CHEQUE', 0, '99', 0, 0)",
				"INSERT INTO Da60 (da60id, aa65, da60ctac, da60user, da60dta, da60hra, da60dtf, da60hrf) VALUES (56002, 1, 56001, 1, CURRENT_DATE - 1, '08:00', CURRENT_DATE - 1, '18:00')",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da11codlct) VALUES (56002, 1, 56001, CURRENT_DATE - 1, 1, 50, 'ZS FECHAMENTO', 56001)",
				"INSERT INTO Da112 (da112id, da11, ab15, da112conc, da112valor, da112num, da112dtemis, da112dtvcto, da112numbco, da112agebco, da112ctabco) VALUES"
						+ " (56002, 56002, 56002, 0, 30, 123, '2090-01-02', '2090-02-03', '001', '1234', '5678-9'), (56003, 56002, 56002, 0, 20, 124, '2090-01-02', '2090-03-04', '001', '1234', '5678-9')",
				"INSERT INTO Da601 (da601id, da601cc, da601data, da601hora, da601lcto) VALUES (56002, 56002, CURRENT_DATE - 1, '18:00', 56002)");
		abrePeloMenu("sam.cliente.swing.tarefas.spv.SPV0310");
		assertEquals("Gostaria de efetuar a abertura do caixa com o último lançamento (de fechamento)\ndo último controle de caixa?", respondeMensagem(0));
		SPV0310 tela = janela(SPV0310.class);
		try {
			grava(tela);
			assertEquals("30 123 2090-02-03 001 1234 5678-9; 20 124 2090-03-04 001 1234 5678-9", valorSql("SELECT string_agg(CAST(CAST(da112valor AS int) AS varchar) || ' ' || da112num"
					+ " || ' ' || CAST(da112dtvcto AS date) || ' ' || da112numbco || ' ' || da112agebco || ' ' || da112ctabco, '; ' ORDER BY da112num)"
					+ " FROM Da112 INNER JOIN Da11 ON da11id = Da112.da11 WHERE da11ctac = 56001 AND da11dc = 0"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaValorSemTipo() throws Exception {
		SPV0310 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0310");
		try {
			linha(tela, null, "150");
			clica(campo(tela, "btnGravar"));
			assertEquals("Há valor informado sem o tipo de documento.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT COUNT(*) FROM Da60 WHERE da60ctac = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Saves the opening (Gravar) and answers the confirmation and the notice of success. */
	private static void grava(SPV0310 tela) throws Exception {
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Abertura de caixa realizada com sucesso!", respondeMensagem(0));
	}

	private static void linha(SPV0310 tela, Long ab15id, String valor) throws Exception {
		Spread spr = campo(tela, "sprAbertura");
		ControleDeNavegacao tipo = campo(tela, "controleAb15codigo");
		int linha = novaLinha(spr);
		// the screen fills the first row with the cash posting's document type: with no type given, it is erased
		if (ab15id != null) escolheNaCelula(tipo, linha, ab15id);
		else digitaNaCelula(spr, linha, "Tipo", "");
		digitaNaCelula(spr, linha, "Valor", new Decimal(valor));
	}
}
