package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV0201 (Solicitação de Itens - SI) opened from the menu: a request of a cost centre with one item is saved with the next number; without the cost centre the screen refuses it. */
public class SCV0201Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (45041, 1, 'ZZ4541', 'ZZ CENTRO SI')");
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (45041, 'ZZ PAPEL', 'ZZ PAPEL')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (45041, 1, 0, 'ZZI4541', 45041, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb021 WHERE ab50 = 45041");
		executaSql("DELETE FROM Cb02 WHERE cb02cc = 45041 OR cb02solicitante = 'ZZ SOLICITANTE'");
		executaSql("DELETE FROM Ab50 WHERE ab50id = 45041");
		executaSql("DELETE FROM Aa50 WHERE aa50id = 45041");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 45041");
	}

	@Test
	public void gravaASolicitacaoComOItem() throws Exception {
		String proximo = valorSql("SELECT COALESCE(MAX(cb02num), 0) + 1 FROM Cb02");
		SCV0201 tela = abre();
		try {
			preenche(tela, true);
			aciona(tela, "salvarAction");
			espera(() -> "1".equals(valorSqlSemErro("SELECT count(*) FROM Cb021 WHERE ab50 = 45041")));
			assertEquals(proximo, valorSql("SELECT cb02num FROM Cb02 WHERE cb02cc = 45041"));
			assertEquals("1", valorSql("SELECT count(*) FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id WHERE ab50 = 45041 AND cb021qt = 9 AND cb02cc = 45041"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCentroDeCustoNaoGrava() throws Exception {
		SCV0201 tela = abre();
		try {
			preenche(tela, false);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o centro de custo.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT count(*) FROM Cb021 WHERE ab50 = 45041"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String valorSqlSemErro(String sql) {
		try {
			return valorSql(sql);
		} catch (Exception e) {
			return null;
		}
	}

	private static void preenche(SCV0201 tela, boolean comCentro) throws Exception {
		TextFieldData data = campo(tela, "txtCb02data");
		ControleDeNavegacao item = campo(tela, "controleCb021item");
		Spread spr = campo(tela, "sprCb021s");
		emEdt(() -> {
			data.setValor(new GregorianCalendar(2098, 9, 1).getTime());
		});
		if (comCentro) escolheId(tela, "controleCb02cc", 45041L);
		emEdt(() -> {
			spr.addRow();
			spr.setValueAt("M", 0, "MPS");
			item.setObjetoIdSpread(45041L, 0);
			spr.setValueAt(new sam.types.Decimal(9), 0, "Quantidade");
			spr.setValueAt(new GregorianCalendar(2098, 9, 5).getTime(), 0, "Data Utilização");
		});
	}

	private static SCV0201 abre() throws Exception {
		SCV0201 tela = abreIncluindo("sam.cliente.swing.tarefas.scv.SCV0201");
		return tela;
	}
}
