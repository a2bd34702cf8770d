package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPV0202 (totalling of a sale) opened from the menu: the open sale of unit ZSU1 shows its item and total; closing a sale with no items is refused. */
public class SPV0202Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		spvVendaConfigura(false);
		executaSql("UPDATE Ab36 SET ab36ent = 56001 WHERE ab36id = 56001",
				"INSERT INTO Db10 (db10id, aa65, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10lct, db10identvda, db10data, db10tabpreco) "
						+ "VALUES (79000, 1, 56001, 56001, 56001, 2, 12.5, 25, 0, 0, 1, 0, 79000, 79000, CURRENT_DATE, 79000)");
	}, () -> {
		spvscnApagaDados();
		spvVendaApaga();
	});

	@Test
	public void mostraVendaDaUnidade() throws Exception {
		SPV0202 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0202");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao unidade = campo(tela, "nvgAb36codigo");
			perdeFoco(unidade.getTextField());
			Spread spr = campo(tela, "sprItens");
			espera(() -> spr.getRowCount() == 1);
			sam.cliente.swing.kernel.componentes.text.TextFieldDecimal total = campo(tela, "txtTotal");
			espera(() -> total.getValorDecimal() != null && total.getValorDecimal().compareTo(new java.math.BigDecimal("25")) == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaEncerrarSemItens() throws Exception {
		SPV0202 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0202");
		try {
			clica(campo(tela, "btnEncerrar"));
			assertEquals("Não foram encontrados itens para o fechamento da venda.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
