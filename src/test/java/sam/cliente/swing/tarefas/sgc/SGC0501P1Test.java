package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.tarefas.cas.CAS0406;

/**
 * SGC0501P1 (importing another company's entries), opened by SGC0501's button: only the entries on accounts of the 5th grades typed are listed;
 * the import gives the origin entries the origin CI and the new ones the destination CI, on the account of the destination company's 5th grade
 * where the account is subject to the exchange. Ids 54500-54504.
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
						+ " (54502, 1, '45599770001', 'ZZ BANCO DESTINO', 54502, 0, 0, 0, 0, 0, 1), (54503, 1, '45599470001', 'ZZ BANCO OUTRO', 54503, 0, 0, 0, 0, 0, 1),"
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
	public void importaDoQuintoGrauTrocandoOGrau() throws Exception {
		quintoGrauDaEmpresa("77");
		try {
			SGC0501 lancamentos = abreCarregada("sam.cliente.swing.tarefas.sgc.SGC0501");
			try {
				if (emEdt(lancamentos::getEstado) != TelaPadraoMultitec.CONSULTANDO) {
					aciona(lancamentos, "cancelarAction");
					espera(() -> lancamentos.getEstado() == TelaPadraoMultitec.CONSULTANDO);
				}
				clica(campo(lancamentos, "btnImportarLctos"));
				SGC0501P1 tela = janela(SGC0501P1.class);
				preencheCampos(tela, "controleAa65Origem", 54500L, "txt5grauIni", 45, "txt5grauFin", 46, "txtEb04CiParaOrigem", 8, "txtEb04CiParaDestino", 9);
				periodo(tela, "txtEb04dtlctoIni", "txtEb04dtlctoFin", "2098-06-01", "2098-06-30");
				clica(campo(tela, "btnVisualizar"));
				Spread grade = campo(tela, "sprEb04Lancamentos");
				emEdt(() -> {
				});
				esperaProcessos();
				assertEquals(1, (int) emEdt(grade::getRowCount));
				assertEquals("ZZ IMPORTA SGC", emEdt(() -> grade.getValorString(0, "Histórico")));
				clica(campo(tela, "btnImportar"));
				respondeMensagem(0);
				assertEquals("Importação dos lançamentos efetuada com sucesso.", respondeMensagem(0));
				assertEquals("54502|54501|120|9", valorSql("SELECT eb04ctadeb || '|' || eb04ctacred || '|' || eb04valor || '|' || eb04ci FROM Eb04 WHERE aa65 = 1"
						+ " AND eb04historico = 'ZZ IMPORTA SGC'"));
				assertEquals("8,5", linhasSql("SELECT eb04ci FROM Eb04 WHERE eb04id IN (54500, 54501) ORDER BY eb04id"));
				assertEquals(0, contaSql("SELECT count(*) FROM Eb04 WHERE aa65 = 1 AND eb04historico = 'ZZ FORA DO GRAU'"));
			} finally {
				fechaJanelas();
			}
		} finally {
			quintoGrauDaEmpresa("");
		}
	}

	/** Types the active company's 5th grade in the plan of accounts into its register (CAS0406) and saves it, as a user does before importing. */
	private static void quintoGrauDaEmpresa(String grau) throws Exception {
		CAS0406 empresa = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0406", 1L);
		try {
			alterando(empresa);
			escreve(empresa, "txtAa65pc5g", grau);
			aciona(empresa, "salvarAction");
			assertEquals("As alterações efetuadas na empresa ativa só terão efeito após o sistema ser reiniciado.", respondeMensagem(0));
			espera(() -> valorSql("SELECT COALESCE(CAST(aa65pc5g AS varchar), '') FROM Aa65 WHERE aa65id = 1").equals(grau));
		} finally {
			emEdt(empresa::dispose);
		}
	}
}
