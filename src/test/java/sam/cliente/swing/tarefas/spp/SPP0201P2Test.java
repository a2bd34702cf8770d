/*
 * Tests SPP0201P2. Setup grants the cancel right, opens SPP0201 on its document and presses the
 * cancel button. The tests then filter by type, select the document, type a reason and confirm.
 * The result is checked in Ba10, and the inserted parameter row is removed afterwards.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0201P2 (cancellation of production documents), opened by SPP0201's button: the document of the type selected is cancelled with the reason typed. */
public class SPP0201P2Test extends ComDadosSpp {

	private SPP0201 tela;
	private SPP0201P2 cancelamento;

	@Before
	public void prepara() throws Exception {
		// MASTER may cancel production documents (user parameter CANCELARDOCPROD)
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (66002, 1, 'CANCELARDOCPROD', '1')");
		tela = sppAbreDocumento();
		Button cancelar = campo(tela, "btnCancelar");
		clica(cancelar);
		cancelamento = janela(SPP0201P2.class);
	}

	@After
	public void limpa() throws Exception {
		if (cancelamento != null) emEdt(cancelamento::dispose);
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Aa301 WHERE aa301id = 66002");
	}

	@Test
	public void cancelaODocumento() throws Exception {
		Button mostrar = campo(cancelamento, "btnMostrar");
		Spread documentos = campo(cancelamento, "sprDocumentos");
		TextFieldNavegacao tipo = campo(cancelamento, "nvgBa10tipo");
		// Leaving the type field for the show button commits the typed type before the click reads
		// it.
		navegaESai(tipo, "ZZDP", mostrar);
		clica(mostrar);
		// The grid fills later, so the test polls until exactly one document is shown.
		espera(() -> documentos.getRowCount() == 1);
		assertEquals(0, selecionaLinhaSpp(documentos, "Número", 52001));
		preencheCampos(cancelamento, "txtMotivo", "ZZ MOTIVO");
		clica(campo(cancelamento, "btnOK"));
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Cancelamento efetuado com sucesso!", respondeMensagem(0));
		// Both the cancellation date and the typed reason must be stored on document 52001.
		assertEquals(1, contaSql("SELECT count(*) FROM Ba10 WHERE ba10id = 52001 AND ba10cancdata IS NOT NULL AND ba10cancmotivo = 'ZZ MOTIVO'"));
	}

	@Test
	public void recusaSemMotivo() throws Exception {
		// Typing an empty text and leaving clears the reason field before OK.
		digitaESai(campo(cancelamento, "txtMotivo"), "");
		clica(campo(cancelamento, "btnOK"));
		assertEquals("Necessário informar o motivo do cancelamento.", respondeMensagem(0));
	}
}
