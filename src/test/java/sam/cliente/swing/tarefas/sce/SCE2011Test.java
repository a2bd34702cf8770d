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
 * SCE2011 (Registro de Inventário modelo P7) opened from the menu: the book lists the inventory of the group's items on the date; totalled
 * by inventory group and unit, each group and the book close with a line per unit, items named by their short name when chosen.
 */
public class SCE2011Test extends EstoqueTeste {

	private SCE2011 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (82001, 1, 'ZB', 'ZZ GRUPO SCE B', 0)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82001, 82001, 34001)",
				"INSERT INTO Bc01 (bc01id, aa65, bc01item, bc01local, bc01stat, bc01data, bc01invent) VALUES (82001, 1, 34001, 34001, 34001, '2098-03-31', 7), "
						+ "(82002, 1, 34002, 34001, 34001, '2098-03-31', 5)");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc01 WHERE bc01id IN (82001, 82002)", "DELETE FROM Bc201 WHERE bc201id IN (82001, 82002)", "DELETE FROM Bc20 WHERE bc20id IN (82001, 82002)");
	}

	@Test
	public void imprimeOInventarioDoGrupo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2011");
		navega(campo(tela, "nvgBc20codigoInicial"), "ZB");
		navega(campo(tela, "nvgBc20codigoFinal"), "ZB");
		datas(tela, "txtDataSaldo", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void totalizaPorGrupoEUnidade() throws Exception {
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (82002, 1, 'ZB01001', 'ZZ SUBGRUPO SCE B', 0)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82002, 82002, 34002)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2011");
		navega(campo(tela, "nvgBc20codigoInicial"), "ZB");
		navega(campo(tela, "nvgBc20codigoFinal"), "ZB01001");
		datas(tela, "txtDataSaldo", data(3, 31));
		marca(tela, true, "rdoNomeAbreviado", "rdoPorGrupoInventario", "chkTotalizarUnidMedida");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZB|ZZSCE1|ZZ ITEM UM|UN|7,00|ZB01001|ZZSCE2|ZZ ITEM DOIS|KG|5,00|ZB|Total|ZZ GRUPO SCE B|KG|5,00|ZB|Total|ZZ GRUPO SCE B|UN|7,00|"
				+ "|Total|Total geral|KG|5,00||Total|Total geral|UN|7,00|"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE2011"));
	}
}
