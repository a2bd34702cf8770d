/*
 * Exercises SCE0207, the simplified transfer screen. prepara opens it with label 81002 for 3
 * units, sets exit Z8, entry Z9, and destination status ZZS and local ZZL2, then reads the label
 * into a single line. Recording with the origin status and local moves the 3 from ZZL1 to ZZL2.
 * Recording without them is refused before anything is posted.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0207 (Transferência Simplificada) opened from the menu: a label's quantity moves from local ZZL1 to ZZL2. */
public class SCE0207Test extends EstoqueTeste {

	private SCE0207 tela;

	@Before
	public void prepara() throws Exception {
		// Label 81002 carries a quantity of 3.
		tela = abreComEtiqueta("sam.cliente.swing.tarefas.sce.SCE0207", 81002, 3);
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		navega(campo(tela, "nvgBc02StatEntrada"), "ZZS");
		navega(campo(tela, "nvgBc02localEntrada"), "ZZL2");
		leEtiqueta(tela, "81002");
		Spread spr = campo(tela, "sprLctos");
		// Waiting for the line here means each test starts with the label's row already in place.
		espera(() -> spr.getRowCount() == 1);
	}

	@Test
	public void transfereAEtiquetaLidaParaOutroLocal() throws Exception {
		String[] respostas = gravaComStatusELocal(tela, "controleBc02statOrigem", "controleBc02localOrigem");
		assertEquals("Confirma a execução do processo?", respostas[0]);
		assertEquals("Processo realizado com sucesso!", respostas[1]);
		// ZZL1 goes from 7 to 4, and the 3 appear at local 34002 (ZZL2).
		assertEquals(0, new BigDecimal("4").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals(0, new BigDecimal("3").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND ab19 = 34002"))));
	}

	@Test
	public void recusaLinhaSemLocalDeOrigem() throws Exception {
		clica(campo(tela, "btnGravar"));
		// The origin status is checked before the local, so its message is the one returned.
		assertEquals("Necessário informar o status origem.", respondeMensagem(0));
		// The item's Bc02 count is still 2, the same as before, so the refusal posted nothing.
		assertEquals("2", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001"));
	}
}
