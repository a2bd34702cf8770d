package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF5015 (Gerar Documentos) opened from the menu: the due date of contract ZZT1 in June 2098 becomes a document to receive of ZZE1 (500,00) typed by the contract's operation; saving before generating is refused. */
public class SCF5015Test {

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18tiposcf, ab02, ab18codlctscf, ab18operacao, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18oper, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (60001, 1, 'ZZ601', 'ZZ OPERACAO CONTRATO', 31801, 31801, 31801, 31801, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Da30 SET ab18 = 60001 WHERE da30id = 31801");
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 60001");
	}

	@Test
	public void geraDocumentoDoContrato() throws Exception {
		SCF5015 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF5015");
		try {
			digitaData(tela, "txtPeriodoIni", data("01/06/2098"));
			digitaData(tela, "txtPeriodoFin", data("30/06/2098"));
			clica(campo(tela, "btnGerar"));
			Spread docs = campo(tela, "sprDocumentos");
			espera(() -> docs.getRowCount() > 0);
			assertEquals("ZZT1", emEdt(() -> docs.getValorString(0, "Contrato")));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação dos documentos gerados?", respondeMensagem(0));
			assertEquals("Documentos gravados com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02ent = 31801 AND da02tipo = 31801 AND da02rp = 0 AND da02valor = 500 AND da02dtvcton = '2098-06-01'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gravarSemGerarERecusado() throws Exception {
		assertEquals("Necessário gerar os documentos.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF5015", "btnGravar"));
	}
}
