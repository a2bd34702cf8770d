package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SRF0102P3 (projection from the sales history), opened by SRF0102's "Compor por Histórico de Vendas" from the menu: the exit documents of
 * 03/2098 (item ZZI01, 100 + 250) become the projection of 06/2098; without a source month it is refused.
 */
public class SRF0102P3Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea20 WHERE ea20item = 32901");
		apagaDocumentosSrf();
	}

	@Test
	public void compoeProjecao() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			SRF0102P3 composicao = abre(tela);
			Spread meses = campo(composicao, "sprMesAnoPedidos");
			novaLinha(meses);
			digitaNaCelula(meses, 0, "Mês", "3");
			digitaNaCelula(meses, 0, "Ano", "2098");
			clica(campo(composicao, "btnCompor"));
			assertEquals("Confirma composição da projeção por histórico de vendas?", respondeMensagem(0));
			assertEquals("Composição efetuada com sucesso.", respondeMensagem(0));
			assertEquals("32901/350.00", valorSql("SELECT ea20ent || '/' || round(ea20qtde, 2) FROM Ea20 WHERE ea20item = 32901 AND ea20ano = 2098 AND ea20mes = 6"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemMesOrigem() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			SRF0102P3 composicao = abre(tela);
			clica(campo(composicao, "btnCompor"));
			assertEquals("Necessário informar pelo menos um mês e ano origem.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Ea20 WHERE ea20item = 32901"));
			emEdt(composicao::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the dialog from SRF0102 with the exit documents chosen and the projection month 06/2098. */
	private static SRF0102P3 abre(SRF0102 tela) throws Exception {
		clica(campo(tela, "btnComporPorVendas"));
		SRF0102P3 composicao = janela(SRF0102P3.class);
		marca(composicao, true, "rdoDocSaidaVenda");
		periodo(composicao, "txtMesAnoProjecao", "txtMesAnoProjecao", "2098-06-01", "2098-06-01");
		return composicao;
	}
}
