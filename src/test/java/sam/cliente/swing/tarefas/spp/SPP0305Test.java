package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0305 (Encerrar Sub-Documentos com Produção não Iniciada) opened from the menu: the chosen sub-document is closed today. */
public class SPP0305Test extends ComDadosSpp {

	private SPP0305 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0305");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
	}

	@Test
	public void encerraOSubDocumento() throws Exception {
		assertEquals(0, selecionaLinhaSpp(tela.getSprSubDocs(), "Sub Doc", 52001));
		clica(tela.getBtnOk());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
		assertEquals("1", valorSql("SELECT count(*) FROM Ba111 WHERE ba111id = 52001 AND ba111realdtf = CURRENT_DATE AND ba111encdata IS NOT NULL"));
	}

	@Test
	public void recusaSemSubDocumentoSelecionado() throws Exception {
		emEdt(() -> tela.getSprSubDocs().clearSelection());
		clica(tela.getBtnOk());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Nenhum sub-documento foi selecionado para ser encerrado.", respondeMensagem(0));
	}
}
