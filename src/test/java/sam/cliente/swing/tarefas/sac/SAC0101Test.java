/*
 * Walks one complaint through SAC0101 from insert to delete. It types code ZZ901 with two items
 * and saves, then returns to browsing on the last record. It prints the SAC0101L1 list in summary,
 * detailed and measures-only modes. Finally it deletes the complaint and checks that its items
 * went with it. Cleanup deletes the ca011 rows through their owner column, then the ca01 rows
 * coded ZZ9-something, so a run that fails midway leaves nothing behind.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.sac.Ca01;
import sam.vo.sac.Ca011;

/**
 * SAC0101 (Reclamações e Providências) opened from the menu: save a complaint with its items, list it with
 * SAC0101L1 (the screen's print), delete it.
 */
public class SAC0101Test {

	@After
	public void limpa() throws Exception {
		// The owner column's name comes from ConsultaSQL, so the child delete follows whichever
		// column links ca011 to ca01.
		String dono = ConsultaSQL.colunaDono(Ca01.class, Ca011.class);
		executaSql("DELETE FROM ca011 WHERE " + dono + " IN (SELECT ca01id FROM ca01 WHERE ca01codigo LIKE 'ZZ9%')",
				"DELETE FROM ca01 WHERE ca01codigo LIKE 'ZZ9%'");
	}

	@Test
	public void salvaListaEExclui() throws Exception {
		MenuPrincipal menu = entra();
		SAC0101 tela = abreTarefa("sam.cliente.swing.tarefas.sac.SAC0101");
		try {
			esperaCarregar(tela);
			// The screen may already open in insert mode; incluindo is called only when it didn't.
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldString codigo = campo(tela, "txtCa01codigo");
			TextFieldString descr = campo(tela, "txtCa01descr");
			Spread itens = campo(tela, "sprCa011s");
			digitaESai(codigo, "ZZ901");
			digitaESai(descr, "TESTE RECLAMACAO");
			// Type 0 is the one the save is checked for, and the one the list prints as
			// Reclamação.
			marca(tela, true, "rdoCa01tipo0");
			int linha = novaLinha(itens);
			// Cells are addressed by column title; the second item fills only Descrição.
			digitaNaCelula(itens, linha, "Descrição", "TESTE ITEM UM");
			digitaNaCelula(itens, linha, "Orientações gerais", "TESTE ORIENTACAO UM");
			linha = novaLinha(itens);
			digitaNaCelula(itens, linha, "Descrição", "TESTE ITEM DOIS");
			aciona(tela, "salvarAction");
			// Waits for the header row first, then counts both items joined through the owner
			// column.
			espera(() -> contaSql("SELECT count(*) FROM ca01 WHERE ca01codigo = 'ZZ901' AND ca01tipo = 0") == 1);
			String dono = ConsultaSQL.colunaDono(Ca01.class, Ca011.class);
			assertEquals(2, contaSql("SELECT count(*) FROM ca011 INNER JOIN ca01 ON ca01id = ca011." + dono + " WHERE ca01codigo = 'ZZ901'"));

			// Cancel returns to browsing and ultimoAction moves to the last record, which must be
			// ZZ901 before the list is opened from it.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "ZZ901".equals(((Ca01) tela.getRegistro()).getCa01codigo()));

			aciona(tela, "imprimirAction");
			SAC0101L1 lista = janela(SAC0101L1.class);
			TextFieldNavegacao ini = campo(lista, "nvgCa01codigoIni");
			// Waits for the list to fill its start code before the range is narrowed.
			espera(() -> ini.getValor() != null);
			RadioButton providencias = campo(lista, "rdoProvidencias");
			Long id = ((Ca01) tela.getRegistro()).getCa01id();
			// Narrows both ends of the range to this complaint's own id, so the printed text holds
			// only this record.
			faixa(lista, "controleCa01Ini", "controleCa01Fin", id);
			String texto = imprimeRelatorio(lista);
			// Sintético (the default): the complaint without its items.
			assertTrue(texto, texto.contains("|ZZ901|TESTE RECLAMACAO|Reclamação|"));
			// TESTE ITEM matches both item descriptions, so neither may appear in the summary.
			assertFalse(texto, texto.contains("TESTE ITEM"));
			// Analítico: the complaint with its items.
			RadioButton analitico = campo(lista, "rdoAnalitico");
			clica(analitico);
			// Waits until the radio holds the selection before printing again.
			espera(analitico::isSelected);
			texto = imprimeRelatorio(lista);
			assertTrue(texto, texto.contains("|ZZ901|TESTE RECLAMACAO|Reclamação|TESTE ITEM UM|TESTE ORIENTACAO UM|"));
			assertTrue(texto, texto.contains("|TESTE ITEM DOIS|"));
			// Back to Sintético: the items leave again.
			RadioButton sintetico = campo(lista, "rdoSintetico");
			clica(sintetico);
			espera(sintetico::isSelected);
			texto = imprimeRelatorio(lista);
			assertTrue(texto, texto.contains("|ZZ901|TESTE RECLAMACAO|Reclamação|"));
			assertFalse(texto, texto.contains("TESTE ITEM"));

			// Measures only: the complaint stays out.
			marca(lista, true, "rdoProvidencias");
			assertFalse(imprimeRelatorio(lista).contains("ZZ901"));
			// The list window is closed before the delete acts on the main screen.
			emEdt(lista::dispose);

			aciona(tela, "excluirAction");
			// The code field's focus-lost check may have queued its own notice ("Registro já existe.") first.
			String msg = respondeMensagem(0);
			// A second dialog is answered only when the first was that notice.
			if ("Registro já existe.".equals(msg)) respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ca01 WHERE ca01codigo = 'ZZ901'") == 0);
			// The LIKE covers both items, which must be gone with their complaint.
			assertEquals(0, contaSql("SELECT count(*) FROM ca011 WHERE ca011descr LIKE 'TESTE ITEM%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
