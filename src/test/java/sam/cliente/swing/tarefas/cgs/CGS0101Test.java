package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;

/**
 * CGS0101 (Parâmetros Gerais) opened from the menu: a parameter's content is changed; a text in a numeric parameter is refused; its print (CGS0101L1) lists a
 * table's parameters; its "Manutenção por Sistemas" (CGS0101P1) shows and saves a system's parameters per company.
 */
public class CGS0101Test {

	/** The column of company 001 in CGS0101P1's grid. */
	private static final String EMPRESA = "001-EMPRESA DEMONSTRA\u00c7\u00c3O";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (58000, NULL, 'ZZT', 'ZZNUM', '5')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01aplic = 'ZZT' OR (ab01ccp = 'AB50TIPO00' AND ab01conteudo = 'ZZ NORMAL') OR ab01id = 58001 OR (ab01aplic = 'SGC' AND aa65 IS NOT NULL)",
				"DELETE FROM Ab21 WHERE ab21id IN (58010, 58011)");
	}

	/** CGS0101P1 opened from CGS0101's "Manutenção por Sistemas", companies 001 to 001, system SGC, Mostrar: the screen, once listed. */
	private CGS0101P1 mostraSgc(CGS0101 tela) throws Exception {
		esperaCarregar(tela);
		clica(campo(tela, "btnManutPorSistemas"));
		CGS0101P1 p1 = janela(CGS0101P1.class);
		navega(campo(p1, "nvgAa65Ini"), "001");
		navega(campo(p1, "nvgAa65Fin"), "001");
		escolheNoCombo(p1, "cmbSistemas", "SGC");
		clica(campo(p1, "btnMostrar"));
		Spread spr = campo(p1, "sprAb01s");
		espera(() -> linhaCom(spr, "C\u00f3digo", "SGC-DATAPROXEXENC") >= 0);
		return p1;
	}

	private static int linha(Spread spr, String codigo) throws Exception {
		return emEdt(() -> linhaCom(spr, "C\u00f3digo", codigo));
	}

	/** The column of company 001 shows the value kept for every company (DATAPROXEXENC 31/12/2001 as seeded). */
	@Test
	public void manutencaoPorSistemasMostraOValorDeTodasAsEmpresas() throws Exception {
		CGS0101 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		CGS0101P1 p1 = null;
		try {
			p1 = mostraSgc(tela);
			Spread spr = campo(p1, "sprAb01s");
			int linha = linha(spr, "SGC-DATAPROXEXENC");
			assertEquals("31/12/2001", emEdt(() -> spr.getValorString(linha, EMPRESA)));
		} finally {
			if (p1 != null) emEdt(p1::dispose);
			emEdt(tela::dispose);
		}
	}

	/** The accounts typed for company 001 are saved and the rest stays in force: SGC1102 opens with its dates 31/12/2001 and the accounts, SGC1004 with its period. */
	@Test
	public void manutencaoPorSistemasGravaSoOQueFoiDigitado() throws Exception {
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (58010, 1, '9958010', 'ZZ ARE CGS', 58010, 0, 0, 0, 0, 0),"
				+ " (58011, 1, '2958011', 'ZZ LUCROS CGS', 58011, 0, 0, 0, 0, 0)");
		CGS0101 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0101");
		CGS0101P1 p1 = null;
		try {
			p1 = mostraSgc(tela);
			Spread spr = campo(p1, "sprAb01s");
			digitaNaCelula(spr, linha(spr, "SGC-CTAARE"), EMPRESA, "9958010");
			digitaNaCelula(spr, linha(spr, "SGC-CTADEFINITIVA"), EMPRESA, "2958011");
			clica(campo(p1, "btnGravar"));
			assertEquals("Confirma altera\u00e7\u00e3o dos par\u00e2metros informados?", respondeMensagem(0));
			assertEquals("Par\u00e2metros gerais alterados com sucesso.", respondeMensagem(0));
		} finally {
			if (p1 != null) emEdt(p1::dispose);
			emEdt(tela::dispose);
		}
		sam.cliente.swing.tarefas.sgc.SGC1102 encerramento = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			semErroExibido();
			for (String data : new String[] {"txtDataLote", "txtDataLcto"}) {
				assertEquals(data("31/12/2001"), emEdt(() -> ((TextFieldData) campo(encerramento, data)).getValorDate()));
			}
			assertEquals("9958010", emEdt(() -> ((TextFieldNavegacao) campo(encerramento, "nvgAb21Are")).getText()));
			assertEquals("2958011", emEdt(() -> ((TextFieldNavegacao) campo(encerramento, "nvgAb21Transf")).getText()));
		} finally {
			emEdt(encerramento::dispose);
		}
		sam.cliente.swing.tarefas.sgc.SGC1004 balancete = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1004");
		try {
			semErroExibido();
			assertEquals(data("01/01/2001"), emEdt(() -> ((TextFieldData) campo(balancete, "txtDataIni")).getValorDate()));
		} finally {
			emEdt(balancete::dispose);
		}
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
