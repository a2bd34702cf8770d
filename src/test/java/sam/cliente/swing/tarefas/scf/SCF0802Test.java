package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF0802 (Simulador Financeiro) opened from the menu: the monthly flow of 06/2098 (SCF0802P1) from a balance of 1000,00 holds
 * ZZE1's document to receive (111,11), the treasury debit not conciliated (300,00), ZZE2's document to pay (222,22) and the realized
 * entries (300,00 debit, 120,00 credit), ending at 1368,89; an inverted period is refused.
 */
public class SCF0802Test extends ComDadosScf {

	@Test
	public void simulaOFluxoDoMes() throws Exception {
		SCF0802P1 fluxo = simula("2098-06-01", "2098-06-30");
		try {
			Spread spr = campo(fluxo, "sprFluxo");
			espera(() -> spr.getRowCount() == 18 && spr.getValueAt(16, "06/2098") != null);
			esperaProcessos();
			assertEquals(11111, centavos(spr, 1));
			assertEquals(30000, centavos(spr, 4));
			assertEquals(22222, centavos(spr, 7));
			assertEquals(30000, centavos(spr, 13));
			assertEquals(12000, centavos(spr, 14));
			assertEquals(136889, centavos(spr, 16));
		} finally {
			emEdt(() -> {
				fluxo.dispose();
				fluxo.getOwner().dispose();
			});
		}
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		SCF0802P1 fluxo = simula("2098-07-01", "2098-06-01");
		try {
			assertEquals("A data inicial do fluxo de caixa não pode ser maior que a final.", respondeMensagem(0));
		} finally {
			emEdt(() -> {
				fluxo.dispose();
				fluxo.getOwner().dispose();
			});
		}
	}

	private static long centavos(Spread spr, int linha) throws Exception {
		return Math.round(((Number) emEdt(() -> spr.getValueAt(linha, "06/2098"))).doubleValue() * 100);
	}

	/** Opens SCF0802, asks for the monthly flow of the period with a balance of 1000,00 (documents and treasury to receive, documents to pay) and returns SCF0802P1. */
	private static SCF0802P1 simula(String ini, String fim) throws Exception {
		SCF0802 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0802");
		RadioButton sintetico = campo(tela, "rdoSintetico");
		RadioButton real = campo(tela, "rdoVctoReal");
		if (!emEdt(sintetico::isSelected)) clica(sintetico);
		if (!emEdt(real::isSelected)) clica(real);
		periodo(tela, "txtDtVctoIni", "txtDtVctoFin", ini, fim);
		preencheCampos(tela, "txtSdoInicial", new sam.types.Decimal("1000"));
		marca(tela, true, "chkConsDocumentosRec", "chkTesourariaRec", "chkConsDocumentosPag");
		marca(tela, false, "chkPrevisaoRec", "chkConsPedidosRec", "chkJMEDRec", "chkPrevisaoPag", "chkTesourariaPag", "chkConsPedidosPag", "chkJMEDPag");
		clica(campo(tela, "btnMostrar"));
		SCF0802P1 fluxo = janela(SCF0802P1.class);
		return fluxo;
	}
}
