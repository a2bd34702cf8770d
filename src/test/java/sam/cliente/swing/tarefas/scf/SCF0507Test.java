package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SCF0507 (Reparcelamento de Documentos) opened from the menu: ZZE1's document ZZD1 31801 (111,11) becomes two instalments due from
 * 10/07/2098, each opening in SCF0102, and is deleted (or, kept, is settled); at 100,00 in three, the instalments are 33,33, 33,33 and 33,34, each with its
 * centre and nature of that value, and one is saved again in SCF0102; saving before generating the instalments is refused.
 */
public class SCF0507Test extends ComDadosScf {
	/** The instalment due on 10/07/2098. */
	private static final String PRIMEIRA_PARCELA = "SELECT da02id FROM Da02 WHERE da02ent = 31801 AND da02num = 31801 AND da02dtvcton = '2098-07-10'";

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Ab02 SET ab02diasvctoreal = 0 WHERE ab02id = 31801", "UPDATE Ab15 SET ab15nomeparc = 1 WHERE ab15id = 31801");
	}

	@Test
	public void reparcelaEmDuasParcelas() throws Exception {
		reparcela(2, true);
		assertEquals(0, contaSql("SELECT count(*) FROM Da02 WHERE da02id = 31801"));
		assertEquals(2, contaSql("SELECT count(*) FROM Da02 WHERE da02ent = 31801 AND da02rp = 0 AND da02num = 31801 AND da02dtpgto IS NULL AND da02dtemis = '2098-06-30'"));
		assertEquals(11111, contaSql("SELECT round(sum(da02valor) * 100) FROM Da02 WHERE da02ent = 31801 AND da02rp = 0 AND da02num = 31801 AND da02dtpgto IS NULL"));
		assertEquals(1, contaSql("SELECT count(*) FROM Da02 WHERE da02ent = 31801 AND da02num = 31801 AND da02dtvcton = '2098-07-10'"));
		// an instalment opens in SCF0102 (Documentos Financeiros) as one saved there
		mostraNasListas("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero(PRIMEIRA_PARCELA));
	}

	/** The document of 100,00 (centre ZZC1, nature ZZN1) in three instalments: 33,33, 33,33 and 33,34, each with the centre and the nature of its value, and SCF0102 saves the last one again unchanged (Alterar, Salvar). */
	@Test
	public void parcelasEmCentavosComCentroENatureza() throws Exception {
		executaSql("UPDATE Da02 SET da02valor = 100 WHERE da02id = 31801", "UPDATE Da021 SET da021valor = 100 WHERE da021id = 31801", "UPDATE Da0211 SET da0211valor = 100 WHERE da0211id = 31801");
		reparcela(3, true);
		String parcelas = "SELECT da02valor || ' ' || da021valor || ' ' || da0211valor FROM Da02 INNER JOIN Da021 ON Da021.da02 = da02id INNER JOIN Da0211 ON da021 = da021id"
				+ " WHERE da02ent = 31801 AND da02num = 31801 AND ab20 = 31801 AND ab40 = 31801 ORDER BY da02dtvcton";
		String emCentavos = "33.33 33.33 33.33,33.33 33.33 33.33,33.34 33.34 33.34";
		assertEquals(emCentavos, linhasSql(parcelas));
		SCF0102 documento = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero("SELECT da02id FROM Da02 WHERE da02ent = 31801 AND da02num = 31801 AND da02valor = 33.34"));
		try {
			alterando(documento);
			aciona(documento, "salvarAction");
			espera(() -> documento.getEstado() == TelaPadraoMultitec.CONSULTANDO);
		} finally {
			emEdt(documento::dispose);
		}
		assertEquals(emCentavos, linhasSql(parcelas));
	}

	/**
	 * With "Excluir documentos reparcelados" unticked, code ZZL (a write-off of documents to receive, operation 4) and Baixa 30/06/2098, the original is kept settled as SCF0505 settles the ones
	 * it keeps: SCF0102 shows it with Qu 1, that Baixa and "Estornar Documento" enabled; its net is its value (111,11).
	 */
	@Test
	public void originalMantidoFicaQuitado() throws Exception {
		executaSql("UPDATE Ab49 SET ab49oper = 4 WHERE ab49id = 31801");
		reparcela(2, false);
		assertEquals("1 2098-06-30 2098-06-30 111.11", valorSql("SELECT da02quita || ' ' || CAST(da02dtbaixa AS date) || ' ' || CAST(da02dtpgto AS date) || ' ' || da02liquidoq FROM Da02 WHERE da02id = 31801"));
		SCF0102 documento = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", 31801L);
		try {
			assertEquals(Integer.valueOf(1), emEdt(() -> ((TextFieldInteger) campo(documento, "txtDa02quita")).getValorInteger()));
			assertEquals("30/06/2098", emEdt(() -> ((TextFieldData) campo(documento, "txtDa02dtbaixa")).getText()));
			assertEquals(true, emEdt(() -> ((javax.swing.JButton) campo(documento, "btnEstornar")).isEnabled()));
		} finally {
			emEdt(documento::dispose);
		}
	}

	/** A document without a carrier is split too: its instalments fall due on the dates given. */
	@Test
	public void documentoSemPortadorReparcela() throws Exception {
		executaSql("UPDATE Da02 SET da02port = NULL WHERE da02id = 31801");
		reparcela(2, true);
		assertEquals(1, contaSql("SELECT count(*) FROM Da02 WHERE da02ent = 31801 AND da02num = 31801 AND da02dtvcton = '2098-07-10' AND da02dtvctor = '2098-07-10'"));
	}

	@Test
	public void gravarSemGerarERecusado() throws Exception {
		SCF0507 tela = abre();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário gerar o reparcelamento.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * SCF0507 shows ZZE1's document ZZD1 31801 and splits it into that many instalments issued on 30/06/2098, the first due on 10/07/2098, deleting it
	 * (excluir) or keeping it written off with code ZZL on 30/06/2098.
	 */
	private static void reparcela(int parcelas, boolean excluir) throws Exception {
		SCF0507 tela = abre();
		try {
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDa02s");
			espera(() -> docs.getRowCount() == 1);
			digitaESai(campo(tela, "txtNumParcelas"), String.valueOf(parcelas));
			digitaESai(campo(tela, "txtDias"), "0");
			digitaData(tela, "txtPrimeiroVcto", data("10/07/2098"));
			digitaData(tela, "txtEmissao", data("30/06/2098"));
			marca(tela, excluir, "chkExcDocReparc");
			if (!excluir) {
				navega((TextFieldNavegacao) campo(tela, "nvgDa02codLctAtu"), "ZZL");
				digitaData(tela, "txtDtBxPgtoAtu", data("30/06/2098"));
			}
			clica(campo(tela, "btnGerar"));
			Spread novas = campo(tela, "sprReparcelamento");
			espera(() -> novas.getRowCount() == parcelas);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma reparcelamento dos documentos?", respondeMensagem(0));
			assertEquals("Reparcelamento efetuado com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCF0507 abre() throws Exception {
		SCF0507 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0507");
		navega((TextFieldNavegacao) campo(tela, "nvgDa02ent"), "ZZE1");
		navega((TextFieldNavegacao) campo(tela, "nvgDa02tipo"), "ZZD1");
		preencheCampos(tela, "txtDa02num", 31801);
		return tela;
	}
}
