package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCC0103 (Parâmetros para Lançamentos): the grid of value fields with their history and statement sign is saved as the company's Dc06 rows; a field given twice is refused. */
public class SCC0103Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0103";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc06 WHERE dc06hist LIKE 'Z9%'");
		limpaDocumento();
	}

	@Test
	public void salvaParametrosDaGrade() throws Exception {
		preparaDocumento();
		SCC0103 tela = abreCarregada(CLASSE);
		try {
			preenche(tela, "Z9 VALOR DOIS");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc06 WHERE dc06hist LIKE 'Z9%'") == 2);
			assertEquals(1, contaSql("SELECT count(*) FROM dc06 WHERE dc06hist = 'Z9 HIST UM' AND dc06campovlr = 0 AND dc06sdi = 0 AND aa65 = 1"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc06 WHERE dc06hist = 'Z9 HIST DOIS' AND dc06campovlr = 1 AND dc06sdi = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void campoRepetidoERecusado() throws Exception {
		preparaDocumento();
		SCC0103 tela = abreCarregada(CLASSE);
		try {
			preenche(tela, "Z9 VALOR UM");
			aciona(tela, "salvarAction");
			assertEquals("O campo Z9 VALOR UM foi informado mais que uma vez.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM dc06 WHERE dc06hist LIKE 'Z9%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCC0103 tela, String campo2) throws Exception {
		Spread spr = tela.getSprDc06s();
		emEdt(() -> {
			spr.addRow();
			spr.setValueAt("Z9 VALOR UM", 0, "Campo Valor");
			spr.setValueAt("Z9 HIST UM", 0, "Histórico");
			spr.setValueAt(0, 0, "Demonstrativo");
			spr.addRow();
			spr.setValueAt(campo2, 1, "Campo Valor");
			spr.setValueAt("Z9 HIST DOIS", 1, "Histórico");
			spr.setValueAt(1, 1, "Demonstrativo");
		});
	}

	/** The commission document type named by the DOCCALCCOMIS parameter (COM), using value fields 0 and 1, and names for those fields. */
	static void preparaDocumento() throws Exception {
		entra();
		limpaDocumento();
		StringBuilder cols = new StringBuilder(), vals = new StringBuilder();
		for (int i = 0; i < 130; i++) {
			cols.append(", ab15vlr").append(i);
			vals.append(i < 2 ? ", 1" : ", 0");
		}
		executaSql("INSERT INTO ab15 (ab15id, aa65, ab15codigo, ab15nome" + cols + ") VALUES (13900, 1, 'COM', 'COMISSOES'" + vals + ")",
				"INSERT INTO ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (13901, 'AB50', 'AB50VLR00', 'Z9 VALOR UM')",
				"INSERT INTO ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (13902, 'AB50', 'AB50VLR01', 'Z9 VALOR DOIS')");
	}

	static void limpaDocumento() throws Exception {
		executaSql("DELETE FROM ab15 WHERE ab15id = 13900",
				"DELETE FROM ab01 WHERE ab01id IN (13901, 13902)");
	}
}
