/*
 * Checks that posting a lot of item ZZSCE1 through SCE0211 saves its quantity, its specification
 * value and one label, that a four-decimal field keeps its decimals, and that saving without an
 * item is refused. The setup inserts a specification of type 1 with three text attributes (Lote,
 * Série, COR) linked to item 34001, then opens the screen dated today. novoLote chooses the item,
 * waits for the grid to load the specification, and fills the movement fields and the lot in a new
 * row. Each test then types cells by column label and answers the confirmation and success
 * messages. Teardown removes values, labels, the link, the attributes and the specification,
 * children first.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.SpreadAa29;
import sam.types.Decimal;

/** SCE0211 (Entrada Especificada) opened from the menu: an entry of a lot with its specification is posted and labelled. */
public class SCE0211Test extends EstoqueTeste {

	private SCE0211 tela;

	@Before
	public void prepara() throws Exception {
		// Both seed items get ab50movest 1 and their Ab59 rows ab59saldodoc 0 before the
		// specification 81003 is inserted and linked to item 34001.
		executaSql("UPDATE Ab50 SET ab50movest = 1 WHERE ab50id IN (34001, 34002)", "UPDATE Ab59 SET ab59saldodoc = 0 WHERE ab59id IN (34001, 34002)",
				"INSERT INTO Aa29 (aa29id, aa29tarefa, aa29tipo) VALUES (81003, 'ZZ ESPEC ENTRADA SCE', 1)",
				"INSERT INTO Aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo, aa291tamanho, aa291requerido, aa291tipomsg, aa291desabilitado) VALUES "
						+ "(81003, 81003, 'ZZLOTE', 'Lote', 1, '$', 15, 0, 0, 0), (81004, 81003, 'ZZSERIE', 'Série', 2, '$', 15, 0, 0, 0), "
						+ "(81005, 81003, 'ZZCOR', 'COR', 3, '$', 20, 0, 0, 0)",
				"INSERT INTO Ab508 (ab508id, ab508espec, ab508item) VALUES (81003, 81003, 34001)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0211");
		EstoqueTeste.datas(tela, "txtBc02data", new java.util.Date());
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc021 WHERE bc021campo IN (81003, 81004, 81005)", "DELETE FROM Bc06 WHERE ab50 = 34001", "DELETE FROM Ab508 WHERE ab508id = 81003",
				"DELETE FROM Aa291 WHERE aa291id IN (81003, 81004, 81005)", "DELETE FROM Aa29 WHERE aa29id = 81003");
	}

	@Test
	public void daEntradaDoLoteComEspecificacaoEEtiqueta() throws Exception {
		SpreadAa29 spr = campo(tela, "sprLctos");
		int linha = novoLote("ZZL81");
		// The grid column is found by the attribute's aa291label, so "COR" is attribute 81005 and
		// its value lands in Bc021 under that id.
		digitaNaCelula(spr, linha, "COR", "ZZVERDE");
		digitaNaCelula(spr, linha, "Quantidade", new Decimal(4));
		digitaNaCelula(spr, linha, "Qtde Estoque", new Decimal(4));
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Gravação realizada com sucesso!", respondeMensagem(0));
		// compareTo ignores scale, so a stored 4.000000 still matches 4, where BigDecimal.equals
		// would not.
		assertEquals(0, new BigDecimal("4").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND bc03lote = 'ZZL81'"))));
		assertEquals("ZZVERDE", valorSql("SELECT bc021valor FROM Bc021 WHERE bc021campo = 81005"));
		// One Bc06 row for item 34001 and lot ZZL81 is the label the posting recorded.
		assertEquals("1", valorSql("SELECT count(*) FROM Bc06 WHERE ab50 = 34001 AND bc06lote = 'ZZL81'"));
	}

	/** A decimal field of the specification with four decimals (tamanho 5.4) keeps the four decimals typed: 1,2345 is stored as typed, not cut to 1,234. */
	@Test
	public void gravaOCampoDecimalComAsQuatroCasas() throws Exception {
		// Attribute 81006 is added only here, so the grids of the other tests have no PESO column;
		// apaga only removes 81003 to 81005, hence the finally block.
		executaSql("INSERT INTO Aa291 (aa291id, aa29, aa291nome, aa291label, aa291ordem, aa291tipo, aa291tamanho, aa291requerido, aa291tipomsg, aa291desabilitado) VALUES "
				+ "(81006, 81003, 'ZZPESO', 'PESO', 4, '#', 5.4, 0, 0, 0)");
		try {
			SpreadAa29 spr = campo(tela, "sprLctos");
			int linha = novoLote("ZZL82");
			digitaNaCelula(spr, linha, "PESO", new Decimal("1.2345"));
			digitaNaCelula(spr, linha, "Quantidade", new Decimal(4));
			digitaNaCelula(spr, linha, "Qtde Estoque", new Decimal(4));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Gravação realizada com sucesso!", respondeMensagem(0));
			// The value comes back with a comma as the decimal separator: 1.2345 typed is stored
			// as "1,2345".
			assertEquals("1,2345", valorSql("SELECT bc021valor FROM Bc021 WHERE bc021campo = 81006"));
		} finally {
			executaSql("DELETE FROM Bc021 WHERE bc021campo = 81006", "DELETE FROM Aa291 WHERE aa291id = 81006");
		}
	}

	@Test
	public void recusaSemItem() throws Exception {
		clica(campo(tela, "btnGravar"));
		assertEquals("Necessário informar o item.", respondeMensagem(0));
	}

	/** Chooses the item ZZSCE1, waits for its specification, fills the movement fields and types the lote given in a new row of the grid; returns the row. */
	private int novoLote(String lote) throws Exception {
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		perdeFoco(campo(campo(tela, "nvgAb50codigo"), "textField"));
		SpreadAa29 spr = campo(tela, "sprLctos");
		espera(() -> spr.getAa29() != null);
		navega(campo(tela, "nvgBc02codmov"), "Z9");
		navega(campo(tela, "nvgAb54codigo"), "ZZS");
		navega(campo(tela, "nvgAb19codigo"), "ZZL1");
		// novaLinha returns the index of the added row; every later cell of this posting is typed
		// on that index.
		int linha = novaLinha(spr);
		digitaNaCelula(spr, linha, "Lote", lote);
		return linha;
	}
}
