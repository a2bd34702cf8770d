package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** CGS1010 (composition editor) opened from the menu: "Incluir Componente" (CGS1010P3) adds a component to a process step, and the structure shows it. */
public class CGS1010Test extends ComDados {

	public CGS1010Test() {
		super(CGS1010Test::cria, CGS1010Test::apaga);
	}

	/** Product ZX1, formula 1: process ZX1 (step 1) with 3 x ZX2; ZX3 a product with no composition. */
	static void cria() throws Exception {
		apaga();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (71010, 'ZX PRODUTO', 'ZX PRODUTO A'), (71011, 'ZX COMP B', 'ZX COMPONENTE B'), "
				+ "(71012, 'ZX COMP C', 'ZX COMPONENTE C')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo) VALUES (71010, 1, 71010, 1, 'ZX1'), (71011, 1, 71011, 1, 'ZX2'), (71012, 1, 71012, 1, 'ZX3')");
		executaSql("INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (71010, 1, 'ZX1', 'ZX MONTAGEM')");
		executaSql("INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (71010, 1, 71010, 1)");
		executaSql("INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq) VALUES (71010, 71010, 71010, 1)");
		executaSql("INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt, ab7611formula) VALUES (71010, 71010, 71011, 1, 3, 0)");
	}

	static void apaga() throws Exception {
		executaSql("DELETE FROM Ab7611 WHERE ab7611 = 71010");
		executaSql("DELETE FROM Ab761 WHERE ab761id = 71010");
		executaSql("DELETE FROM Ab76 WHERE ab76id = 71010");
		executaSql("DELETE FROM Ab73 WHERE ab73id = 71010");
		executaSql("DELETE FROM Ab50 WHERE ab50id IN (71010, 71011, 71012)");
		executaSql("DELETE FROM Aa50 WHERE aa50id IN (71010, 71011, 71012)");
	}

	/** Opens "Incluir Componente" and fills it for product ZX1 formula 1, process ZX1, 2 x the new component (when given) of formula 0. */
	private CGS1010P3 preencheInclusao(CGS1010 tela, String novo) throws Exception {
		clica(campo(tela, "btnIncluirComponente"));
		CGS1010P3 p3 = janela(CGS1010P3.class);
		javax.swing.AbstractButton produto = campo(campo(p3, "pnlMpsItem"), "rdoProduto");
		javax.swing.AbstractButton produtoNovo = campo(campo(p3, "pnlMpsNovo"), "rdoProduto");
		clica(produto);
		clica(produtoNovo);
		escolhe(p3, "nvgAb50codigoInicial", "ZX1");
		escolhe(p3, "nvgAb50codigoFinal", "ZX1");
		if (novo != null) escolhe(p3, "nvgAb50codigoNovo", novo);
		escolhe(p3, "nvgAb73codigo", "ZX1");
		digita(p3, "txtAb76formulaInicial", "1");
		digita(p3, "txtAb76formulaFinal", "1");
		digita(p3, "txtAb76formulaComponenteNovo", "0");
		digita(p3, "txtQuantidade", "2");
		Button incluir = campo(p3, "btnIncluir");
		clica(incluir);
		return p3;
	}

	/** Types the text into the field of the window as a user does: the field gets the focus, takes the text and loses the focus. */
	private static void digita(Object janela, String nome, String texto) throws Exception {
		java.awt.Component c = campo(janela, nome);
		esperaFoco(c);
		escreve(janela, nome, texto);
		perdeFoco(c);
	}

	@Test
	public void incluiComponenteEMostraAEstrutura() throws Exception {
		CGS1010 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS1010", 71010L);
		try {
			CGS1010P3 p3 = preencheInclusao(tela, "ZX3");
			assertEquals("Confirma a inclusão de componente?", respondeMensagem(0));
			assertEquals("Inclusão de componente realizada com sucesso!", respondeMensagem(0));
			assertEquals(2.0, decimalSql("SELECT ab7611qt FROM Ab7611 WHERE ab7611 = 71010 AND ab50 = 71012"), 0.0001);
			assertEquals(2, contaSql("SELECT count(*) FROM Ab7611 WHERE ab7611 = 71010"));
			// the window stays open after the inclusion: the user closes it before going back to the composition
			emEdt(() -> p3.dispatchEvent(new java.awt.event.WindowEvent(p3, java.awt.event.WindowEvent.WINDOW_CLOSING)));
			espera(() -> !p3.isShowing());
			esperaCarregar(tela);
			clica(campo(tela, "btnExibirEstrutura"));
			JTree arvore = campo(tela, "treEstrutura");
			espera(() -> ((TreeNode) arvore.getModel().getRoot()).getChildCount() == 1);
			TreeNode processo = ((TreeNode) arvore.getModel().getRoot()).getChildAt(0);
			assertTrue(processo.toString(), processo.toString().contains("ZX MONTAGEM"));
			assertEquals(2, processo.getChildCount());
			assertTrue(processo.getChildAt(1).toString(), processo.getChildAt(1).toString().contains("ZX3 - ZX COMP C"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semComponenteNovoAvisa() throws Exception {
		CGS1010 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS1010", 71010L);
		try {
			CGS1010P3 p3 = preencheInclusao(tela, null);
			assertEquals("Necessário informar o componente NOVO.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Ab7611 WHERE ab7611 = 71010"));
			emEdt(p3::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
