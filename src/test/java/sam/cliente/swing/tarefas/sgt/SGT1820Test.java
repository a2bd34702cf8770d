package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/** SGT1820 (EFD-Reinf) opened from the menu: the chosen events of the month (the company, the month's exits) are built, pending to send, for the company (plain stand-in; the Reinf service is not reachable). */
public class SGT1820Test {

	@Before
	@After
	public void limpa() throws Exception {
		entra();
		executaSql("DELETE FROM Aa16 WHERE aa16layout LIKE 'R%' AND aa16dtenvio >= '2097-05-01' AND aa16dtenvio < '2097-06-01'");
		sgtApagaDocumentoEfd(54640L);
	}

	@Test
	public void geraOsEventos() throws Exception {
		sgtCriaDocumentoEfd(54640L, "CFOP TESTE SGT1820");
		SGT1820 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT1820");
		try {
			emEdt(() -> {
			});
			digitaData(tela, "txtPeriodo", data("01/05/2097"));
			marca(tela, true, "chkR1000");
			marca(tela, true, "chkR2050");
			clica((Button) campo(tela, "btnGerarMovimento"));
			assertEquals("Confirma geração dos arquivos para envio do movimento do período?", respondeMensagem(0));
			assertEquals("Geração de arquivos do movimento realizado com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Aa16 WHERE aa16layout = 'R1000' AND aa16status = '0' AND aa16dtenvio = '2097-05-01'"));
			String xml = valorSql("SELECT aa16xml FROM Aa16 WHERE aa16layout = 'R1000' AND aa16dtenvio = '2097-05-01'");
			assertTrue(xml, xml.contains("<nome>EMPRESA DEMONSTRAÇÃO LTDA</nome>"));
			// the month's exit the test made
			String vendas = valorSql("SELECT aa16xml FROM Aa16 WHERE aa16layout = 'R2050' AND aa16status = '0' AND aa16dtenvio = '2097-05-01'");
			assertTrue(vendas, vendas.contains("<nfs><serie>Z</serie><numDocto>99054640</numDocto><entidade></entidade></nfs>"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
