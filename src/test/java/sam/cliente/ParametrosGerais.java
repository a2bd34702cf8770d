package sam.cliente;

import static sam.cliente.Sessao.*;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;

/** Tests' parameters (Ab01) set as a user sets them: in CGS0101 (Parâmetros Gerais) opened from the menu. */
public final class ParametrosGerais {

	private ParametrosGerais() {
	}

	/** altera of one parameter: returns the content it had. */
	public static String altera(String aplic, String ccp, String conteudo) throws Exception {
		return altera(aplic, new String[] {ccp, conteudo})[0];
	}

	/**
	 * Opens CGS0101 from the menu, clicks Alterar, types each content into the row of its parameter (code APLIC-CCP; pairs ccp, content)
	 * and saves; waits until the parameters hold them and returns the contents the rows showed before (for the test to put back the same way).
	 */
	public static String[] altera(String aplic, String... ccpsEConteudos) throws Exception {
		String[] antes = new String[ccpsEConteudos.length / 2];
		TelaCadastro tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		try {
			esperaCarregar(tela);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaCadastro.ALTERANDO);
			Spread spr = campo(tela, "sprAb01s");
			for (int i = 0; i < antes.length; i++) {
				String codigo = aplic + "-" + ccpsEConteudos[2 * i], conteudo = ccpsEConteudos[2 * i + 1];
				int linha = emEdt(() -> linhaCom(spr, "C\u00f3digo", codigo));
				org.junit.Assert.assertTrue("Parâmetro " + codigo + " não listado", linha >= 0);
				antes[i] = emEdt(() -> spr.getValorString(linha, "Conte\u00fado"));
				digitaNaCelula(spr, linha, "Conte\u00fado", conteudo);
			}
			aciona(tela, "salvarAction");
			for (int i = 0; i < antes.length; i++) {
				String ccp = ccpsEConteudos[2 * i], conteudo = ccpsEConteudos[2 * i + 1];
				espera(() -> {
					String gravado = valorSql("SELECT ab01conteudo FROM Ab01 WHERE upper(ab01aplic) = ? AND upper(ab01ccp) = ?", aplic, ccp);
					return conteudo == null || conteudo.isEmpty() ? gravado == null || gravado.isEmpty() : conteudo.equals(gravado);
				});
			}
			esperaCarregar(tela);
			return antes;
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * A test's clean-up: puts parameters back as altera does (pairs ccp, content), once more when the screen step fails (a focus wait on a
	 * busy machine); when that fails too, the same contents are written into Ab01 by SQL, so that the following tests find them, and the
	 * screen's failure is thrown.
	 */
	public static void restaura(String aplic, String... ccpsEConteudos) throws Exception {
		try {
			altera(aplic, ccpsEConteudos);
		} catch (Exception | AssertionError falha) {
			try {
				fechaJanelas();
				altera(aplic, ccpsEConteudos);
			} catch (Exception | AssertionError outra) {
				for (int i = 0; i < ccpsEConteudos.length; i += 2) {
					executaSql("UPDATE Ab01 SET ab01conteudo = NULLIF(?, '') WHERE upper(ab01aplic) = ? AND upper(ab01ccp) = ?", new Object[] {java.util.Objects.toString(ccpsEConteudos[i + 1], ""), aplic, ccpsEConteudos[i]});
				}
				falha.addSuppressed(outra);
				throw falha;
			}
		}
	}
}
