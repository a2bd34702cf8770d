package sam.cliente.swing.tarefas.samdic;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SamDic05 (Manutenção no BD) opened from the menu on the dictionary database ("samdic"): a new dictionary version takes the next number, is saved and deleted. */
public class SamDic05Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic05";
	/** "number|date" of the test version, or null. */
	private static final String VERSAO = "SELECT aa24numversao || '|' || coalesce(to_char(aa24data, 'YYYY-MM-DD'), 'null') FROM aa24 WHERE aa24descr = 'TESTE VERSAO'";

	@After
	public void limpa() throws Exception {
		samdicRestauraConexao();
		executaSql("DELETE FROM aa24 WHERE aa24descr = 'TESTE VERSAO'");
	}

	@Test
	public void salvaEExcluiVersao() throws Exception {
		SamDic05 tela = samdicAbreIncluindo(CLASSE);
		try {
			int proxima = Integer.parseInt(samdicValor("SELECT coalesce(max(aa24numversao), 0) + 1 FROM aa24"));
			TextFieldInteger versao = campo(tela, "txtAa24numversao");
			espera(() -> Integer.valueOf(proxima).equals(versao.getValorInteger()));
			TextFieldData data = campo(tela, "txtAa24data");
			TextArea descr = campo(tela, "txtAa24descr");
			digitaESai(data, "15/03/2026");
			digitaESai(descr, "TESTE VERSAO");
			aciona(tela, "salvarAction");
			espera(() -> (proxima + "|2026-03-15").equals(samdicValor(VERSAO)));

			voltaAoUltimo(tela);
			espera(() -> Integer.valueOf(proxima).equals(versao.getValorInteger()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> samdicValor(VERSAO) == null);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
