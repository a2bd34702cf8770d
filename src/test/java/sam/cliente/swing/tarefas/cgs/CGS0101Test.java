package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;

/** CGS0101 (Parâmetros Gerais) opened from the menu: a parameter's content is changed; a text in a numeric parameter is refused; its print (CGS0101L1) lists a table's parameters. */
public class CGS0101Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (58000, NULL, 'ZZT', 'ZZNUM', '5')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01aplic = 'ZZT' OR (ab01ccp = 'AB50TIPO00' AND ab01conteudo = 'ZZ NORMAL') OR ab01id = 58001");
	}

	private void altera(TelaCadastro tela, String conteudo) throws Exception {
		altera(tela, "ZZT-ZZNUM", conteudo);
	}

	private void altera(TelaCadastro tela, String codigo, String conteudo) throws Exception {
		esperaCarregar(tela);
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == TelaCadastro.ALTERANDO);
		Spread spr = campo(tela, "sprAb01s");
		digitaNaCelula(spr, linhaCom(spr, "C\u00f3digo", codigo), "Conte\u00fado", conteudo);
		aciona(tela, "salvarAction");
	}

	@Test
	public void salva() throws Exception {
		CGS0101 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		try {
			altera(tela, "7");
			esperaValorSql("7", "SELECT ab01conteudo FROM Ab01 WHERE ab01id = 58000");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A parameter the program reads and the installation lacks, the item type AB50TIPO00, is offered and set; CGS0602 then opens with it. */
	@Test
	public void cadastraTipoDoItemParaOCGS0602() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01ccp = 'AB50TIPO00' AND ab01aplic = 'AB50' AND ab01conteudo = 'Normal'");
		CGS0101 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		try {
			altera(tela, "AB50-AB50TIPO00", "ZZ NORMAL");
			esperaValorSql("ZZ NORMAL", "SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'AB50' AND ab01ccp = 'AB50TIPO00'");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab01 WHERE ab01aplic = 'AB50' AND ab01ccp = 'AB50TIPO01'"));
		} finally {
			emEdt(tela::dispose);
		}
		CGS0602 itens = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0602");
		try {
			javax.swing.JComboBox<?> tipos = campo(itens, "cmbAb50tipo");
			espera(() -> tipos.getItemCount() > 0);
			assertEquals("00-ZZ NORMAL", emEdt(() -> String.valueOf(tipos.getItemAt(0))));
		} finally {
			emEdt(itens::dispose);
		}
	}

	@Test
	public void recusa() throws Exception {
		CGS0101 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		try {
			altera(tela, "X");
			String msg = respondeMensagem(0);
			contemTodos(msg, "tipo num");
			assertEquals("5", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01id = 58000"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The print (CGS0101L1) of the table Ab50, as its list names it, lists the parameters Ab01 holds for AB50. */
	@Test
	public void imprimeOsParametrosDeUmaTabela() throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (58001, NULL, 'AB50', 'AB50ZZ85', 'ZZ PARAMETRO 85')");
		CGS0101 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		CGS0101L1 impressao = null;
		try {
			esperaCarregar(tela);
			aciona(tela, "imprimirAction");
			impressao = janela(CGS0101L1.class);
			clicaNaLista(campo(impressao, "lstAplicativos"), sqlNumero("SELECT aa12id FROM Aa12 WHERE aa12nome = 'Ab50'"));
			String texto = visualiza(impressao);
			contemTodos(texto, "|AB50|AB50ZZ85|ZZ PARAMETRO 85|");
			contemNenhum(texto, "ZZNUM");
		} finally {
			if (impressao != null) emEdt(impressao::dispose);
			emEdt(tela::dispose);
		}
	}
}
