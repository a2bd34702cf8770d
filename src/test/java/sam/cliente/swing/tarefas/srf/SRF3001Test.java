package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SRF3001 (Impressão de Documentos - IDM) opened from the menu: the documents of the type and number range are printed with their items, in the item order chosen; a print with no document type is refused. */
public class SRF3001Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ab15 SET ab15modelo = '01' WHERE ab15id = 32901");
		executaSql("UPDATE Ea01 SET ea01emisdoc = 1 WHERE ea01id IN (32901, 32902)");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void imprimeOsDocumentosDoTipo() throws Exception {
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			navegaESai(campo(tela, "nvgAb15Doc"), "ZZ1", campo(tela, "chkReimprimirDoc"));
			ControleDeNavegacao fim = campo(tela, "controleEa01numFDoc");
			espera(() -> fim.getObjeto() != null);
			faixa(tela, "controleEa01numIDoc", "controleEa01numFDoc", 32901L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("32901") && texto.contains("ZZ ITEM") && !texto.contains("32902"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void itensNaOrdemDaDescricao() throws Exception {
		executaSql("INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32901, 2, 32901, 'AA ITEM', 'UN', 10)");
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			navegaESai(campo(tela, "nvgAb15Doc"), "ZZ1", campo(tela, "chkReimprimirDoc"));
			ControleDeNavegacao fim = campo(tela, "controleEa01numFDoc");
			espera(() -> fim.getObjeto() != null);
			faixa(tela, "controleEa01numIDoc", "controleEa01numFDoc", 32901L);
			clicaEm(tela, "rdoDescrDoc");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("AA ITEM") && texto.indexOf("AA ITEM") < texto.indexOf("ZZ ITEM"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipoDeDocumento() throws Exception {
		SRF3001 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF3001");
		try {
			aciona(tela, "visualizarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necessário informar tipo do documento"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
