package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF1002 (Livros Contas Correntes) opened from the menu: the report prints ZZ HIST DEB, ZZ HIST CRED, 180,00 of the records of Sessao.scfCriaDados; in July a credit of 50,00 leaves 130,00, running on from the 180,00 before the month. */
public class SCF1002Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		contemTodos(livro("01/01/2098"), "ZZ HIST DEB", "ZZ HIST CRED", "180,00");
	}

	@Test
	public void saldoParteDoAnteriorAoPeriodo() throws Exception {
		executaSql("INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist) VALUES (72101, 1, 31801, '2098-07-10', 1, 50, 'ZZ HIST JULHO')");
		try {
			String texto = livro("01/07/2098");
			contemTodos(texto, "ZZ HIST JULHO", "130,00");
			contemNenhum(texto, "ZZ HIST DEB", "-50,00");
		} finally {
			executaSql("DELETE FROM Da11 WHERE da11id = 72101");
		}
	}

	/** On the one-month range 07/2098 to 07/2098 the book holds the entry of 10 July: the final month runs to its last day. */
	@Test
	public void umMesVaiAteOUltimoDia() throws Exception {
		executaSql("INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist) VALUES (72101, 1, 31801, '2098-07-10', 1, 50, 'ZZ HIST JULHO')");
		try {
			contemTodos(livro("01/07/2098", "01/07/2098"), "ZZ HIST JULHO", "130,00");
		} finally {
			executaSql("DELETE FROM Da11 WHERE da11id = 72101");
		}
	}

	private static String livro(String inicio) throws Exception {
		return livro(inicio, "31/12/2098");
	}

	private static String livro(String inicio, String fim) throws Exception {
		SCF1002 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF1002");
		try {
			periodoNasDatas(tela, data(inicio), data(fim));
			javax.swing.AbstractButton livro = campo(tela, "rdoLivro");
			if (!emEdt(livro::isSelected)) clica(livro);
			escolheId(tela, "controleDa10", 31801L);
			return imprimeRelatorio(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
