package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.cas.Aa28;

/**
 * CAS0310 (Listagens Customizadas) opened from the menu: save a listing whose script defines its SQL, generate its JRXML
 * in the CAS-PATHRELCUSTOM folder from the script's columns, delete it; without that parameter the task does not open.
 */
public class CAS0310Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0310";
	private static final String NOME = "Teste Casb Sistemas";
	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo\")\n}";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa28 WHERE aa28nome LIKE 'Teste Casb%'");
		new File(pasta(), "testecasbsistemas.jrxml").delete();
	}

	@Test
	public void salvaGeraJrxmlEExclui() throws Exception {
		CAS0310 tela = abreModal(CLASSE);
		try {
			esperaCarregar(tela);
			incluindo(tela);
			TextFieldString txtNome = campo(tela, "txtAa28nome");
			Object processo = campo(tela, "txtAa28scriptprocesso");
			digitaESai(txtNome, NOME);
			escreve(processo, "textEditor", SCRIPT);
			aciona(tela, "salvarAction");
			espera(() -> script() != null && script().contains("definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11"));
			geraJrxml(tela);
			assertTrue(respondeMensagem(0).startsWith("<html>Arquivo gerado com sucesso em: "));
			File jrxml = new File(pasta(), "testecasbsistemas.jrxml");
			String conteudo = new String(Files.readAllBytes(jrxml.toPath()), StandardCharsets.UTF_8);
			assertTrue(conteudo, conteudo.contains("<field name=\"aa11codigo\" class=\"java.lang.String\"/>"));
			assertTrue(conteudo, conteudo.contains("<field name=\"aa11descr\" class=\"java.lang.String\"/>"));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> script() == null);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void scriptSemDadosNaoApagaJrxmlExistente() throws Exception {
		entra();
		File jrxml = new File(pasta(), "testecasbsistemas.jrxml");
		jrxml.getParentFile().mkdirs();
		Files.write(jrxml.toPath(), "<jasperReport name=\"anterior\"/>".getBytes(StandardCharsets.UTF_8));
		CAS0310 tela = abreModal(CLASSE);
		try {
			esperaCarregar(tela);
			incluindo(tela);
			digitaESai(campo(tela, "txtAa28nome"), NOME);
			escreve(campo(tela, "txtAa28scriptprocesso"), "textEditor", "public void criarListagem(){\n}");
			aciona(tela, "salvarAction");
			espera(() -> script() != null);
			geraJrxml(tela);
			respondeMensagem(0); // sobrescrever: Sim
			assertEquals("Este código não adicionou nenhum valor aos dados nem definiu qualquer consulta SQL", respondeMensagem(0));
			assertEquals("Essa listagem não retornou nenhum registro para criação do JRXML", respondeMensagem(0));
			assertEquals("<jasperReport name=\"anterior\"/>", new String(Files.readAllBytes(jrxml.toPath()), StandardCharsets.UTF_8));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semPastaDasListagensNaoAbre() throws Exception {
		entra();
		// the parameter is emptied and put back in CGS0101 (Parâmetros Gerais), as a user does
		String pasta = sam.cliente.ParametrosGerais.altera("CAS", "PATHRELCUSTOM", "");
		try {
			abrePeloMenu(CLASSE);
			assertEquals("O parametro CAS-PATHRELCUSTOM n\u00E3o foi informado no sistema", respondeMensagem(0));
			// the task refuses to open: the menu's handler returns once the message is answered, and none of CAS0310 shows
			emEdt(() -> {
			});
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				assertFalse(w.isShowing() && (w instanceof CAS0310 || w instanceof sam.cliente.swing.kernel.componentes.tela.TelaErro));
			}
		} finally {
			sam.cliente.ParametrosGerais.restaura("CAS", "PATHRELCUSTOM", pasta);
		}
	}

	private static String pasta() throws Exception {
		return casPastaListagens() != null ? casPastaListagens() : "relcustom";
	}

	private static String script() throws Exception {
		return valorSql("SELECT aa28scriptprocesso FROM aa28 WHERE aa28nome = ?", NOME);
	}

	/** Back on the last listing, the one saved as NOME, and "Gerar JRXML" clicked on its tab. */
	private static void geraJrxml(CAS0310 tela) throws Exception {
		voltaAoUltimo(tela);
		espera(() -> tela.getRegistro() != null && NOME.equals(((Aa28) tela.getRegistro()).getAa28nome()));
		Button gerar = campo(tela, "btnGerarJRXML");
		espera(gerar::isEnabled);
		mostraAbaDe(gerar);
		clica(gerar);
	}
}
