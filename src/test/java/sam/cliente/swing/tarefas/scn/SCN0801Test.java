package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCN0801 (Gerar Documentos dos Lançamentos) opened from the menu: the entries of group ZSG's units in the period become one document of
 * the group's calculation parameter for entity ZS01, one item per entry net of its discount, with its total and instalment, and leave the units; the
 * receivable its PCD integrates opens in SCF0102, and the document in SRF0101; without a calculation parameter it is refused.
 */
public class SCN0801Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (73001, 1, 'ZZN', 'ZZ NOTA DAS UNIDADES', 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (73001, 1, 'ZZU', 'ZZ PCD UNIDADES', 1, 73001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (73001, 1, 'Z73', 'ZZ A VISTA', 0, 0, 0)",
				"INSERT INTO Db10 (db10id, aa65, db10lct, db10un, db10ent, db10item, db10data, db10qt, db10unit, db10total, db10desc) VALUES "
						+ "(73001, 1, 73001, 56001, 56001, 56001, '2098-05-05', 2, 15, 30, 5), (73002, 1, 73002, 56002, 56001, 56001, '2098-05-06', 1, 20, 20, 0), "
						+ "(73003, 1, 73003, 56001, 56001, 56001, '2098-06-06', 1, 99, 99, 0)");
	}, () -> {
		executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 73001)", "DELETE FROM Da02 WHERE da02tipo = 73001",
				"DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 73001)", "DELETE FROM Ea01 WHERE ea01tipo = 73001", "DELETE FROM Ab31 WHERE ab31id = 73001",
				"DELETE FROM Db10 WHERE db10id BETWEEN 73001 AND 73003");
		spvscnApagaDados();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 73001", "DELETE FROM Ab15 WHERE ab15id = 73001");
	});

	@Test
	public void geraODocumentoDosLancamentos() throws Exception {
		// the PCD integrates the finance on-line
		executaSql("UPDATE Ab35 SET ab18 = 73001 WHERE ab35id = 56001", "UPDATE Ab18 SET ab18scf = 1 WHERE ab18id = 73001");
		SCN0801 tela = abreNoPeriodo();
		try {
			escolhe(tela, "nvgAb31codigo", "Z73");
			clica(campo(tela, "btnGravar"));
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma"));
			assertEquals("Documentos gerados com sucesso.", respondeMensagem(0));
			assertEquals("ZS01/2/45.00", valorSql("SELECT ab80codigo || '/' || count(*) || '/' || round(sum(ea011vlr3), 2) FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id "
					+ "INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 73001 AND ea01dtemis = '2098-05-10' GROUP BY ab80codigo"));
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Ea013 INNER JOIN Ea01 ON ea013 = ea01id WHERE ea01tipo = 73001 AND ea013valor = 45 AND ea01vlr9 = 45"));
			assertEquals("73003", linhasSql("SELECT db10id FROM Db10 WHERE db10id BETWEEN 73001 AND 73003"));
		} finally {
			emEdt(tela::dispose);
		}
		// its receivable opens in SCF0102 (once a bearer and an operation exist)
		long ea01id = sqlNumero("SELECT ea01id FROM Ea01 WHERE ea01tipo = 73001");
		long da02id = sqlNumero("SELECT da02id FROM Da02 WHERE da02tipo = 73001 AND da02rp = 0 AND da02valor = 45");
		executaSql("INSERT INTO Ab02 (ab02id, aa65, ab02codigo, ab02nome) VALUES (73001, 1, 'ZZ73', 'ZZ PORTADOR')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (73001, 1, 1, 'Z73', 'ZZ OPERACAO')");
		try {
			sam.cliente.swing.tarefas.scf.SCF0102 doc = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0102", da02id);
			try {
				sam.cliente.swing.kernel.componentes.text.TextFieldDecimal valor = campo(doc, "txtDa02valor");
				assertEquals(0, new sam.types.Decimal("45").compareTo(emEdt(valor::getValorDecimal)));
				semErroExibido();
			} finally {
				emEdt(doc::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ab02 WHERE ab02id = 73001", "DELETE FROM Ab19 WHERE ab19id = 73001");
		}
		// and the document in SRF0101 (exit documents), its Financeiro tab painting the instalment
		respondeOpcaoDeVisualizacao(4);
		sam.cliente.swing.tarefas.srf.SRF0101 manutencao = abreNoRegistro("sam.cliente.swing.tarefas.srf.SRF0101", ea01id);
		try {
			Spread parcelas = campo(manutencao, "sprEa013s");
			mostraAbaDe(parcelas);
			espera(() -> parcelas.getRowCount() == 1);
			emEdt(() -> parcelas.paintImmediately(parcelas.getBounds()));
			semErroExibido();
		} finally {
			emEdt(manutencao::dispose);
		}
	}

	@Test
	public void semParametroDeCalculoERecusado() throws Exception {
		SCN0801 tela = abreNoPeriodo();
		try {
			clica(campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Necessário informar o parâmetro de cálculo.", respondeMensagem(0));
			assertEquals(0L, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 73001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task with group ZSG (leaving the field brings its calculation parameter), the period of May 2098 and the issue date 10/05/2098. */
	private static SCN0801 abreNoPeriodo() throws Exception {
		SCN0801 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0801");
		scnEscolheGrupo(tela);
		periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
		periodo(tela, "txtDtEmis", "txtDtES", "2098-05-10", "2098-05-10");
		return tela;
	}
}
