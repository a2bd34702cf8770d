package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/**
 * SGC0504 (Conciliação Contábil) opened from the menu: the cost-centre tab lists the entry of the period integrated to one cost
 * centre only, with its value and the total; a cost centre whose code is not a full one (under 7 characters) is refused.
 */
public class SGC0504Test extends ComContabilidadeSgc {

	@Test
	public void listaLancamentoIntegradoSemRateio() throws Exception {
		SGC0504 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
		try {
			marca(tela, true, "rdoLctosIntegCCSemRateio");
			periodo(tela, "txtDtIniCC", "txtDtFinCC", "2098-05-01", "2098-05-31");
			clica(campo(tela, "btnVerificarCC"));
			esperaProcessos();
			Spread lctos = campo(tela, "sprEb04sCC");
			espera(() -> lctos.getRowCount() == 1);
			assertEquals("300", emEdt(() -> lctos.getValorDecimal(0, "Valor").stripTrailingZeros().toPlainString()));
			assertTrue(emEdt(() -> lctos.getValorString(0, "Débito")).startsWith("9954030"));
			TextFieldDecimal total = campo(tela, "txtTotalCC");
			assertEquals("300", emEdt(() -> total.getValorDecimal().stripTrailingZeros().toPlainString()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The fiscal tab with 1-Saída and "99-Todas" totals the Quantidade of the exits of every kind: 100,00 of kind 0 and 250,00 of kind 1. */
	@Test
	public void fiscalTotalizaTodasAsOperacoes() throws Exception {
		criaDocumentosSrf();
		executaSql("UPDATE Ea01 SET ea01tipooper = 1 WHERE ea01id = 32902");
		SGC0504 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
		try {
			javax.swing.JComboBox<?> oper = campo(tela, "cmbEa01oper"), tipo = campo(tela, "cmbEa01tipooper");
			espera(() -> oper.getItemCount() > 1 && tipo.getItemCount() > 1);
			escolheComeco(oper, "1");
			escolheComeco(tipo, "99");
			escolheNoCombo(tela, "cmbValor", "Quantidade");
			periodo(tela, "txtDataIniFiscal", "txtDataFimFiscal", "2098-03-01", "2098-03-02");
			clica(campo(tela, "btnVerificarFiscal"));
			esperaProcessos();
			TextFieldDecimal total = campo(tela, "txtTotDocFiscal");
			assertEquals("350", emEdt(() -> total.getValorDecimal().stripTrailingZeros().toPlainString()));
		} finally {
			emEdt(tela::dispose);
			apagaDocumentosSrf();
		}
	}

	@Test
	public void recusaCentroDeCustoIncompleto() throws Exception {
		SGC0504 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0504");
		try {
			marca(tela, true, "rdoLctosIntegradosCC");
			escolhe(tela, "nvgAb20cc", "ZZCC54");
			clica(campo(tela, "btnVerificarCC"));
			String msg = respondeMensagem(0);
			contemTodos(msg, "Centro de custo informado é inválido");
			Spread lctos = campo(tela, "sprEb04sCC");
			assertEquals(Integer.valueOf(0), emEdt(() -> lctos.getRowCount()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
