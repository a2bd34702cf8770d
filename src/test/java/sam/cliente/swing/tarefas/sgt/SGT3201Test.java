package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.Sessao;

/** SGT3201 opened from the menu: the MANAD accounting file of the period holds the chart of accounts, the month's balances and the entries (plain stand-in layout). */
public class SGT3201Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(Sessao::criaContabilidadeSgc, Sessao::apagaContabilidadeSgc);

	@Test
	public void exporta() throws Exception {
		SGT3201 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3201");
		try {
			emEdt(() -> {
			});
			periodoEPasta(tela, "txtPeriodoIni", "txtPeriodoFin", "01/05/2098", "31/05/2098", "txtPasta", dir.getRoot());
			escreve(tela, "txtArquivo", "ZZMANAD.txt");
			String txt = exportaArquivo(tela, "Confirma exportação do MANAD contábil?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZMANAD.txt"));
			assertTrue(txt, txt.startsWith("|0000|MANAD|01052098|31052098|"));
			assertTrue(txt, txt.contains("|I200|954030|10052098|300,00|\r\n|I250|9954030|300,00|D|ZZ VENDA SGC|\r\n|I250|9954031|300,00|C|ZZ VENDA SGC|\r\n") && txt.contains("|I050|S|99540|ZZ ATIVO SGC|\r\n|I050|A|9954030|ZZ CAIXA SGC|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
