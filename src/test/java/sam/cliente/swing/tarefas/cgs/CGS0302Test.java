package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0302 (Plano de Contas) opened from the menu: a record is saved. */
public class CGS0302Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab21 WHERE ab21codigo LIKE '9%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0302", (CGS0302 tela) -> {
			escreve(tela, "txtAb21codigo", "9");
			escreve(tela, "txtAb21nome", "ZZ GRUPO");
		}, "ZZ GRUPO", "SELECT ab21nome FROM Ab21 WHERE ab21codigo = '9'");
	}

	/** The print (CGS0302L1, from CGS0302's print) has the title typed and its pages numbered as chosen: 'Folha' from start page 10 makes its first page 'Folha: 11'. */
	@Test
	public void imprimeComTituloEFolhas() throws Exception {
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa, ab21iir, ab21bloq, ab21troca5g, ab21indnat) VALUES (30302, 1, '9', 'ZZ PLANO L1', 0, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
		CGS0302 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0302");
		CGS0302L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(CGS0302L1.class);
			escolhe(lista, "nvgAb21codigoIni", "9");
			escolhe(lista, "nvgAb21codigoFin", "9");
			clica(campo(lista, "rdoImpressaoFolha"));
			digitaESai(campo(lista, "txtNumPagInicial"), "10");
			digitaESai(lista.getTxtNomeRelatorio(), "ZZ PLANO");
			contemTodos(visualiza(lista), "|ZZ PLANO|", "ZZ PLANO L1", "|Folha: 11|");
		} finally {
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}
}
