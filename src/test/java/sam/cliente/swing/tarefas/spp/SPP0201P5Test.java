package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0201P5 (duplication of production documents), opened by SPP0201's button: the planned document selected is copied with its process lines into the destination type, under the number shown, and SPP0201 opens the copy. */
public class SPP0201P5Test extends ComDadosSpp {

	private SPP0201 tela;
	private SPP0201P5 duplicacao;

	@Before
	public void prepara() throws Exception {
		// MASTER may duplicate production documents (user parameter DUPLICARDOCPROD); the fixture's document is planned
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (66003, 1, 'DUPLICARDOCPROD', '1')",
				// the document's process line uses 4 of ZZSPP01
				"INSERT INTO Ba1011 (ba1011id, ba1011, ab50, ba1011seq, ba1011qtp, ba1011qtr, ba1011unit, ba1011real, ba1011perda, ba1011qtfixa) VALUES (66031, 52001, 52001, 1, 4, 0, 0, 0, 0, 0)");
		tela = sppAbreDocumento();
		executaSql("UPDATE Ba10 SET ba10stat = 0 WHERE ba10id = 52001");
		Button duplicar = campo(tela, "btnDuplicar");
		clica(duplicar);
		duplicacao = janela(SPP0201P5.class);
	}

	@After
	public void limpa() throws Exception {
		if (duplicacao != null) emEdt(duplicacao::dispose);
		if (tela != null) emEdt(tela::dispose);
		String copias = "SELECT ba101id FROM Ba101 WHERE ba10 IN (SELECT ba10id FROM Ba10 WHERE ba10tipo = 52002 AND ba10id <> 52001)";
		executaSql("DELETE FROM Aa301 WHERE aa301id = 66003", "DELETE FROM Ba1011 WHERE ba1011id = 66031 OR ba1011 IN (" + copias + ")", "DELETE FROM Ba101 WHERE ba101id IN (" + copias + ")");
	}

	@Test
	public void duplicaODocumento() throws Exception {
		Button mostrar = campo(duplicacao, "btnMostrar");
		Spread documentos = campo(duplicacao, "sprDocumentos");
		navegaESai(campo(duplicacao, "nvgBa10tipo"), "ZZDP", mostrar);
		clica(mostrar);
		espera(() -> documentos.getRowCount() == 1);
		assertEquals(0, selecionaLinhaSpp(documentos, "Número", 52001));
		TextFieldNavegacao destino = campo(duplicacao, "nvgBa10tipoDestino");
		navega(destino, "ZZDP");
		clica(campo(duplicacao, "btnOK"));
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Duplicação efetuada com sucesso!", respondeMensagem(0));
		assertEquals("5.00|52001", valorSql("SELECT round(ba10qta, 2) || '|' || ba10comp FROM Ba10 WHERE ba10tipo = 52002 AND ba10id <> 52001"));
		// the copy has the process line with its component, and the grid shows its number
		assertEquals("52001|52001|4", valorSql("SELECT l.ab73 || '|' || c.ab50 || '|' || trim_scale(c.ba1011qtp) FROM Ba101 l INNER JOIN Ba1011 c ON c.ba1011 = l.ba101id WHERE l.ba10 IN "
				+ "(SELECT ba10id FROM Ba10 WHERE ba10tipo = 52002 AND ba10id <> 52001)"));
		assertEquals(valorSql("SELECT ba10num FROM Ba10 WHERE ba10tipo = 52002 AND ba10id <> 52001"), emEdt(() -> String.valueOf(documentos.getValueAt(0, "Doc Gerado"))));
		// SPP0201 opens the copy
		emEdt(duplicacao::dispose);
		emEdt(tela::dispose);
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0201", Long.valueOf(valorSql("SELECT ba10id FROM Ba10 WHERE ba10tipo = 52002 AND ba10id <> 52001")));
		semErroExibido();
	}

	@Test
	public void recusaSemTipoDestino() throws Exception {
		clica(campo(duplicacao, "btnOK"));
		assertEquals("Tipo destino não informado.", respondeMensagem(0));
	}
}
