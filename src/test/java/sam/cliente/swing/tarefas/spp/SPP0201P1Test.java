package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0201P1 (production documents from a plan), opened by SPP0201's button: the open plan's line becomes a document of the type for its balance. */
public class SPP0201P1Test extends ComDadosSpp {

	private SPP0201 tela;
	private SPP0201P1 geracao;

	@Before
	public void prepara() throws Exception {
		tela = sppAbreDocumento();
		Button plano = campo(tela, "btnPlanoProducao");
		clica(plano);
		geracao = janela(SPP0201P1.class);
	}

	@After
	public void limpa() throws Exception {
		if (geracao != null) emEdt(geracao::dispose);
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void geraODocumentoDoPlano() throws Exception {
		Spread linhas = campo(geracao, "sprBa011s");
		TextFieldNavegacao tipo = campo(geracao, "nvgAb15codigo");
		navegaESai(campo(geracao, "nvgPlanoProducao"), "52002", tipo.getTextField());
		espera(() -> linhas.getRowCount() == 1);
		navega(tipo, "ZZDP");
		clica(campo(geracao, "btnGerarDocumentos"));
		assertEquals("Confirma a geração dos documentos de produção ?", respondeMensagem(0));
		assertEquals("Documentos de produção criados com sucesso!", respondeMensagem(0));
		assertEquals("8.00|8.00", valorSql("SELECT round(ba10qta, 2) || '|' || round(ba011destprod, 2) FROM Ba10 INNER JOIN Ba011 ON ba10itemplano = ba011id WHERE ba10tipo = 52002 AND ba011id = 52002"));
	}

	@Test
	public void recusaSemTipo() throws Exception {
		clica(campo(geracao, "btnGerarDocumentos"));
		assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));
	}
}
