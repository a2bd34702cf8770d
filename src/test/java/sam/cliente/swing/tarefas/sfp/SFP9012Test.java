package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SFP9012 (Sefip20 – Informações do Tomador) opened from the menu: the month's invoicing and retention of a cost centre is saved, or imported from its entity's documents (SFP9012P1); a month over 12 is refused. */
public class SFP9012Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP9012";

	@Test
	public void salva() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb42 WHERE fb42ano = 2091 AND fb42mes = 6 AND fb42cc = 36001 AND fb42ret = 55.10 AND fb42fat = 1000 AND aa65 = 1",
				"txtFb42AnoRef", 2091, "txtFb42MesRef", 6, "controleAb20cc", 36001L, "txtFb42ValorRetenc", new sam.types.Decimal("55.10"), "txtFb42ValorFatura", new sam.types.Decimal("1000"));
	}

	/** "Importar Valores" (SFP9012P1) shows the cost centre tied to entity ZZ36001000 with the month's ICMS and Total Geral of its documents; Gravar saves them for the month. */
	@Test
	public void importaValoresDoCentroDeCusto() throws Exception {
		executaSql("INSERT INTO Fb05 (fb05id, aa65, fb05cc, fb05ent) VALUES (36001, 1, 36001, 36001)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01num, ea01ent, ea01dtemis, ea01vlr6, ea01vlr9) VALUES (36060, 1, 36060, 36001, '2091-06-10', 55.10, 1000)");
		SFP9012 tela = abreTarefa(CLASSE);
		try {
			consultando(tela);
			clica(campo(tela, "btnImportarValores"));
			SFP9012P1 importa = janela(SFP9012P1.class);
			preencheCampos(importa, "txtFb42AnoRef", 2091, "txtFb42MesRef", 6, "cmbRetencao", "ICMS", "cmbFaturamento", "Total Geral");
			clica(campo(importa, "btnMostrar"));
			Spread cc = campo(importa, "sprCentroCusto");
			espera(() -> cc.getRowCount() == 1 && "ZZ36101".equals(cc.getValorString(0, "idCcusto")));
			assertEquals(55.10, cc.getValorDecimal(0, "Valor Reten\u00e7\u00e3o").doubleValue(), 0.001);
			clica(campo(importa, "btnGravar"));
			espera(() -> contaSql("SELECT count(*) FROM fb42 WHERE fb42ano = 2091 AND fb42mes = 6 AND fb42cc = 36001 AND fb42ret = 55.10 AND fb42fat = 1000") == 1);
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ea01 WHERE ea01id = 36060");
		}
	}

	@Test
	public void recusaInvalido() throws Exception {
		assertEquals("Mês inválido.", mensagemAoSalvar(CLASSE,
				"txtFb42AnoRef", 2091, "txtFb42MesRef", 13, "controleAb20cc", 36001L));
		assertEquals(0, contaSql("SELECT count(*) FROM fb42 WHERE fb42ano = 2091"));
	}
}
