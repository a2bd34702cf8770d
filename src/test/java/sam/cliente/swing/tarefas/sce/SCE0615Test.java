package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

/**
 * SCE0615 (Sintetizar Lançamentos Gerados pelo SPP) opened from the menu: the two production entries of product 2 on 02/04/2098 (5 and 2) become
 * one of 7 with their costs summed.
 */
public class SCE0615Test extends EstoqueTeste {

	private SCE0615 tela;

	@Before
	public void prepara() throws Exception {
		// item 2 is a product (the screen's item range offers only products, ab50mps = 1): its entries come from production
		executaSql("UPDATE Ab50 SET ab50mps = 1 WHERE ab50id = 34002", "UPDATE Bc02 SET bc02descrmov = 'SPP - ENTRADA POR PRODUCAO' WHERE bc02id = 34003",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc, bc02descrmov) "
						+ "VALUES (82015, 1, 34002, 34001, 34001, 34002, 0, 2, 16, '2098-04-02', 1, 'SPP - ENTRADA POR PRODUCAO')");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0615");
		// the product range and the period typed as a user does, each field taking the focus in turn
		navegaESai(campo(tela, "nvgAb50codigoInicial"), "ZZSCE2", null);
		navegaESai(campo(tela, "nvgAb50codigoFinal"), "ZZSCE2", null);
	}

	@Test
	public void juntaAsEntradasDoDia() throws Exception {
		digitaData(tela, "txtDataIni", data(4, 1));
		digitaData(tela, "txtDataFin", data(4, 30));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("7.00|56.00", valorSql("SELECT round(bc02qt, 2) || '|' || round(bc02custo, 2) FROM Bc02 WHERE bc02id = 34003"));
		assertEquals(0, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 82015"));
	}

	@Test
	public void recusaPeriodoInvertido() throws Exception {
		digitaData(tela, "txtDataIni", data(5, 1));
		digitaData(tela, "txtDataFin", data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("A data inicial não pode ser posterior à data final.", respondeMensagem(0));
		assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 82015"));
	}
}
