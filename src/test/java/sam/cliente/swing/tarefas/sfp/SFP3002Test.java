/*
 * Drives the 13th-salary maintenance screen for worker 36001, who has two type-2 calculations:
 * 63040 of 20/12/2023 with one value, and 63041 of 20/12/2022 with none. abre only picks the
 * worker. The screen then loads that worker's calculations into the grid or, for a worker without
 * any, shows a message at once. limpa deletes the value before the calculation files.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP3002 (Manutenção do 13º Salário) opened from the menu: the worker's latest 13th-salary calculation is deleted with its values, the older one stays; a worker without one is told so. */
public class SFP3002Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc) VALUES (63040, 1, 36001, '2023-12-20', '2023-12-20', 2, 36001)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, ab20, fb011ref, fb011valor) VALUES (63040, 63040, 36001, 36001, 12, 3000)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01dtpgto, fb01tipo, fb01cc) VALUES (63041, 1, 36001, '2022-12-20', '2022-12-20', 2, 36001)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fb011 WHERE fb011id = 63040", "DELETE FROM fb01 WHERE fb01id IN (63040, 63041)");
	}

	private SFP3002 abre(long trabalhador) throws Exception {
		SFP3002 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP3002");
		escolheId(tela, "controleAb83Trab", trabalhador);
		return tela;
	}

	@Test
	public void exclui() throws Exception {
		SFP3002 tela = abre(36001L);
		try {
			Spread calculos = campo(tela, "sprCalculos13");
			espera(() -> calculos.getRowCount() == 2);
			// Row 0 is the 2023 calculation, so the latest calculation comes first.
			focaEClicaLinha(calculos, 0);
			clica(campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão do cálculo de 13º salário?", respondeMensagem(0));
			assertEquals("Cálculo de 13º salário excluído com sucesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01id = 63040"));
			assertEquals(0, contaSql("SELECT count(*) FROM fb011 WHERE fb011id = 63040"));
			// The 2022 calculation is left untouched.
			assertEquals(1, contaSql("SELECT count(*) FROM fb01 WHERE fb01id = 63041"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void avisaSemCalculo() throws Exception {
		SFP3002 tela = abre(36002L);
		try {
			// Worker 36002 has no type-2 file, so the message appears just from choosing him, with
			// no button pressed.
			assertEquals("Não foi encontrado registro de cálculo de 13º salário para o trabalhador 36002.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
