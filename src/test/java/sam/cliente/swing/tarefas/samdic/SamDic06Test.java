package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.vo.cas.Aa25;

/** SamDic06 (Tarefas) opened from the menu on the dictionary database ("samdic"): a task of a system is catalogued and deleted; a task without system is refused. */
public class SamDic06Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic06";
	private static final String TAREFA = "sam.cliente.swing.tarefas.cas.ZZTarefaTeste";
	/** aa25na, aa25tipo, aa25cons, aa11, aa25descr of the test task, or null. */
	private static final String LINHA = "SELECT aa25na || '|' || coalesce(aa25tipo::text, 'null') || '|' || coalesce(aa25cons::text, 'null') || '|' || coalesce(aa11::text, 'null')"
			+ " || '|' || aa25descr FROM aa25 WHERE aa25nome = '" + TAREFA + "'";

	@After
	public void limpa() throws Exception {
		samdicRestauraConexao();
		executaSql("DELETE FROM aa25 WHERE aa25nome = '" + TAREFA + "'");
	}

	@Test
	public void incluiEExcluiTarefaDeSistema() throws Exception {
		SamDic06 tela = abreNovaTarefa("2");
		try {
			escolhe(tela, "nvgAa25sistema", "01");
			aciona(tela, "salvarAction");
			espera(() -> samdicValor(LINHA) != null);
			assertEquals("ZZTarefaTeste|2|0|1|TESTE TAREFA", samdicValor(LINHA));

			voltaAoUltimo(tela);
			espera(() -> TAREFA.equals(nomeAtual(tela)));
			aciona(tela, "excluirAction");
			espera(() -> samdicValor(LINHA) == null);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void tarefaSemSistemaERecusada() throws Exception {
		SamDic06 tela = abreNovaTarefa("0");
		try {
			aciona(tela, "salvarAction");
			assertEquals("Informe o Sistema", respondeMensagem(0));
			assertNull(samdicValor(LINHA));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** SamDic06 from the menu on the dictionary database, including the test task of the kind. */
	private static SamDic06 abreNovaTarefa(String tipo) throws Exception {
		SamDic06 tela = samdicAbreIncluindo(CLASSE);
		preencheCampos(tela, "txtAa25nome", TAREFA, "txtAa25descr", "TESTE TAREFA");
		ComboBox tipos = campo(tela, "cmbAa25tipo");
		escolheNoCombo(tela, "cmbAa25tipo", emEdt(() -> {
			for (int i = 0; i < tipos.getItemCount(); i++) {
				if (String.valueOf(tipos.getItemAt(i)).startsWith(tipo.substring(0, 1))) return tipos.getItemAt(i);
			}
			return tipo;
		}));
		return tela;
	}

	private static String nomeAtual(SamDic06 tela) {
		return tela.getRegistro() == null ? null : ((Aa25) tela.getRegistro()).getAa25nome();
	}
}
