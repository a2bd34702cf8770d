package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0503 (Consultar Cálculo das Capacidades) opened from the menu: the hours the capacity calculation gave the resource in the period are shown. */
public class SPP0503Test extends ComDadosSpp {

	private SPP0503 tela;

	@Before
	public void prepara() throws Exception {
		sppCriaCapacidade();
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0503");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaCapacidade();
	}

	@Test
	public void consultaOCalculo() throws Exception {
		faixa(tela, "controleAb72Ini", "controleAb72Fin", 66001L);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
		clica(tela.getBtnConsultar());
		espera(() -> tela.getSprBa15s().getRowCount() == 1);
		assertEquals("ZZR|52001|ZZP|52001", emEdt(() -> tela.getSprBa15s().getValueAt(0, "Recurso") + "|" + tela.getSprBa15s().getValueAt(0, "Sub-Doc") + "|"
				+ tela.getSprBa15s().getValueAt(0, "Processo") + "|" + tela.getSprBa15s().getValueAt(0, "Batch")));
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-31", "2098-03-01");
		clica(tela.getBtnConsultar());
		assertEquals("A data final não pode ser menor que a data inicial.", respondeMensagem(0));
	}
}
