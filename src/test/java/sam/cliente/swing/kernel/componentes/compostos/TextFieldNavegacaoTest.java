package sam.cliente.swing.kernel.componentes.compostos;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.tarefas.cas.CAS0403;

/**
 * F4 on a navigation field (the state of CAS0403) lists the records; the one picked fills the field and its label. F4 on a grid
 * column with help (the companies of CAS1010) does the same in the cell.
 */
public class TextFieldNavegacaoTest {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		// CAS0403 opens only where municipalities exist
		executaSql("INSERT INTO Aa60 (aa60id, aa60uf, aa60nome) VALUES (43601, 'ZX', 'ZZ ESTADO DO F4')",
				"INSERT INTO Aa601 (aa601id, aa601uf, aa601nome) VALUES (43601, 43601, 'ZZ MUNICIPIO DO F4')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa601 WHERE aa601id = 43601", "DELETE FROM Aa60 WHERE aa60id = 43601");
	}

	@Test
	public void f4EscolheORegistro() throws Exception {
		CAS0403 tela = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS0403");
		try {
			TextFieldNavegacao uf = campo(tela, "nvgAa60uf");
			javax.swing.JTextField texto = campo(uf, "textField");
			tecla(texto, KeyEvent.VK_F4);
			TelaListar lista = janela(TelaListar.class);
			clica(campo(lista, "btnConsultar"));
			Spread resultados = campo(lista, "sprResultados");
			espera(() -> linha(resultados) >= 0);
			clicaLinha(resultados, emEdt(() -> linha(resultados)));
			clica(campo(lista, "btnRetornar"));
			espera(() -> "ZX".equals(uf.getValorString()));
			assertEquals(43601L, ((ControleDeNavegacao) campo(tela, "controleAa60")).getObjeto().getValorId().longValue());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void f4NaColunaDaGradeEscolheARegistro() throws Exception {
		sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS1010");
		try {
			Spread empresas = campo(tela, "sprAa901s");
			// F5 adds the row with its code cell selected, F4 there opens the list
			assertEquals(0, novaLinha(empresas));
			tecla(empresas, KeyEvent.VK_F4);
			TelaListar lista = janela(TelaListar.class);
			clica(campo(lista, "btnConsultar"));
			Spread resultados = campo(lista, "sprResultados");
			espera(() -> linha(resultados, "001") >= 0);
			clicaLinha(resultados, emEdt(() -> linha(resultados, "001")));
			clica(campo(lista, "btnRetornar"));
			espera(() -> "001".equals(empresas.getValorString(0, "C\u00f3digo")) && empresas.getValorString(0, "Nome") != null);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static int linha(Spread spr) {
		return linha(spr, "ZX");
	}

	private static int linha(Spread spr, String valor) {
		for (int i = 0; i < spr.getRowCount(); i++) {
			for (int c = 0; c < spr.getColumnCount(); c++) {
				if (valor.equals(String.valueOf(spr.getValueAt(i, c)))) return i;
			}
		}
		return -1;
	}
}
