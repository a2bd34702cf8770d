package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2502 (Documentos por Tesouraria) opened from the menu: the report prints 300,00 and leaves out 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2502Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		SCF2502 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF2502");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			for (String opcao : new String[] {"rdoDebito", "rdoNaoConciliados"}) {
				javax.swing.AbstractButton b = campo(tela, opcao);
				if (!emEdt(b::isSelected)) clica(b);
			}
			escolheId(tela, "controleAb15", 31801L);
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "300,00");
			contemNenhum(texto, "120,00");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
