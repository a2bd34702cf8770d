package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP4501 (Planilha Contábil para Provisões): the cost centre's standard entry for the vacation provision is saved; no cost centre is refused. */
public class SFP4501Test extends ComFolhaSFP {

	@Test
	public void salvaPlanilhaDeProvisoes() throws Exception {
		SFP4501 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4501");
		try {
			incluindo(tela);
			escolheId(tela, "controleAb24FerPMFerias", 36001L);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o centro de custo.", respondeMensagem(0));
			escolheId(tela, "controleAb20cc", 36001L);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT COUNT(*) FROM fb30 WHERE fb30cc = 36001 AND fb30lpvlrfer = 36001 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
