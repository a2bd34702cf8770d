package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SPP0704 (Listar Itens Reservados) opened from the menu: the components of the sub-documents of the batches created in the period, in the statuses chosen, are
 * listed with what their reservation still holds.
 */
public class SPP0704Test extends ComDadosSpp {

	private SPP0704 tela;

	@Before
	public void prepara() throws Exception {
		// component ZZSPP01 (4 planned) of sub-document 52001
		executaSql("INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtp, ba1112qtr, ba1112qtb) VALUES (66001, 52001, 52001, 1, 4, 0, 0)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0704");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Bc02 WHERE bc02id = 66001", "DELETE FROM Ba1112 WHERE ba1112id = 66001", "DELETE FROM Ab01 WHERE ab01id IN (66001, 66002)", "DELETE FROM Ab59 WHERE ab59id = 66001",
				"DELETE FROM Ab54 WHERE ab54id = 66001");
	}

	@Test
	public void listaOsComponentesReservados() throws Exception {
		// the reservation's movement code (an entry) and status, as the settings INIPRODRESENT and INIPRODRESSTAT name them
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (66001, 1, 'ZZRS', 'ZZ RESERVA SPP', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo) VALUES (66001, 1, 'ZZ')",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (66001, 'SPP', 'INIPRODRESENT', 'ZZRS'), (66002, 'SPP', 'INIPRODRESSTAT', 'ZZ')",
				// the sub-document's reservation of the component: 3 reserved, 1 of them drawn
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02stat, bc02tipo, bc02num, bc02qt, bc02resbx, bc02data) VALUES (66001, 1, 52001, 66001, 0, 66001, 52001, 52001, 3, 1, CURRENT_DATE)");
		faixa(tela, "controleBa111Ini", "controleBa111Fin", 52001L);
		String hoje = LocalDate.now().toString();
		periodo(tela, "txtDtIni", "txtDtFim", hoje, hoje);
		String texto = visualiza(tela);
		contemTodos(texto, "|52001|", "|ZZSPP01|", "|4,00|", "|2,00|");
		// the batch (created) left out of the statuses: nothing to list
		clicaItemDaLista(tela.getLstStatusBatch(), 1, false);
		clicaItemDaLista(tela.getLstStatusBatch(), 2, true);
		aciona(tela, "visualizarAction");
		assertEquals("Não foram encontrados registros para exibição.", respondeMensagem(0));
	}

	@Test
	public void recusaSemParametroDaReserva() throws Exception {
		aciona(tela, "visualizarAction");
		assertEquals("Parâmetro INIPRODRESENT - SPP não cadastrado.", respondeMensagem(0));
	}
}
