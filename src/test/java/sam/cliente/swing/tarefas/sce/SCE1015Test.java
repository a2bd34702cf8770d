package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE1015 (Especificações de Lançamentos) opened from the menu: of the postings of March 2098 only the one with the chosen specification is printed, and not when the value typed for it leaves its colour out. */
public class SCE1015Test extends EstoqueTeste {

	private SCE1015 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Aa29 (aa29id, aa29tarefa, aa29tipo) VALUES (82015, 'ZZESPECSCEB', 1)",
				"INSERT INTO Aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo, aa291tamanho, aa291requerido, aa291tipomsg, aa291desabilitado) "
						+ "VALUES (82015, 82015, 'zzcorb', 'ZZ COR', 1, '$', 20, 0, 0, 0)",
				"INSERT INTO Bc021 (bc021id, bc021lct, bc021campo, bc021valor) VALUES (82015, 34002, 82015, 'AZUL')",
				"UPDATE Bc02 SET bc02num = 82015 WHERE bc02id IN (34001, 34002)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1015");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc021 WHERE bc021id = 82015", "DELETE FROM Aa291 WHERE aa291id = 82015", "DELETE FROM Aa29 WHERE aa29id = 82015");
	}

	@Test
	public void imprimeOsLancamentosComAEspecificacao() throws Exception {
		Spread spr = campo(tela, "sprEspecificacoes");
		int linha = emEdt(() -> {
			for (int i = 0; i < spr.getRowCount(); i++) if ("ZZ COR".equals(spr.getValueAt(i, "Campo"))) return i;
			return -1;
		});
		clicaLinha(spr, linha);
		clica(campo(tela, "btnMontar"));
		espera(() -> ((java.awt.Container) campo(tela, "pnlComponentes")).getComponentCount() == 1);
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 1, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|34002|34001|20/03/2098|"));
	}

	/** The specification's value typed from B on leaves out the posting whose colour is AZUL. */
	@Test
	public void filtraPeloValorDaEspecificacao() throws Exception {
		java.awt.Container componentes = montaCor();
		digitaESai(emEdt(() -> texto(((PanelAa29InicialFinal) componentes.getComponent(0)).getPnlAa29Ini())), "B");
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 0, ocorrencias(texto, "ZZSCE1"));
	}

	/** A date specification typed as March 2098 leaves out the posting whose date is 05/04/2098 (compared as a date, not as text). */
	@Test
	public void filtraAEspecificacaoDeDataPeloMes() throws Exception {
		executaSql("UPDATE Aa291 SET aa291tipo = 'D', aa291tamanho = 10 WHERE aa291id = 82015", "UPDATE Bc021 SET bc021valor = '05/04/2098' WHERE bc021id = 82015");
		java.awt.Container componentes = montaCor();
		digitaESai(emEdt(() -> texto(((PanelAa29InicialFinal) componentes.getComponent(0)).getPnlAa29Ini())), "01/03/2098");
		digitaESai(emEdt(() -> texto(((PanelAa29InicialFinal) componentes.getComponent(0)).getPnlAa29Fin())), "31/03/2098");
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 0, ocorrencias(texto, "ZZSCE1"));
	}

	/** Montar for the specification ZZ COR: the panel that holds its initial and final fields. */
	private java.awt.Container montaCor() throws Exception {
		Spread spr = campo(tela, "sprEspecificacoes");
		int linha = emEdt(() -> {
			for (int i = 0; i < spr.getRowCount(); i++) if ("ZZ COR".equals(spr.getValueAt(i, "Campo"))) return i;
			return -1;
		});
		clicaLinha(spr, linha);
		clica(campo(tela, "btnMontar"));
		java.awt.Container componentes = campo(tela, "pnlComponentes");
		espera(() -> componentes.getComponentCount() == 1);
		return componentes;
	}

	/** The first text field inside the container. */
	private static javax.swing.text.JTextComponent texto(java.awt.Container c) {
		for (java.awt.Component filho : c.getComponents()) {
			if (filho instanceof javax.swing.text.JTextComponent) return (javax.swing.text.JTextComponent) filho;
			if (filho instanceof java.awt.Container) {
				javax.swing.text.JTextComponent t = texto((java.awt.Container) filho);
				if (t != null) return t;
			}
		}
		return null;
	}

	@Test
	public void recusaSemEspecificacaoSelecionada() throws Exception {
		clica(campo(tela, "btnMontar"));
		assertEquals("Não há especificações selecionadas.", respondeMensagem(0));
	}
}
