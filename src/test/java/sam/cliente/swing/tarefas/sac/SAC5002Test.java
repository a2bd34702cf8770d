/*
 * Drives the answer register in the same way as the subject tests. It saves group Z8 and answer
 * Z8001, walks the records, and deletes the group together with its answer. It also checks that a
 * code of the wrong length is refused. The cleanup removes every code starting with Z8.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.sac.Ca51;

/** SAC5002 (Respostas) opened from the menu: save an answer group and an answer under it, delete the group with its family. */
public class SAC5002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5002";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ca51 WHERE ca51codigo LIKE 'Z8%'");
	}

	@Test
	public void salvaGrupoERespostaEExcluiAFamilia() throws Exception {
		SAC5002 tela = abreCarregada(CLASSE);
		try {
			sacIncluiCodigo(tela, "ca51", "Z8", "", "TESTE GRUPO DE RESPOSTAS");
			sacIncluiCodigo(tela, "ca51", "Z8", "001", "TESTE RESPOSTA UM");
			assertEquals(2, contaSql("SELECT count(*) FROM ca51 WHERE ca51codigo LIKE 'Z8%'"));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			// The first record is the group Z8.
			espera(() -> tela.getRegistro() != null && "Z8".equals(((Ca51) tela.getRegistro()).getCa51codigo()));
			aciona(tela, "ultimoAction");
			// The last record is answer Z8001, which shows the group's child sorts after it.
			espera(() -> "Z8001".equals(((Ca51) tela.getRegistro()).getCa51codigo()));
			aciona(tela, "primeiroAction");
			// Returning to the first record puts the group under the cursor, so excluirAction
			// deletes the group rather than the answer.
			espera(() -> "Z8".equals(((Ca51) tela.getRegistro()).getCa51codigo()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ca51 WHERE ca51codigo LIKE 'Z8%'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoComTamanhoErradoERecusado() throws Exception {
		assertEquals("Código inválido, número de caracteres incorreto.", mensagemAoSalvar(CLASSE, (SAC5002 tela) -> {
			TextFieldString cod0 = campo(tela, "txtCa51Codigo0");
			TextFieldString descr = campo(tela, "txtCa51Descr");
			// A single character is too short for the first part of the code.
			digitaESai(cod0, "Z");
			digitaESai(descr, "TESTE CODIGO CURTO");
		}));
		assertEquals(0, contaSql("SELECT count(*) FROM ca51 WHERE ca51codigo LIKE 'Z8%'"));
	}
}
