package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

/**
 * SCE0615 (Sintetizar Lançamentos Gerados pelo SPP) opened from the menu: the two production entries of item 2 on 02/04/2098 (5 and 2) become
 * one of 7 with their costs summed.
 */
public class SCE0615Test extends EstoqueTeste {

	private SCE0615 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Bc02 SET bc02descrmov = 'SPP - ENTRADA POR PRODUCAO' WHERE bc02id = 34003",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc, bc02descrmov) "
						+ "VALUES (82015, 1, 34002, 34001, 34001, 34002, 0, 2, 16, '2098-04-02', 1, 'SPP - ENTRADA POR PRODUCAO')");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0615");
		itens(tela);
	}

	@Test
	public void juntaAsEntradasDoDia() throws Exception {
		datas(tela, "txtDataIni", data(4, 1), "txtDataFin", data(4, 30));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("7.00|56.00", valorSql("SELECT round(bc02qt, 2) || '|' || round(bc02custo, 2) FROM Bc02 WHERE bc02id = 34003"));
		assertEquals(0, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 82015"));
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		datas(tela, "txtDataIni", data(5, 1), "txtDataFin", data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("A data inicial não pode ser posterior à data final.", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 82015"));
	}
}
