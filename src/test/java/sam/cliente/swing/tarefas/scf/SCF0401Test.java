package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0401 (Transação de Portadores e Operações) opened from the menu: the open documents to receive shown get the new bearer and operation, the others keep theirs; with no documents shown nothing is changed. */
public class SCF0401Test extends ComDadosScf {

	@Test
	public void alteraPortadorEOperacao() throws Exception {
		SCF0401 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0401");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			Spread spr = mostraUmaLinha(tela, "rdoReceber", "sprDa02s");
			escolheId(tela, "controleAb02portN", 31802L);
			escolheId(tela, "controleAb19operN", 31802L);
			clica(campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Alteração das classificações de portadores e operações realizada com sucesso.", respondeMensagem(0));
			assertEquals(31802, sqlNumero("SELECT da02port FROM Da02 WHERE da02id = 31801"));
			assertEquals(31802, sqlNumero("SELECT da02oper FROM Da02 WHERE da02id = 31801"));
			assertEquals(31801, sqlNumero("SELECT da02port FROM Da02 WHERE da02id = 31803"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDocumentosNadaMuda() throws Exception {
		assertEquals("Nenhum documento foi selecionado.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0401", "btnGravar"));
		assertEquals(31801, sqlNumero("SELECT da02port FROM Da02 WHERE da02id = 31801"));
	}
}
