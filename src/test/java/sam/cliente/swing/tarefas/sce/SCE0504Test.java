package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCE0504 (Consultar Demanda de Estoque) opened from the menu: a need of 10 of item ZZSCE1 against its stock of 7 suggests buying 3. */
public class SCE0504Test extends EstoqueTeste {

	private SCE0504 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0504");
		EstoqueTeste.armazenamento(tela);
		Spread itens = campo(tela, "sprItens");
		ControleDeNavegacao item = campo(tela, "controleAb50");
		emEdt(() -> {
			itens.addRow();
			itens.setValueAt("M", 0, "MPS");
			item.setObjetoIdSpread(34001L, 0);
			itens.setValueAt(new Decimal(10), 0, "Quantidade");
		});
	}

	@Test
	public void sugereComprarOQueFaltaNoEstoque() throws Exception {
		clica(campo(tela, "btnConsultar"));
		Spread demanda = campo(tela, "sprDemanda");
		espera(() -> demanda.getRowCount() == 1 && demanda.getValueAt(0, "Sugestão de\nCompra/Produção") != null);
		esperaProcessos();
		assertEquals("ZZSCE1", demanda.getValorString(0, "Código"));
		assertEquals(0, new BigDecimal("7").compareTo(demanda.getValorDecimal(0, "Estoque")));
		assertEquals(0, new BigDecimal("-3").compareTo(demanda.getValorDecimal(0, "Saldo")));
		assertEquals(0, new BigDecimal("3").compareTo(demanda.getValorDecimal(0, "Sugestão de\nCompra/Produção")));
	}

	@Test
	public void recusaPedidosDeCompraSemDataInicial() throws Exception {
		TextFieldData inicio = campo(tela, "txtDataInicialPedCompra");
		emEdt(() -> inicio.setValor(null));
		clica(campo(tela, "btnConsultar"));
		assertEquals("A data inicial de emissão para considerar pedidos de compra não pode estar vazia.", respondeMensagem(0));
	}
}
