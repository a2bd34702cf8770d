package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCE0207 (Transferência Simplificada) opened from the menu: a label's quantity moves from local ZZL1 to ZZL2. */
public class SCE0207Test {

	private SCE0207 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		executaSql("INSERT INTO Bc06 (bc06id, bc06num, ab50, bc06qt) VALUES (81002, '81002', 34001, 3)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0207");
		TextFieldInteger etiquetas = campo(tela, "txtQtdeEtiquetas");
		emEdt(() -> etiquetas.setValor(1));
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		navega(campo(tela, "nvgBc02StatEntrada"), "ZZS");
		navega(campo(tela, "nvgBc02localEntrada"), "ZZL2");
		escreve(tela, "txtCodBarSam", "81002");
		perdeFoco(campo(tela, "txtCodBarSam"));
		Spread spr = campo(tela, "sprLctos");
		espera(() -> spr.getRowCount() == 1);
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		executaSql("DELETE FROM Bc06 WHERE bc06id = 81002");
		EstoqueTeste.limpa();
	}

	@Test
	public void transfereAEtiquetaLidaParaOutroLocal() throws Exception {
		ControleDeNavegacao stat = campo(tela, "controleBc02statOrigem");
		ControleDeNavegacao local = campo(tela, "controleBc02localOrigem");
		emEdt(() -> {
			stat.setObjetoIdSpread(34001L, 0);
			local.setObjetoIdSpread(34001L, 0);
		});
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(0, new BigDecimal("4").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals(0, new BigDecimal("3").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND ab19 = 34002"))));
	}

	@Test
	public void recusaLinhaSemLocalDeOrigem() throws Exception {
		clica(campo(tela, "btnGravar"));
		assertEquals("Necessário informar o status origem.", respondeMensagem(0));
		assertEquals("2", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001"));
	}
}
