package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

/** SGC0902 opened from the menu: the cost centre's monthly totals of the period with their running total; with no cost centre the query is refused. */
public class SGC0902Test extends ComContabilidadeSgc {

	@Before
	public void cria() throws Exception {
		executaSql("INSERT INTO Eb01 (eb01id, aa65, ab20, eb01ano, eb01mes, eb01valor) VALUES (54030, 1, 54030, '2098', '05', 300)");
	}

	@Test
	public void mostraOsSaldos() throws Exception {
		SGC0902 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0902");
		try {
			emEdt(() -> {
			});
			escolhe(tela, "nvgAb20", "ZZCC54");
			preencheCampos(tela, "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			espera(() -> saldos.getRowCount() == 1 && "05/2098".equals(saldos.getValorString(0, "Mês/Ano")));
			assertEquals("05/2098", saldos.getValorString(0, "Mês/Ano"));
			assertEquals(0, new java.math.BigDecimal(300).compareTo(saldos.getValorDecimal(0, "Acumulado")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCentroRecusa() throws Exception {
		assertEquals("É necessário informar o centro de custo.", mensagemAoClicar("sam.cliente.swing.tarefas.sgc.SGC0902", "btnMostrarSaldos", "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098")));
	}

}
