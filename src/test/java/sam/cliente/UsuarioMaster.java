package sam.cliente;

import static sam.cliente.Sessao.*;

import java.awt.event.KeyEvent;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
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
			emEdt(() -> txt.setValor(valor));
			aciona(tela, "salvarAction");
			String coluna = campo.substring(3).toLowerCase();
			espera(() -> String.valueOf(valor).equals(valorSql("SELECT " + coluna + " FROM aa30 WHERE aa30id = 1")));
			esperaCarregar(tela);
		} finally {
			emEdt(tela::dispose);
		}
		entraDeNovo();
		return antes;
	}

	/** CAS0152 (Conectar a novo Banco de Dados) from the menu: the database of the session chosen with Enter, then MASTER logs in again. */
	private static void entraDeNovo() throws Exception {
		MenuPrincipal menu = entra();
		String banco = sam.vo.VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome();
		abreSemEsperar("sam.cliente.swing.tarefas.cas.CAS0152");
		sam.cliente.swing.tarefas.cas.CAS0152 tela = janela(sam.cliente.swing.tarefas.cas.CAS0152.class);
		Spread bancos = campo(tela, "sprBancos");
		espera(() -> bancos.getRowCount() > 0);
		int linha = emEdt(() -> linhaCom(bancos, "Base de Dados", banco));
		emEdt(() -> {
			bancos.setRowSelectionInterval(linha, linha);
			bancos.dispatchEvent(new KeyEvent(bancos, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		entraNovamente(menu);
	}
}
