package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGT1820 (EFD-Reinf) opened from the menu: the chosen events of the month are built, pending to send, for the company (plain stand-in; the Reinf service is not reachable). */
public class SGT1820Test {

	@Before
	@After
	public void limpa() throws Exception {
		entra();
		executaSql("DELETE FROM Aa16 WHERE aa16layout LIKE 'R%' AND aa16dtenvio >= '2097-05-01' AND aa16dtenvio < '2097-06-01'");
	}

	@Test
	public void geraOsEventos() throws Exception {
		SGT1820 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT1820");
		try {
			emEdt(() -> {
			});
			TextFieldData periodo = campo(tela, "txtPeriodo");
			CheckBox r1000 = campo(tela, "chkR1000");
			emEdt(() -> {
				periodo.setValor(data("01/05/2097"));
				r1000.setSelected(true);
			});
			clica((Button) campo(tela, "btnGerarMovimento"));
			assertEquals("Confirma geração dos arquivos para envio do movimento do período?", respondeMensagem(0));
			assertEquals("Geração de arquivos do movimento realizado com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Aa16 WHERE aa16layout = 'R1000' AND aa16status = '0' AND aa16dtenvio = '2097-05-01'"));
			String xml = valorSql("SELECT aa16xml FROM Aa16 WHERE aa16layout = 'R1000' AND aa16dtenvio = '2097-05-01'");
			assertTrue(xml, xml.contains("<evtInfoContri><ideContri>"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
