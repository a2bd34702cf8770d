package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.Sessao;

/** SGT2001 opened from the menu: the ECD file of the period holds the chart of accounts, the month's balances and the entries (plain stand-in layout). */
public class SGT2001Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(Sessao::criaContabilidadeSgc, Sessao::apagaContabilidadeSgc);

	@Test
	public void exporta() throws Exception {
		SGT2001 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2001");
		try {
			emEdt(() -> {
			});
			periodoEPasta(tela, "txtPeriodoIni", "txtPeriodoFin", "01/05/2098", "31/05/2098", "txtPasta", dir.getRoot());
			escreve(tela, "txtArquivo", "ZZECD.txt");
			escreve(tela, "txtRazaoSocial", "ZZ EMPRESA");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Contábil Digital - ECD?", "Exportação realizada com sucesso. ", new File(dir.getRoot(), "ZZECD.txt"));
			assertTrue(txt, txt.startsWith("|0000|LECD|01052098|31052098|"));
			assertTrue(txt, txt.contains("|I200|954030|10052098|300,00|\r\n|I250|9954030|300,00|D|ZZ VENDA SGC|\r\n|I250|9954031|300,00|C|ZZ VENDA SGC|\r\n") && txt.contains("|I050|S|99540|ZZ ATIVO SGC|\r\n|I050|A|9954030|ZZ CAIXA SGC|\r\n") && txt.contains("|I155|9954030|052098|300,00|0,00|300,00|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
