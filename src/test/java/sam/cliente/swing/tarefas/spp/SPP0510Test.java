package sam.cliente.swing.tarefas.spp;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0510 (Cálculo das Capacidades) opened from the menu: the hours the capacity calculation gave the resource in the period are listed by sub-document, and summed up by day. */
public class SPP0510Test extends ComDadosSpp {

	private SPP0510 tela;

	@Before
	public void prepara() throws Exception {
		sppCriaCapacidade();
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0510");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaCapacidade();
	}

	@Test
	public void listaAsHorasDoRecurso() throws Exception {
		faixa(tela, "controleAb72Ini", "controleAb72Fin", 66001L);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
		marca(tela, true, "rdoAnalitico");
		String texto = visualiza(tela);
		contemTodos(texto, "|ZZR|", "|ZZP|", "|52001|", "|3|");
		// summed up: the resource's day with its hours 08 to 10 allocated
		marca(tela, true, "rdoResumido");
		contemTodos(visualiza(tela), "|ZZR|", "|10/03/2098|", "|________XXX_____________|", "|3|");
	}
}
