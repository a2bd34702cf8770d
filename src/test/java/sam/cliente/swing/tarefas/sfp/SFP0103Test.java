package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SFP0103 (Ocorrências): the worker's occurrence of an event in a period is saved for the payroll; a start after the end is refused; occurrences are changed in its Serviços dialog. */
public class SFP0103Test extends ComFolhaSFP {

	@Test
	public void salvaOcorrencia() throws Exception {
		SFP0103 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0103");
		try {
			incluindo(tela);
			ControleDeNavegacao eve = campo(tela, "controleAb93eveSpr");
			Spread oco = campo(tela, "sprFb03s");
			escolheId(tela, "controleAb83trab", 36001L);
			novaLinha(oco);
			escolheNaCelula(eve, 0, 36001L);
			digitaNaCelula(oco, 0, "Valor", new Decimal("150"));
			digitaNaCelula(oco, 0, "Dt. Inicial", data("30/06/2091"));
			digitaNaCelula(oco, 0, "Dt. Final", data("01/06/2091"));
			digitaNaCelula(oco, 0, "Folha", true);
			aciona(tela, "salvarAction");
			assertEquals("A data inicial não pode ser maior do que a data final.", respondeMensagem(0));
			digitaNaCelula(oco, 0, "Dt. Inicial", data("01/06/2091"));
			digitaNaCelula(oco, 0, "Dt. Final", data("30/06/2091"));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT COUNT(*) FROM fb03 WHERE fb03trab = 36001 AND fb03eve = 36001 AND fb03valor = 150 AND fb03dti = '2091-06-01' AND fb03dtf = '2091-06-30' AND fb03ocofolha = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Serviços" (SFP0103P1) shows the working worker and the occurrence of the working worker of timetable ZZH9 and union ZZ9 (the ranges the dialog fills); its value changed there is saved on it. */
	@Test
	public void alteraOcorrenciaNosServicos() throws Exception {
		executaSql("INSERT INTO ab89 (ab89id, ab89codigo, ab89nome, ab89tae, ab89tde, ab89tas, ab89tds) VALUES (36010, 'ZZH9', 'ZZ HORARIO SFP', 5, 5, 5, 5)",
				"INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (36010, 1, 'ZZ9', 'ZZ SINDICATO SFP')",
				"UPDATE ab83 SET ab83tabhor = 36010, ab83sindsindical = 36010 WHERE ab83id IN (36001, 36002)",
				"INSERT INTO fb03 (fb03id, aa65, fb03trab, fb03eve, fb03valor, fb03dti, fb03dtf, fb03ocofolha, fb03ocoadiant, fb03oco13, fb03ocooutros) "
						+ "VALUES (36001, 1, 36001, 36001, 150, '2091-06-01', '2091-06-30', 1, 0, 0, 0), (36002, 1, 36002, 36001, 90, '2091-06-01', '2091-06-30', 1, 0, 0, 0)");
		SFP0103 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0103");
		try {
			consultando(tela);
			clica(campo(tela, "btnServicos"));
			SFP0103P1 servicos = janela(SFP0103P1.class);
			Spread oco = campo(servicos, "sprServicos");
			clica(campo(servicos, "btnExibirTrab"));
			// each list fills behind its "Aguarde", which takes the clicks and keys until it closes
			espera(() -> oco.getRowCount() == 1);
			esperaProcessos();
			clica(campo(servicos, "btnExibirOco"));
			espera(() -> oco.getRowCount() == 1 && oco.getValueAt(0, "Instancia") != null);
			esperaProcessos();
			assertEquals(150, oco.getValorDecimal(0, "Valor").intValue());
			digitaNaCelula(oco, 0, "Valor", new Decimal("200"));
			clica(campo(servicos, "btnGravarOco"));
			assertEquals("Confirma grava\u00e7\u00e3o das ocorr\u00eancias?", respondeMensagem(0));
			assertEquals("Ocorr\u00eancias gravadas com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM fb03 WHERE fb03id = 36001 AND fb03valor = 200 AND fb03eve = 36001"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM fb03 WHERE fb03trab BETWEEN 36000 AND 36999", "UPDATE ab83 SET ab83tabhor = NULL, ab83sindsindical = NULL WHERE ab83id IN (36001, 36002)",
					"DELETE FROM ab89 WHERE ab89id = 36010", "DELETE FROM ab96 WHERE ab96id = 36010");
		}
	}
}
