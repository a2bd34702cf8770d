package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPV0230 (cash desk of financial documents) opened from the menu with the cash open: the open document 79001 of entity ZS01 is listed with its value and received in cash into the open cash control and the account's balance, realized today in SCF0801; a part received leaves the rest open; receiving with no document is refused. */
public class SPV0230Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		spvscnAbreCaixa();
		spvVendaConfigura(true);
		executaSql("INSERT INTO Da02 (da02id, aa65, da02ent, da02tipo, da02num, da02parcela, da02rp, da02quita, da02valor, da02multa, da02juros, da02encargos, da02desconto, "
				+ "da02dtemis, da02dtvcton, da02dtvctor, da02idmemis, da02pgtoautoriz, da02spcenv, da02prev) VALUES (79000, 1, 56001, 56001, 79001, '1', 0, 0, 30, 0, 0, 0, 0, CURRENT_DATE, CURRENT_DATE + 10, CURRENT_DATE + 10, 0, 0, 0, 0)");
	}, () -> {
		spvscnApagaDados();
		spvVendaApaga();
	});

	@Test
	public void mostraDocumentosAReceber() throws Exception {
		SPV0230 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0230");
		try {
			escolhe(tela, "nvgAa80", "ZS01");
			clica(campo(tela, "btnMostrar"));
			esperaProcessos();
			Spread spr = campo(tela, "sprDa02s");
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Integer.valueOf(79001), emEdt(() -> spr.getValorInteger(0, "Número")));
			assertEquals(0, new sam.types.Decimal("30").compareTo(emEdt(() -> spr.getValorDecimal(0, "Valor"))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recebeNoCaixaAberto() throws Exception {
		SPV0230 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0230");
		try {
			recebeAVista(tela, null);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da601 JOIN Da02 ON da02.da11 = da601lcto WHERE da02id = 79000 AND da601cc = 56001"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02id = 79000 AND da02liquidoq = 30"));
		} finally {
			emEdt(tela::dispose);
		}
		// SCF0102 opens once a bearer (Ab02) and an operation (Ab19) exist
		executaSql("INSERT INTO Ab02 (ab02id, aa65, ab02codigo, ab02nome) VALUES (79000, 1, 'ZS02', 'ZS PORTADOR')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (79000, 1, 1, 'ZS', 'ZS OPERACAO')");
		sam.cliente.swing.tarefas.scf.SCF0102 doc = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", 79000L);
		try {
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal liquido = campo(doc, "txtDa02liquidoq");
			assertEquals(0, new sam.types.Decimal("30").compareTo(emEdt(() -> liquido.getValorDecimal())));
			Spread tesouraria = campo(doc, "sprTesouraria");
			espera(() -> tesouraria.getRowCount() == 1);
			assertEquals(0, new sam.types.Decimal("30").compareTo(emEdt(() -> tesouraria.getValorDecimal(0, "Valor"))));
		} finally {
			emEdt(doc::dispose);
			executaSql("DELETE FROM Da101 WHERE da101 = 56001", "DELETE FROM Ab02 WHERE ab02id = 79000", "DELETE FROM Ab19 WHERE ab19id = 79000");
		}
	}

	@Test
	public void recebeParteEDeixaORestoEmAberto() throws Exception {
		SPV0230 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0230");
		try {
			recebeAVista(tela, "20");
			espera(() -> contaSql("SELECT COUNT(*) FROM Da02 WHERE da02ent = 56001 AND da02num = 79001 AND da02id <> 79000 AND da02quita = 1 AND da02valor = 20 AND da02valorq = 20") == 1);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da02 WHERE da02id = 79000 AND da02quita = 0 AND da02valor = 10 AND da02codlct = 56001"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Da101 WHERE da101 = 56001 AND da101vlrdeb = 120"));
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Da101 WHERE da101 = 56001");
		}
	}

	@Test
	public void recusaReceberSemDocumento() throws Exception {
		SPV0230 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0230");
		try {
			clica(campo(tela, "btnReceber"));
			assertEquals("Nenhum documento foi informado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The document received today is realized today: SCF0801's Contas of type ZS1, Real, paid from today to today, realize its 30,00. */
	@Test
	public void recebidoHojeNoRealizadoDoSCF0801() throws Exception {
		SPV0230 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0230");
		try {
			recebeAVista(tela, null);
		} finally {
			emEdt(tela::dispose);
		}
		sam.cliente.swing.tarefas.scf.SCF0801 consulta = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			faixa(consulta, "btlAb15Cta", "ZS1");
			marca(consulta, true, "rdoCtaReal");
			digitaData(consulta, "txtCtaPgtoI", new java.util.Date());
			digitaData(consulta, "txtCtaPgtoF", new java.util.Date());
			clica(campo(consulta, "btnCtaMostrar"));
			emEdt(() -> null);
			esperaProcessos();
			semErroExibido();
			assertEquals("30,00", emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(consulta, "txtDataValorR1")).getText()));
		} finally {
			emEdt(consulta::dispose);
			executaSql("DELETE FROM Da101 WHERE da101 = 56001");
		}
	}

	/** Shows ZS01's open document 79001 and receives the value typed (null: the whole) in ZS79 A VISTA, confirming, until it is paid. */
	private static void recebeAVista(SPV0230 tela, String valor) throws Exception {
		escolhe(tela, "nvgAa80", "ZS01");
		clica(campo(tela, "btnMostrar"));
		esperaProcessos();
		Spread spr = campo(tela, "sprDa02s");
		espera(() -> spr.getRowCount() == 1);
		recebeOsListados(tela, valor);
		espera(() -> contaSql("SELECT COUNT(*) FROM Da02 WHERE da02ent = 56001 AND da02num = 79001 AND da02quita = 1 AND da02dtpgto IS NOT NULL") == 1);
	}

	/** Receives the documents listed, the first by the value typed (null: the whole), in ZS79 A VISTA, confirming. */
	static void recebeOsListados(SPV0230 tela, String valor) throws Exception {
		Spread spr = campo(tela, "sprDa02s");
		if (valor != null) {
			digitaNaCelula(spr, 0, "Valor", valor);
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal total = campo(tela, "txtTotalDoc");
			espera(() -> total.getValorDecimal() != null && total.getValorDecimal().compareTo(new java.math.BigDecimal(valor)) == 0);
		}
		javax.swing.JComboBox<?> cmb = campo(tela, "cmbFormaPgto");
		escolheNoCombo(tela, "cmbFormaPgto", itemCom(cmb, "ZS79 A VISTA"));
		sam.cliente.swing.kernel.componentes.text.TextFieldInteger vezes = campo(tela, "txtNVezes");
		// the single-instalment form fixes the count at 1 in its disabled field
		espera(() -> Integer.valueOf(1).equals(vezes.getValorInteger()));
		clica(campo(tela, "btnOk"));
		Spread formas = campo(tela, "sprFormasPgto");
		espera(() -> formas.getRowCount() == 1);
		clica(campo(tela, "btnReceber"));
		assertEquals("Confirma recebimento dos documentos financeiros?", respondeMensagem(0));
	}

	/** The combo's item showing the text, as the user reads it in its list. */
	private static Object itemCom(javax.swing.JComboBox<?> combo, String texto) throws Exception {
		return emEdt(() -> {
			for (int i = 0; i < combo.getItemCount(); i++) if (String.valueOf(combo.getItemAt(i)).contains(texto)) return combo.getItemAt(i);
			return texto;
		});
	}
}
