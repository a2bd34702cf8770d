package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SCC0102 (Alinhamento de Valores): for a document type, say which of its value fields hold the value and the net amount; save, show and delete. */
public class SCC0102Test {

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc05 WHERE dc05tipo = 13900");
		sccApagaDocumentoComissao();
	}

	@Test
	public void salvaAlinhamentoDoDocumentoEExclui() throws Exception {
		sccCriaDocumentoComissao();
		SCC0102 tela = abreIncluindo("sam.cliente.swing.tarefas.scc.SCC0102");
		try {
			// the document typed in insert mode fills the value combos when its field loses focus
			escolheId(tela, "controleDc05tipo", 13900L);
			perdeFoco(((sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao) campo(tela, "nvgDc05tipo")).getTextField());
			espera(() -> tela.getCmbDc05valor().getItemCount() == 3);
			escolheNoCombo(tela, "cmbDc05valor", "Quantidade");
			escolheNoCombo(tela, "cmbDc05multa", "");
			escolheNoCombo(tela, "cmbDc05juros", "");
			escolheNoCombo(tela, "cmbDc05encargos", "");
			escolheNoCombo(tela, "cmbDc05desconto", "");
			escolheNoCombo(tela, "cmbDc05liquido", "Peso Bruto");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc05 WHERE dc05tipo = 13900 AND dc05valor = 0 AND dc05liquido = 1 AND dc05multa = 130") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> "Peso Bruto".equals(tela.getCmbDc05liquido().getSelectedItem()));
			assertEquals("Quantidade", emEdt(() -> tela.getCmbDc05valor().getSelectedItem()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM dc05 WHERE dc05tipo = 13900") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
