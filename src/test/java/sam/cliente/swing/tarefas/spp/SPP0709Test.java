package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.types.Decimal;

/** SPP0709 (Ajustar Sub-Documento) opened from the menu: the new quantity to conclude is spread over the components and saved. */
public class SPP0709Test {

	private SPP0709 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		executaSql("INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (74101, 1, 'ZZAJ', 'ZZ PROCESSO AJUSTE')",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (74101, 'ZZ PRODUTO AJUSTE', 'ZZ PRODUTO AJUSTE'), (74102, 'ZZ MATERIAL AJUSTE', 'ZZ MATERIAL AJUSTE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (74101, 1, 1, 'ZZAJ01', 74101, 'UN', 0), (74102, 1, 0, 'ZZAJ02', 74102, 'UN', 0)",
				"INSERT INTO Ba11 (ba11id, ba11num, ba11ident, ba11stat, ba11data) VALUES (74101, 74101, 'LOTE-AJUSTE', 0, CURRENT_DATE)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl) "
						+ "VALUES (74101, 74101, 74101, 74101, 74101, 10, 0, 1, 0, 1, 0)",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtb, ba1112qtp) VALUES (74101, 74101, 74102, 1, 20, 0, 0)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0709");
	}

	/** Types the sub-document's number and leaves it for the adjust button (the screen reloads the components as the field loses the focus). */
	private void escolheSubDocumento() throws Exception {
		escolheSubDocumento("74101");
	}

