package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SCE1017 (Unit. Médio do ICMS ST Obtido Anteriormente) opened from the menu: item 1's entry of 10 in March 2098 carried a base of ICMS
 * ST of 50 and an ICMS ST of 9 (value fields ZZ BC ST 61 and ZZ ST 61), so 5,00 and 0,90 a unit; item 2 had no entry in March.
 */
public class SCE1017Test extends EstoqueTeste {

	private SCE1017 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (61170, 'CAS', 'NOMEVALOR120', 'ZZ BC ST 61'), (61171, 'CAS', 'NOMEVALOR121', 'ZZ ST 61')",
				"UPDATE Bc02 SET bc02vlr120 = 50, bc02vlr121 = 9 WHERE bc02id = 34001");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id IN (61170, 61171)");
	}

	@Test
	public void imprimeOUnitarioMedioDasEntradas() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1017");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		escolheNoCombo(tela, "cmbBCICMSST", "ZZ BC ST 61");
		escolheNoCombo(tela, "cmbICMSST", "ZZ ST 61");
		marca(tela, false, "chkItensSemMovimentacao");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|"));
		assertTrue(texto, texto.contains("|10,00|5,00|0,90|7,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1017"));
	}
}
