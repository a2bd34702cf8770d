package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8509 (Análise do Limite de Crédito) opened from the menu: the customer's limit less its open receivable and its open sales order. */
public class SRF8509Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ab80 SET ab80clcvalor = 1000 WHERE ab80id = 32901",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01vlr9, ea01alc) VALUES (32903, 1, 3, 0, 32901, 32903, 32901, '2098-03-03', 300, 0)",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02num, da02ent, da02dtemis, da02dtvctor, da02valor) VALUES (62001, 1, 0, 62001, 32901, '2098-03-01', '2098-04-01', 200), "
						+ "(62002, 1, 0, 62002, 32901, '2098-03-01', '2098-04-01', 50)",
				"UPDATE Da02 SET da02dtpgto = '2098-04-01' WHERE da02id = 62002");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Da02 WHERE da02id IN (62001, 62002)");
		apagaDocumentosSrf();
	}

	@Test
	public void confrontaOLimite() throws Exception {
		SRF8509 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8509");
		try {
			faixa(tela, "btlAb80", "ZZ01");
			String texto = visualiza(tela);
			// 1000 less the open 200 (the paid 50 left out) less the order's 300
			assertTrue(texto, texto.contains("|ZZ01|ZZ ENTIDADE|1.000,00||200,00|300,00|500,00|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
	/** With LIMCREDTESOURARIA 1 (set in CGS0101) the customer's treasury receivable not reconciled (70) has its column and comes off the balance. */
	@Test
	public void consideraATesouraria() throws Exception {
		executaSql("INSERT INTO Da11 (da11id, aa65, da11data, da11dc, da11valor, da11hist, da11ent) VALUES (62009, 1, '2098-03-05', 0, 70, 'ZZ TES', 32901)",
				"INSERT INTO Da112 (da112id, da11, da112num, da112valor, da112dtemis, da112dtvcto, da112conc) VALUES (62009, 62009, 62009, 70, '2098-03-05', '2098-03-20', 0)");
		String antes = sam.cliente.ParametrosGerais.altera("SCV", "LIMCREDTESOURARIA", "1");
		try {
			SRF8509 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8509");
			try {
				faixa(tela, "btlAb80", "ZZ01");
				String texto = visualiza(tela);
				assertTrue(texto, texto.contains("|ZZ01|ZZ ENTIDADE|1.000,00||200,00|70,00|300,00|430,00|"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Da112 WHERE da112id = 62009", "DELETE FROM Da11 WHERE da11id = 62009");
			sam.cliente.ParametrosGerais.restaura("SCV", "LIMCREDTESOURARIA", antes);
		}
	}
}
