package sam.cliente.swing.kernel.componentes.tela;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.acompanhamento.AcompanhamentoDeRegistros;
import sam.cliente.swing.kernel.componentes.tela.acompanhamento.IncluirAcompanhamento;
import sam.cliente.swing.kernel.componentes.tela.acompanhamento.IncluirResposta;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.tarefas.cas.CAS0158;
import sam.cliente.swing.tarefas.cas.CAS0402;

/**
 * The follow-ups of a record (menu "Acompanhamento" of a register screen, CAS0402): a follow-up by date for the
 * record shown is created for a user, listed, and deleted; one without message is refused; a due one is answered from the menu's panel;
 * a standard answer of the table is registered in CAS0158, opened by the dialog's "Cadastrar Respostas".
 */
public class AcompanhamentoDeRegistrosTest {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa66 (aa66id, aa66codigo, aa66nome) VALUES (43101, 'ZZ9', 'ZZ PAIS ACOMPANHADO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa39 WHERE aa39acomptabela = 'Aa66' AND aa39acompid = '43101'", "DELETE FROM Aa40 WHERE aa40tabela = 'Aa66' AND aa40idregistro = '43101'",
				"DELETE FROM Aa42 WHERE aa42tabela = 'Aa66' AND aa42codigo LIKE 'ZZ%'", "DELETE FROM Aa66 WHERE aa66id = 43101");
	}

	@Test
	public void criaListaEExcluiOAcompanhamento() throws Exception {
		CAS0402 tela = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0402", 43101L);
		try {
			IncluirAcompanhamento inclui = abreInclusao(tela);
			RadioButton porData = campo(inclui, "rdoAcompData");
			TextFieldData data = campo(inclui, "txtDataAcomp");
			TextFieldHora hora = campo(inclui, "txtHoraAcomp");
			TextArea msg = campo(inclui, "txtAa39msg");
			clica(porData);
			digitaESai(data, "10/03/2098");
			digitaESai(hora, "10:30");
			escreve(inclui, "txtAa39msg", "ZZ LIGAR PARA O CLIENTE");
			navega(campo(inclui, "nvgAa39user"), "MASTER");
			clica(campo(inclui, "btnCriar"));
			AcompanhamentoDeRegistros acomp = janela(AcompanhamentoDeRegistros.class);
			Spread datas = campo(acomp, "sprData");
			espera(() -> datas.getRowCount() == 1 && "ZZ LIGAR PARA O CLIENTE".equals(datas.getValorString(0, "Acompanhamento")));
			assertEquals("1", valorSql("SELECT count(*) FROM Aa39 WHERE aa39acomptabela = 'Aa66' AND aa39acompid = '43101' AND aa39acompdt = 1 AND aa39user = 1"));
			clicaLinha(datas, 0);
			clica(campo(acomp, "btnExcluir"));
			respondeMensagem(0);
			espera(() -> datas.getRowCount() == 0);
			assertEquals("0", valorSql("SELECT count(*) FROM Aa39 WHERE aa39acomptabela = 'Aa66' AND aa39acompid = '43101'"));
			emEdt(acomp::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semMensagemERecusado() throws Exception {
		CAS0402 tela = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0402", 43101L);
		try {
			IncluirAcompanhamento inclui = abreInclusao(tela);
			clica(campo(inclui, "btnCriar"));
			assertEquals("É necessário informar a mensagem do acompanhamento", respondeMensagem(0));
			emEdt(inclui::dispose);
			emEdt(janela(AcompanhamentoDeRegistros.class)::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Cadastrar Respostas" of the follow-ups dialog opens CAS0158 over the dialog, which takes the typing and saves the table's answer. */
	@Test
	public void cadastraRespostaPadraoPeloAcompanhamento() throws Exception {
		CAS0402 tela = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0402", 43101L);
		try {
			aciona(tela, "acompanhaAction");
			AcompanhamentoDeRegistros acomp = janela(AcompanhamentoDeRegistros.class);
			clica(campo(acomp, "btnRespostas"));
			CAS0158 respostas = janela(CAS0158.class);
			incluindo(respostas);
			digitaESai(campo(respostas, "txtAa42codigo"), "ZZ1");
			escreve(respostas, "txtAa42descr", "ZZ RESPOSTA PADRAO");
			aciona(respostas, "salvarAction");
			esperaValorSql("ZZ RESPOSTA PADRAO", "SELECT aa42descr FROM Aa42 WHERE aa42tabela = 'Aa66' AND aa42codigo = 'ZZ1'");
			emEdt(respostas::dispose);
			emEdt(acomp::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A follow-up at a date that is due shows in the menu's panel of a user who has the panel on; a double click answers it, and the one-off follow-up leaves the panel. */
	@Test
	public void respondeOAcompanhamentoNoPainelDoMenu() throws Exception {
		executaSql("INSERT INTO Aa39 (aa39id, aa39msg, aa39user, aa39ctrlreg, aa39ctrlmsg, aa39opcaoexec, aa39dti, aa39acomp, aa39acompunic, aa39acomptabela, "
				+ "aa39acompid, aa39acompdt) VALUES (43102, 'ZZ RETORNAR AO CLIENTE', 1, 0, 0, 3, DATE '2020-01-01', 1, 1, 'Aa66', '43101', 1)");
		// MASTER turns the panel on in CAS0201 (and logs in again)
		entra();
		Integer painel = sam.cliente.UsuarioMaster.altera("txtAa30atupainel", 1);
		MenuPrincipal menu = entra();
		try {
			pressiona(menu, "btnAtualizar");
			Spread spr = campo(menu, "sprPainel");
			espera(() -> linhaCom(spr, "Mensagem", "ZZ RETORNAR AO CLIENTE") >= 0);
			clicaLinha(spr, linhaCom(spr, "Mensagem", "ZZ RETORNAR AO CLIENTE"), 2);
			IncluirResposta resposta = janela(IncluirResposta.class);
			TextArea texto = campo(resposta, "txtResposta");
			escreve(resposta, "txtResposta", "ZZ CLIENTE RETORNOU");
			clica(campo(resposta, "btnInclui"));
			espera(() -> linhaCom(spr, "Mensagem", "ZZ RETORNAR AO CLIENTE") < 0);
			assertEquals("1", valorSql("SELECT count(*) FROM Aa40 WHERE aa40tabela = 'Aa66' AND aa40idregistro = '43101' AND aa40msg = 'ZZ RETORNAR AO CLIENTE' "
					+ "AND aa40resp = 'ZZ CLIENTE RETORNOU' AND aa30 = 1"));
			assertEquals("0", valorSql("SELECT count(*) FROM Aa39 WHERE aa39id = 43102"));
		} finally {
			sam.cliente.UsuarioMaster.altera("txtAa30atupainel", painel);
		}
	}

	private static IncluirAcompanhamento abreInclusao(CAS0402 tela) throws Exception {
		aciona(tela, "acompanhaAction");
		AcompanhamentoDeRegistros acomp = janela(AcompanhamentoDeRegistros.class);
		clica(campo(acomp, "btnIncluir"));
		return janela(IncluirAcompanhamento.class);
	}
}
