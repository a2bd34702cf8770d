package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;

/** CGS1017 (prices and values of items) opened from the menu: the cost of the items of the range becomes their average price times the index. */
public class CGS1017Test {

	@Before
	public void prepara() throws Exception {
		entra();
		CGS1011Test.cria();
	}

	@After
	public void limpa() throws Exception {
		CGS1011Test.apaga();
	}

	@Test
	public void custoRecebeMedioVezesIndice() throws Exception {
		CGS1017 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1017");
		try {
			CGS1011Test.filtraProdutos(tela, "ZZ2", "ZZ3");
			ComboBox origem = campo(tela, "cmbCampoOrigem");
			ComboBox destino = campo(tela, "cmbCampoDestino");
			emEdt(() -> {
				origem.setSelectedItem("Médio");
				destino.setSelectedItem("Custo");
			});
			escreve(tela, "txtIndice", "1.5");
			Button ok = campo(tela, "btnOk");
			clica(ok);
			String pergunta = respondeMensagem(0);
			contemTodos(pergunta, "Confirma");
			String fim = respondeMensagem(0);
			contemTodos(fim, "sucesso");
			esperaValorSql("6.000000", "SELECT to_char(ab50custo, 'FM0.000000') FROM Ab50 WHERE ab50id = 30941");
			assertEquals(15.0, Double.parseDouble(valorSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30942")), 0.0001);
			assertEquals(0.0, Double.parseDouble(valorSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30940")), 0.0001);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
