package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/**
 * SGC0501P1 (importing another company's entries), opened by SGC0501's button: only the entries on accounts of the 5th grades typed are listed;
 * the import gives the origin entries the origin CI and the new ones the destination CI; the exchange of the 5th grade needs the destination
 * company's 5th grade. Ids 54500-54504.
 */
public class SGC0501P1Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa65 (aa65id, aa65codigo, aa65na, aa65rs, aa65pc5g) VALUES (54500, 'ZZ5', 'ZZ ORIGEM SGC', 'ZZ ORIGEM SGC LTDA', 45)",
				"INSERT INTO Aa34 (aa34id, aa34user, aa34empresa) VALUES (54500, 1, 54500)",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa, ab21troca5g) VALUES"
						+ " (54500, 1, '45599450001', 'ZZ BANCO ORIGEM', 54500, 0, 0, 0, 0, 0, 1), (54501, 1, '45599450002', 'ZZ RECEITA SGC', 54501, 0, 0, 0, 0, 0, 0),"
						+ " (54503, 1, '45599470001', 'ZZ BANCO OUTRO', 54503, 0, 0, 0, 0, 0, 1),"
						+ " (54504, 1, '45599470002', 'ZZ RECEITA OUTRA', 54504, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred)"
						+ " VALUES (54500, 54500, 954500, '2098-06-10', 54500, 54501, 0, 120, 'ZZ IMPORTA SGC', 5, 0, 0),"
						+ " (54501, 54500, 954501, '2098-06-11', 54503, 54504, 0, 80, 'ZZ FORA DO GRAU', 5, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb04 WHERE eb04ctadeb BETWEEN 54500 AND 54504 OR eb04ctacred BETWEEN 54500 AND 54504",
				"DELETE FROM Eb02 WHERE ab21 BETWEEN 54500 AND 54504", "DELETE FROM Ab21 WHERE ab21id BETWEEN 54500 AND 54504",
				"DELETE FROM Aa34 WHERE aa34id = 54500", "DELETE FROM Aa65 WHERE aa65id = 54500");
	}

	@Test
	public void importaDoQuintoGrau() throws Exception {
		SGC0501P1 tela = listaDaOrigem(false);
		try {
			clica(campo(tela, "btnImportar"));
			respondeMensagem(0);
			assertEquals("Importação dos lançamentos efetuada com sucesso.", respondeMensagem(0));
			assertEquals("54500|54501|120|9", valorSql("SELECT eb04ctadeb || '|' || eb04ctacred || '|' || eb04valor || '|' || eb04ci FROM Eb04 WHERE aa65 = 1"
					+ " AND eb04historico = 'ZZ IMPORTA SGC'"));
			assertEquals("8,5", linhasSql("SELECT eb04ci FROM Eb04 WHERE eb04id IN (54500, 54501) ORDER BY eb04id"));
			assertEquals(0, contaSql("SELECT count(*) FROM Eb04 WHERE aa65 = 1 AND eb04historico = 'ZZ FORA DO GRAU'"));
		} finally {
			fechaJanelas();
		}
	}

	/** 'Trocar 5º grau' with an account subject to the exchange needs the destination company's 5th grade (none in the seeded company): refused, nothing imported. */
	@Test
	public void trocaSemOQuintoGrauDaEmpresaERecusada() throws Exception {
		SGC0501P1 tela = listaDaOrigem(true);
		try {
			clica(campo(tela, "btnImportar"));
			respondeMensagem(0);
			assertEquals("A empresa destino não tem o código do 5º grau no plano de contas para a troca da conta 45599450001.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Eb04 WHERE aa65 = 1 AND eb04historico = 'ZZ IMPORTA SGC'"));
		} finally {
			fechaJanelas();
		}
	}

	/** An entry reconciled on the debit side only is listed with S under 'Conc. Déb.' and N under 'Conc. Créd.' (the two flags were swapped). */
	@Test
	public void conciliacaoNasSuasColunas() throws Exception {
		executaSql("UPDATE Eb04 SET eb04concdeb = 1 WHERE eb04id = 54500");
		SGC0501P1 tela = listaDaOrigem(false);
		try {
			Spread grade = campo(tela, "sprEb04Lancamentos");
			assertEquals("S|N", emEdt(() -> grade.getValorString(0, "Conc. Déb.") + "|" + grade.getValorString(0, "Conc. Créd.")));
		} finally {
			fechaJanelas();
		}
	}

	/** Listing 5th grades with no entries of the origin company says so and leaves the screen usable (the message came from the listing's worker and froze). */
	@Test
	public void semLancamentosAvisa() throws Exception {
		SGC0501P1 tela = abreImportacao();
		try {
			escolheId(tela, "controleAa65Origem", 54500L);
			preencheCampos(tela, "txt5grauIni", 48, "txt5grauFin", 48);
			periodo(tela, "txtEb04dtlctoIni", "txtEb04dtlctoFin", "2098-06-01", "2098-06-30");
			clica(campo(tela, "btnVisualizar"));
			assertEquals("Não há lançamentos com os dados de origem informado.", respondeMensagem(0));
			esperaProcessos();
			assertEquals(0, (int) emEdt(((Spread) campo(tela, "sprEb04Lancamentos"))::getRowCount));
		} finally {
			fechaJanelas();
		}
	}

	/** Opens SGC0501P1 from SGC0501's button, types the origin company, period, 5th grades 45-46 and the new CIs (8 origin, 9 destination), ticks or not the exchange and lists: one entry. */
	private static SGC0501P1 listaDaOrigem(boolean trocar) throws Exception {
		SGC0501P1 tela = abreImportacao();
		escolheId(tela, "controleAa65Origem", 54500L);
		preencheCampos(tela, "txt5grauIni", 45, "txt5grauFin", 46, "txtEb04CiParaOrigem", 8, "txtEb04CiParaDestino", 9);
		periodo(tela, "txtEb04dtlctoIni", "txtEb04dtlctoFin", "2098-06-01", "2098-06-30");
		marca(tela, trocar, "chkTrocar5grau");
		clica(campo(tela, "btnVisualizar"));
		Spread grade = campo(tela, "sprEb04Lancamentos");
		emEdt(() -> {
		});
		esperaProcessos();
		assertEquals(1, (int) emEdt(grade::getRowCount));
		assertEquals("ZZ IMPORTA SGC", emEdt(() -> grade.getValorString(0, "Histórico")));
		return tela;
	}

	/** SGC0501 (in consultation) opened from the menu, its button 'Importar lançamentos' opens SGC0501P1. */
	private static SGC0501P1 abreImportacao() throws Exception {
		SGC0501 lancamentos = abreCarregada("sam.cliente.swing.tarefas.sgc.SGC0501");
		if (emEdt(lancamentos::getEstado) != TelaPadraoMultitec.CONSULTANDO) {
			aciona(lancamentos, "cancelarAction");
			espera(() -> lancamentos.getEstado() == TelaPadraoMultitec.CONSULTANDO);
		}
		clica(campo(lancamentos, "btnImportarLctos"));
		return janela(SGC0501P1.class);
	}
}
