package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGT6002 (Parâmetros para IR, DIRF e DARF) opened from the menu: one row per launch code of group 25, saved as Ed11 of the company. */
public class SGT6002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sgt.SGT6002";

	@Rule
	public final ExternalResource limpeza = limpezaDoTeste(() -> executaSql("DELETE FROM ed11 WHERE ab19 IN (16500, 16501)", "DELETE FROM ab19 WHERE ab19id IN (16500, 16501, 16502)"));

	@Test
	public void salvaOsParametrosDeCadaLancamento() throws Exception {
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16500, 1, 'Z50', 'TESTE IR 1', 25)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16501, 1, 'Z51', 'TESTE IR 2', 25)");
		SGT6002 tela = abreCarregada(CLASSE);
		Spread spr = campo(tela, "sprEd11s");
		try {
			espera(() -> linha(spr, "Z51") >= 0 && "TESTE IR 2".equals(spr.getValorString(linha(spr, "Z51"), "Lançamento")));
			alterando(tela);
			int i = emEdt(() -> linha(spr, "Z51"));
			digitaNaCelula(spr, i, "DIRF", "01");
			digitaNaCelula(spr, i, "IR PF", "02");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed11 WHERE ab19 IN (16500, 16501) AND aa65 = 1") == 2);
			assertEquals(1, contaSql("SELECT ed11dirf FROM ed11 WHERE ab19 = 16501"));
			assertEquals(2, contaSql("SELECT ed11irpf FROM ed11 WHERE ab19 = 16501"));
		} finally {
			emEdt(tela::dispose);
		}
		// opened again, the saved parameters are shown on their rows
		SGT6002 tela2 = abreCarregada(CLASSE);
		Spread spr2 = campo(tela2, "sprEd11s");
		try {
			espera(() -> linha(spr2, "Z51") >= 0 && Integer.valueOf(2).equals(spr2.getValorInteger(linha(spr2, "Z51"), "IR PF")));
			assertEquals(Integer.valueOf(1), emEdt(() -> spr2.getValorInteger(linha(spr2, "Z51"), "DIRF")));
		} finally {
			emEdt(tela2::dispose);
		}
	}

	@Test
	public void semLancamentosDoGrupoFecha() throws Exception {
		// a new installation holds no launch code of group 25; a code of another group: the table is not empty, but group 25 is
		assertEquals(0, contaSql("SELECT count(*) FROM ab19 WHERE ab19grupo = 25"));
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16502, 1, 'Z52', 'TESTE OUTRO GRUPO', 24)");
		assertEquals("Não existem códigos de lançamentos cadastrados.", mensagemAoAbrir(CLASSE));
		espera(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) if (w.isShowing() && w instanceof SGT6002) return false;
			return true;
		});
	}

	private static int linha(Spread spr, String codigo) {
		for (int i = 0; i < spr.getRowCount(); i++) {
			if (codigo.equals(spr.getValorString(i, "Código"))) {
				return i;
			}
		}
		return -1;
	}
}
