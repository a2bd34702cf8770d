/*
 * Checks that SRF1601 numbers a new manifest one past the highest stored. cria seeds a manifest
 * numbered 932900 whose driver name starts with ZZ. The test types the series, issue date and
 * driver, then saves, and numero reads the saved number back by that driver name.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SRF1601 (MDF-e) opened from the menu: a new manifest is saved with the next number after the highest one. */
public class SRF1601Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Clearing first keeps ZZ manifests left by an earlier run from raising the highest
		// number.
		limpa();
		executaSql("INSERT INTO Ea70 (ea70id, aa65, ea70num, ea70serie, ea70motonome) VALUES (32901, 1, 932900, 1, 'ZZ ANTERIOR')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea70 WHERE ea70motonome LIKE 'ZZ%'");
	}

	@Test
	public void salvaComOProximoNumero() throws Exception {
		SRF1601 tela = abreIncluindo("sam.cliente.swing.tarefas.srf.SRF1601");
		try {
			TextFieldInteger serie = campo(tela, "txtEa70serie");
			TextFieldData emissao = campo(tela, "txtEa70dtemis");
			TextFieldString motorista = campo(tela, "txtEa70motoNome");
			digitaESai(serie, "1");
			digitaESai(emissao, "15/08/2098");
			digitaESai(motorista, "ZZ MOTORISTA");
			aciona(tela, "salvarAction");
			// 932900 + 1 = 932901; the wait lets the save reach the database before the assert.
			espera(() -> "932901".equals(numero()));
			assertEquals("932901", numero());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String numero() throws Exception {
		return valorSql("SELECT ea70num FROM Ea70 WHERE ea70motonome = 'ZZ MOTORISTA'");
	}
}
