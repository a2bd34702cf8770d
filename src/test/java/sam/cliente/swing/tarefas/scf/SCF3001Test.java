package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF3001 (Remessa para Cobrança) opened from the menu: the document to receive of ZZE1 enters a collection movement of bank ZZB1 with its bank number and check digit; saving without a bank is refused. */
public class SCF3001Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Ab45 SET ab45layout = 5, ab45gerardv = 0 WHERE ab45id = 31801", "UPDATE Da022 SET da022rem = 1 WHERE da022id IN (31801, 31802)",
				"UPDATE Da02 SET da02idmemis = 0 WHERE da02id = 31801");
	}

	@Test
	public void gravaMovimentoDeCobranca() throws Exception {
		SCF3001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3001");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Inicial"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Final"), "ZZE1");
			// the bank's field is left for real, once: leaving it clears the grid, which the import then fills
			navegaESai(campo(tela, "nvgAb45Codigo"), "ZZB1", campo(tela, "chkDocEnviados"));
			marca(tela, true, "chkDocEnviados");
			clica(campo(tela, "btnImportar"));
			Spread docs = campo(tela, "sprDa02s");
			espera(() -> docs.getRowCount() == 1 && docs.getValueAt(0, "Instancia") != null);
			esperaProcessos();
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação do movimento?", respondeMensagem(0));
			assertEquals("Gravação realizada com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da022 WHERE da02 = 31801 AND ab45 = 31801 AND da022nossonum > 0 AND da022dvnossonum IS NOT NULL AND da022movim <> 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semBancoERecusado() throws Exception {
		assertEquals("Necessário informar o banco.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF3001", "btnGravar"));
	}
}
