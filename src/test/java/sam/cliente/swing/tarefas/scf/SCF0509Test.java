package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0509 (Manutenção de Documentos) opened from the menu: the open document to pay shown is deleted with its apportionment, the others stay; with no documents shown nothing is deleted. */
public class SCF0509Test extends ComDadosScf {

	@Test
	public void excluiDocumento() throws Exception {
		SCF0509 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0509");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			Spread spr = mostraUmaLinha(tela, "rdoPagar", "sprDocumentos");
			clica(campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão dos documentos?", respondeMensagem(0));
			assertEquals("Exclusão de documentos efetuada com sucesso.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id = 31802"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da021 WHERE da02 = 31802"));
			assertEquals(2, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id IN (31801, 31803)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDocumentosNadaExclui() throws Exception {
		assertEquals("Necessário informar os documentos.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0509", "btnExcluir"));
		assertEquals(3, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id IN (31801, 31802, 31803)"));
	}
}
