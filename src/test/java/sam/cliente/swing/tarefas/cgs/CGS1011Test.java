package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/** CGS1011 (composition listing) opened from the menu: the components of the product's composition, their quantities for the quantity typed. */
public class CGS1011Test {

	/** Product ZZ1 made of 3 x ZZ2 (average price 4) and 1 x ZZ3 (average price 10), formula 1. */
	static void cria() throws Exception {
		apaga();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (30940, 'ZZ PRODUTO', 'ZZ PRODUTO A'), (30941, 'ZZ COMP B', 'ZZ COMPONENTE B'), (30942, 'ZZ COMP C', 'ZZ COMPONENTE C')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50custo, ab50pmatu) VALUES (30940, 1, 30940, 1, 'ZZ1', 0, 0), "
				+ "(30941, 1, 30941, 1, 'ZZ2', 2, 4), (30942, 1, 30942, 1, 'ZZ3', 5, 10)");
		executaSql("INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (30940, 1, 30940, 1)");
		executaSql("INSERT INTO Ab761 (ab761id, ab761, ab761seq) VALUES (30940, 30940, 1)");
		executaSql("INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (30940, 30940, 30941, 1, 3), (30941, 30940, 30942, 2, 1)");
	}

	static void apaga() throws Exception {
		executaSql("DELETE FROM Ab7611 WHERE ab7611id IN (30940, 30941)");
		executaSql("DELETE FROM Ab761 WHERE ab761id = 30940");
		executaSql("DELETE FROM Ab76 WHERE ab76id = 30940");
		executaSql("DELETE FROM Ab50 WHERE ab50id IN (30940, 30941, 30942)");
		executaSql("DELETE FROM Aa50 WHERE aa50id IN (30940, 30941, 30942)");
	}

	/** The texts of the printed report, each followed by '|'. */
	static String texto(JasperPrint print) {
		StringBuilder sb = new StringBuilder();
		for (Object p : print.getPages()) {
			for (Object e : ((JRPrintPage) p).getElements()) {
				if (e instanceof JRPrintText) sb.append(((JRPrintText) e).getText()).append('|');
			}
		}
		return sb.toString();
	}

	/** Chooses products and the item range of a composition screen. */
	static void filtraProdutos(Object tela, String inicial, String fim) throws Exception {
		Object mps = campo(tela, "pnlMps");
		javax.swing.AbstractButton produto = campo(mps, "rdoProduto");
		TextFieldNavegacao ini = campo(tela, "nvgAb50codigoIni");
		TextFieldNavegacao fin = campo(tela, "nvgAb50codigoFin");
		emEdt(() -> {
			produto.setSelected(true);
			ini.setValor(inicial);
			fin.setValor(fim);
		});
	}

	@Before
	public void prepara() throws Exception {
		entra();
		cria();
	}

	@After
	public void limpa() throws Exception {
		apaga();
	}

	@Test
	public void listaOsComponentes() throws Exception {
		CGS1011 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1011");
		try {
			filtraProdutos(tela, "ZZ1", "ZZ1");
			escreve(tela, "txtQtde", "2");
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = texto(tela.getPrint());
			contemTodos(texto, "ZZ2|ZZ COMPONENTE B|6", "ZZ3|ZZ COMPONENTE C|2");
			contemNenhum(texto, "ZZ PRODUTO A");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
