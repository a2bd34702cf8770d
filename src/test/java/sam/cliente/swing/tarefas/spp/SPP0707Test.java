package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.spp.InternalFrameRecurso;
import sam.vo.VariaveisDoSistemaVO;

/** SPP0707 (View da Produção) opened from the menu: a resource the user adds and drags on the plant is saved in its place on closing, and shown there again in its open time entry's colour. */
public class SPP0707Test {

	private SPP0707 tela;
	private boolean comPlanta;

	@Before
	public void prepara() throws Exception {
		entra();
		apagaDados();
		criaDadosSpp();
		sppCriaCapacidade();
		// resource ZZR busy since 08:00 with a red classification
		executaSql("INSERT INTO Ab77 (ab77id, aa65, ab77codigo, ab77descr, ab77tipo, ab77clas, ab77corr, ab77corg, ab77corb) VALUES (80001, 1, 'ZZV', 'ZZ EM USO', 3, 1, 255, 0, 0)",
				"INSERT INTO Ba11141 (ba11141id, ba1114, ab77, aa30, ba11141data, ba11141hi) VALUES (80001, 66001, 80001, 1, CURRENT_DATE, '08:00')");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		apagaDados();
		if (comPlanta) plantaDaEmpresa(null);
	}

	private static void apagaDados() throws Exception {
		executaSql("DELETE FROM Ba11141 WHERE ba11141id = 80001", "DELETE FROM Ab77 WHERE ab77id = 80001");
		sppApagaCapacidade();
		apagaDadosSpp();
	}

	@Test
	public void mostraORecursoEmUso() throws Exception {
		comPlanta = true;
		plantaDaEmpresa(new java.io.File("src/main/resources/sam/cliente/imagens/Error.png").getAbsolutePath());
		// the user puts ZZR on the plant: its code, Adicionar, "Travar Posições" unticked, its status bar dragged 10 right and 20 down; closing saves its place
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0707");
		Set<InternalFrameRecurso> novos = campo(tela, "recursosAdicionados");
		escolhe(tela, "nvgAb25Codigo", "ZZR");
		clica(campo(tela, "btnAdicionar"));
		espera(() -> novos.size() == 1);
		marca(tela, false, "chkTravar");
		InternalFrameRecurso novo = novos.iterator().next();
		javax.swing.JLabel barra = campo(novo, "label");
		arrasta(barra, new java.awt.Point(5, 5), new java.awt.Point(15, 25));
		espera(() -> novo.getX() == 10 && novo.getY() == 20);
		fecha(tela);
		esperaValorSql("10|20|50|50", "SELECT ab25coordx || '|' || ab25coordy || '|' || ab25largura || '|' || ab25altura FROM Ab25 WHERE ab25id = 66001");
		// opened again, the resource stands where it was saved, in its open time entry's colour
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0707");
		Set<InternalFrameRecurso> recursos = campo(tela, "recursosAdicionados");
		espera(() -> recursos.size() == 1 && Long.valueOf(80001).equals(recursos.iterator().next().getBa11141id()));
		InternalFrameRecurso recurso = recursos.iterator().next();
		javax.swing.JLabel status = campo(recurso, "label");
		assertEquals(new Color(255, 0, 0), status.getBackground());
		assertEquals(10, recurso.getX());
		assertEquals(20, recurso.getY());
		fecha(tela);
	}

	/** The user closes the window (its close button): WINDOW_CLOSING, then it is gone. */
	private static void fecha(SPP0707 tela) throws Exception {
		emEdt(() -> tela.dispatchEvent(new WindowEvent(tela, WindowEvent.WINDOW_CLOSING)));
		espera(() -> !tela.isShowing());
	}

	/** A drag with mouse button 1 on the component: pressed at de, dragged and released at para (points of the component). */
	private static void arrasta(java.awt.Component c, java.awt.Point de, java.awt.Point para) throws Exception {
		int[] tipos = {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_DRAGGED, java.awt.event.MouseEvent.MOUSE_RELEASED};
		for (int tipo : tipos) {
			java.awt.Point p = tipo == java.awt.event.MouseEvent.MOUSE_PRESSED ? de : para;
			int botao = tipo == java.awt.event.MouseEvent.MOUSE_RELEASED ? 0 : java.awt.event.InputEvent.BUTTON1_DOWN_MASK;
			emEdt(() -> c.dispatchEvent(new java.awt.event.MouseEvent(c, tipo, System.currentTimeMillis(), botao, p.x, p.y, 1, false, java.awt.event.MouseEvent.BUTTON1)));
		}
	}

	@Test
	public void recusaSemImagemDaPlanta() throws Exception {
		// the seeded company has no plant image
		assertEquals(null, valorSql("SELECT aa65planta FROM Aa65 WHERE aa65codigo = '001'"));
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0707");
		assertEquals("Não foi possível localizar a imagem da planta no cadastro de empresas", respondeMensagem(0));
		espera(() -> !tela.isDisplayable());
		assertFalse(tela.isShowing());
	}

	/**
	 * As a user gives the company its plant image: company 001 in CAS0406 (Empresas), Alterar, the image's file, Salvar; then CAS0151
	 * (Ativa nova empresa) activates company 001 again, so the session reads it.
	 */
	private static void plantaDaEmpresa(String arquivo) throws Exception {
		sam.cliente.swing.tarefas.cas.CAS0406 empresas = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0406", 1L);
		try {
			alterando(empresas);
			digitaESai(campo(empresas, "txtAa65planta"), arquivo == null ? "" : arquivo);
			aciona(empresas, "salvarAction");
			assertEquals("As alterações efetuadas na empresa ativa só terão efeito após o sistema ser reiniciado.", respondeMensagem(0));
			espera(() -> java.util.Objects.equals(arquivo, valorSql("SELECT aa65planta FROM Aa65 WHERE aa65id = 1")));
			esperaCarregar(empresas);
		} finally {
			emEdt(empresas::dispose);
		}
		sam.cliente.swing.tarefas.cas.CAS0151 ativa = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0151");
		espera(() -> ativa.getLstEmpresas().getModel().getSize() == 1);
		clica(ativa.getBtnOk());
		espera(() -> !ativa.isShowing());
		assertEquals(arquivo, VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65planta());
	}
}
