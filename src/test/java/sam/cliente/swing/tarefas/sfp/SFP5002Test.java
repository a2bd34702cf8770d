package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SFP5002 (Recibo de Pagamento) opened from the menu: each worker's payslip lines of the value files of the period; without the layout file nothing is printed. */
public class SFP5002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5002";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void imprime() throws Exception {
		SFP5002 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo modelo = campo(tela, "txtCaminhoRelatorio");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				ini.setValor(data("01/05/2023"));
				fim.setValor(data("31/05/2023"));
				modelo.setValor("recibo.jasper");
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|ZZ36101|ZZ01|SALARIO ZZ|31/05/2023|30,00|3.000,00|36001|TESTE SFP UM|ZZ36101|ZZ02|INSS ZZ|31/05/2023|9,00|270,00|");
			contemNenhum(texto, "TESTE SFP DOIS");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		SFP5002 tela = abreTarefa(CLASSE);
		try {
			sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo modelo = campo(tela, "txtCaminhoRelatorio");
			emEdt(() -> {
				modelo.setValor(null);
			});
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar o Local/Nome do arquivo Jasper para impressão do recibo de pagamento.", respondeMensagem(0));
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
