/*
 * Exercises SCF0102 on data from ComDadosScf. preenche fills receivable document 31899 of entity
 * 31801 and, when asked, adds one cost-centre row and one nature row for the full 77,77.
 * gravaDocumento saves it with the apportionment; semCentroDeCustoERecusado saves it without one
 * and expects the cost-centre refusal with nothing stored. alteraOCentroDeCusto saves it, reopens
 * it by id, swaps row 0's cost centre and checks the stored centre/nature pair.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0102 (Documentos) opened from the menu: a document to receive is saved with its cost centre apportionment, and altered; without a cost centre it is refused. */
public class SCF0102Test extends ComDadosScf {

	@Test
	public void gravaDocumento() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.scf.SCF0102", (SCF0102 tela) -> preenche(tela, true), "SELECT COUNT(*) FROM Da02 WHERE da02num = 31899 AND da02ent = 31801");
		// Multiplying by 100 turns 77,77 into 7777, so the comparison is on a whole number.
		assertEquals(7777, sqlNumero("SELECT da02valor * 100 FROM Da02 WHERE da02num = 31899 AND da02ent = 31801"));
		// 0 is the value stored when the Receber radio is chosen in preenche.
		assertEquals(0, sqlNumero("SELECT da02rp FROM Da02 WHERE da02num = 31899 AND da02ent = 31801"));
		// The apportionment row is waited for rather than read at once.
		espera(() -> sqlNumero("SELECT COUNT(*) FROM Da021 WHERE ab20 = 31802 AND da02 IN (SELECT da02id FROM Da02 WHERE da02num = 31899)") == 1);
	}

	@Test
	public void semCentroDeCustoERecusado() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.scf.SCF0102", (SCF0102 tela) -> preenche(tela, false));
		// A message about foreign keys may come first; it is answered, and the text of the next
		// message is the one checked.
		if (msg.contains("chaves estrangeiras")) msg = respondeMensagem(0);
		contemTodos(msg, "Necessário informar ao menos um centro de custo.");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02num = 31899"));
	}

	/** Alterar on a document saved here, on the seeded installation (SCF's block date 31/12/2000), takes a new cost centre in the grid and saves it. */
	@Test
	public void alteraOCentroDeCusto() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.scf.SCF0102", (SCF0102 tela) -> preenche(tela, true), "SELECT COUNT(*) FROM Da02 WHERE da02num = 31899 AND da02ent = 31801");
		SCF0102 tela = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero("SELECT da02id FROM Da02 WHERE da02num = 31899"));
		try {
			alterando(tela);
			semErroExibido();
			// Row 0 gets cost centre 31801 in place of preenche's 31802. The nature 31802 stays,
			// hence the expected 31801/31802.
			escolheNaCelula(campo(tela, "controleDa021cc"), 0, 31801L);
			aciona(tela, "salvarAction");
			esperaValorSql("31801/31802", "SELECT ab20 || '/' || ab40 FROM Da021 INNER JOIN Da0211 ON da021 = da021id WHERE da02 IN (SELECT da02id FROM Da02 WHERE da02num = 31899)");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * With comRateio false both grids stay empty, which is the input the refusal test relies on.
	 */
	static void preenche(SCF0102 tela, boolean comRateio) throws Exception {
		javax.swing.AbstractButton receber = campo(tela, "rdoDa02rpRec");
		Spread ccs = campo(tela, "sprDa021s");
		Spread nats = campo(tela, "sprDa0211s");
		ControleDeNavegacao cc = campo(tela, "controleDa021cc");
		ControleDeNavegacao nat = campo(tela, "controleDa0211nat");
		// Reads the selection on the Swing thread and clicks only when Receber is not already
		// chosen.
		if (!emEdt(receber::isSelected)) clica(receber);
		escolheId(tela, "controleDa02ent", 31801L);
		escolheId(tela, "controleDa02tipo", 31801L);
		digitaESai(campo(tela, "txtDa02num"), "31899");
		digitaESai(campo(tela, "txtDa02parcela"), "Z");
		digitaData(tela, "txtDa02dtemis", data("01/06/2098"));
		digitaData(tela, "txtDa02dtvcton", data("01/07/2098"));
		digitaData(tela, "txtDa02dtvctor", data("01/07/2098"));
		escolheId(tela, "controleDa02codlct", 31801L);
		digitaESai(campo(tela, "txtDa02valor"), "77,77");
		if (comRateio) {
			int linhaCc = novaLinha(ccs);
			escolheNaCelula(cc, linhaCc, 31802L);
			// The cost-centre row and the nature row each carry the whole 77,77, equal to the
			// document value.
			digitaNaCelula(ccs, linhaCc, "Valor", new sam.types.Decimal("77.77"));
			int linhaNat = novaLinha(nats);
			escolheNaCelula(nat, linhaNat, 31802L);
			digitaNaCelula(nats, linhaNat, "Valor", new sam.types.Decimal("77.77"));
			clica(campo(tela, "btnComporDa0211"));
		}
	}
}
