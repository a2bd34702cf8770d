package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * SFP4512 (Contabilizar Provisões) opened from the menu: the month's provision (vacation 1612.50 + 967.50 and 13th 1250 + 750) goes to the named
 * batch and is marked posted; a month without provision is refused.
 */
public class SFP4512Test extends ComFolhaSFP {

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM eb07 WHERE eb07lote LIKE 'ZZ%'");
	}

	private SFP4512 abre(String mes) throws Exception {
		SFP4512 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4512");
		TextFieldData data = campo(tela, "txtDtContab");
		TextFieldString nome = campo(tela, "txtNomeLote");
		emEdt(() -> {
			data.setValor(data(mes));
			nome.setValor("ZZPROV");
		});
		return tela;
	}

	@Test
	public void contabiliza() throws Exception {
		SFP4512 tela = abre("31/05/2023");
		try {
			clica(campo(tela, "btnContab"));
			assertEquals("Confirma gravação da contabilização?", respondeMensagem(0));
			assertEquals("Provisão contabilizada com sucesso.", respondeMensagem(0));
			assertEquals(4580, contaSql("SELECT eb07valor FROM eb07 WHERE eb07lote = 'ZZPROV' AND aa65 = 1"));
			assertEquals(1, contaSql("SELECT fb31sgc FROM fb31 WHERE fb31id = 36001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaMesSemProvisao() throws Exception {
		SFP4512 tela = abre("30/04/2023");
		try {
			clica(campo(tela, "btnContab"));
			assertEquals("Não existe provisão no mês informado.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM eb07 WHERE eb07lote LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
