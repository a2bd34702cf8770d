/*
 * Drives the subject register: it saves a group and a subject under it, then deletes the group. It
 * also checks that an end date earlier than the start date is refused. Every row the tests create
 * has a code beginning with Z9, so one LIKE delete after each test removes them all.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.sac.Ca50;

/** SAC5001 (Assuntos) opened from the menu: save a subject group and a subject under it, delete the group with its family. */
public class SAC5001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5001";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ca50 WHERE ca50codigo LIKE 'Z9%'");
	}

	@Test
	public void salvaGrupoEAssuntoEExcluiAFamilia() throws Exception {
		SAC5001 tela = abreCarregada(CLASSE);
		try {
			// An empty second part saves the group itself under code Z9; the call with 001 then
			// saves a subject inside that group.
			sacIncluiCodigo(tela, "ca50", "Z9", "", "TESTE GRUPO DE ASSUNTOS");
			sacIncluiCodigo(tela, "ca50", "Z9", "001", "TESTE ASSUNTO UM");
			assertEquals(2, contaSql("SELECT count(*) FROM ca50 WHERE ca50codigo LIKE 'Z9%'"));

			// Cancelling returns the screen to browsing so that the first record can be loaded and
			// the deletion can act on it.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			espera(() -> tela.getRegistro() != null);
			// The first record must be group Z9, which the code order places before its subject.
			espera(() -> "Z9".equals(((Ca50) tela.getRegistro()).getCa50codigo()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			// The count reaching zero shows that deleting the group also removed the subject under
			// it.
			espera(() -> contaSql("SELECT count(*) FROM ca50 WHERE ca50codigo LIKE 'Z9%'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoFinalMenorERecusado() throws Exception {
		assertEquals("O período final é menor que o período inicial.", mensagemAoSalvar(CLASSE, (SAC5001 tela) -> {
			TextFieldString cod0 = campo(tela, "txtCa50Codigo0");
			TextFieldString descr = campo(tela, "txtCa50Descr");
			TextFieldData ini = campo(tela, "txtCa50DtIni");
			TextFieldData fim = campo(tela, "txtCa50DtFim");
			digitaESai(cod0, "Z9");
			digitaESai(descr, "TESTE PERIODO");
			digitaESai(ini, ini.getTextField().getSimpleDateFormat().format(new java.util.Date(System.currentTimeMillis())));
			// 10L * 86400000L is ten days in milliseconds, so the end date comes ten days before
			// the start date.
			digitaESai(fim, fim.getTextField().getSimpleDateFormat().format(new java.util.Date(System.currentTimeMillis() - 10L * 86400000L)));
		}));
		// The refusal must leave nothing saved.
		assertEquals(0, contaSql("SELECT count(*) FROM ca50 WHERE ca50codigo LIKE 'Z9%'"));
	}
}
