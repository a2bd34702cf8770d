package sam.cliente.swing.tarefas.spp;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0222 (Documentos de Produção por Data) opened from the menu: the documents of the type are listed by their date. */
public class SPP0222Test {

	private SPP0222 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		criaDadosSpp();

		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0222");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		apagaDadosSpp();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		navega(campo(tela, "nvgBa10tipo"), "ZZDP");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZSPP01|", "52001");
	}
}
