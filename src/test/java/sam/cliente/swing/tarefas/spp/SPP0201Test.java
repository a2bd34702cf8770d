package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SPP0201 (Documento de Produção) opened from the menu: a document of the type and composition is saved under the next number; a composition with a process
 * explodes into the process (its code and cost centre shown) with its component, activity and resource; one without type is refused; the CRP tab shows
 * the process of the resource's time; "Outros Docum." lists the planned documents only with "Planejados" ticked. */
public class SPP0201Test extends ComDadosSpp {

	private SPP0201 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreIncluindo("sam.cliente.swing.tarefas.spp.SPP0201");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		sppApagaProducao();
		sppApagaCapacidade();
	}

	/** Types in the screen (in inclusion) a document of type ZZDP and composition 52001 of the quantity, dated 01/03/2098, and saves it as number 52002. */
	static void gravaDocumento(SPP0201 tela, String quantidade) throws Exception {
		marca(tela.getPnlMps(), true, "rdoProduto");
		escolheId(tela, "controleBa10tipo", 52002L);
		escolheId(tela, "controleBa10comp", 52001L);
		digitaESai(tela.getTxtBa10data(), "01/03/2098");
		digitaESai(tela.getTxtBa10qta(), quantidade);
		aciona(tela, "salvarAction");
		espera(() -> contaSql("SELECT count(*) FROM Ba10 WHERE ba10tipo = 52002 AND ba10num = 52002") == 1);
	}

	@Test
	public void gravaODocumento() throws Exception {
		gravaDocumento(tela, "3");
		assertEquals("3.00|52001", valorSql("SELECT round(ba10qta, 2) || '|' || ba10comp FROM Ba10 WHERE ba10tipo = 52002 AND ba10num = 52002"));
	}

	@Test
	public void explodeAComposicaoComProcesso() throws Exception {
		sppCriaProducao();
		marca(tela.getPnlMps(), true, "rdoProduto");
		escolheId(tela, "controleBa10comp", 52010L);
		digitaESai(tela.getTxtBa10qta(), "3");
		Spread processos = campo(tela, "sprBa101s"), componentes = campo(tela, "sprBa1011s"), atividades = campo(tela, "sprBa1012s"), recursos = campo(tela, "sprBa1013s");
		espera(() -> processos.getRowCount() == 1 && componentes.getRowCount() == 1 && atividades.getRowCount() == 1 && recursos.getRowCount() == 1);
		assertEquals("ZZPP|ZZCP|6|50|90", emEdt(() -> processos.getValueAt(0, "C\u00f3digo") + "|" + processos.getValueAt(0, "C\u00f3d. C. Custo") + "|"
				+ componentes.getValorDecimal(0, "Qtde Planejada").intValue() + "|" + atividades.getValorInteger(0, "Tempo") + "|" + recursos.getValorInteger(0, "Tempo")));
	}

	/** The component's planned unit 5 and real unit 7 fixed in the process: its 6 planned make 30 of planned components. */
	@Test
	public void fixaOsCustosUnitariosDoComponente() throws Exception {
		sppCriaProducao();
		marca(tela.getPnlMps(), true, "rdoProduto");
		escolheId(tela, "controleBa10comp", 52010L);
		digitaESai(tela.getTxtBa10qta(), "3");
		Spread componentes = campo(tela, "sprBa1011s");
		espera(() -> componentes.getRowCount() == 1);
		digitaNaCelula(componentes, 0, "Unit Planejado", "5");
		digitaNaCelula(componentes, 0, "Unit Real", "7");
		clica(campo(tela, "btnGravarProcesso"));
		TextFieldDecimal planejado = campo(tela, "txtBa10plancomp");
		espera(() -> planejado.getValorDecimal().signum() != 0);
		assertEquals(30, emEdt(() -> planejado.getValorDecimal().intValue()).intValue());
	}

	@Test
	public void crpMostraADescricaoDoProcesso() throws Exception {
		sppCriaCapacidade();
		emEdt(tela::dispose);
		tela = sppAbreDocumento();
		sppClicaAba(campo(tela, "tab"), "CRP");
		Spread crp = tela.getSprCRP();
		assertEquals("ZZP|ZZ PROCESSO SPP", emEdt(() -> crp.getValorString(0, "Processo") + "|" + crp.getValorString(0, "Descr. Processo")));
	}

	@Test
	public void outrosDocumentosSegueOsPlanejados() throws Exception {
		executaSql("UPDATE Ba10 SET ba10stat = 0 WHERE ba10id = 52001");
		emEdt(tela::dispose);
		tela = sppAbreDocumento();
		Spread docs = tela.getSprOutrosDocum();
		for (boolean planejados : new boolean[] {false, true}) {
			marca(tela, planejados, "chkPlanejados");
			clica(campo(tela, "btnMostrarDocumentos"));
			assertEquals(planejados, emEdt(() -> {
				for (int i = 0; i < docs.getRowCount(); i++) if ("ZZDP".equals(docs.getValorString(i, "Tipo")) && Integer.valueOf(0).equals(docs.getValorInteger(i, "Status"))) return true;
				return false;
			}));
		}
	}

	@Test
	public void recusaSemTipo() throws Exception {
		marca(tela.getPnlMps(), true, "rdoProduto");
		escolheId(tela, "controleBa10comp", 52001L);
		digitaESai(tela.getTxtBa10data(), "01/03/2098");
		digitaESai(tela.getTxtBa10qta(), "3");
		aciona(tela, "salvarAction");
		assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));
	}
}
