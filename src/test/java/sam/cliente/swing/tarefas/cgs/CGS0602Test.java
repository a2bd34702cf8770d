package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CGS0602 (Itens) opened from the menu: a material is stored with its name, natures, status and local; without the short name it is refused; a unit registered in CGS0102 is taken as its unit; its generation dialogs (P1, P3, P4) write the value field the parameter names. */
public class CGS0602Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (68001, 1, 'Z68000001', 'ZZ NATUREZA ITEM')",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo) VALUES (68001, 1, 'Z68')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (68001, 1, 10, 'Z68', 'ZZ LOCAL ITEM')",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (68001, 'AB50', 'AB50TIPO00', 'Normal')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab50 WHERE ab50codigo = 'Z680001'", "DELETE FROM Aa50 WHERE aa50na = 'ZZ ITEM 68'", "DELETE FROM Ab40 WHERE ab40id = 68001",
				"DELETE FROM Ab54 WHERE ab54id = 68001", "DELETE FROM Ab19 WHERE ab19id = 68001 OR ab19codigo = 'ZZU68'", "DELETE FROM Ab01 WHERE ab01id = 68001");
		executaSql("DELETE FROM Ab502 WHERE ab502 = 85001", "DELETE FROM Ab505 WHERE ab505 = 85001", "DELETE FROM Ab506 WHERE ab506 = 85001",
				"DELETE FROM Ab50 WHERE ab50id = 85001", "DELETE FROM Aa50 WHERE aa50id = 85001", "DELETE FROM Ab80 WHERE ab80id = 85001",
				"DELETE FROM Aa80 WHERE aa80id = 85001", "DELETE FROM Ab01 WHERE ab01id BETWEEN 85001 AND 85003");
	}

	/** Material Z850001, entity Z85E1 and the first value field of the items' data per state, municipality and entity named (AB502VLR00, AB505VLR00, AB506VLR00). */
	private static void criaItemComValores() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (85001, 'ZZ ITEM 85', 'ZZ ITEM DE TESTE 85')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo) VALUES (85001, 1, 85001, 0, 'Z850001')",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (85001, 'ZZ ENT 85', 'ZZ ENTIDADE 85', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (85001, 1, 'Z85E1', 85001, 1, 1)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (85001, 'AB502', 'AB502VLR00', 'ZZ ALIQ ESTADO'), "
						+ "(85002, 'AB505', 'AB505VLR00', 'ZZ ALIQ MUNIC'), (85003, 'AB506', 'AB506VLR00', 'ZZ DESC ENTIDADE')");
		comoSalvo("Ab50", 85001);
	}

	/**
	 * Opens CGS0602 on Z850001, its button of tab "4) Dados Gerais" opens the generation dialog; for material Z850001 in the range
	 * (the dialog's range field of the keys, with its code) the value field "00" gets 17,5; the dialog is closed and the item's
	 * grid shows the value under the parameter's name.
	 */
	private static <T extends java.awt.Window> void geraValor(String botao, Class<T> dialogo, String faixaChave, String codigoChave, String valorLivre,
			String grade, String coluna) throws Exception {
		CGS0602 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS0602", 85001L);
		try {
			clica(campo(tela, botao));
			T p = janela(dialogo);
			marca(campo(p, "pnlChkMps"), true, "chkMaterial");
			faixa(p, "btlAb50", "Z850001");
			faixa(p, faixaChave, codigoChave);
			preencheCampos(p, "cmbValorLivre", valorLivre, "txtNovoValor", new sam.types.Decimal("17.5"));
			clica(campo(p, "btnGerar"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			contemTodos(respondeMensagem(0), "gerados com sucesso!");
			emEdt(() -> p.dispatchEvent(new java.awt.event.WindowEvent(p, java.awt.event.WindowEvent.WINDOW_CLOSING)));
			espera(() -> !p.isShowing());
			esperaCarregar(tela);
			sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(tela, grade);
			espera(() -> spr.getRowCount() == 1);
			assertEquals(17.5, emEdt(() -> ((Number) spr.getValueAt(0, coluna)).doubleValue()), 0.0001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** CGS0602P1 (Gerar dados nos Estados por Itens): the value goes to the field the parameter AB502VLR00 names, and the item's state grid shows it. */
	@Test
	public void geraValorNosEstados() throws Exception {
		criaItemComValores();
		geraValor("btnGerarDadosEstados", CGS0602P1.class, "btlAa60", "SP", "00 - ZZ ALIQ ESTADO", "sprAb502s", "ZZ ALIQ ESTADO");
		assertEquals(17.5, decimalSql("SELECT ab502vlr00 FROM Ab502 WHERE ab502 = 85001 AND aa60 = 1"), 0.0001);
	}

	/** CGS0602P3 (Gerar dados nas Entidades por Itens): the value goes to ab506vlr00 (AB506VLR00), and the item's entity grid shows it. */
	@Test
	public void geraValorNasEntidades() throws Exception {
		criaItemComValores();
		geraValor("btnGerarDadosEntidades", CGS0602P3.class, "btlAb80", "Z85E1", "00 - ZZ DESC ENTIDADE", "sprAb506s", "ZZ DESC ENTIDADE");
		assertEquals(17.5, decimalSql("SELECT ab506vlr00 FROM Ab506 WHERE ab506 = 85001 AND ab80 = 85001"), 0.0001);
	}

	/** CGS0602P4 (Gerar dados nos Municípios por Itens): the value goes to ab505vlr00 (AB505VLR00), and the item's municipality grid shows it. */
	@Test
	public void geraValorNosMunicipios() throws Exception {
		criaItemComValores();
		geraValor("btnGerarDadosMunicipios", CGS0602P4.class, "btlAa601", "S\u00C3O PAULO", "00 - ZZ ALIQ MUNIC", "sprAb505s", "ZZ ALIQ MUNIC");
		assertEquals(17.5, decimalSql("SELECT ab505vlr00 FROM Ab505 WHERE ab505 = 85001 AND aa601 = 1"), 0.0001);
	}

	@Test
	public void gravaItem() throws Exception {
		incluiItem(null);
	}

	/** A unit of measure registered in CGS0102 under group 13 (Unidades de Medida) is taken by CGS0602 as the item's unit. */
	@Test
	public void usaUnidadeCadastradaNoCGS0102() throws Exception {
		CGS0102 cadastro = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0102");
		try {
			escolheComeco(campo(cadastro, "cmbAb19grupo"), "13");
			digitaESai(campo(cadastro, "txtAb19codigo"), "ZZU68");
			escreve(cadastro, "txtAb19descr", "ZZ UNIDADE ITEM");
			aciona(cadastro, "salvarAction");
			esperaValorSql("ZZ UNIDADE ITEM", "SELECT ab19descr FROM Ab19 WHERE ab19codigo = 'ZZU68' AND ab19grupo = 13");
		} finally {
			emEdt(cadastro::dispose);
		}
		incluiItem("ZZU68");
		assertEquals("ZZU68", valorSql("SELECT ab50umu FROM Ab50 WHERE ab50codigo = 'Z680001'"));
	}

	/** Material Z680001 typed into CGS0602 with its natures, status, local and the unit when given, saved. */
	private static void incluiItem(String unidade) throws Exception {
		CGS0602 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0602");
		try {
			digitaESai(campo(tela, "txtAb50codigo"), "Z680001");
			digitaESai(campo(tela, "txtAa50na"), "ZZ ITEM 68");
			escreve(tela, "txtAa50descr", "ZZ ITEM DE TESTE 68");
			escolhe(tela, "nvgAb50nate", "Z68000001");
			escolhe(tela, "nvgAb50nats", "Z68000001");
			escolhe(tela, "nvgAb50stat", "Z68");
			escolhe(tela, "nvgAb50local", "Z68");
			if (unidade != null) escolhe(tela, "nvgAb50umu", unidade);
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			assertFalse("janela de erro", emEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof TelaErro)));
			assertEquals("0|ZZ ITEM 68|68001|68001", valorSql("SELECT ab50mps || '|' || aa50na || '|' || ab50stat || '|' || ab50local FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = 'Z680001'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A service's code typed into the register (the seeded code structure of services) opens no error window. */
	@Test
	public void digitaCodigoDeServico() throws Exception {
		CGS0602 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0602");
		try {
			javax.swing.AbstractButton servico = campo(tela, "rdoAb50mps2");
			clica(servico);
			espera(servico::isSelected);
			digitaESai(campo(tela, "txtAb50codigo"), "Z680001");
			digitaESai(campo(tela, "txtAa50na"), "ZZ ITEM 68");
			assertFalse("janela de erro", emEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof TelaErro)));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemNomeAbreviado() throws Exception {
		assertEquals("Necessário informar o Nome Abreviado.", mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0602", (CGS0602 tela) -> digitaESai(campo(tela, "txtAb50codigo"), "Z680001")));
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Ab50 WHERE ab50codigo = 'Z680001'"));
	}
}
