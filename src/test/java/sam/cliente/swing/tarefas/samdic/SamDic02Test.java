/*
 * Saves system ZZ on the dictionary database with its code, acronym, description and business area
 * D. It then walks from system 01 to ZZ, deletes ZZ and confirms that 01 is unchanged. sistema
 * reads a stored system as a single pipe-joined string, so one comparison checks several columns.
 * The After method restores the connection and removes any ZZ row.
 */
package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.vo.cas.Aa11;

/** SamDic02 (Sistemas) opened from the menu on the dictionary database ("samdic"): a system is saved with its business area, found and deleted. */
public class SamDic02Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic02";

	@After
	public void limpa() throws Exception {
		samdicRestauraConexao();
		executaSql("DELETE FROM aa11 WHERE aa11codigo = 'ZZ'");
	}

	@Test
	public void salvaNavegaEExcluiNoDicionario() throws Exception {
		SamDic02 tela = samdicAbreIncluindo(CLASSE);
		try {
			TextFieldNavegacao area = campo(tela, "nvgAa10");
			preencheCampos(tela, "txtAa11codigo", "ZZ", "txtAa11sigla", "ZZT", "txtAa11descr", "TESTE SISTEMA ZZ");
			// Picks area D through the navigation field. The saved row must then join to the aa10
			// row named D.
			navega(area, "D");
			aciona(tela, "salvarAction");
			assertTrue(respondeMensagem(0).contains("SistemasSAM"));
			espera(() -> "TESTE SISTEMA ZZ|ZZT|D".equals(sistema("ZZ")));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			// 01 comes first and ZZ comes last, so reaching both shows that navigation covers the
			// whole list.
			espera(() -> "01".equals(codigoAtual(tela)));
			aciona(tela, "ultimoAction");
			espera(() -> "ZZ".equals(codigoAtual(tela)));
			assertEquals("D", emEdt(() -> area.getText()));

			aciona(tela, "excluirAction");
			espera(() -> sistema("ZZ") == null);
			// System 01 has no area, so the LEFT JOIN yields an empty third part. sistema also
			// blanks its acronym part.
			assertEquals("Administração do Sistema||", sistema("01"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String codigoAtual(SamDic02 tela) {
		// Returns null while no record is loaded, which lets the wait lambdas call it safely.
		return tela.getRegistro() == null ? null : ((Aa11) tela.getRegistro()).getAa11codigo();
	}

	/** "descr|sigla|area" of the system, or null. */
	private static String sistema(String codigo) throws Exception {
		// For code 01 the acronym part is an empty literal. For other codes a null acronym reads
		// as 'null', and a missing area reads as empty, so ZZ as saved above gives TESTE SISTEMA
		// ZZ|ZZT|D. When no row matches, samdicValor returns null, and the delete wait relies on
		// that.
		return samdicValor("SELECT coalesce(aa11descr, 'null') || '|' || " + (codigo.equals("01") ? "''" : "coalesce(aa11sigla, 'null')") + " || '|' || coalesce(aa10nome, '')"
				+ " FROM aa11 LEFT JOIN aa10 ON aa10id = aa11.aa10 WHERE aa11codigo = '" + codigo + "'");
	}
}
