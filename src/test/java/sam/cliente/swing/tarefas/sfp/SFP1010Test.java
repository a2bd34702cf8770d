package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP1010 (Emissão de Avisos e Recibo de Férias) opened from the menu: the documents ticked of the vacation paid in the period for the worker range, a receipt with its net value, the enjoyment lengthened by the days given; an inverted period is refused. */
public class SFP1010Test extends ComRoteiroSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP1010";

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63001, 1, '8001', 'FERIAS LIQUIDA ZZ', 2, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63002, 1, '8002', 'ABONO LIQUIDO ZZ', 2, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63003, 1, '8003', 'ADIANT 13 LIQUIDO ZZ', 2, 0)",
				// the vacation script ZZ63 ends with the net vacation event (EVEFERIASLIQUIDA 8001): the salary less the INSS
				"INSERT INTO ab041 (ab041id, ab041nome, ab041textodesenv) VALUES (63132, 'ZZ63FLIQ', 'fb011.setFb011valor(sfpVar.getFb011s().get(0).getFb011valor().subtract(sfpVar.getFb011s().get(1).getFb011valor()))')",
				"UPDATE ab93 SET ab93formula = 63132 WHERE ab93id = 63001", "INSERT INTO ab861 (ab861id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab86.class, sam.vo.cgs.Ab861.class)
						+ ", ab861seq, ab93) VALUES (63132, 63130, 3, 63001)",
				"UPDATE ab83 SET ab83sca = 0 WHERE ab83id = 36001");
		sam.cliente.ParametrosGerais.altera("SFP", "ROTEIROFERIAS", "ZZ63");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab861 WHERE ab861id = 63132", "DELETE FROM ab041 WHERE ab041id = 63132", "DELETE FROM fb011 WHERE ab93 BETWEEN 63001 AND 63003", "DELETE FROM ab93 WHERE ab93id BETWEEN 63001 AND 63003");
		sam.cliente.ParametrosGerais.restaura("SFP", "ROTEIROFERIAS", "FER");
	}

	@Test
	public void imprime() throws Exception {
		// the vacation calculated and saved in SFP1001: paid in March, enjoyed in April (its value file dated so), 3000.00 less 270.00 net
		SFP1001 ferias = sfpAbreFerias(data("29/03/2091"), data("01/04/2091"));
		try {
			Spread valores = campo(ferias, "sprValoresFerias");
			espera(() -> valores.getRowCount() == 3 && valores.getValorDecimal(2, "Valor").intValue() == 2730);
			clica(campo(ferias, "btnGravar"));
			assertEquals("Confirma gravação de férias?", respondeMensagem(0));
			assertEquals("Férias gravadas com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(ferias::dispose);
		}
		// the notice and the vacation receipt of March's payments, the enjoyment 2 days longer
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2091-03-01", "2091-03-31");
			marca(tela, false, "chkSolicitaAbono", "chkSolicita13", "chkReciboAbono", "chkRecibo13");
			preencheCampos(tela, "txtDiasAdicPerGozo", 2);
		});
		contemTodos(texto, "|TESTE SFP UM|Notificação de saída de férias|10/03/2022|09/03/2023|01/04/2091|02/05/2091|29/03/2091|", "|TESTE SFP UM|Recibo de férias|", "|2.730,00|");
		contemNenhum(texto, "13º");
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		assertEquals("A data final não pode ser menor do que a data inicial.", mensagemDoRelatorio(CLASSE, "imprimirAction", tela -> periodo(tela, "txtDataInicial", "txtDataFinal", "2023-03-31", "2023-03-01")));
	}
}
