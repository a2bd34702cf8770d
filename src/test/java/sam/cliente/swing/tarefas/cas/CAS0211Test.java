package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.vo.VariaveisDoSistemaVO;

/**
 * CAS0211 (Agenda) opened from the menu: schedule a message to a user picked in CAS0211P1; opening drops the user's messages
 * older than the days the agenda keeps (aa30regagenda); a message needs a recipient; a user with the agenda off cannot open it.
 */
public class CAS0211Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0211";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa38 WHERE aa38msg LIKE 'TESTE CASB%'");
		regAgenda(0);
	}

	@Test
	public void agendaMensagemParaUsuario() throws Exception {
		entra();
		regAgenda(30);
		executaSql("INSERT INTO aa38 (aa38id, aa38user, aa38autor, aa38data, aa38msg, aa38hora) VALUES (nextval('aa_sequence'), 1, 1, current_date - 60, 'TESTE CASB ANTIGA', '08:00')");
		CAS0211 tela = abreCarregada(CLASSE);
		try {
			espera(() -> contaSql("SELECT count(*) FROM aa38 WHERE aa38msg = 'TESTE CASB ANTIGA'") == 0);
			incluindo(tela);
			escreve(tela, "txtAa38msg", "TESTE CASB REUNIAO");

			clica(tela.getBtnSelecionar());
			CAS0211P1 destino = janela(CAS0211P1.class);
			ListComponent usuarios = destino.getLstUser();
			espera(() -> usuarios.getModel().getSize() > 0);
			// the user clicks MASTER's line in the list
			clicaNaLista(usuarios, 1L);
			espera(() -> usuarios.getSelectedIndices().length == 1 && Long.valueOf(1L).equals(usuarios.get(usuarios.getSelectedIndex()).getItemId()));
			Button ok = destino.getBtnOK();
			clica(ok);
			espera(() -> !destino.isShowing());

			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM aa38 WHERE aa38msg = 'TESTE CASB REUNIAO'") == 1);
			// user and author MASTER (1), dated, not yet acknowledged
			assertEquals("1|1|true|true", valorSql("SELECT coalesce(aa38user, 0) || '|' || coalesce(aa38autor, 0) || '|' || (aa38data IS NOT NULL) || '|' || (aa38dtciente IS NULL)"
					+ " FROM aa38 WHERE aa38msg = 'TESTE CASB REUNIAO'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDestinatarioERecusado() throws Exception {
		entra();
		regAgenda(30);
		CAS0211 tela = abreCarregada(CLASSE);
		try {
			incluindo(tela);
			escreve(tela, "txtAa38msg", "TESTE CASB SEM DESTINO");
			aciona(tela, "salvarAction");
			assertEquals("Necess\u00E1rio selecionar ao menos um usu\u00E1rio destino.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM aa38 WHERE aa38msg = 'TESTE CASB SEM DESTINO'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void agendaDesativadaNaoAbre() throws Exception {
		regAgenda(0);
		CAS0211 tela = abreTarefa(CLASSE);
		try {
			assertEquals("Usu\u00E1rio MASTER est\u00E1 com a agenda desativada", respondeMensagem(0));
			espera(() -> !tela.isShowing());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The logged user's agenda days, set in CAS0201 and read by the session on logging in again (UsuarioMaster), when they differ. */
	private static void regAgenda(int dias) throws Exception {
		entra();
		if (!Integer.valueOf(dias).equals(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30regagenda())) sam.cliente.UsuarioMaster.altera("txtAa30regagenda", dias);
	}
}
