package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0715 (Cancelar Conclusão da Produção) opened from the menu: the concluded quantity and the closing of the sub-document chosen are undone,
 * its product's entry in stock is reversed and its production document goes back to in production. */
public class SPP0715Test extends ComDadosSpp {

	private SPP0715 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba111 SET ba111producao = 1, ba111qtc = 5, ba111realdtf = CURRENT_DATE WHERE ba111id = 52001",
				"UPDATE Ba10 SET ba10qto = 5, ba10stat = 3 WHERE ba10id = 52001", "UPDATE Ba101 SET ba111 = 52001 WHERE ba101id = 52001",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (52005, 1, 'ZZPE', 'ZZ ENTRADA PRODUCAO', 0, 0, 0, 0, 0)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02qt, bc02tipo, bc02num, bc02data) VALUES (52005, 1, 52001, 52005, 0, 5, 52001, 52001, CURRENT_DATE)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (52005, 1, 52001, 5)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0715");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Bc03 WHERE ab50 = 52001", "DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Ab59 WHERE ab59id = 52005");
	}

	@Test
	public void cancelaAConclusao() throws Exception {
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("0|0", valorSql("SELECT round(ba111qtc) || '|' || count(ba111realdtf) FROM Ba111 WHERE ba111id = 52001 GROUP BY ba111qtc"));
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc03 WHERE ab50 = 52001 AND bc03qtdatu = 0"));
		assertEquals(1, contaSql("SELECT COUNT(*) FROM Ba10 WHERE ba10id = 52001 AND ba10qto = 0 AND ba10stat = 2"));
	}

	@Test
	public void recusaSemSubDocumentos() throws Exception {
		clica(tela.getBtnGravar());
		assertEquals("Não há sub-documentos na spread.", respondeMensagem(0));
	}
}
