package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0607 (Manutenção dos Níveis de Estoque) opened from the menu: an index multiplies the maximum stock of the items listed and the levels are written. */
public class CGS0607Test {

	@Before
	public void prepara() throws Exception {
		entra();
		CGS1011Test.cria();
		executaSql("UPDATE Ab50 SET ab50calcniveis = 0, ab50estmax = 10, ab50estmin = 1 WHERE ab50id = 30941");
		executaSql("UPDATE Ab50 SET ab50calcniveis = 0, ab50estmax = 20, ab50estmin = 2 WHERE ab50id = 30942");
	}

	@After
	public void limpa() throws Exception {
		CGS1011Test.apaga();
	}

	@Test
	public void aplicaIndiceEGravaOsNiveis() throws Exception {
		CGS0607 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0607");
		try {
			Object mps = campo(tela, "pnlChkMps");
			javax.swing.AbstractButton produtos = campo(mps, "chkProduto");
			emEdt(() -> produtos.setSelected(true));
			escolhe(tela, "nvgAb50codigoInicial", "ZZ2");
			escolhe(tela, "nvgAb50codigoFinal", "ZZ3");
			Button mostrar = campo(tela, "btnMostrar");
			clica(mostrar);
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 2);
			ComboBox coluna = campo(tela, "cmbIndice");
			emEdt(() -> coluna.setSelectedItem("Estoque Máximo"));
			escreve(tela, "txtIndice", "2");
			Button aplicar = campo(tela, "btnAplicar");
			clica(aplicar);
			Button gravar = campo(tela, "btnGravar");
			clica(gravar);
			String pergunta = respondeMensagem(0);
			contemTodos(pergunta, "Confirma");
			String fim = respondeMensagem(0);
			contemTodos(fim, "sucesso");
			assertEquals(20.0, Double.parseDouble(valorSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30941")), 0.001);
			assertEquals(40.0, Double.parseDouble(valorSql("SELECT ab50estmax FROM Ab50 WHERE ab50id = 30942")), 0.001);
			assertEquals(2.0, Double.parseDouble(valorSql("SELECT ab50estmin FROM Ab50 WHERE ab50id = 30942")), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
