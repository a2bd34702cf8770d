package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCN0506 (check-out) opened from the menu with the cash open: the checked-in reservation of unit ZSU1 is listed with its consumption of 10,00; concluding without a unit is refused. */
public class SCN0506Test {

	@Before
	public void prepara() throws Exception {
		entra();
		spvscnCriaDados();
		spvscnAbreCaixa();
		spvVendaConfigura(true);
		long agora = System.currentTimeMillis();
		executaSql("UPDATE Ab36 SET ab36ent = 56001 WHERE ab36id = 56001",
				"INSERT INTO Db20 (db20id, aa65, ab80, db20un, db21, db20num, db20datahora, db20reservai, db20reservaf, db20checkin, db20reservante) VALUES (79000, 1, 56001, 56001, 56001, 79001, "
						+ (agora - 7200000) + ", " + (agora - 3600000) + ", " + (agora + 3600000) + ", " + (agora - 3600000) + ", 'ZS79 HOSPEDE')",
				"INSERT INTO Db10 (db10id, aa65, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10lct, db10data) "
						+ "VALUES (79000, 1, 56001, 56001, 56001, 2, 5, 10, 0, 0, 0, 0, 79000, CURRENT_DATE)");
	}

	@After
	public void limpa() throws Exception {
		spvscnApagaDados();
		spvVendaApaga();
	}

	@Test
	public void mostraCheckInEConsumo() throws Exception {
		SCN0506 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0506");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			clica(campo(tela, "btnMostrarCheckIn"));
			Spread unidades = campo(tela, "sprUnidNeg");
			Spread consumo = campo(tela, "sprConsumo");
			espera(() -> unidades.getRowCount() == 1 && consumo.getRowCount() >= 1);
			assertEquals(Integer.valueOf(79001), emEdt(() -> unidades.getValorInteger(0, "Número")));
			TextFieldDecimal total = campo(tela, "txtTotal");
			assertEquals(0, new sam.types.Decimal("10").compareTo(emEdt(total::getValorDecimal)));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaConcluirSemUnidade() throws Exception {
		SCN0506 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0506");
		try {
			clica(campo(tela, "btnConcluirCheckOut"));
			assertEquals("Necessário informar a unidade de negócio.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
