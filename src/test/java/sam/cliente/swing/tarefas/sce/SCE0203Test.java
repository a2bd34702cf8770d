package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCE0203 (Transferência de Posse) opened from the menu: part of a listed balance moves to another local, the other row is left. */
public class SCE0203Test extends EstoqueTeste {

	private SCE0203 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0203");
		EstoqueTeste.itens(tela);
		navega(campo(tela, "nvgBc02localEntrada"), "ZZL2");
		clica(campo(tela, "btnMostrarItens"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 2);
		digitaNaCelula(spr, 0, "Qtde a Transf", new Decimal(2));
		digitaNaCelula(spr, 1, "Qtde a Transf", new Decimal(0));
	}

	@Test
	public void transfereParteDoSaldoParaOLocalDeDestino() throws Exception {
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(0, new BigDecimal("5").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals(0, new BigDecimal("2").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND ab19 = 34002"))));
		assertEquals("5", valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34002").replaceAll("\\.0*$", ""));
	}

	@Test
	public void recusaSemCodigoDeSaida() throws Exception {
		clica(campo(tela, "btnOk"));
		assertEquals("Necessário informar um código de movimentação - Origem(Saída).", respondeMensagem(0));
		assertEquals("2", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001"));
	}
}
