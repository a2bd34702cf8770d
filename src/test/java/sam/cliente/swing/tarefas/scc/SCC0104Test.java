/*
 * Tests the SCC0104 grid that ties a value field of the commission document to the data of the
 * financial documents it produces. prepara creates the document plus entry code 13910, payment
 * terms 13911, bearer 13912 and operation 13913. Its argument sets only the entry code's
 * ab49pgtocomis flag. preenche fills one row with Peso Bruto, document type 13900 and those four
 * ids, so the two tests differ only in that flag.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCC0104 (parameters for the commission documents sent to the financial module): each value field gets its document type, entry code, bearer, operation and payment terms, saved as Dc07 rows; an entry code that itself pays commission is refused. */
public class SCC0104Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0104";

	@After
	public void limpa() throws Exception {
		// Deletes the Dc07 rows first, then the rows they refer to, then the commission document.
		executaSql("DELETE FROM dc07 WHERE ab49 = 13910",
				"DELETE FROM ab49 WHERE ab49id = 13910",
				"DELETE FROM ab31 WHERE ab31id = 13911",
				"DELETE FROM ab02 WHERE ab02id = 13912",
				"DELETE FROM ab19 WHERE ab19id = 13913");
		sccApagaDocumentoComissao();
	}

	@Test
	public void salvaParametrosDosDocumentos() throws Exception {
		prepara(0);
		SCC0104 tela = abreCarregada(CLASSE);
		try {
			alterando(tela);
			preenche(tela);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc07 WHERE ab49 = 13910") == 1);
			// Each control's id lands in its own column: type in ab15, payment terms in ab31,
			// bearer in ab02, operation in ab19 and entry code in ab49. Peso Bruto is stored as
			// field 1.
			assertEquals(1, contaSql("SELECT count(*) FROM dc07 WHERE ab49 = 13910 AND dc07campovlr = 1 AND ab15 = 13900 AND ab31 = 13911 AND ab02 = 13912 AND ab19 = 13913 AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoQueGeraComissaoERecusado() throws Exception {
		prepara(1);
		SCC0104 tela = abreCarregada(CLASSE);
		try {
			alterando(tela);
			preenche(tela);
			aciona(tela, "salvarAction");
			// With ab49pgtocomis set to 1, the save is refused with a message naming the entry
			// code Z9T, and no Dc07 row is written.
			assertEquals("O código de lançamento Z9T não pode estar configurado para gerar comissão.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM dc07 WHERE ab49 = 13910"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void prepara(int pgtocomis) throws Exception {
		sccCriaDocumentoComissao();
		// Every other ab49 flag and account column is zero; only ab49oper (1) and the pgtocomis
		// argument carry values.
		executaSql("INSERT INTO ab49 (ab49id, aa65, ab49codigo, ab49descr, ab49oper, ab49pgtocomis, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49statch) VALUES (13910, 1, 'Z9T', 'Z9 COMISSOES', 1, " + pgtocomis + ", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (13911, 1, 'Z9T', 'Z9 A VISTA', 0, 0, 0)",
				"INSERT INTO ab02 (ab02id, aa65, ab02codigo, ab02nome) VALUES (13912, 1, 'Z9T', 'Z9 CARTEIRA')",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (13913, 1, 'Z9', 'Z9 PAGAMENTO', 1)");
	}

	private static void preenche(SCC0104 tela) throws Exception {
		Spread spr = tela.getSprDc07s();
		int linha = novaLinha(spr);
		digitaNaCelula(spr, linha, "Campo Valor", "Peso Bruto");
		escolheNaCelula(tela.getControleDc07tipo(), linha, 13900L);
		escolheNaCelula(tela.getControleDc07condpgto(), linha, 13911L);
		escolheNaCelula(tela.getControleDc07port(), linha, 13912L);
		escolheNaCelula(tela.getControleDc07oper(), linha, 13913L);
		// The entry-code control is taken by its field name, since no getter is used for it here.
		sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao lcto = campo(tela, "controleDc07codlcto");
		escolheNaCelula(lcto, linha, 13910L);
	}
}
