package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0208 (Parâmetro de Cálculo de Documentos) opened from the menu: a parameter of a document type is saved; one of exit and kind 5 is offered by SMR0303; one without type is refused. */
public class CGS0208Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (58000, 1, 'ZZ8', 'ZZ TIPO PCD', 0, '99', 0, 0)");
		tipoSemValores(58000L);
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (58000, 1, 1, 'Z8', 'ZZ OPERACAO PCD')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab18 WHERE ab18descr LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab19 WHERE ab19id = 58000");
		executaSql("DELETE FROM Ab15 WHERE ab15id = 58000");
	}

	private CGS0208 preenche(boolean tipo) throws Exception {
		CGS0208 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0208");
		digitaESai(campo(tela, "txtAb18codigo"), "ZZ1");
		escreve(tela, "txtAb18descr", "ZZ PCD");
		if (tipo) escolhe(tela, "nvgAb18doctipo", "ZZ8");
		aciona(tela, "salvarAction");
		return tela;
	}

	@Test
	public void salva() throws Exception {
		CGS0208 tela = preenche(true);
		try {
			esperaValorSql("58000", "SELECT ab18doctipo FROM Ab18 WHERE ab18descr = 'ZZ PCD'");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** On the seed as it stands, the PCD's financial value field offers the documents' value names (NOMEVALORnnn of CAS): Total Geral is saved as its field number. */
	@Test
	public void salvaTotalGeralComoCampoDoFinanceiro() throws Exception {
		CGS0208 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0208");
		try {
			digitaESai(campo(tela, "txtAb18codigo"), "ZZ1");
			escreve(tela, "txtAb18descr", "ZZ PCD TOTAL");
			escolhe(tela, "nvgAb18doctipo", "ZZ8");
			escolheNoCombo(tela, "cmbAb18cpovlrscf", "Total Geral");
			aciona(tela, "salvarAction");
			esperaValorSql(valorSql("SELECT CAST(substring(ab01ccp, 10) AS integer) FROM Ab01 WHERE ab01aplic = 'CAS' AND ab01ccp LIKE 'NOMEVALOR%' AND ab01conteudo = 'Total Geral'"),
					"SELECT ab18cpovlrscf FROM Ab18 WHERE ab18descr = 'ZZ PCD TOTAL'");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A PCD of exit and kind 5-Envio para Assistência Técnica is saved with its kind and offered by SMR0303's PCD lookup. */
	@Test
	public void pcdDeEnvioParaAssistenciaOferecidoNoSMR0303() throws Exception {
		CGS0208 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0208");
		try {
			digitaESai(campo(tela, "txtAb18codigo"), "ZZ1");
			escreve(tela, "txtAb18descr", "ZZ PCD ASSISTENCIA");
			escolhe(tela, "nvgAb18doctipo", "ZZ8");
			escolheNoCombo(tela, "cmbAb18oper", "1-Sa\u00edda");
			escolheNoCombo(tela, "cmbAb18tipooper", "5-Envio para Assist\u00eancia T\u00e9cnica");
			aciona(tela, "salvarAction");
			esperaValorSql("1 5", "SELECT ab18oper || ' ' || ab18tipooper FROM Ab18 WHERE ab18descr = 'ZZ PCD ASSISTENCIA'");
		} finally {
			emEdt(tela::dispose);
		}
		sam.cliente.swing.tarefas.smr.SMR0303 envio = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0303");
		try {
			escolhe(envio, "nvgAb18Pcd", "ZZ1");
			sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao pcd = campo(envio, "controleAb18PCD");
			assertEquals("ZZ PCD ASSISTENCIA", emEdt(() -> ((sam.vo.cgs.Ab18) pcd.getObjeto()).getAb18descr()));
		} finally {
			emEdt(envio::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS0208 tela = preenche(false);
		try {
			String msg = respondeMensagem(0);
			contemTodos(msg, "tipo de documento");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab18 WHERE ab18descr LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
