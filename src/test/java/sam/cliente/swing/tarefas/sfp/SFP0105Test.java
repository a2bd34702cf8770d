package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP0105 (Planilha Contábil): the accounting entry of an event of a cost centre is saved; no standard entry is refused; Incluir/Excluir (SFP0105P1) saves a sheet of registered entries. */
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

	/**
	 * Incluir/Excluir Planilha Contábil (SFP0105P1): the sheet of events ZZ01 to ZZ02 of cost centre ZZ36101, type folha, both entries
	 * registered, shows them; ZZ01's standard entry is changed to ZZ362 and the sheet saved: both entries stay, ZZ01's with ZZ362.
	 */
	@Test
	public void gravaPlanilhaComLancamentosRegistrados() throws Exception {
		executaSql("INSERT INTO ab24 (ab24id, aa65, ab24codigo, ab24descr) VALUES (36002, 1, 'ZZ362', 'TESTE LANCAMENTO SFP DOIS')",
				"INSERT INTO fb04 (fb04id, aa65, fb04eve, fb04cc, fb04tipo, fb04lp) VALUES (36001, 1, 36001, 36001, 0, 36001), (36002, 1, 36002, 36001, 0, 36001)");
		SFP0105 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0105");
		try {
			esperaCarregar(tela);
			clica(campo(tela, "btnIncluirExcluir"));
			SFP0105P1 planilha = janela(SFP0105P1.class);
			escolhe(planilha, "nvgAb93eveIni", "ZZ01");
			escolhe(planilha, "nvgAb93eveFim", "ZZ02");
			escolhe(planilha, "nvgAb20ccIni", "ZZ36101");
			escolhe(planilha, "nvgAb20ccFim", "ZZ36101");
			marca(planilha, false, "chkFb04Adiantamento", "chkFb04Salario", "chkFb04Ferias", "chkFb04Rescisao", "chkFb04FeriasRescisao", "chkFb04Outros");
			clica(campo(planilha, "btnFb04Mostrar"));
			sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(planilha, "sprPlanilha");
			espera(() -> spr.getRowCount() == 2 && "ZZ361".equals(spr.getValorString(0, "LP")) && "ZZ361".equals(spr.getValorString(1, "LP")));
			escolheNaCelula(spr, linhaCom(spr, "EVE", "ZZ01"), "LP", 36002L);
			clica(campo(planilha, "btnFb04Gravar"));
			assertEquals("Confirma gravação da planilha contábil?", respondeMensagem(0));
			assertEquals("Registros gravados com sucesso.", respondeMensagem(0));
			assertEquals("36001|36002,36002|36001", valorSql("SELECT string_agg(fb04id || '|' || fb04lp, ',' ORDER BY fb04id) FROM fb04 WHERE fb04cc = 36001 AND fb04tipo = 0"));
			emEdt(planilha::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