	private void escolheSubDocumento(String numero) throws Exception {
		navega(tela.getNvgBa111num(), numero);
		perdeFoco(tela.getNvgBa111num().getTextField());
		espera(() -> tela.getSprComp().getRowCount() == 1);
		esperaFoco(tela.getBtnAjustaNovaQuantidade());
		espera(() -> tela.getSprComp().getRowCount() == 1);
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba1112 WHERE ba1112id BETWEEN 74000 AND 74999", "DELETE FROM Ba111 WHERE ba111id BETWEEN 74000 AND 74999",
				"DELETE FROM Ba11 WHERE ba11id BETWEEN 74000 AND 74999", "DELETE FROM Ab50 WHERE ab50id BETWEEN 74000 AND 74999",
				"DELETE FROM Aa50 WHERE aa50id BETWEEN 74000 AND 74999", "DELETE FROM Ab73 WHERE ab73id BETWEEN 74000 AND 74999");
	}

	@Test
	public void ajustaOSubDocumento() throws Exception {
		escolheSubDocumento();
		digitaESai(tela.getTxtNovaQtdeConcluir(), "12");
		perdeFoco(tela.getTxtQtdeAjuste());
		clica(tela.getBtnAjustaNovaQuantidade());
		espera(() -> new Decimal(24).compareTo(tela.getSprComp().getValorDecimal(0, "Nova Quantidade")) == 0);
		clica(tela.getBtnOK());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Gravação do ajuste do sub-documento efetuada com sucesso!", respondeMensagem(0));
		assertEquals("12|24", valorSql("SELECT trim_scale(ba111qtproc) || '|' || trim_scale(ba1112qtr) FROM Ba111, Ba1112 WHERE ba111id = 74101 AND ba1112id = 74101"));
	}

	@Test
	public void recusaQuantidadeZero() throws Exception {
		escolheSubDocumento();
		// typing the quantity disables OK while the components are listed: the adjust button enables it again
		digitaESai(tela.getTxtNovaQtdeConcluir(), "0");
		perdeFoco(tela.getTxtQtdeAjuste());
		clica(tela.getBtnAjustaNovaQuantidade());
		clica(tela.getBtnOK());
		assertEquals("Nova quantidade a concluir não pode ser zero.", respondeMensagem(0));
	}
	@Test
	public void reservaOEstoqueEscolhido() throws Exception {
		// the component's 30 free at local ZZ791
		parametrosDaReserva("INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (74190, 1, 74102, 74190, 74191, 30)");
		try {
			ajustaPara("74101", 12, 4);
			reservaOsSaldosSugeridos();
			assertEquals("Z7L 26|Z7R 4", saldosDoComponente());
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 74102 AND bc02mov = 0 AND bc02stat = 74190 AND bc02tipo = 74190 AND bc02num = 74101 AND bc02qt = 4"));
		} finally {
			apagaParametrosDaReserva();
		}
	}

	@Test
	public void estornaAReservaEscolhida() throws Exception {
		// the component's 20 reserved for the sub-document at local ZZ791, taken from its free 30
		parametrosDaReserva("INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (74190, 1, 74102, 74190, 74191, 10), (74191, 1, 74102, 74190, 74190, 20)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02stat, bc02local, bc02tipo, bc02num, bc02qt, bc02data) VALUES "
						+ "(74190, 1, 74102, 74190, 1, 74191, 74190, 74190, 74101, 20, CURRENT_DATE), (74191, 1, 74102, 74190, 0, 74190, 74190, 74190, 74101, 20, CURRENT_DATE)");
		try {
			ajustaPara("74101", 8, -4);
			SPP0709P2 reservas = janela(SPP0709P2.class);
			clica(campo(reservas, "btnOk"));
			espera(() -> !reservas.isShowing());
			grava();
			assertEquals("Z7L 14|Z7R 16", saldosDoComponente());
			assertEquals("4", valorSql("SELECT trim_scale(bc02resbx)::text FROM Bc02 WHERE bc02id = 74191"));
		} finally {
			apagaParametrosDaReserva();
		}
	}

	@Test
	public void estornaAsDuasReservas() throws Exception {
		// two reservations of 2 for the sub-document at local ZZ791, taken from its free 30
		parametrosDaReserva("INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (74190, 1, 74102, 74190, 74191, 26), (74191, 1, 74102, 74190, 74190, 4)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02stat, bc02local, bc02tipo, bc02num, bc02qt, bc02data) VALUES "
						+ "(74190, 1, 74102, 74190, 1, 74191, 74190, 74190, 74101, 4, CURRENT_DATE), (74191, 1, 74102, 74190, 0, 74190, 74190, 74190, 74101, 2, CURRENT_DATE), "
						+ "(74192, 1, 74102, 74190, 0, 74190, 74190, 74190, 74101, 2, CURRENT_DATE)");
		try {
			ajustaPara("74101", 8, -4);
			SPP0709P2 reservas = janela(SPP0709P2.class);
			clica(campo(reservas, "btnOk"));
			espera(() -> !reservas.isShowing());
			grava();
			assertEquals("Z7L 30|Z7R 0", saldosDoComponente());
		} finally {
			apagaParametrosDaReserva();
		}
	}

	@Test
	public void mantemAQuantidadeReservadaDoSubDocumentoReservado() throws Exception {
		sppCriaProducao();
		try {
			// the plan's sub-document reserved (3, with 6 of the material) and started, raised to 4 with 2 more of the material reserved
			String subDoc = sppIniciaProducaoDoPlano();
			tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0709");
			ajustaPara(subDoc, 4, 2);
			reservaOsSaldosSugeridos();
			assertEquals("4", naTarefa("sam.cliente.swing.tarefas.spp.SPP0302", (SPP0302 t) -> {
				clica(t.getBtnAtualizar());
				int linha = selecionaLinhaSpp(t.getSprBa111s(), "N\u00famero", Long.parseLong(subDoc));
				return emEdt(() -> t.getSprBa111s().getValorDecimal(linha, "Reservada").stripTrailingZeros().toPlainString());
			}));
		} finally {
			sppApagaProducao();
		}
	}

	/** The reservation of the sub-documents (SPP parameters: code ZZ79, status Z7R, type ZZSD), free status Z7L, local ZZ791, the test's sub-document moving the stock, and the rows given. */
	private static void parametrosDaReserva(String... linhas) throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (74190, 1, 'ZZSD', 'ZZ SUB-DOCUMENTO', 0, '99', 0, 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (74190, 1, 'ZZ79', 'ZZ RESERVA AJUSTE', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (74190, 1, 'Z7R', 0), (74191, 1, 'Z7L', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (74190, 1, 'ZZ791', 'ZZ LOCAL AJUSTE', 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (74190, 'SPP', 'INIPRODRESENT', 'ZZ79'), (74191, 'SPP', 'INIPRODRESSTAT', 'Z7R')",
				// the sub-document moves the stock (SCE): its components' SCE buttons are enabled
				"UPDATE Ba111 SET ba111sce = 1 WHERE ba111id = 74101");
		executaSql(linhas);
	}

	private static void apagaParametrosDaReserva() throws Exception {
		executaSql("DELETE FROM Bc02 WHERE bc02item = 74102", "DELETE FROM Bc03 WHERE ab50 = 74102", "DELETE FROM Ab01 WHERE ab01id IN (74190, 74191)",
				"DELETE FROM Ab19 WHERE ab19id = 74190", "DELETE FROM Ab54 WHERE ab54id IN (74190, 74191)", "DELETE FROM Ab59 WHERE ab59id = 74190",
				"DELETE FROM Ab15 WHERE ab15id = 74190");
	}

	/** Types the new quantity to conclude, spreads it over the component (its difference the one given) and opens the component's stock choice (SCE). */
	private void ajustaPara(String subDoc, int quantidade, int diferenca) throws Exception {
		escolheSubDocumento(subDoc);
		digitaESai(tela.getTxtNovaQtdeConcluir(), String.valueOf(quantidade));
		perdeFoco(tela.getTxtQtdeAjuste());
		clica(tela.getBtnAjustaNovaQuantidade());
		espera(() -> new Decimal(diferenca).compareTo(tela.getSprComp().getValorDecimal(0, "Diferença")) == 0);
		// the user clicks the row's SCE button: the press starts the cell's editor (its button), which the grid passes it on to and which
		// takes the focus (its action runs only when it has it); then the release, without waiting (a modal opens)
		javax.swing.JTable comp = tela.getSprComp();
		java.awt.Rectangle r = emEdt(() -> comp.getCellRect(0, comp.convertColumnIndexToView(tela.getSprComp().convertColumnNameToIndexModel("SCE")), false));
		for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED}) {
			javax.swing.SwingUtilities.invokeLater(() -> comp.dispatchEvent(new java.awt.event.MouseEvent(comp, id, System.currentTimeMillis(),
					id == java.awt.event.MouseEvent.MOUSE_PRESSED ? java.awt.event.InputEvent.BUTTON1_DOWN_MASK : 0, r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1)));
			if (id == java.awt.event.MouseEvent.MOUSE_PRESSED) espera(() -> comp.getEditorComponent() != null && comp.getEditorComponent().hasFocus());
		}
	}

	/** Confirms the rise's reservation from the balances the stock choice (SCE) suggests and saves the adjustment. */
	private void reservaOsSaldosSugeridos() throws Exception {
		SPP0709P1 saldos = janela(SPP0709P1.class);
		clica(campo(saldos, "btnOk"));
		espera(() -> !saldos.isShowing());
		grava();
	}

	private void grava() throws Exception {
		clica(tela.getBtnOK());
		assertEquals("Confirma a execução deste processo?", respondeMensagem(0));
		assertEquals("Gravação do ajuste do sub-documento efetuada com sucesso!", respondeMensagem(0));
	}

	private static String saldosDoComponente() throws Exception {
		return valorSql("SELECT string_agg(ab54codigo || ' ' || trim_scale(bc03qtdatu), '|' ORDER BY ab54codigo) FROM Bc03 INNER JOIN Ab54 ON Bc03.ab54 = ab54id "
				+ "WHERE Bc03.ab50 = 74102 AND Bc03.ab19 = 74190");
	}
}
