/*
 * Checks that SCA9014 deletes only the accesses that fall inside both the period and the accessant
 * range. prepara seeds two accessants of type 18940 and four accesses. 18943 and 18944 belong to
 * accessant 18941 in 2098, 18945 to the same accessant in 2097, and 18946 to accessant 18942 in
 * 2098. abre sets the whole given year and a range that starts and ends at 18941.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA9014 (Excluir Acessos): deletes the accesses (Fc501) of the accessant range entered within the period, and only those; a filter that selects none is refused. */
public class SCA9014Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico) VALUES (18940, 1, 'Z94', 'Z9 TIPO EXCLUIR', 0)",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, fc51) VALUES (18941, 1, 'Z9E01', 'Z9 EXCLUIR UM', 18940), (18942, 1, 'Z9E02', 'Z9 EXCLUIR DOIS', 18940)",
				"INSERT INTO fc501 (fc501id, fc50, fc51, fc501dataent, fc501horaent) VALUES "
					+ "(18943, 18941, 18940, '2098-05-10', '08:00'), (18944, 18941, 18940, '2098-05-20', '08:00'), (18945, 18941, 18940, '2097-05-10', '08:00'), (18946, 18942, 18940, '2098-05-10', '08:00')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc501 WHERE fc501id BETWEEN 18943 AND 18946",
				"DELETE FROM fc50 WHERE fc50id IN (18941, 18942)",
				"DELETE FROM fc51 WHERE fc51id = 18940");
	}

	@Test
	public void excluiOsAcessosDoFiltro() throws Exception {
		SCA9014 tela = abre(2098);
		try {
			clica(tela.getBtnExcluir());
			assertEquals("Acessos exclu\u00eddos com sucesso.", respondeMensagem(0));
			// With year 2098, 18943 and 18944 are removed, and 18945 (2097) is the one row of
			// accessant 18941 left.
			assertEquals(1, contaSql("SELECT count(*) FROM fc501 WHERE fc501id BETWEEN 18943 AND 18946 AND fc50 = 18941"));
			assertEquals(1, contaSql("SELECT count(*) FROM fc501 WHERE fc501id = 18945"));
			// 18946 belongs to accessant 18942, outside the range, so it stays.
			assertEquals(1, contaSql("SELECT count(*) FROM fc501 WHERE fc501id = 18946"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void filtroSemAcessosERecusado() throws Exception {
		SCA9014 tela = abre(2099);
		try {
			clica(tela.getBtnExcluir());
			assertEquals("Nenhum acesso encontrado para os filtros informados.", respondeMensagem(0));
			// Year 2099 matches none of the four seeded rows, so all four remain.
			assertEquals(4, contaSql("SELECT count(*) FROM fc501 WHERE fc501id BETWEEN 18943 AND 18946"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCA9014 abre(int ano) throws Exception {
		SCA9014 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA9014");
		periodo(tela, "txtDataInicial", "txtDataFinal", ano + "-01-01", ano + "-12-31");
		faixa(tela, "controleFc50acessanteInicial", "controleFc50acessanteFinal", 18941L);
		return tela;
	}
}
