package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0715 (Cancelar Conclusão da Produção) opened from the menu: the concluded quantity and the closing of the sub-document chosen are undone. */
public class SPP0715Test extends ComDadosSpp {

	private SPP0715 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ba111 SET ba111producao = 1, ba111qtc = 5, ba111realdtf = CURRENT_DATE WHERE ba111id = 52001");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0715");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void cancelaAConclusao() throws Exception {
		clica(tela.getBtnMostrar());
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnGravar());
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("0|0", valorSql("SELECT round(ba111qtc) || '|' || count(ba111realdtf) FROM Ba111 WHERE ba111id = 52001 GROUP BY ba111qtc"));
	}

	@Test
	public void recusaSemSubDocumentos() throws Exception {
		clica(tela.getBtnGravar());
		assertEquals("Não há sub-documentos na spread.", respondeMensagem(0));
	}
}
