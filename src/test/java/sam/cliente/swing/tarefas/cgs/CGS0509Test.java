package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0509 (Códigos de Lançamentos Financeiros) opened from the menu: a code is saved with its cost centre; one of operation 04 is SPV0102's "quitado" code; one without cost centre is refused. */
public class CGS0509Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (58000, 1, 'ZZC0001', 'ZZ CENTRO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab49 WHERE ab49descr LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 58000");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0509", (CGS0509 tela) -> {
			// the code field stands where its bounds place it (under its label), not a few pixels wide in a flow of fields
			javax.swing.JTextField codigo = campo(tela, "txtAb49codigo");
			assertEquals(new java.awt.Rectangle(4, 17, 29, 21), emEdt(() -> codigo.getBounds()));
			digitaESai(codigo, "ZZ1");
			escreve(tela, "txtAb49descr", "ZZ LANCAMENTO");
			escolhe(tela, "nvgAb49cc", "ZZC0001");
		}, "58000", "SELECT ab49cc FROM Ab49 WHERE ab49codigo = 'ZZ1'");
	}

	/** A code of operation 04 is saved and SPV0102 takes it as its "quitado" code (operation 4), writing it to SPVConfig.xml. */
	@Test
	public void codigoQuitadoAceitoNoSpv0102() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0509", (CGS0509 tela) -> {
			digitaESai(campo(tela, "txtAb49codigo"), "ZZ4");
			escreve(tela, "txtAb49descr", "ZZ QUITADO");
			escolheNoCombo(tela, "cmbAb49oper", "04-Quitação a receber (baixa sem movimentação)");
			escolhe(tela, "nvgAb49cc", "ZZC0001");
		}, "4", "SELECT ab49oper FROM Ab49 WHERE ab49codigo = 'ZZ4'");
		sam.cliente.swing.tarefas.spv.SPV0102 spv = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0102");
		try {
			escreve(spv, "txtCodigoLctoFinQuitado", "ZZ4");
			escreve(spv, "txtNomeDLLSAT", "libsat.so");
			clica(campo(spv, "btnGerarArquivo"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Arquivo de configuração SPVConfig.xml gerado com sucesso!", respondeMensagem(0));
			assertEquals("ZZ4", new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao().getCodigoLctoFinQuitado());
		} finally {
			emEdt(spv::dispose);
			new java.io.File(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO).delete();
		}
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0509", (CGS0509 tela) -> {
			digitaESai(campo(tela, "txtAb49codigo"), "ZZ1");
			escreve(tela, "txtAb49descr", "ZZ LANCAMENTO");
		});
		contemTodos(msg, "centro de custo default");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab49 WHERE ab49descr LIKE 'ZZ%'"));
	}
}
