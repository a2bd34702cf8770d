package sam.cliente;

import static sam.cliente.Sessao.*;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;

/** Tests' parameters (Ab01) set as a user sets them: in CGS0101 (Parâmetros Gerais) opened from the menu. */
public final class ParametrosGerais {

	private ParametrosGerais() {
	}

	/**
	 * Opens CGS0101 from the menu, clicks Alterar, types the content into the row of the parameter (its code APLIC-CCP) and saves;
	 * waits until the parameter holds it and returns the content the row showed before (for the test to put back the same way).
	 */
	public static String altera(String aplic, String ccp, String conteudo) throws Exception {
		TelaCadastro tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		try {
			esperaCarregar(tela);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaCadastro.ALTERANDO);
			Spread spr = campo(tela, "sprAb01s");
			int linha = emEdt(() -> linhaCom(spr, "C\u00f3digo", aplic + "-" + ccp));
			org.junit.Assert.assertTrue("Parâmetro " + aplic + "-" + ccp + " não listado", linha >= 0);
			String antes = emEdt(() -> spr.getValorString(linha, "Conte\u00fado"));
			emEdt(() -> spr.setValueAt(conteudo, linha, "Conte\u00fado"));
			aciona(tela, "salvarAction");
			espera(() -> {
				String gravado = valorSql("SELECT ab01conteudo FROM Ab01 WHERE upper(ab01aplic) = ? AND upper(ab01ccp) = ?", aplic, ccp);
				return conteudo == null || conteudo.isEmpty() ? gravado == null || gravado.isEmpty() : conteudo.equals(gravado);
			});
			esperaCarregar(tela);
			return antes;
		} finally {
			emEdt(tela::dispose);
		}
	}
}
