package sam.cliente;

import static sam.cliente.Sessao.*;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** Settings of the logged user MASTER changed as a user changes them: in CAS0201 (Usuários), then logging in again so the session reads them. */
public final class UsuarioMaster {

	private UsuarioMaster() {
	}

	/**
	 * Opens CAS0201 from the menu on MASTER, clicks Alterar, types the value into the number field of that name (txtAa30regagenda,
	 * txtAa30atupainel ...) and saves; then connects again (CAS0152 from the menu, the same database) and logs MASTER in. Returns the
	 * value the field showed before.
	 */
	public static Integer altera(String campo, Integer valor) throws Exception {
		sam.cliente.swing.tarefas.cas.CAS0201 tela = casAbreUsuario(1L, "MASTER");
		Integer antes;
		try {
			alterando(tela);
			TextFieldInteger txt = campo(tela, campo);
			antes = emEdt(txt::getValorInteger);
			digitaESai(txt, String.valueOf(valor));
			aciona(tela, "salvarAction");
			String coluna = campo.substring(3).toLowerCase();
			espera(() -> String.valueOf(valor).equals(valorSql("SELECT " + coluna + " FROM aa30 WHERE aa30id = 1")));
			esperaCarregar(tela);
		} finally {
			emEdt(tela::dispose);
		}
		conectaDeNovo(null);
		return antes;
	}
}
