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
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SMR2005 (Apontamentos na Ordem de Serviços): the realization and notes typed for an open order are saved with its service. */
public class SMR2005Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2005";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (40011, 1, 'ZZ40011', 'TESTE SERVICO APONTAR')",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (40011, 1, 940011, '2098-06-01', 0, 'TESTE OS APONTAR')",
				"INSERT INTO be251 (be251id, be25, be01, be251seq, be251detalhe) VALUES (40011, 40011, 40011, 1, 'TROCAR PECA')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be251 WHERE be25 = 40011", "DELETE FROM be25 WHERE be25id = 40011", "DELETE FROM be01 WHERE be01id = 40011");
	}

	@Test
	public void gravaApontamento() throws Exception {
		SMR2005 tela = abreTarefa(CLASSE);
		try {
			escolheId(tela, "controleBe25", 40011L);
			assertEquals("TESTE OS APONTAR", emEdt(() -> ((TextFieldString) campo(tela, "txtBe25descr")).getText()));
			Spread servicos = campo(tela, "sprBe251s");
			TextFieldData ini = campo(tela, "txtBe25realIni");
			// leaving the number field (escolheId) showed the order
			espera(() -> servicos.getRowCount() == 1);
			assertEquals("TROCAR PECA", emEdt(() -> servicos.getValorString(0, "Detalhamento")));
			TextFieldHora iniHora = campo(tela, "txtBe25realIniHora");
			TextFieldData fim = campo(tela, "txtBe25realFim");
			TextFieldHora fimHora = campo(tela, "txtBe25realFimHora");
			TextArea obs = campo(tela, "txtBe25obs");
			digitaESai(ini, "02/06/2098");
			digitaESai(iniHora, "08:00");
			digitaESai(fim, "02/06/2098");
			digitaESai(fimHora, "10:00");
			escreve(tela, "txtBe25obs", "TESTE APONTADO");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma gravação dos apontamentos realizados na ordem de serviço?", respondeMensagem(0));
			assertEquals("Apontamento da ordem de serviço efetuado com sucesso.", respondeMensagem(0));
			assertEquals("TESTE APONTADO", valorSql("SELECT be25obs FROM be25 WHERE be25id = 40011"));
			assertEquals("120", valorSql("SELECT (be25realfim - be25realini) / 60000 FROM be25 WHERE be25id = 40011"));
			assertEquals("1", valorSql("SELECT count(*) FROM be251 WHERE be25 = 40011 AND be01 = 40011"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fixarSemServicoAvisa() throws Exception {
		assertEquals("Necessário selecionar um serviço.", mensagemDoBotao(abreTarefa(CLASSE), "btnFixarInsumos"));
	}
}
