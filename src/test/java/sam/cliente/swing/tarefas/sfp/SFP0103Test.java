package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SFP0103 (Ocorrências): the worker's occurrence of an event in a period is saved for the payroll; a start after the end is refused. */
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
}
