package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CGS0505 (Bancos) opened from the menu: a record is saved; one of layout 500 is SFP8001's bank; the options of a remittance parameter (CGS0505P1), typed or imported (CGS0505P1P1), stay with their bank. */
public class CGS0505Test {

	/** The options of the remittance parameters of the bank of that code, "code-description" in code order. */
	private static final String OPCOES = "SELECT string_agg(ab4511codigo || '-' || ab4511descr, ',' ORDER BY ab4511codigo) FROM Ab4511 INNER JOIN Ab451 ON ab451id = ab451 "
			+ "INNER JOIN Ab45 ON ab45id = Ab451.ab45 WHERE ab45codigo = ?";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab4511 WHERE ab451 IN (SELECT ab451id FROM Ab451 INNER JOIN Ab45 ON ab45id = Ab451.ab45 WHERE ab45codigo LIKE 'ZZ%')");
		executaSql("DELETE FROM Ab451 WHERE ab45 IN (SELECT ab45id FROM Ab45 WHERE ab45codigo LIKE 'ZZ%')");
		executaSql("DELETE FROM Ab45 WHERE ab45codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0505", (CGS0505 tela) -> {
			digitaESai(campo(tela, "txtAb45codigo"), "ZZ1");
			escreve(tela, "txtAb45nome", "ZZ BANCO");
		}, "ZZ BANCO", "SELECT ab45nome FROM Ab45 WHERE ab45codigo = 'ZZ1'");
	}

	/** A bank saved with layout 500 (payment of workers) is offered by SFP8001 (Remessa para Pagamento de Funcionários), which takes only layouts of 500 or more. */
	@Test
	public void bancoDoLayout500OferecidoNoSfp8001() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0505", (CGS0505 tela) -> {
			digitaESai(campo(tela, "txtAb45codigo"), "ZZ5");
			escreve(tela, "txtAb45nome", "ZZ BANCO FOLHA");
			escolheNoCombo(tela, "cmbAb45layout", "500-Layout 500 - Pagamento de funcionários");
		}, "500", "SELECT ab45layout FROM Ab45 WHERE ab45codigo = 'ZZ5'");
		sam.cliente.swing.tarefas.sfp.SFP8001 sfp = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP8001");
		try {
			escolhe(sfp, "nvgAb45banco", "ZZ5");
			javax.swing.JLabel nome = campo(sfp, "lblAb45banco");
			espera(() -> "ZZ BANCO FOLHA".equals(nome.getText()));
		} finally {
			emEdt(sfp::dispose);
		}
	}

	/** Bank ZZ1 is saved with an option typed in the first remittance parameter; bank ZZ2, made next with Novo and saved, leaves it to ZZ1. */
	@Test
	public void opcoesFicamNoBancoEmQueForamDigitadas() throws Exception {
		CGS0505 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0505");
		try {
			digitaESai(campo(tela, "txtAb45codigo"), "ZZ1");
			escreve(tela, "txtAb45nome", "ZZ BANCO H1");
			CGS0505P1 p1 = abreOpcoes(tela);
			Spread opcoes = campo(p1, "sprOpcoes");
			int linha = novaLinha(opcoes);
			digitaNaCelula(opcoes, linha, "Código", "01");
			digitaNaCelula(opcoes, linha, "Descrição", "ZZ OPCAO H1");
			clica(campo(p1, "btnOk"));
			espera(() -> !p1.isShowing());
			aciona(tela, "salvarAction");
			esperaValorSql("01-ZZ OPCAO H1", OPCOES.replace("?", "'ZZ1'"));
			incluindo(tela);
			digitaESai(campo(tela, "txtAb45codigo"), "ZZ2");
			escreve(tela, "txtAb45nome", "ZZ BANCO H2");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ab45 WHERE ab45codigo = 'ZZ2'") == 1);
			esperaCarregar(tela);
			assertEquals("01-ZZ OPCAO H1", valorSql(OPCOES, "ZZ1"));
			assertEquals(null, valorSql(OPCOES, "ZZ2"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** ZZ2's first remittance parameter imports (Importar Opções) the option of ZZ1's: the options dialog shows it, and it stays after ZZ2's save. */
	@Test
	public void opcoesImportadasAparecemEFicam() throws Exception {
		executaSql("INSERT INTO Ab45 (ab45id, aa65, ab45codigo, ab45nome, ab45layout) VALUES (85101, 1, 'ZZ1', 'ZZ BANCO ORIGEM', 1), (85102, 1, 'ZZ2', 'ZZ BANCO DESTINO', 1)");
		comoSalvo("Ab45", 85101);
		comoSalvo("Ab45", 85102);
		executaSql("INSERT INTO Ab451 (ab451id, ab45, ab451ir, ab451pi, ab451pf, ab451descr, ab451tipo) VALUES (85101, 85101, 0, 27, 46, 'Código da empresa', 0), "
				+ "(85102, 85102, 0, 27, 46, 'Código da empresa', 0)");
		executaSql("INSERT INTO Ab4511 (ab4511id, ab451, ab4511codigo, ab4511descr, ab4511tipo) VALUES (85101, 85101, '01', 'ZZ OPCAO IMPORTADA', 0)");
		CGS0505 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS0505", 85102L);
		try {
			alterando(tela);
			CGS0505P1 p1 = abreOpcoes(tela);
			clica(campo(p1, "btnImportar"));
			CGS0505P1P1 importa = janela(CGS0505P1P1.class);
			escolhe(importa, "nvgAb45Origem", "ZZ1");
			clica(campo(importa, "btnMostrar"));
			Spread parametros = campo(importa, "sprParametros");
			espera(() -> parametros.getRowCount() == 1);
			clicaLinha(parametros, 0);
			clica(campo(importa, "btnOk"));
			assertEquals("Confirma cópia das opções dos parâmetros de remessa?", respondeMensagem(0));
			assertEquals("Cópia das opções dos parâmetros de remessa.", respondeMensagem(0));
			Spread opcoes = campo(p1, "sprOpcoes");
			espera(() -> opcoes.getRowCount() == 1);
			assertEquals("ZZ OPCAO IMPORTADA", emEdt(() -> opcoes.getValorString(0, "Descrição")));
			clica(campo(p1, "btnOk"));
			espera(() -> !p1.isShowing());
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			esperaCarregar(tela);
			assertEquals("01-ZZ OPCAO IMPORTADA", valorSql(OPCOES, "ZZ2"));
			assertEquals("01-ZZ OPCAO IMPORTADA", valorSql(OPCOES, "ZZ1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** While bank ZZ1 is typed as new, another user saves a bank ZZ1: Salvar warns that it exists, shows it and stops, leaving it unsaved (no last-change stamp). */
	@Test
	public void salvarCodigoJaExistenteNaoGravaSobreOExistente() throws Exception {
		CGS0505 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0505");
		try {
			digitaESai(campo(tela, "txtAb45codigo"), "ZZ1");
			escreve(tela, "txtAb45nome", "ZZ BANCO NOVO");
			executaSql("INSERT INTO Ab45 (ab45id, aa65, ab45codigo, ab45nome, ab45layout) VALUES (85101, 1, 'ZZ1', 'ZZ BANCO EXISTENTE', 1)");
			comoSalvo("Ab45", 85101);
			aciona(tela, "salvarAction");
			assertEquals("Registro já existe.", avisoExibido());
			esperaCarregar(tela);
			assertEquals(null, valorSql("SELECT ab45du FROM Ab45 WHERE ab45id = 85101"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Motivos 01 and 02 fixed for a new ocorrência, then two motivos of code 03 added: Fixar warns of the repeated code, and the ocorrência keeps its motivos 01 and 02. */
	@Test
	public void fixarMotivoRepetidoNaoOGuardaNaOcorrencia() throws Exception {
		CGS0505 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0505");
		try {
			Spread ocorrencias = campo(tela, "sprAb453s");
			mostraAbaDe(ocorrencias);
			int linha = novaLinha(ocorrencias);
			digitaNaCelula(ocorrencias, linha, "Código", "01");
			clicaLinha(ocorrencias, linha);
			Spread motivos = campo(tela, "sprAb4531s");
			digitaNaCelula(motivos, novaLinha(motivos), "Código", "01");
			digitaNaCelula(motivos, novaLinha(motivos), "Código", "02");
			clica(campo(tela, "btnComporAb4531s"));
			digitaNaCelula(motivos, novaLinha(motivos), "Código", "03");
			digitaNaCelula(motivos, novaLinha(motivos), "Código", "03");
			clica(campo(tela, "btnComporAb4531s"));
			assertEquals("Existem códigos de motivo repetidos para a ocorrência.", respondeMensagem(0));
			assertEquals("01,02", emEdt(() -> ((sam.vo.cgs.Ab453) ocorrencias.getValueAt(linha, "Instancia")).getAb4531s().stream()
					.map(sam.vo.cgs.Ab4531::getAb4531codigo).sorted().collect(java.util.stream.Collectors.joining(","))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The user clicks the "Cadastrar" button of the first remittance parameter (column Opções): the press in the cell selects the row and
	 * shows the cell's button, which takes the focus; the release clicks it and the options dialog opens.
	 */
	private static CGS0505P1 abreOpcoes(CGS0505 tela) throws Exception {
		Spread spr = campo(tela, "sprAb451sRem");
		espera(() -> spr.getRowCount() > 0);
		mostraAbaDe(spr);
		java.awt.Rectangle r = emEdt(() -> {
			java.awt.Rectangle celula = spr.getCellRect(0, spr.convertColumnIndexToView(spr.convertColumnNameToIndexModel("Opções")), false);
			spr.scrollRectToVisible(celula);
			return celula;
		});
		javax.swing.JComponent botao = emEdt(() -> spr.getColuna("Opções").getEditorComponent());
		javax.swing.SwingUtilities.invokeLater(() -> spr.dispatchEvent(new java.awt.event.MouseEvent(spr, java.awt.event.MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				java.awt.event.InputEvent.BUTTON1_DOWN_MASK, r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1)));
		espera(botao::isFocusOwner);
		javax.swing.SwingUtilities.invokeLater(() -> {
			for (int tipo : new int[] {java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED}) {
				spr.dispatchEvent(new java.awt.event.MouseEvent(spr, tipo, System.currentTimeMillis(), 0, r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
			}
		});
		return janela(CGS0505P1.class);
	}
}
