package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SFP9001 (Contabilização) opened from the menu: the values of the period (3000 + 270 + 2000) go to the named batch; a batch without name is refused. */
public class SFP9001Test extends ComFolhaSFP {

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM eb07 WHERE eb07lote LIKE 'ZZ%'");
	}

	private SFP9001 abre(String lote) throws Exception {
		SFP9001 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9001");
		TextFieldData ini = campo(tela, "txtDataInicial");
		TextFieldData fim = campo(tela, "txtDataFinal");
		TextFieldString nome = campo(tela, "txtNomeLote");
		emEdt(() -> {
			ini.setValor(data("01/01/2023"));
			fim.setValor(data("31/12/2023"));
			nome.setValor(lote);
		});
		return tela;
	}

	@Test
	public void contabiliza() throws Exception {
		SFP9001 tela = abre("ZZLOTE");
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma gravação da contabilização?", respondeMensagem(0));
		assertEquals("Contabilização gerada com sucesso.", respondeMensagem(0));
		assertEquals(5270, contaSql("SELECT eb07valor FROM eb07 WHERE eb07lote = 'ZZLOTE' AND aa65 = 1"));
	}

	@Test
	public void recusaSemLote() throws Exception {
		SFP9001 tela = abre(null);
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o nome do lote.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM eb07 WHERE eb07lote LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
