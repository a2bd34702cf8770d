package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP1002 (Cálculo de Férias Coletivas) opened from the menu: the active worker of the range is listed with his next acquisition period and his collective vacation is saved with the script's values; listing without the paid-leave reason is refused. */
public class SFP1002Test extends ComRoteiroSFP {

	/** The reason's code as its register (CGS5006) writes it: 2 characters, the length of the field a user types it in (criaFolhaSFP's ZZ1 does not fit). */
	@Before
	public void motivoDeDoisCaracteres() throws Exception {
		executaSql("UPDATE ab95 SET ab95codigo = 'Z1' WHERE ab95id = 36001");
	}

	private SFP1002 abre(boolean comMotivo) throws Exception {
		SFP1002 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP1002");
		if (comMotivo) escolheId(tela, "controleAb95Afast", 36001L);
		escolheId(tela, "controleAb86Rot", 63130L);
		digitaData(tela, "txtDataPagamento", data("29/03/2091"));
		digitaData(tela, "txtInicioPerGozo", data("01/04/2091"));
		digitaESai(campo(tela, "txtDiasFerias"), "30");
		faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
		clica(campo(tela, "btnMostrar"));
		return tela;
	}

	@Test
	public void calculaEGrava() throws Exception {
		SFP1002 tela = abre(true);
		try {
			Spread trabalhadores = campo(tela, "sprTrabalhadores");
			espera(() -> trabalhadores.getRowCount() == 1);
			esperaProcessos();
			assertEquals(data("10/03/2022"), trabalhadores.getValorDate(0, "P. Aquisitivo \n Inicial"));
			clica(campo(tela, "btnCalcularGravar"));
			assertEquals("Confirma o cálculo e a gravação das férias coletivas?", respondeMensagem(0));
			assertEquals("Férias coletivas calculadas com sucesso.", respondeMensagem(0));
			assertEquals("2022-03-10|2091-04-01|30", valorSql("SELECT CAST(fb10pai AS date) || '|' || CAST(fb10pgi AS date) || '|' || fb10diasferias FROM fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29'"));
			assertTrue(contaSql("SELECT count(*) FROM fb01 INNER JOIN fb10 ON fb10id = fb01.fb10 WHERE fb10trab = 36001 AND fb10dtferias = '2091-03-29' AND fb01tipo = 3") >= 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemMotivo() throws Exception {
		SFP1002 tela = abre(false);
		try {
			assertEquals("Necessário informar o motivo de afastamento para licença remunerada.", respondeMensagem(0));
			Spread trabalhadores = campo(tela, "sprTrabalhadores");
			assertEquals(0, trabalhadores.getRowCount());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
