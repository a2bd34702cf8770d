package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP2001 (Cálculo de Rescisão) opened from the menu: a worker's termination is valued by the script of its cause and saved with its value file; saving without a worker is refused. */
public class SFP2001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP2001";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		criaRoteiroSFP();
		executaSql("INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (83000, 1, 'ZZ8', 'TESTE SINDICATO SFP 2001')",
				"UPDATE ab83 SET ab83sindsindical = 83000 WHERE ab83id = 36001",
				"INSERT INTO ab94 (ab94id, aa65, ab94codigo, ab94nome, ab94dai, ab94pagfer, ab94recfgts, ab94saquefgts, ab94multa, ab86)"
						+ " VALUES (83000, 1, 'Z8', 'TESTE CAUSA SFP 2001', 30, 1, 0, '01', 40, 63130)");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
		limpaRoteiroSFP();
		executaSql("DELETE FROM ab94 WHERE ab94id = 83000", "DELETE FROM ab96 WHERE ab96id = 83000");
	}

	@Test
	public void calculaEGrava() throws Exception {
		SFP2001 tela = abreTarefa(CLASSE);
		try {
			// the screen opens in the worker field; from there Tab leads to the termination date
			TextFieldNavegacao trabalhador = campo(tela, "nvgAb83Trabalhador");
			espera(() -> trabalhador.getTextField().isFocusOwner());
			escolheId(tela, "controleAb83Trab", 36001L);
			digitaData(tela, "txtFb20DataRescisao", data("30/06/2023"));
			escolheId(tela, "controleAb94Causa", 83000L);
			ControleDeNavegacao roteiro = campo(tela, "controleAb86Roteiro");
			espera(() -> roteiro.getObjeto() != null);
			Spread valores = campo(tela, "sprValores");
			mostraAbaDe(valores);
			espera(() -> valores.getRowCount() == 2);
			assertEquals(3000, valores.getValorDecimal(0, "Valor").intValue());
			assertEquals(270, valores.getValorDecimal(1, "Valor").intValue());
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação da rescisão?", respondeMensagem(0));
			assertEquals("Rescisão gravada com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM fb20 WHERE ab83 = 36001 AND fb20dtres = '2023-06-30' AND ab94 = 83000"));
			String arquivo = "SELECT fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2023-06-30' AND fb01tipo = 4 AND fb011.ab93 = ";
			assertEquals(3000, contaSql(arquivo + "36001"));
			assertEquals(270, contaSql(arquivo + "36002"));
			assertEquals("2023-06-30", String.valueOf(valorSql("SELECT CAST(ab83dtres AS date) FROM ab83 WHERE ab83id = 36001")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTrabalhador() throws Exception {
		assertEquals("Necessário informar o trabalhador.", mensagemAoClicar(CLASSE, "btnGravar"));
		assertEquals(0, contaSql("SELECT count(*) FROM fb20 WHERE ab83 = 36001"));
	}
}
