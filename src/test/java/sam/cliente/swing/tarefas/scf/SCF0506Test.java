package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SCF0506 (Eliminar Documentos e Lançamentos) opened from the menu: the settled documents and the entries up to the month are deleted, the open documents stay. */
public class SCF0506Test extends ComDadosScf {

	@Test
	public void eliminaAteAData() throws Exception {
		SCF0506 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0506");
		try {
			TextFieldData data = campo(tela, "txtData");
			emEdt(() -> data.setValor(data("30/06/2098")));
			clica(campo(tela, "btnOk"));
			respondeMensagem(0);
			assertEquals("Exclusão dos documentos e lançamentos realizada com sucesso.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id = 31803"));
			assertEquals(2, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id IN (31801, 31802)"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da11 WHERE da11ctac = 31801"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da112 WHERE da11 IN (31801, 31802)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
