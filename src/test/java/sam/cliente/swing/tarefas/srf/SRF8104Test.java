package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8104 (Documentos por Representantes) opened from the menu: the exit documents of the entity and period, in number order, with their items when asked. */
public class SRF8104Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8104", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	/**
	 * Value column 1 on field 0: "Imprimir itens dos documentos" unticked prints the documents without their items; ticked, each document's items, with
	 * the column once for the document and once for the item (QUANTIDADE, QUANTIDADE (item)).
	 */
	@Test
	public void imprimeOsItensSoQuandoPedido() throws Exception {
		for (boolean itens : new boolean[] { false, true }) {
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8104", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
				srfColunaDoValor0(campo(tela, "panelColunaCalculada1"), false);
				marca(tela, itens, "chkImprimirItens");
			});
			assertTrue(texto, !texto.contains("valor_") && (itens ? texto.contains("|descricao|QUANTIDADE|QUANTIDADE (item)||ZZ1|32901|1|01/03/2098|ZZ01|ZZ ENTIDADE|1|ZZI01|ZZ ITEM|100,00|100,00|")
					: texto.contains("|nome|QUANTIDADE||ZZ1|32901|1|01/03/2098|ZZ01|ZZ ENTIDADE|100,00|") && !texto.contains("ZZI01")));
		}
	}
}
