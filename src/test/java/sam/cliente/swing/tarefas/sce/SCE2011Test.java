package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SCE2011 (Registro de Inventário modelo P7) opened from the menu: the book lists the lines (Bc21) of the groups in the month, with quantity,
 * unit value and total; totalled by inventory group and unit, each group and the book close with a line per unit, items named by their
 * short name when chosen.
 */
public class SCE2011Test extends EstoqueTeste {

	private SCE2011 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (82001, 1, 'ZB', 'ZZ GRUPO SCE B', 0), (82002, 1, 'ZB01001', 'ZZ SUBGRUPO SCE B', 0)",
				"INSERT INTO Bc21 (bc21id, aa65, bc21ano, bc21mes, bc21grupo, bc21item, bc21unid, bc21qtd, bc21unit, bc21total) VALUES (82001, 1, 2098, 3, 82001, 34001, 'UN', 7, 6, 42), "
						+ "(82002, 1, 2098, 3, 82002, 34002, 'KG', 5, 2, 10)");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc21 WHERE bc21id IN (82001, 82002)", "DELETE FROM Bc20 WHERE bc20id IN (82001, 82002)");
	}

	@Test
	public void imprimeOInventarioDoGrupo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2011");
		navega(campo(tela, "nvgBc20codigoInicial"), "ZB");
		navega(campo(tela, "nvgBc20codigoFinal"), "ZB");
		datas(tela, "txtDataSaldo", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZB|ZZSCE1|ZZ ITEM UM|UN|7,00|6,00|42,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void totalizaPorGrupoEUnidade() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2011");
		navega(campo(tela, "nvgBc20codigoInicial"), "ZB");
		navega(campo(tela, "nvgBc20codigoFinal"), "ZB01001");
		datas(tela, "txtDataSaldo", data(3, 31));
		marca(tela, true, "rdoNomeAbreviado", "rdoPorGrupoInventario", "chkTotalizarUnidMedida");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZB|ZZSCE1|ZZ ITEM UM|UN|7,00|6,00|42,00|ZB01001|ZZSCE2|ZZ ITEM DOIS|KG|5,00|2,00|10,00|ZB|Total|ZZ GRUPO SCE B|KG|5,00|||"
				+ "ZB|Total|ZZ GRUPO SCE B|UN|7,00|||"
				+ "|Total|Total geral|KG|5,00||||Total|Total geral|UN|7,00|||"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE2011"));
	}
}
