package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF5014 (Reajuste de Contratos) opened from the menu: the contract in force with readjustment in January (the month proposed) gets its value raised by 10% and an occurrence, the rescinded one is left out; without the occurrence nothing changes. */
public class SCF5014Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Da30 SET da30mesreaj = 1 WHERE da30id IN (31801, 31802)");
	}

	@Test
	public void reajustaContrato() throws Exception {
		SCF5014 tela = calcula();
		try {
			escolheId(tela, "controleDa302ocor", 31805L);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma reajuste dos contratos?", respondeMensagem(0));
			respondeMensagem(0);
			assertEquals(550, sqlNumero("SELECT da30valor FROM Da30 WHERE da30id = 31801"));
			assertEquals(700, sqlNumero("SELECT da30valor FROM Da30 WHERE da30id = 31802"));
			assertEquals(2, sqlNumero("SELECT COUNT(*) FROM Da302 WHERE da302 = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semOcorrenciaNadaMuda() throws Exception {
		SCF5014 tela = calcula();
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar uma ocorrência referente a reajuste de contrato.", respondeMensagem(0));
			assertEquals(500, sqlNumero("SELECT da30valor FROM Da30 WHERE da30id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCF5014 calcula() throws Exception {
		SCF5014 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5014");
		preencheCampos(tela, "txtPercentual", new sam.types.Decimal(10));
		clica(campo(tela, "btnCalcular"));
		Spread spr = campo(tela, "sprDa30s");
		espera(() -> {
			for (int i = 0; i < spr.getRowCount(); i++) if ("ZZT1".equals(spr.getValorString(i, "Identificação"))) return true;
			return false;
		});
		return tela;
	}
}
