package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SFP9008 (Exclusão de Valores) opened from the menu: the payroll value files of the date of the workers of the range are deleted, the others stay. */
public class SFP9008Test extends ComFolhaSFP {

	@Test
	public void exclui() throws Exception {
		SFP9008 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9008");
		try {
			ComboBox tipo = campo(tela, "cmbTipo");
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			digitaData(tela, "txtDataCalc", data("31/05/2023"));
			escolheNoCombo(tela, "cmbTipo", emEdt(() -> tipo.getItemAt(0)));
			clica(campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão dos valores selecionados?", respondeMensagem(0));
			assertEquals("Valores excluídos com sucesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01id = 36001"));
			assertEquals(0, contaSql("SELECT count(*) FROM fb011 WHERE fb01 = 36001"));
			assertEquals(1, contaSql("SELECT count(*) FROM fb01 WHERE fb01id = 36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
