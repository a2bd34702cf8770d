package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SRF0209 (Retorno de Industrialização - Sem Estoque) opened from the menu: the document's items are brought in with the PCD's return
 * CFOP and stored as its returned items; recording without items is refused.
 */
public class SRF0209Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (62001, 1, 'Z5902', 'ZZ RETORNO')",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18retcfop, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (62001, 1, 'ZZR', 'ZZ PCD RETORNO', 1, 62001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ea01 SET ea01pcd = 62001, ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01' WHERE ea01id = 32901");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea014 WHERE ea014doc BETWEEN 32900 AND 32999");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 62001", "DELETE FROM Ab13 WHERE ab13id = 62001");
	}

	@Test
	public void gravaOsItensRetornados() throws Exception {
		SRF0209 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0209");
		try {
			escolheId(tela, "controleEa01tipo", 32901L);
			escolheId(tela, "controleEa01num", 32901L);
			Spread itens = campo(tela, "sprItensRet");
			// the type field's focus loss re-reads the document (and clears the items): let it happen before the items come in
			esperaFoco(itens);
			clica(campo(tela, "btnGravar"));
			assertEquals("Não há itens a retornar.", respondeMensagem(0));
			clica(campo(tela, "btnImportarItens"));
			espera(() -> itens.getRowCount() == 1);
			ControleDeNavegacao tipoItem = campo(tela, "controleEa014tipo");
			escolheNaCelula(tipoItem, 0, 32901L);
			clica(campo(tela, "btnGravar"));
			String ok = respondeMensagem(0);
			assertTrue(ok, ok.contains("sucesso"));
			assertEquals("ZZI01/Z5902/100.00", valorSql("SELECT ab50codigo || '/' || ab13codigo || '/' || round(ea014qt, 2) FROM Ea014 INNER JOIN Ab50 ON ea014item = ab50id "
					+ "INNER JOIN Ab13 ON Ea014.ab13 = ab13id WHERE ea014doc = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
