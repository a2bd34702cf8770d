/*
 * Tests SMR0501 on asset 40031, seeded with a measurement of 700 on 5 January 2098. One test saves
 * 1500 for 10 February 2098 and then prints the SMR0501L1 listing of the asset; the other saves
 * with a value of 0. limpa removes the asset's measurements before the asset.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SMR0501 (Medições) opened from the menu: an asset's measurement is saved and its listing (SMR0501L1) shows the asset's measurements by date; a measurement without values is refused. */
public class SMR0501Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR0501";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (40031, 1, 'ZZ40031001', 'TESTE BEM MEDIDO', 1)",
				"INSERT INTO be03 (be03id, aa65, be03bem, be03data, be03med0) VALUES (40031, 1, 40031, '2098-01-05', 700)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be03 WHERE be03bem = 40031", "DELETE FROM ab25 WHERE ab25id = 40031");
	}

	@Test
	public void gravaMedicaoELista() throws Exception {
		SMR0501 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, 1500);
			aciona(tela, "salvarAction");
			// The save may finish after the action returns, so espera polls for the row at the
			// typed date holding 1500.
			espera(() -> "1500".equals(valorSql("SELECT be03med0 FROM be03 WHERE be03bem = 40031 AND be03data = '2098-02-10'")));
			voltaAoUltimo(tela);
			aciona(tela, "imprimirAction");
			SMR0501L1 lista = janela(SMR0501L1.class);
			try {
				// Both ends of the range are the test asset, so the listing holds only its two
				// measurements.
				faixa(lista, "controleAb25Ini", "controleAb25Fin", 40031L);
				String texto = imprimeRelatorio(lista);
				assertTrue(texto, texto.contains("Km"));
				// 700 appearing before 1500 in the printed text shows the January measurement
				// listed ahead of the February one.
				int jan = texto.indexOf("700"), fev = texto.indexOf("1500");
				assertTrue(texto, jan >= 0 && fev > jan);
			} finally {
				emEdt(lista::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semMedicaoERecusada() throws Exception {
		// A value of 0 counts as no measurement; the count of 1 afterwards is the seeded row
		// alone, so nothing was written.
		assertEquals("Necessário informar ao menos uma medição.", mensagemAoSalvar(CLASSE, (SMR0501 tela) -> preenche(tela, 0)));
		assertEquals("1", valorSql("SELECT count(*) FROM be03 WHERE be03bem = 40031"));
	}

	/**
	 * Chooses the asset before typing, then enters the date as day/month/year text and the first
	 * measurement as digits; digitaESai types each value and leaves the field.
	 */
	private static void preenche(SMR0501 tela, int km) throws Exception {
		TextFieldData data = campo(tela, "txtBe03data");
		TextFieldInteger med0 = campo(tela, "txtBe03med0");
		escolheId(tela, "controleAb25", 40031L);
		digitaESai(data, "10/02/2098");
		digitaESai(med0, String.valueOf(km));
	}
}
