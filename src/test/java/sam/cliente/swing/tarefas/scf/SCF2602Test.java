package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2602 (Cash Flow) opened from the menu: the open document to receive of ZZE1 (111,11) comes in and the one to pay of ZZE2 (222,22) goes out, with the balance after both (-111,11). */
public class SCF2602Test extends ComDadosScf {

	@Test
	public void fluxoDosDocumentosEmAberto() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/06/2098", "30/06/2098");
		contemTodos(texto, "ZZE1", "111,11", "ZZE2", "222,22", "-111,11");
	}
	/** The treasury item not conciliated of account ZZK1 (300,00 due 20/06), in the accounts' range to receive, comes in. */
	@Test
	public void tesourariaDasContasDaFaixa() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/06/2098", "30/06/2098", tela -> faixa(tela, "btlDa10Rec", "ZZK1"));
		contemTodos(texto, "Tesouraria a receber", "300,00", "188,89");
	}

	/** With JMED to receive ticked, a document of 50,00 with a discount of 5,00 up to a date not reached comes in at 45,00. */
	@Test
	public void documentoComJurosEDescontos() throws Exception {
		try {
			executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02valor, "
					+ "da02desconto, da02dtlimdesc, da02idmemis, da02pgtoautoriz) VALUES (29403, 1, 0, 0, 29403, 'A', 31801, 31801, 31801, 31801, '2098-06-01', '2098-06-01', '2098-06-12', '2098-06-12', 50, "
					+ "5, '2098-06-10', 0, 0)");
			String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/06/2098", "30/06/2098", tela -> marca(tela, true, "chkJMEDRec"));
			contemTodos(texto, "29403", "45,00");
		} finally {
			executaSql("DELETE FROM Da02 WHERE da02id = 29403");
		}
	}

	/** Synthetic totals each date by origin: the day's document to receive and the one to pay each in their row. */
	@Test
	public void sinteticoPorOrigem() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/06/2098", "30/06/2098", "rdoSintetico");
		contemTodos(texto, "A receber", "A pagar", "111,11", "222,22");
	}
	/** With 'Listar saldo inicial' ticked (the default) the initial balance typed (50,00) is listed first; cleared, it is not. */
	@Test
	public void listaOSaldoInicial() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/06/2098", "30/06/2098", tela -> preencheCampos(tela, "txtSdoInicial", new sam.types.Decimal(50)));
		contemTodos(texto, "|Saldo inicial|", "|50,00|", "161,11");
		texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/06/2098", "30/06/2098", tela -> {
			preencheCampos(tela, "txtSdoInicial", new sam.types.Decimal(50));
			marca(tela, false, "chkListarSaldo");
		});
		contemTodos(texto, "161,11");
		contemNenhum(texto, "Saldo inicial");
	}

	/** The initial balance computed (none typed) is listed with its components, labelled as the cash flow's summary: the documents of ZZD1 due before the period, to receive (111,11) and to pay (222,22). */
	@Test
	public void composicaoDoSaldoInicial() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF2602", "01/07/2098", "31/07/2098", tela -> {
			marca(tela, true, "chkDocumentosRecSdo", "chkDocumentosPagSdo");
			faixa(tela, "btlAb15Sdo", "ZZD1");
		});
		String receber = null, pagar = null;
		for (String l : texto.split("\n")) {
			if (l.contains("(+) Documentos a receber")) receber = l;
			if (l.contains("( - ) Documentos a pagar")) pagar = l;
		}
		org.junit.Assert.assertTrue(texto, receber != null && receber.contains("111,11") && pagar != null && pagar.contains("222,22"));
	}
}
