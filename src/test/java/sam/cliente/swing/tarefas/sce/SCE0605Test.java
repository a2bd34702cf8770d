package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/**
 * SCE0605 (Calcular Curva ABC dos Itens) opened from the menu: in March-April 2098 item 1 moved 130 of the 170 (76%), item 2 the other 40;
 * with class A up to 80% and B up to 95%, item 1 is A and item 2 is C.
 */
public class SCE0605Test extends EstoqueTeste {

	private SCE0605 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0605");
		itens(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(4, 30));
	}

	private void percentuais(int a, int b) throws Exception {
		TextFieldDecimal pa = campo(tela, "txtPercA1"), pb = campo(tela, "txtPercB1");
		digitaESai(pa, String.valueOf(a));
		digitaESai(pb, String.valueOf(b));
	}

	@Test
	public void classificaOsItensPeloValorMovimentado() throws Exception {
		percentuais(80, 95);
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma o cálculo da curva ABC?", respondeMensagem(0));
		assertEquals("Cálculo da curva ABC realizado com sucesso!", respondeMensagem(0));
		assertEquals("A", valorSql("SELECT ab50abc FROM Ab50 WHERE ab50id = 34001"));
		assertEquals("C", valorSql("SELECT ab50abc FROM Ab50 WHERE ab50id = 34002"));
	}

	@Test
	public void recusaClasseBMenorQueA() throws Exception {
		percentuais(90, 80);
		clica(campo(tela, "btnOk"));
		assertEquals("O percentual para a classe B deve ser maior que o percentual da classe A.", respondeMensagem(0));
	}
}
