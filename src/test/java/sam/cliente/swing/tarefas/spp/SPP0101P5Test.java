package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0101P5 (Itens Abaixo do Estoque Mínimo) opened from a planned plan of SPP0101: the product below its minimum goes into the plan. */
public class SPP0101P5Test extends ComDadosSpp {

	private SPP0101 tela;

	@Before
	public void prepara() throws Exception {
		// the product ZZSPP01 has no stock and a minimum of 6; document 52001 (status 1) already plans 5 of it; plan 80001 is planned and empty
		executaSql("UPDATE Ab50 SET ab50estmin = 6 WHERE ab50id = 52001",
				"INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 80001, 80001, CURRENT_DATE, 'ZZ PLANO IMPORTACAO', 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba011 WHERE ba011plano = 80001", "DELETE FROM Ba01 WHERE ba01id = 80001");
	}

	@Test
	public void importaOItemAbaixoDoMinimo() throws Exception {
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", 80001L);
		clica(campo(tela, "btnAbaixoEstoqueMinimo"));
		SPP0101P5 dialogo = janela(SPP0101P5.class);
		faixa(dialogo, "controleAb50codigoInicial", "controleAb50codigoFinal", 52001L);
		clica(dialogo.getBtnImportar());
		esperaProcessos();
		espera(() -> dialogo.getSprItens().getRowCount() == 1);
		marca(dialogo, true, "chkDPPlanejados");
		marca(dialogo, false, "chkDPEmProcesso", "chkPlanoPlanejados");
		clica(dialogo.getBtnGerarPlano());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Plano de Produção gerado com sucesso!", respondeMensagem(0));
		// gross need 6 (the minimum), less the 5 of the planned document
		assertEquals("1|52001|6|5|1", valorSql("SELECT ba011linha || '|' || Ba011.ab76 || '|' || trim_scale(ba011nb) || '|' || trim_scale(ba011dp1) || '|' || trim_scale(ba011nl) "
				+ "FROM Ba011 WHERE ba011plano = 80001"));
	}

	@Test
	public void recusaPlanoEmProcesso() throws Exception {
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", 52002L);
		clica(campo(tela, "btnAbaixoEstoqueMinimo"));
		assertEquals("Este Plano de Produção está em processo. Operação não permitida.", respondeMensagem(0));
	}
}
