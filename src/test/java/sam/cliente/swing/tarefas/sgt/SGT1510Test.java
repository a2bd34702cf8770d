/*
 * Exercises the monthly PIS/Cofins revenue screen against the real database. prepara reads the
 * CAMPOTOTALGERAL parameter, or inserts it as 0 when missing. It uses the parameter to choose
 * which ea011vlr column receives the item totals, then seeds one March and one April 2093
 * document. abre opens the screen, sets March, presses Apurar and waits for the computed values
 * before either test continues. One test saves under incidence 3, checks and deletes the row; the
 * other expects incidence 1 to be refused.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SGT1510 (Apuração de Receita para Pis/Cofins) opened from the menu: the month's revenue is computed by class from the issued documents, saved and deleted; a taxation kind that the values contradict is refused. */
public class SGT1510Test {

	/**
	 * campo holds the parameter content, "0" when the parameter is missing. Java keeps fields
	 * apart from the campo(...) helper methods, so the shared name does not clash.
	 */
	private static String campo = "0";
	/**
	 * This flag is set only when prepara inserted the parameter itself, so limpa never deletes a
	 * parameter the database already had.
	 */
	private static boolean parametroDoTeste;

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			// The aplic and ccp pair selects the single parameter that names the total column.
			ResultSet rs = c.createStatement().executeQuery("SELECT ab01conteudo FROM ab01 WHERE ab01ccp = 'CAMPOTOTALGERAL' AND ab01aplic = 'CAS'");
			if (rs.next()) campo = rs.getString(1).trim();
			else { parametroDoTeste = true; executaSql("INSERT INTO ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (16420, 'CAS', 'CAMPOTOTALGERAL', '0')"); }
		}
		// The content picks the column: "0" gives ea011vlr0. intValue drops any fraction, so "3.0"
		// would give ea011vlr3.
		String col = "ea011vlr" + new java.math.BigDecimal(campo).intValue();
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01dtemis, ea01alc, ea01oper, ea01tipooper) VALUES (16420, 1, 16420, '2093-03-15', 0, 0, 0), (16421, 1, 16421, '2093-04-02', 0, 0, 0)");
		// The March document has class 1 at 1000, class 4 at 500 and class 0 at 70. The April
		// class 1 item of 999 must be left out. The expected row holds 1000 taxed and 500
		// cumulative, and ed30prbtrib is 1000 / 1500 × 100 = 66.67.
		executaSql("INSERT INTO ea011 (ea011id, aa65, ea011doc, ea011seq, ea011clasreceita, " + col + ") VALUES "
				+ "(16420, 1, 16420, 1, 1, 1000), (16421, 1, 16420, 2, 4, 500), (16422, 1, 16420, 3, 0, 70), (16423, 1, 16421, 1, 1, 999)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ed30 WHERE ed30ano = 2093");
		executaSql("DELETE FROM ea011 WHERE ea011id BETWEEN 16420 AND 16423");
		executaSql("DELETE FROM ea01 WHERE ea01id IN (16420, 16421)");
		// The parameter is deleted only if the test created it.
		if (parametroDoTeste) executaSql("DELETE FROM ab01 WHERE ab01id = 16420");
	}

	@Test
	public void apuraGravaEExcluiReceitaDoMes() throws Exception {
		SGT1510 tela = abre();
		try {
			escolheComeco(campo(tela, "cmbEd30incidTrib"), "3");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed30 WHERE ed30ano = 2093") == 1);
			// ed30rbnaotrib and ed30rbexp must both be 0, so the 70 at class 0 lands in neither.
			assertEquals(1, contaSql("SELECT count(*) FROM ed30 WHERE ed30ano = 2093 AND ed30mes = 3 AND ed30incidtrib = 3 AND ed30rbtrib = 1000 AND ed30rbcumul = 500"
					+ " AND ed30rbnaotrib = 0 AND ed30rbexp = 0 AND round(ed30prbtrib, 2) = 66.67 AND aa65 = 1"));

			TextFieldData periodo = campo(tela, "txtPeriodo");
			voltaAoUltimo(tela);
			// Date.getYear counts from 1900, hence the + 1900 before comparing with 2093.
			espera(() -> periodo.getValorDate() != null && periodo.getValorDate().getYear() + 1900 == 2093);
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed30 WHERE ed30ano = 2093") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void incidenciaNaoCumulativaComReceitaCumulativaERecusada() throws Exception {
		SGT1510 tela = abre();
		try {
			// Incidence 1 conflicts with the 500 of cumulative revenue, and the message must
			// mention "incidência".
			escolheComeco(campo(tela, "cmbEd30incidTrib"), "1");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("incidência"));
			// The refused save must leave no 2093 row.
			assertEquals(0, contaSql("SELECT count(*) FROM ed30 WHERE ed30ano = 2093"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen, sets March 2093 and computes the month's revenue: 1000 taxed and 500 cumulative. */
	private static SGT1510 abre() throws Exception {
		SGT1510 tela = abreCarregada("sam.cliente.swing.tarefas.sgt.SGT1510");
		ComboBox incid = campo(tela, "cmbEd30incidTrib");
		// Waiting for the three incidence options lets the later choice find its item.
		espera(() -> incid.getItemCount() == 3);
		TextFieldData periodo = campo(tela, "txtPeriodo");
		digitaData(tela, "txtPeriodo", new GregorianCalendar(2093, 2, 1).getTime());
		clica((Button) campo(tela, "btnApurar"));
		TextFieldDecimal trib = campo(tela, "txtEd30rbTrib");
		TextFieldDecimal cumul = campo(tela, "txtEd30rbCumul");
		// abre returns only after Apurar has shown both 1000 and 500, so the tests never save
		// before the values are computed.
		espera(() -> {
			Decimal t = trib.getValorDecimal(), c = cumul.getValorDecimal();
			return t != null && t.compareTo(new Decimal(1000)) == 0 && c != null && c.compareTo(new Decimal(500)) == 0;
		});
		return tela;
	}
}
