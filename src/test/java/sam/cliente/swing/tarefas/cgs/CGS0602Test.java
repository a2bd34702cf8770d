package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CGS0602 (Itens) opened from the menu: a material is stored with its name, natures, status and local; without the short name it is refused. */
public class CGS0602Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (68001, 1, 'Z68000001', 'ZZ NATUREZA ITEM')",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo) VALUES (68001, 1, 'Z68')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (68001, 1, 10, 'Z68', 'ZZ LOCAL ITEM')",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (68001, 'AB50', 'AB50TIPO00', 'Normal')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab50 WHERE ab50codigo = 'Z680001'", "DELETE FROM Aa50 WHERE aa50na = 'ZZ ITEM 68'", "DELETE FROM Ab40 WHERE ab40id = 68001",
				"DELETE FROM Ab54 WHERE ab54id = 68001", "DELETE FROM Ab19 WHERE ab19id = 68001", "DELETE FROM Ab01 WHERE ab01id = 68001");
	}

	@Test
	public void gravaItem() throws Exception {
		CGS0602 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0602");
		try {
			digitaESai(campo(tela, "txtAb50codigo"), "Z680001");
			digitaESai(campo(tela, "txtAa50na"), "ZZ ITEM 68");
			escreve(tela, "txtAa50descr", "ZZ ITEM DE TESTE 68");
			escolhe(tela, "nvgAb50nate", "Z68000001");
			escolhe(tela, "nvgAb50nats", "Z68000001");
			escolhe(tela, "nvgAb50stat", "Z68");
			escolhe(tela, "nvgAb50local", "Z68");
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			assertFalse("janela de erro", emEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof TelaErro)));
			assertEquals("0|ZZ ITEM 68|68001|68001", valorSql("SELECT ab50mps || '|' || aa50na || '|' || ab50stat || '|' || ab50local FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE ab50codigo = 'Z680001'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A service's code typed into the register (the seeded code structure of services) opens no error window. */
	@Test
	public void digitaCodigoDeServico() throws Exception {
		CGS0602 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0602");
		try {
			javax.swing.AbstractButton servico = campo(tela, "rdoAb50mps2");
			clica(servico);
			espera(servico::isSelected);
			digitaESai(campo(tela, "txtAb50codigo"), "Z680001");
			digitaESai(campo(tela, "txtAa50na"), "ZZ ITEM 68");
			assertFalse("janela de erro", emEdt(() -> Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && w instanceof TelaErro)));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemNomeAbreviado() throws Exception {
		assertEquals("Necessário informar o Nome Abreviado.", mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0602", (CGS0602 tela) -> digitaESai(campo(tela, "txtAb50codigo"), "Z680001")));
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Ab50 WHERE ab50codigo = 'Z680001'"));
	}
}
