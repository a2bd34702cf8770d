package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP0105 (Planilha Contábil): the accounting entry of an event of a cost centre is saved; no standard entry is refused. */
public class SFP0105Test {

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		executaSql("INSERT INTO ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (64301, 1, 'ZZ64301', 'ZZ SALARIOS'), (64302, 1, 'ZZ64302', 'ZZ SALARIOS A PAGAR')",
				"INSERT INTO ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (64301, 1, 'ZZ6', 'ZZ FOLHA DO MES')",
				"UPDATE ab24 SET ab24ctadeb = 64301, ab24ctacred = 64302, ab24hp = 64301 WHERE ab24id = 36001");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
		executaSql("DELETE FROM ab21 WHERE ab21id IN (64301, 64302)", "DELETE FROM ab23 WHERE ab23id = 64301");
	}

	@Test
	public void salvaPlanilha() throws Exception {
		SFP0105 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0105");
		try {
			incluindo(tela);
			escolheId(tela, "controleAb93Eve", 36001L);
			escolheId(tela, "controleAb20CC", 36001L);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o lançamento padrão.", respondeMensagem(0));
			escolheId(tela, "controleAb24Lancamento", 36001L);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT COUNT(*) FROM fb04 WHERE fb04eve = 36001 AND fb04cc = 36001 AND fb04lp = 36001 AND fb04tipo = 0 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
