package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP3001 (Cálculo de 13º Salário) opened from the menu: the active worker of the range is listed and his 13th salary is saved with the script's events valued by their formulas; a month away counts with the reason's event; calculating with nobody listed is refused. */
public class SFP3001Test extends ComRoteiroSFP {

	private SFP3001 abre(String ano) throws Exception {
		SFP3001 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP3001");
		escolheId(tela, "controleAb86Roteiro", 63130L);
		digitaData(tela, "txtDataCalcPag", data("20/12/2091"));
		perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb86Roteiro")).getTextField());
		periodo(tela, "txtDataInicial", "txtDataFinal", ano + "-01-01", ano + "-12-31");
		faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 36001L);
		return tela;
	}

	/** Lists the workers ("Mostrar") and waits for worker 36001's row to be filled; returns the workers' grid. */
	private static Spread mostra(SFP3001 tela) throws Exception {
		clica(campo(tela, "btnMostrar"));
		Spread trabalhadores = campo(tela, "sprTrabalhadores");
		espera(() -> trabalhadores.getRowCount() == 1);
		esperaProcessos();
		return trabalhadores;
	}

	@Test
	public void calcula() throws Exception {
		SFP3001 tela = abre("2091");
		try {
			Spread eventos = campo(tela, "sprEventos");
			espera(() -> eventos.getRowCount() == 2);
			mostra(tela);
			clica(campo(tela, "btnCalcularGravar"));
			assertEquals("Confirma o cálculo do 13º salário?", respondeMensagem(0));
			assertEquals("Cálculo de 13º salário gravado com sucesso.", respondeMensagem(0));
			String arquivo = "SELECT fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-12-20' AND fb01tipo = 2 AND fb011.ab93 = ";
			assertEquals(3000, contaSql(arquivo + "36001"));
			assertEquals(270, contaSql(arquivo + "36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** 2022 of worker 36001, away 03-20/10 (reason Z1, its 1st instalment's earning event ZZ01): one month away, the reason's event on his row. */
	@Test
	public void listaTrabalhadorAfastado() throws Exception {
		executaSql("UPDATE ab95 SET ab95everend131 = 36001 WHERE ab95id = 36001");
		SFP3001 tela = abre("2022");
		try {
			Spread trabalhadores = mostra(tela);
			assertEquals(Integer.valueOf(1), emEdt(() -> trabalhadores.getValorInteger(0, "Meses \n Afastados")));
			assertEquals("ZZ01", emEdt(() -> trabalhadores.getValorString(0, "Eve \n Rend.")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTrabalhadores() throws Exception {
		SFP3001 tela = abre("2091");
		try {
			clica(campo(tela, "btnCalcularGravar"));
			assertEquals("Necessário informar trabalhadores para calcular o 13º salário.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01trab = 36001 AND fb01tipo = 2"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
