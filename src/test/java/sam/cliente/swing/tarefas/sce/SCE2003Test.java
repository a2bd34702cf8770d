package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE2003 (Gerar Livro Registro de Inventário) opened from the menu: the balance of the group's item on the date becomes its inventory (Bc01). */
public class SCE2003Test extends EstoqueTeste {

	private SCE2003 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (82003, 1, 'ZD', 'ZZ GRUPO SCE D', 0)",
				"INSERT INTO Bc201 (bc201id, bc20, ab50) VALUES (82003, 82003, 34001)");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc01 WHERE bc01item IN (34001, 34002)", "DELETE FROM Bc201 WHERE bc201id = 82003", "DELETE FROM Bc20 WHERE bc20id = 82003");
	}

	@Test
	public void geraOInventarioDoGrupo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2003");
		navega(campo(tela, "nvgBc20codigoInicial"), "ZD");
		navega(campo(tela, "nvgBc20codigoFinal"), "ZD");
		datas(tela, "txtDataSaldo", data(3, 31));
		clica(campo(tela, "btnGerar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Livro Registro de Inventário gerado com sucesso!", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc01 WHERE bc01item = 34001 AND bc01invent = 7 AND bc01data = '2098-03-31'"));
		assertEquals(0, contaSql("SELECT count(*) FROM Bc01 WHERE bc01item = 34002"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE2003"));
	}
}
