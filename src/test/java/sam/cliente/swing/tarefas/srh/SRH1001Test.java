package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;


/** SRH1001 (Movimentação Funcional) opened from the menu: a worker's movement is saved, moves him to its cost centre and position and ends his open movement the day before; deleting it in the services puts him back on the movement before and opens that one again; a group as cost centre is refused. */
public class SRH1001Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		criaFolhaSFP();
		executaSql("DELETE FROM fa10 WHERE fa10trab BETWEEN 36000 AND 36999",
				"INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (63140, 1, 'ZZ63140', 'TESTE CC NOVO SRH'), (63141, 1, 'ZZ631', 'TESTE GRUPO SRH')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (63140, 1, 'ZZ631', 'TESTE CARGO NOVO SRH')",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (63140, 1, 'Y6', 'TESTE OCORRENCIA SRH', 56)",
				"INSERT INTO fa10 (fa10id, aa65, fa10trab, fa10dti, fa10cc, fa10cargo, fa10oco) VALUES (63141, 1, 36001, '2022-01-01', 36001, 36001, 63140)");
	}, () -> {
		executaSql("DELETE FROM fa10 WHERE fa10trab BETWEEN 36000 AND 36999 OR fa10id = 63141", "DELETE FROM ab19 WHERE ab19id = 63140", "DELETE FROM ab98 WHERE ab98id = 63140",
				"UPDATE ab83 SET ab83cc = 36001, ab83cargo = 36001 WHERE ab83id = 36001", "DELETE FROM ab20 WHERE ab20id IN (63140, 63141)");
		limpaFolhaSFP();
	});

	private SRH1001 salva(long centroCusto) throws Exception {
		SRH1001 tela = abreIncluindo("sam.cliente.swing.tarefas.srh.SRH1001");
		// the worker's code typed and left first: leaving it fills his occurrence (none), as the user does before the rest
		navegaESai(campo(tela, "nvgAb83codigo"), "36001", null);
		digitaData(tela, "txtFa10PeriodoIni", data("01/08/2091"));
		escolheId(tela, "controleAb20ccNovo", centroCusto);
		escolheId(tela, "controleAb98cargoNovo", 63140L);
		escolheId(tela, "controleAb19ocoNovo", 63140L);
		aciona(tela, "salvarAction");
		return tela;
	}

	@Test
	public void salva() throws Exception {
		SRH1001 tela = salva(63140L);
		try {
			espera(() -> contaSql("SELECT count(*) FROM fa10 WHERE fa10trab = 36001 AND fa10dti = '2091-08-01' AND fa10cc = 63140 AND fa10cargo = 63140 AND fa10oco = 63140") == 1);
			assertEquals("63140|63140", valorSql("SELECT ab83cc || '|' || ab83cargo FROM ab83 WHERE ab83id = 36001"));
			assertEquals("2091-07-31", valorSql("SELECT CAST(fa10dtf AS date) FROM fa10 WHERE fa10id = 63141"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void alteraSaindoDoTrabalhadorEMantemAOcorrencia() throws Exception {
		SRH1001 tela = salva(63140L);
		try {
			espera(() -> contaSql("SELECT count(*) FROM fa10 WHERE fa10trab = 36001 AND fa10dti = '2091-08-01'") == 1);
			if (emEdt(tela::getEstado) != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO) {
				aciona(tela, "cancelarAction");
				espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO);
			}
			alterando(tela);
			// the worker's code holds the focus first: the user leaves it, as he does on his way to the other fields
			navegaESai(campo(tela, "nvgAb83codigo"), "36001", null);
			digitaESai(campo(tela, "txtFa10NI"), "12345");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fa10 WHERE fa10trab = 36001 AND fa10dti = '2091-08-01' AND fa10ni = '12345' AND fa10oco = 63140") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluiAMovimentacaoNosServicosEVoltaOTrabalhadorAAnterior() throws Exception {
		SRH1001 tela = salva(63140L);
		try {
			espera(() -> contaSql("SELECT count(*) FROM fa10 WHERE fa10trab = 36001 AND fa10dti = '2091-08-01'") == 1);
			// the services open from the query mode: the user leaves the inclusion first
			if (emEdt(tela::getEstado) != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO) {
				aciona(tela, "cancelarAction");
				espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO);
			}
			clica(campo(tela, "btnServicos"));
			SRH1001P1 servicos = janela(SRH1001P1.class);
			preencheCampos(servicos, "txtFa10PeriodoIniSelecao", data("01/08/2091"), "txtFa10PeriodoFimSelecao", data("31/08/2091"));
			clica(campo(servicos, "btnExibirMov"));
			sam.cliente.swing.kernel.componentes.spread.Spread dados = campo(servicos, "sprDados");
			espera(() -> dados.getRowCount() == 1);
			// the listing's progress window closes before the user can click Excluir
			esperaProcessos();
			clica(campo(servicos, "btnExcluir"));
			assertEquals("Confirma exclusão das movimentações?", respondeMensagem(0));
			assertEquals("Movimentações excluídas com sucesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fa10 WHERE fa10trab = 36001 AND fa10dti = '2091-08-01'"));
			assertEquals("36001|36001", valorSql("SELECT ab83cc || '|' || ab83cargo FROM ab83 WHERE ab83id = 36001"));
			// the end the deleted movement gave the earlier one is undone: that one is open again
			assertEquals(1, contaSql("SELECT count(*) FROM fa10 WHERE fa10id = 63141 AND fa10dtf IS NULL"));
			emEdt(servicos::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaGrupo() throws Exception {
		SRH1001 tela = salva(63141L);
		try {
			assertEquals("Centro de custo não pode ser grupo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fa10 WHERE fa10trab = 36001 AND fa10dti = '2091-08-01'"));
			assertEquals("36001", valorSql("SELECT ab83cc FROM ab83 WHERE ab83id = 36001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
