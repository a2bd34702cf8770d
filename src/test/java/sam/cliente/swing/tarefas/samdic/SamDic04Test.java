package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SamDic04 (Índices) opened from the menu on the dictionary database ("samdic"): a new index with its field is saved; one without fields is refused. */
public class SamDic04Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic04";

	@After
	public void limpa() throws Exception {
		samdicRestauraConexao();
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cas.Aa14.class, sam.vo.cas.Aa141.class);
		executaSql("DELETE FROM aa141 WHERE " + dono + " IN (SELECT aa14id FROM aa14 WHERE aa14nome LIKE 'ZZTESTE%')", "DELETE FROM aa14 WHERE aa14nome LIKE 'ZZTESTE%'");
	}

	@Test
	public void salvaIndiceComSeuCampo() throws Exception {
		SamDic04 tela = abreIndice("ZZTESTE_IX");
		try {
			// one field of the table Aa10 in the index: aa10nome
			sam.cliente.swing.kernel.componentes.spread.Spread campos = campo(tela, "sprAa141");
			sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao campoControle = campo(tela, "controleNvgAa13Campo");
			novaLinha(campos);
			escolheNaCelula(campoControle, 0, 10000L);
			espera(() -> "aa10nome".equals(campos.getValueAt(0, "campo")));
			aciona(tela, "salvarAction");
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cas.Aa14.class, sam.vo.cas.Aa141.class);
			espera(() -> "1".equals(samdicValor("SELECT count(*) FROM aa14 INNER JOIN aa141 ON aa141." + dono + " = aa14id INNER JOIN aa12 ON aa12id = aa14.aa12"
					+ " WHERE aa14nome = 'ZZTESTE_IX' AND aa12nome = 'Aa10' AND aa141campo = 10000 AND aa141camporel IS NULL")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void indiceSemCamposERecusado() throws Exception {
		SamDic04 tela = abreIndice("ZZTESTE_UK");
		try {
			aciona(tela, "salvarAction");
			assertEquals("Favor inserir ao menos um campo para este índice", respondeMensagem(0));
			assertEquals("0", samdicValor("SELECT count(*) FROM aa14 WHERE aa14nome = 'ZZTESTE_UK'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** SamDic04 from the menu on the dictionary database, including an index of the name on the table Aa10 (version 580). */
	private static SamDic04 abreIndice(String nome) throws Exception {
		SamDic04 tela = samdicAbreIncluindo(CLASSE);
		TextFieldString versao = campo(tela, "txtAa14vercria");
		espera(() -> "580".equals(versao.getText()));
		preencheCampos(tela, "txtAa14nome", nome);
		escolhe(tela, "nvgAa14tabela", "Aa10");
		return tela;
	}
}
