package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/**
 * SFP4510 (Provisão de Férias e 13º Salário) opened from the menu: the new month's provision gives the active worker a twelfth of his salary per
 * month of his open acquisition period (12: 3000.00) and of the year (6: 1500.00); the dismissed worker gets none. With scripts, absences and 13th advances
 * the remuneration is the scripts' largest, the vacation days fall with the absences and the 13th is net of the advances. Without the month nothing is
 * calculated.
 */
public class SFP4510Test extends ComFolhaSFP {

	private SFP4510 abre(String mes) throws Exception {
		SFP4510 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4510");
		esperaCarregar(tela);
		digitaData(tela, "txtFb31NPMesAno", mes == null ? null : data(mes));
		return tela;
	}

	@Test
	public void calcula() throws Exception {
		SFP4510 tela = abre("30/06/2091");
		try {
			clica(campo(tela, "btlCalcular"));
			assertEquals("Provisão calculada com sucesso.", respondeMensagem(0));
			String linha = "SELECT %s FROM fb311 INNER JOIN fb31 ON fb31id = fb311prov WHERE fb31mes = '06' AND fb31ano = '2091' AND fb311trab = ";
			assertEquals(3000, contaSql(String.format(linha, "fb311vlrfer") + "36001"));
			assertEquals(1500, contaSql(String.format(linha, "fb311vlr13") + "36001"));
			assertEquals(0, contaSql(String.format(linha, "count(*)") + "36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void calculaPelosRoteirosFaltasEAdiantamentos() throws Exception {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab86.class, sam.vo.cgs.Ab861.class);
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36050, 1, 'ZZ50', 'ADICIONAL ZZ', 0, 0), (36051, 1, '8009', 'FALTAS ZZ', 1, 0), "
				+ "(36052, 1, '8003', 'ADIANT 13 ZZ', 0, 0)", "INSERT INTO ab86 (ab86id, aa65, ab86codigo, ab86descr) VALUES (36050, 1, 'ZZ50', 'TESTE ROTEIRO PROVISAO')",
				"INSERT INTO ab861 (ab861id, " + dono + ", ab861seq, ab93) VALUES (36050, 36050, 1, 36001), (36051, 36050, 2, 36050)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (36050, 'SFP', 'CONTABDESC13', '1')",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc, fb01cargo, fb01salvlr) VALUES (36050, 1, 36001, '2091-05-31', '2091-06-05', 0, 36001, 36001, 3000), "
						+ "(36051, 1, 36001, '2091-04-30', '2091-05-05', 0, 36001, 36001, 3000)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36050, 36050, 36001, 30, 3000), (36051, 36050, 36050, 0, 600), (36052, 36050, 36051, 6, 600), "
						+ "(36053, 36051, 36052, 0, 1000)");
		SFP4510 tela = abre("30/06/2091");
		try {
			escolhe(tela, "nvgAb86RotFerias", "ZZ50");
			escolhe(tela, "nvgAb86Rot13", "ZZ50");
			clica(campo(tela, "btlCalcular"));
			assertEquals("Provisão calculada com sucesso.", respondeMensagem(0));
			String linha = "SELECT COUNT(*) FROM fb311 INNER JOIN fb31 ON fb31id = fb311prov WHERE fb31mes = '06' AND fb31ano = '2091' AND fb311trab = 36001 AND ";
			assertEquals(1, contaSql(linha + "fb311mrfer = 3600 AND fb311faltasfer = 6 AND fb311diasfer = 24 AND fb311vlrfer = 2880"));
			assertEquals(1, contaSql(linha + "fb311mr13 = 3600 AND fb311adiant13 = 1000 AND fb311vlr13 = 800"));
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM ab861 WHERE ab861id IN (36050, 36051)", "DELETE FROM ab86 WHERE ab86id = 36050", "DELETE FROM Ab01 WHERE ab01id = 36050");
		}
	}

	@Test
	public void recusaSemMes() throws Exception {
		SFP4510 tela = abre(null);
		try {
			clica(campo(tela, "btlCalcular"));
			assertEquals("Necessário informar a data da nova provisão.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb31 WHERE fb31ano = '2091'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
