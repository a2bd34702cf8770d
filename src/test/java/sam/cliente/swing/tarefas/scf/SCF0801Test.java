package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0801 (Consultas) opened from the menu: the customer ZZE1's open documents to receive (111,11; the paid one of 100,00 is left out). */
public class SCF0801Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801");
	}

	@Test
	public void mostraDocumentosARealizarDaEntidade() throws Exception {
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread docs = campo(tela, "sprRealizarEntRec");
			espera(() -> docs.getRowCount() == 1);
			assertEquals(31801, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			assertEquals(11111, Math.round(((Number) emEdt(() -> docs.getValueAt(0, "Valor"))).doubleValue() * 100));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The document's Representante column shows its representative ZZR1, not its entity. */
	@Test
	public void mostraRepresentanteDoDocumento() throws Exception {
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread docs = campo(tela, "sprRealizarEntRec");
			espera(() -> docs.getRowCount() == 1);
			assertEquals("ZZR1-ZZ REP", emEdt(() -> docs.getValueAt(0, "Representante")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemEntidade() throws Exception {
		assertEquals("Necessário informar a entidade.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0801", "btnRealizarEnt"));
	}
}
