/*
 * Each test seeds a CFOP (Ab13 72001) and a PCD (Ab18 72001) whose return CFOP is 72001. It points
 * document 32901 at that PCD and inserts entry Bc02 72001 flagged bc02retorno = 1, quantity 10 at
 * 5. abreNoDocumento opens SRF0202 on a document, and escolheAEntrada moves the single entry into
 * the return grid. The tests then record the return and check Ea014 and the entry's flag through
 * SQL. limpaRetorno runs both before and after, so the fixed ids are free.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SRF0202 (Retorno de Industrialização - Saída) opened from the menu: the entity's entry 72001 of goods to return (10 of ZZI01 from its
 * document 555, unit 5,00) is picked and returned on document 32901, which closes the entry; what earlier returns took of an entry is no more
 * offered nor accepted; recording without items is refused.
 */
public class SRF0202Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// Clears a previous run's rows before the fixed-id inserts.
		limpaRetorno();
		// The CFOP is inserted before the PCD that names it in ab18retcfop, and the PCD before the
		// document update that sets ea01pcd to it.
		executaSql("INSERT INTO Ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (72001, 1, 'Z5902', 'ZZ RETORNO')",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18retcfop, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (72001, 1, 'ZZR', 'ZZ PCD RETORNO', 1, 72001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ea01 SET ea01pcd = 72001, ea01tipooper = 1, ea01emisdoc = 1, ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01' WHERE ea01id = 32901",
				"INSERT INTO Bc02 (bc02id, aa65, bc02mov, bc02retorno, bc02ent, bc02ent3, bc02item, bc02qt, bc02tipo, bc02tipo3, bc02num, bc02num3, bc02data, bc02dtemis, bc02vlr2) VALUES "
						+ "(72001, 1, 0, 1, 32901, 32901, 32901, 10, 32901, 32901, 72001, 555, '2098-02-01', '2098-02-01', 5)");
	}

	@After
	public void limpa() throws Exception {
		limpaRetorno();
		apagaDocumentosSrf();
	}

	private static void limpaRetorno() throws Exception {
		// Return rows go first, and ea01pcd is set back to NULL on the test documents before the
		// PCD and then its CFOP are deleted.
		executaSql("DELETE FROM Ea014 WHERE ea014doc BETWEEN 32900 AND 32999", "DELETE FROM Bc02 WHERE bc02id = 72001", "UPDATE Ea01 SET ea01pcd = NULL WHERE ea01id BETWEEN 32900 AND 32999",
				"DELETE FROM Ab18 WHERE ab18id = 72001", "DELETE FROM Ab13 WHERE ab13id = 72001");
	}

	private static SRF0202 abreNoDocumento() throws Exception {
		// Document 32901 is the one every test records on first.
		return abreNoDocumento(32901L);
	}

	private static SRF0202 abreNoDocumento(Long ea01id) throws Exception {
		SRF0202 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0202");
		// The type is 32901 for every call; only the document id varies, as 32901 or 32902.
		escolheId(tela, "controleEa01tipo", 32901L);
		escolheId(tela, "controleEa01num", ea01id);
		Spread itensDoc = campo(tela, "sprItensDoc");
		// the type field's focus loss re-reads the document: let it happen before the lists come in
		esperaFoco(itensDoc);
		return tela;
	}

	/** The document's items and the entity's entries shown, the one entry picked to return: the items to return. */
	private static Spread escolheAEntrada(SRF0202 tela) throws Exception {
		clica(campo(tela, "btnMostrarItensDocumento"));
		Spread itensDoc = campo(tela, "sprItensDoc");
		espera(() -> itensDoc.getRowCount() == 1);
		clica(campo(tela, "btnMostrarEstoqueMovimentado"));
		Spread estoque = campo(tela, "sprEstoqueMovim");
		espera(() -> estoque.getRowCount() == 1);
		// Multiple selection makes clicking the row and pressing OK move the entry into the return
		// grid.
		marca(tela, true, "rdoMultipla");
		clicaLinha(estoque, 0);
		clica(campo(tela, "btnOkSelecaoMultipla"));
		Spread ret = campo(tela, "sprItensRet");
		espera(() -> ret.getRowCount() == 1);
		return ret;
	}

	@Test
	public void retornaOEstoqueDoTerceiro() throws Exception {
		SRF0202 tela = abreNoDocumento();
		try {
			escolheAEntrada(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação do Retorno de Industrialização - Saída?", respondeMensagem(0));
			assertEquals("Gravação do Retorno de Industrialização realizado com sucesso!", respondeMensagem(0));
			// Ten units at 5,00 give a total of 50.00, recorded with the entry's document number
			// 555 and the CFOP Z5902.
			assertEquals("ZZI01/Z5902/555/10.00/50.00", valorSql("SELECT ab50codigo || '/' || ab13codigo || '/' || ea014num || '/' || round(ea014qt, 2) || '/' || round(ea014total, 2)"
					+ " FROM Ea014 INNER JOIN Ab50 ON ea014item = ab50id INNER JOIN Ab13 ON Ea014.ab13 = ab13id WHERE ea014doc = 32901"));
			// The flag falls to 0 once the whole 10 is returned, so the entry is closed.
			assertEquals(0, sqlNumero("SELECT bc02retorno FROM Bc02 WHERE bc02id = 72001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An entry of 40 returned in part (24) on document 32901: SRF0202 on document 32902 offers it at the 16 left and refuses returning 20 more. */
	@Test
	public void retornaSoOQueSobrouDaEntrada() throws Exception {
		// The entry grows to 40, and document 32902 gets the same PCD and an approval a day later,
		// so it can take the second return.
		executaSql("UPDATE Bc02 SET bc02qt = 40 WHERE bc02id = 72001",
				"UPDATE Ea01 SET ea01pcd = 72001, ea01tipooper = 1, ea01emisdoc = 1, ea01aprovdata = '2098-03-02', ea01dtdesbloq = '2098-03-02' WHERE ea01id = 32902");
		SRF0202 tela = abreNoDocumento();
		try {
			// Returns 24 of the 40, leaving 16 open.
			digitaNaCelula(escolheAEntrada(tela), 0, "Quantidade", (Object) 24);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação do Retorno de Industrialização - Saída?", respondeMensagem(0));
			assertEquals("Gravação do Retorno de Industrialização realizado com sucesso!", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
		SRF0202 outra = abreNoDocumento(32902L);
		try {
			Spread ret = escolheAEntrada(outra);
			// The entry is offered at 40 − 24 = 16, read on the Swing thread.
			assertEquals(16, emEdt(() -> ((Spread) campo(outra, "sprEstoqueMovim")).getValorDecimal(0, "Quantidade")).intValue());
			digitaNaCelula(ret, 0, "Quantidade", (Object) 20);
			clica(campo(outra, "btnGravar"));
			// 20 is more than the 16 left, so recording is refused.
			assertEquals("A quantidade a retornar é maior que a quantidade do lançamento.", respondeMensagem(0));
			// Ea014 still sums to 24 across both documents, and the entry's flag stays 1 because
			// it is still open.
			assertEquals("24.00/1", valorSql("SELECT round(sum(ea014qt), 2) || '/' || max(bc02retorno) FROM Ea014, Bc02 WHERE ea014doc IN (32901, 32902) AND bc02id = 72001"));
		} finally {
			emEdt(outra::dispose);
		}
	}

	@Test
	public void semItensERecusado() throws Exception {
		SRF0202 tela = abreNoDocumento();
		try {
			clica(campo(tela, "btnGravar"));
			// No entry has been moved into the return grid, so recording has nothing to take.
			assertEquals("Não há itens a retornar.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
