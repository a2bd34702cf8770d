package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;

/** SPP0510 (Cálculo das Capacidades) opened from the menu: the hours the capacity calculation gave the resource in the period are listed by sub-document. */
public class SPP0510Test {

	private SPP0510 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		criaDadosSpp();
		// resource ZZR holding 3 hours (positions from 2098-03-10 08:00) of sub-document 52001
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (66001, 1, 'ZZR', 'ZZ RECURSO SPP')",
				"INSERT INTO Ab72 (ab72id, aa65, ab72bem) VALUES (66001, 1, 66001)",
				"INSERT INTO Ba1114 (ba1114id, ba111, ab72, ba1114seq) VALUES (66001, 52001, 66001, 1)",
				"INSERT INTO Ba15 (ba15id, ba1114, ab72, ba15inicio, ba15tempo) VALUES (66001, 66001, 66001, 860720, 860722)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0510");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba15 WHERE ba15id = 66001", "DELETE FROM Ba1114 WHERE ba1114id = 66001", "DELETE FROM Ab72 WHERE ab72id = 66001",
				"DELETE FROM Ab25 WHERE ab25id = 66001");
		apagaDadosSpp();
	}

	@Test
	public void listaAsHorasDoRecurso() throws Exception {
		faixa(tela, "controleAb72Ini", "controleAb72Fin", 66001L);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-03-01", "2098-03-31");
		RadioButton analitico = campo(tela, "rdoAnalitico");
		emEdt(() -> analitico.setSelected(true));
		String texto = visualiza(tela);
		assertTrue(texto, texto.contains("|ZZR|") && texto.contains("|ZZP|") && texto.contains("|52001|") && texto.contains("|3|"));
	}
}
