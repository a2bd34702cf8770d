/*
 * Seeds two assets in cost center 17421, each with a be10 header, and three be101 sends. ANTIGO
 * belongs to the first asset and falls before the cutoff, NOVO belongs to the first asset and
 * falls after it, and OUTRO belongs to the second asset and falls before it. The SMR0302 deletion
 * runs for the first asset and the cost center up to the cutoff, both messages are answered, and
 * the remaining defects are read in id order.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SMR0302 (Excluir Assistência Técnica) opened from the menu: an asset's assistance entries sent up to a date are deleted, later ones and other assets' stay. */
public class SMR0302Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (17421, 1, 'ZZ17421', 'TESTE CC ASSIST')",
				"INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr, ab25cc) VALUES (17421, 1, 'ZZ17421001', 'TESTE BEM ASSIST', 1, 17421), (17422, 1, 'ZZ17421002', 'TESTE OUTRO BEM', 1, 17421)",
				"INSERT INTO be10 (be10id, aa65, be10bem) VALUES (17421, 1, 17421), (17422, 1, 17422)",
				"INSERT INTO be101 (be101id, be101, be101dtenv, be101defeito) VALUES "
					+ "(17421, 17421, '2090-01-10', 'ANTIGO'), (17422, 17421, '2090-03-01', 'NOVO'), (17423, 17422, '2090-01-10', 'OUTRO')");
	}

	@After
	public void limpa() throws Exception {
		// Sends are deleted first, then the headers, the assets and the cost center, each after
		// the rows that point to it.
		executaSql("DELETE FROM be101 WHERE be101 IN (17421, 17422)",
				"DELETE FROM be10 WHERE be10id IN (17421, 17422)",
				"DELETE FROM ab25 WHERE ab25id IN (17421, 17422)",
				"DELETE FROM ab20 WHERE ab20id = 17421");
	}

	@Test
	public void excluiLancamentosDoBemAteAData() throws Exception {
		SMR0302 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0302");
		try {
			TextFieldData data = campo(tela, "txtData");
			faixa(tela, "controleAb25Ini", "controleAb25Fin", 17421L);
			faixa(tela, "controleAb20Ini", "controleAb20Fin", 17421L);
			digitaData(tela, "txtData", new GregorianCalendar(2090, 0, 31).getTime());
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos excluídos com sucesso.", respondeMensagem(0));
			// Only ANTIGO is deleted. NOVO is later than the cutoff, and OUTRO, though earlier,
			// belongs to asset 17422, which lies outside the asset range.
			assertEquals("NOVO,OUTRO", valorSql("SELECT string_agg(be101defeito, ',' ORDER BY be101id) FROM be101 WHERE be101 IN (17421, 17422)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
