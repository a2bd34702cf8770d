package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SLF4006 (Entidades/Itens por Valor Decrescente) opened from the menu: the entities of the exit entries of the period and CFOP range by decreasing value, not the others. */
public class SLF4006Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149241L);
		executaSql("INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo) VALUES (149241, 1, 'E241'), (149242, 1, 'E242')",
				"UPDATE ea01 SET ea01tipooper = 0, ea01ent = ea01id WHERE ea01id IN (149241, 149242)",
				// a second exit of entity E241, summed with the first, and an exit of entity E249 worth more, listed before E241
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo) VALUES (42021, 1, 'E249')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01num, ea01serie, ea01dtemis, ea01ent, ea01alc) VALUES (42021, 1, 1, 0, 99042021, 'ZZ', '2095-05-11', 42021, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
						+ "(42021, 42021, 149241, '2095-05-11', 18, 2000, 2000, 360, 0, 0, 0), (42022, 149241, 149241, '2095-05-10', 18, 100, 100, 18, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id IN (42021, 42022)", "DELETE FROM ea01 WHERE ea01id = 42021");
		slfApagaLancamentos(149241L);
		executaSql("DELETE FROM ab80 WHERE ab80id IN (149241, 149242, 42021)");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		String texto = imprime("0");
		assertTrue(texto, texto.contains("E241"));
		// the two exits of E241 in the CFOP range are summed: 1.234,56 + 100,00
		assertTrue(texto, texto.contains("|1.334,56|"));
		// the entity of the larger value comes first
		assertTrue(texto, texto.contains("|2.000,00|") && texto.indexOf("|E249|") < texto.indexOf("|E241|"));
		// the entity of the entry document is left out
		assertFalse(texto, texto.contains("E242"));
	}

	/** "99-Todas" ranks the exits of every kind of operation: E249's sale (kind 1) before E241's purchases (kind 0). */
	@Test
	public void todasAsOperacoes() throws Exception {
		executaSql("UPDATE ea01 SET ea01tipooper = 1 WHERE ea01id = 42021");
		String texto = imprime("99");
		assertTrue(texto, texto.contains("|2.000,00|") && texto.contains("|1.334,56|") && texto.indexOf("|E249|") < texto.indexOf("|E241|"));
	}

	/** The report by entity of the exits of the period and CFOP range of prepara, of the kind of operation whose item begins so. */
	private String imprime(String tipoOper) throws Exception {
		SLF4006 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4006");
		try {
			ComboBox oper = campo(tela, "cmbEa01oper");
			ComboBox tipo = campo(tela, "cmbEa01tipooper");
			espera(() -> oper.getItemCount() > 1 && tipo.getItemCount() > 0);
			digitaData(tela, "txtDtIni", new GregorianCalendar(2095, 4, 1).getTime());
			digitaData(tela, "txtDtFim", new GregorianCalendar(2095, 4, 31).getTime());
			escolheNoCombo(tela, "cmbEa01oper", emEdt(() -> oper.getItemAt(1)));
			escolheComeco(tipo, tipoOper);
			marca(tela, true, "rdoEntidade");
			faixa(tela, "controleAb13Ini", "controleAb13Fin", 149241L);
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
