/*
 * Checks that previewing SCE0212 for item ZZSCE1 prints both the attribute name and the value
 * stored for the seeded entry, and that previewing without an item is refused. The setup logs in,
 * builds the stock seed, and inserts a type, a one-attribute specification linked to item 34001
 * and a stored value ZZAZUL. It then points entry 34001 at that type and number. The screen is
 * opened with the year's dates, type ZZT81 and code Z9, leaving only the item for each test to
 * set.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE0212 (Impressão de Lançamentos - IDM) opened from the menu: the specifications recorded for an item's entry are printed. */
public class SCE0212Test {

	private SCE0212 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (81001, 1, 'ZZT81', 'ZZ TIPO SCE', 0, '99', 0, 0)",
				"INSERT INTO Aa29 (aa29id, aa29tarefa, aa29tipo) VALUES (81001, 'ZZ ESPEC SCE', 0)",
				"INSERT INTO Aa291 (aa291id, aa29, aa291nome, aa291ordem, aa291tipo) VALUES (81001, 81001, 'ZZCOR', 1, '$')",
				"INSERT INTO Ab508 (ab508id, ab508espec, ab508item) VALUES (81001, 81001, 34001)",
				"UPDATE Bc02 SET bc02tipo = 81001, bc02num = 81001 WHERE bc02id = 34001",
				"INSERT INTO Bc021 (bc021id, bc021campo, bc021lct, bc021valor) VALUES (81001, 81001, 34001, 'ZZAZUL')");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0212");
		EstoqueTeste.datas(tela, "txtBc02dataInicial", EstoqueTeste.data(1, 1), "txtBc02dataFinal", EstoqueTeste.data(12, 31));
		navega(campo(tela, "nvgBc02tipo"), "ZZT81");
		navega(campo(tela, "nvgBc02codmov"), "Z9");
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		executaSql("DELETE FROM Bc021 WHERE bc021id = 81001", "DELETE FROM Ab508 WHERE ab508id = 81001", "DELETE FROM Aa291 WHERE aa291id = 81001",
				"DELETE FROM Aa29 WHERE aa29id = 81001");
		EstoqueTeste.limpa();
		// The type is deleted after EstoqueTeste.limpa, since entry 34001 was set to it in
		// prepara.
		executaSql("DELETE FROM Ab15 WHERE ab15id = 81001");
	}

	@Test
	public void imprimeAsEspecificacoesDaEntrada() throws Exception {
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		// visualiza returns the preview's text, which is searched for the attribute's name and
		// value.
		String texto = visualiza(tela);
		assertTrue(texto, texto.contains("ZZCOR"));
		assertTrue(texto, texto.contains("ZZAZUL"));
	}

	@Test
	public void recusaSemItem() throws Exception {
		// The action is triggered directly; the type and code are already set, so the missing item
		// is what is reported.
		aciona(tela, "visualizarAction");
		assertEquals("Necessário informar o item.", respondeMensagem(0));
	}
}
