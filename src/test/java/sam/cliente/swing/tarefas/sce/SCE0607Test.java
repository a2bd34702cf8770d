package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/**
 * SCE0607 (Atualização de Lançamentos) opened from the menu: with an update pending (SCE parameter DATAATULCTOS) the marked item's balance is
 * recalculated from its postings (10 in, 3 out: 7) and the pending date is cleared.
 */
public class SCE0607Test extends EstoqueTeste {

	private SCE0607 tela;

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id = 82501");
	}

	@Test
	public void recalculaOSaldoDoItemMarcado() throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (82501, 'SCE', 'DATAATULCTOS', '01/03/2098')",
				"UPDATE Bc03 SET bc03qtdatu = 99 WHERE bc03id = 34001", "UPDATE Ab50 SET ab50atulctos = 1 WHERE ab50id = 34001");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0607");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma atualização de lançamentos?", respondeMensagem(0));
		assertEquals("Atualização de lançamentos realizada com sucesso!", respondeMensagem(0));
		assertEquals("7.00", valorSql("SELECT round(bc03qtdatu, 2) FROM Bc03 WHERE bc03id = 34001"));
		assertEquals(0, contaSql("SELECT count(*) FROM Ab01 WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATAATULCTOS' AND ab01conteudo IS NOT NULL"));
	}

	@Test
	public void avisaQueNaoHaAtualizacaoPendente() throws Exception {
		abreSemEsperar("sam.cliente.swing.tarefas.sce.SCE0607");
		assertEquals("Lançamentos estão atualizados. Operação desnecessária.", respondeMensagem(0));
	}
}
