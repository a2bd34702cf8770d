/*
 * One test refreshes the grid and reads its only row through emEdt, checking the document number
 * and the batch identification. The other test unticks both production-start boxes and expects the
 * warning. The window is opened before each test and disposed on the event thread after it.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0302 (Consultar Sub-Documentos) opened from the menu: the sub-documents of the batches are listed with their batch. */
public class SPP0302Test extends ComDadosSpp {

	private SPP0302 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0302");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void listaOsSubDocumentos() throws Exception {
		clica(tela.getBtnAtualizar());
		emEdt(() -> {
		});
		Spread spr = tela.getSprBa111s();
		// Exactly one row is expected, so any other sub-document left in the data makes this fail.
		// Values are read through emEdt because the grid is a Swing component.
		assertEquals(1, (int) emEdt(spr::getRowCount));
		assertEquals(52001, ((Number) emEdt(() -> spr.getValueAt(0, "Número"))).intValue());
		assertEquals("LOTE-SPP", emEdt(() -> spr.getValueAt(0, "Identificação")));
	}

	@Test
	public void recusaSemTipoDeInicio() throws Exception {
		marca(tela, false, "chkProducaoNaoIniciada", "chkProducaoIniciada");
		clica(tela.getBtnAtualizar());
		assertEquals("Necessário selecionar um tipo de inicialização da produção.", respondeMensagem(0));
	}
}
