/*
 * Exercises SLF1001 through one guide identified by ee10aut ZZTESTE1001, which limpa deletes
 * before and after the test. The test opens in inclusion, fills the guide, saves, and checks the
 * stored month, year and value. It then leaves inclusion, moves to the last record, waits until
 * that record is the guide, and deletes it.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;
import sam.vo.slf.Ee10;

/** SLF1001 (Guias de Recolhimento) opened from the menu: a tax payment guide is saved with the month/year of its taxable event, found again and deleted. */
public class SLF1001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ee10 WHERE ee10aut = 'ZZTESTE1001'");
	}

	@Test
	public void salvaGuiaComMesAnoDoFatoGeradorEExclui() throws Exception {
		SLF1001 tela = abreIncluindo("sam.cliente.swing.tarefas.slf.SLF1001");
		try {
			TextFieldString aut = campo(tela, "txtEe10aut");
			TextFieldData data = campo(tela, "txtEe10data");
			TextFieldData fato = campo(tela, "txtEe10OcFGer");
			TextFieldDecimal valor = campo(tela, "txtEe10valor");
			digitaESai(aut, "ZZTESTE1001");
			digitaData(tela, "txtEe10data", new GregorianCalendar(2095, 2, 10).getTime());
			// Month 1 is February, so the taxable-event date is 01/02/2095. This date, not the
			// payment date 10/03/2095, yields ee10mes 2 and ee10ano 2095.
			digitaData(tela, "txtEe10OcFGer", new GregorianCalendar(2095, 1, 1).getTime());
			digitaESai(valor, valor.getDocumento().getFormat().format(new Decimal(123.45)));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ee10 WHERE ee10aut = 'ZZTESTE1001'") == 1);
			assertEquals(2, contaSql("SELECT ee10mes FROM ee10 WHERE ee10aut = 'ZZTESTE1001'"));
			assertEquals(2095, contaSql("SELECT ee10ano FROM ee10 WHERE ee10aut = 'ZZTESTE1001'"));
			// 123.45 times 100 rounds to 12345, so the decimal is checked as an integer.
			assertEquals(12345, contaSql("SELECT round(ee10valor * 100) FROM ee10 WHERE ee10aut = 'ZZTESTE1001'"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			// The wait accepts only the guide saved above, so the delete below acts on it and on
			// no other record.
			espera(() -> tela.getRegistro() != null && "ZZTESTE1001".equals(((Ee10) tela.getRegistro()).getEe10aut()));
			aciona(tela, "excluirAction");
			// Answers the delete confirmation; the wait then polls until the row is gone.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ee10 WHERE ee10aut = 'ZZTESTE1001'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
