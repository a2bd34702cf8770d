package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SMR2003 (Gerar Ordens Serviços a Partir das Solicitações): the selected open request becomes a service order and is linked to it. */
public class SMR2003Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2003";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO be20 (be20id, aa65, be20num, be20data, be20tipo, be20defeito) VALUES (17921, 1, 99821, '2098-04-01', 0, 'TESTE DEFEITO SOLICITACAO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("UPDATE be20 SET be25 = NULL WHERE be20id = 17921",
				"DELETE FROM be251 WHERE be25 IN (SELECT be25id FROM be25 WHERE be25descr = 'TESTE OS SOLICITACAO')",
				"DELETE FROM be25 WHERE be25descr = 'TESTE OS SOLICITACAO'",
				"DELETE FROM be20 WHERE be20id = 17921");
	}

	@Test
	public void geraOrdemDaSolicitacao() throws Exception {
		SMR2003 tela = abreTarefa(CLASSE);
		try {
			Spread spr = campo(tela, "sprBe20s");
			espera(() -> spr.getRowCount() == 1);
			TextFieldString descr = campo(tela, "txtBe25descr");
			TextFieldData prevFim = campo(tela, "txtBe25prevFim");
			TextFieldHora prevFimHora = campo(tela, "txtBe25prevFimHora");
			clicaLinha(spr, 0);
			digitaESai(descr, "TESTE OS SOLICITACAO");
			digitaESai(prevFim, "02/04/2098");
			digitaESai(prevFimHora, "10:00");
			clica((Button) campo(tela, "btnGerar"));
			assertEquals("Confirma gravação da O.S.?", respondeMensagem(0));
			assertEquals("Geração da O.S. efetuada com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM be20 INNER JOIN be25 ON be25id = be20.be25 WHERE be20id = 17921 AND be25descr = 'TESTE OS SOLICITACAO'"));
			assertEquals("Não há solicitações em aberto.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semSelecaoAvisa() throws Exception {
		assertEquals("Nenhuma solicitação foi selecionada para gerar a ordem de serviço.", mensagemAoClicar(CLASSE, "btnGerar", (SMR2003 tela) -> {
			Spread spr = campo(tela, "sprBe20s");
			espera(() -> spr.getRowCount() == 1);
			assertEquals(-1, (int) emEdt(spr::getSelectedRow));
		}));
		assertEquals(0, contaSql("SELECT count(*) FROM be20 WHERE be20id = 17921 AND be25 IS NOT NULL"));
	}
}
