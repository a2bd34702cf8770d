package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0607 (Manutenção dos Níveis de Estoque) opened from the menu: an index multiplies the maximum stock of the items listed and the levels are written. */
public class CGS0607Test extends ComComposicaoCgs {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50calcniveis = 0, ab50estmax = 10, ab50estmin = 1 WHERE ab50id = 30941");
		executaSql("UPDATE Ab50 SET ab50calcniveis = 0, ab50estmax = 20, ab50estmin = 2 WHERE ab50id = 30942");
	}

	@Test
	public void aplicaIndiceEGravaOsNiveis() throws Exception {
		CGS0607 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0607");
		try {
			Spread itens = cgsMostraProdutos(tela);
			preencheCampos(tela, "cmbIndice", "Estoque Máximo");
			escreve(tela, "txtIndice", "2");
			clica(campo(tela, "btnAplicar"));
			clicaEConfirma(tela, "btnGravar");
			assertEquals(20.0, decimalSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30941"), 0.001);
			assertEquals(40.0, decimalSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30942"), 0.001);
			assertEquals(2.0, decimalSql("SELECT ab50estmin FROM Ab50 WHERE ab50id = 30942"), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
