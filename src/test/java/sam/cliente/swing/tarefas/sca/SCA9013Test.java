/*
 * Drives the SCA9013 screen against fixed rows. prepara seeds type fc51 18910, accessant fc50
 * 18911 and two accesses dated 2099: 18912 has no exit and 18913 already has one. abre sets a
 * period that covers both accesses. One test picks the open entry and types an exit, then checks
 * the stored row. The other test saves with nothing chosen and checks that no exit is written.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCA9013 (Consistir Acessos): Mostrar lists the entries of the period without exit; the chosen one gets its exit recorded by Gravar. Gravar with no access chosen is refused. */
public class SCA9013Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleans up first, so rows left by an interrupted run do not clash with the fixed ids
		// inserted next.
		limpa();
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico) VALUES (18910, 1, 'Z91', 'Z9 TIPO CONSISTIR', 0)",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, fc51) VALUES (18911, 1, 'Z9S01', 'Z9 CONSISTIR UM', 18910)",
				"INSERT INTO fc501 (fc501id, fc50, fc51, fc501dataent, fc501horaent, fc501datasai, fc501horasai, fc501motivo) VALUES "
					+ "(18912, 18911, 18910, '2099-03-10', '08:00', NULL, NULL, 'Z9 ABERTO'), (18913, 18911, 18910, '2099-03-11', '08:00', '2099-03-11', '12:00', 'Z9 FECHADO')");
	}

	@After
	public void limpa() throws Exception {
		// Deletes the accesses before the accessant and the type that their columns point to.
		executaSql("DELETE FROM fc501 WHERE fc50 = 18911",
				"DELETE FROM fc50 WHERE fc50id = 18911",
				"DELETE FROM fc51 WHERE fc51id = 18910");
	}

	@Test
	public void registraASaidaDaEntradaSemSaida() throws Exception {
		SCA9013 tela = abre();
		try {
			clica(tela.getBtnMostrar());
			Spread spr = tela.getSprAcessosInc();
			// Only 18912 lacks an exit, so exactly one row is expected; 18913 is closed and must
			// not be listed.
			espera(() -> spr.getRowCount() == 1);
			assertEquals("Entrada sem sa\u00edda", emEdt(() -> spr.getValorString(0, "Motivo da Inconsist\u00eancia")));
			clicaLinha(spr, 0);
			digitaESai(tela.getTxtFc501saidadata(), "10/03/2099");
			digitaESai(tela.getTxtFc501saidahora(), "17:00");
			clica(tela.getBtnGravar());
			// The day-first 10/03/2099 and 17:00 must be stored as '2099-03-10' and '17:00', and
			// the type 18910 must stay unchanged.
			espera(() -> contaSql("SELECT count(*) FROM fc501 WHERE fc501id = 18912 AND fc501datasai IS NOT NULL") == 1);
			assertEquals(1, contaSql("SELECT count(*) FROM fc501 WHERE fc501id = 18912 AND fc501datasai = '2099-03-10' AND fc501horasai = '17:00' AND fc51 = 18910"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gravarSemAcessoEscolhidoERecusado() throws Exception {
		SCA9013 tela = abre();
		try {
			clica(tela.getBtnGravar());
			assertEquals("Necess\u00e1rio selecionar um acesso para grava\u00e7\u00e3o.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fc501 WHERE fc50 = 18911 AND fc501id = 18912 AND fc501datasai IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCA9013 abre() throws Exception {
		SCA9013 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA9013");
		periodo(tela, "txtDataInicial", "txtDataFinal", "2099-01-01", "2099-12-31");
		return tela;
	}
}
