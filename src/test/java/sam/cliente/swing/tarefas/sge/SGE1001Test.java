package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGE1001 (View da Expedição e Criação de Cargas) opened from the menu: it lists the documents awaiting a load and the free vehicles, and creates a load for the vehicle; no vehicle is refused. */
public class SGE1001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1001";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> sgeCriaDados(), () -> sgeApagaDados());

	@Test
	public void criaCargaParaOVeiculo() throws Exception {
		SGE1001 tela = abreTarefa(CLASSE);
		try {
			Spread docs = campo(tela, "sprDocsAguardandoCarga");
			Spread veiculos = campo(tela, "sprVeiculosDisponiveis");
			espera(() -> docs.getRowCount() == 2 && veiculos.getRowCount() >= 1);
			assertEquals(32901L, (long) docs.getValorLong(0, "ea01id"));
			escolheId(tela, "controleAa85codigo", 70200L);
			escreve(tela, "txtGa10orienta", "ZZ ENTREGAR PELA MANHA");
			clica((Button) campo(tela, "btnCriarCarga"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			assertEquals("Criação de Carga realizada com sucesso!", respondeMensagem(0));
			assertEquals("1 70200 ZZ ENTREGAR PELA MANHA", valorSql("SELECT ga10num || ' ' || ga10veiculo || ' ' || ga10orienta FROM Ga10 WHERE ga10agrup = 70200"));
			// the vehicle now has an open load: it leaves the free vehicles and the load waits for its check-out
			Spread checkOut = campo(tela, "sprCargasCheckOut");
			espera(() -> checkOut.getRowCount() == 1);
			assertEquals(0, contaSql("SELECT count(*) FROM Aa85 WHERE aa85id = 70200 AND aa85di IS NULL AND NOT EXISTS (SELECT 1 FROM Ga10 WHERE ga10veiculo = 70200 AND ga10datain IS NULL)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semVeiculoRecusado() throws Exception {
		SGE1001 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnCriarCarga"));
			assertEquals("Necessário informar o veículo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ga10 WHERE ga10agrup = 70200"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
