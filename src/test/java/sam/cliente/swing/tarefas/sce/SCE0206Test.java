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

/** SCE0206 (Saída Simplificada) opened from the menu: a label's barcode is read and its quantity leaves the stock. */
public class SCE0206Test {

	private SCE0206 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
		executaSql("INSERT INTO Bc06 (bc06id, bc06num, ab50, bc06qt) VALUES (81001, '81001', 34001, 2)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0206");
		TextFieldInteger etiquetas = campo(tela, "txtQtdeEtiquetas");
		emEdt(() -> etiquetas.setValor(1));
	}

	@After
	public void limpa() throws Exception {
		emEdt(tela::dispose);
		executaSql("DELETE FROM Bc06 WHERE bc06id = 81001");
		EstoqueTeste.limpa();
	}

	@Test
	public void daSaidaDaEtiquetaLida() throws Exception {
		navega(campo(tela, "nvgBc02codmov"), "Z8");
		escreve(tela, "txtCodBarSam", "81001");
		perdeFoco(campo(tela, "txtCodBarSam"));
		Spread spr = campo(tela, "sprLctos");
		espera(() -> spr.getRowCount() == 1);
		ControleDeNavegacao stat = campo(tela, "controleBc02stat");
		ControleDeNavegacao local = campo(tela, "controleBc02local");
		emEdt(() -> {
			stat.setObjetoIdSpread(34001L, 0);
			local.setObjetoIdSpread(34001L, 0);
		});
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(0, new BigDecimal("5").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals("1", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02mov = 1 AND bc02qt = 2 AND bc02codmov = 34001"));
	}

	@Test
	public void recusaCodigoDeBarrasSemEtiqueta() throws Exception {
		escreve(tela, "txtCodBarSam", "81999");
		perdeFoco(campo(tela, "txtCodBarSam"));
		assertEquals("Leitura incorreta do código de barras.", respondeMensagem(0));
		assertEquals(0, ((Spread) campo(tela, "sprLctos")).getRowCount());
	}
}
