/*
 * Exercises SCE0206, the simplified exit screen. A label read from its barcode creates one line,
 * and recording it posts an exit. The screen opens with label 81001 for 2 units. An unknown
 * barcode must be refused without adding a line.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0206 (Saída Simplificada) opened from the menu: a label's barcode is read and its quantity leaves the stock. */
public class SCE0206Test extends EstoqueTeste {

	private SCE0206 tela;

	@Before
	public void prepara() throws Exception {
		// abreComEtiqueta opens the screen with label 81001 holding a quantity of 2.
		tela = abreComEtiqueta("sam.cliente.swing.tarefas.sce.SCE0206", 81001, 2);
	}

	@Test
	public void daSaidaDaEtiquetaLida() throws Exception {
		navega(campo(tela, "nvgBc02codmov"), "Z8");
		leEtiqueta(tela, "81001");
		Spread spr = campo(tela, "sprLctos");
		espera(() -> spr.getRowCount() == 1);
		// gravaComStatusELocal returns the two answered messages, in the order they appeared.
		String[] respostas = gravaComStatusELocal(tela, "controleBc02stat", "controleBc02local");
		assertEquals("Confirma a execução do processo?", respostas[0]);
		assertEquals("Processo realizado com sucesso!", respostas[1]);
		// 7 − 2 leaves 5, and the single exit (bc02mov = 1) uses code id 34001.
		assertEquals(0, new BigDecimal("5").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals("1", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02mov = 1 AND bc02qt = 2 AND bc02codmov = 34001"));
	}

	@Test
	public void recusaCodigoDeBarrasSemEtiqueta() throws Exception {
		leEtiqueta(tela, "81999");
		assertEquals("Leitura incorreta do código de barras.", respondeMensagem(0));
		// The grid stays empty, so the refused read added no line.
		assertEquals(0, ((Spread) campo(tela, "sprLctos")).getRowCount());
	}
}
