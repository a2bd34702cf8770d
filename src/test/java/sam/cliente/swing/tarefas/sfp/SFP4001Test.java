package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;

/**
 * SFP4001 (Cálculo de salários coletivo) opened from the menu: the active worker gets a value file with the script's events valued by their
 * formulas (salary, and 9% of it) and by his occurrence; the dismissed worker gets none. With accesses, union and the terminations' relief
 * ticked, the accesses of the month count in their type's event, the union event comes for the union member who has not contributed in the year
 * and the worker dismissed in the month is calculated. A leave of the month (SFP0102) brings its reason's deduction event with the days away.
 * A date not after the last closing is refused.
 */
public class SFP4001Test extends ComFolhaSFP {

	@Before
	public void prepara() throws Exception {
		String dono = ConsultaSQL.colunaDono(Ab86.class, Ab861.class);
		executaSql("INSERT INTO ab041 (ab041id, ab041nome, ab041textodesenv) VALUES (36001, 'ZZFSAL', 'fb011.setFb011ref(new sam.types.Decimal(30)); fb011.setFb011valor(sfpVar.getSalario())')",
				"INSERT INTO ab041 (ab041id, ab041nome, ab041textodesenv) VALUES (36002, 'ZZFINSS',"
						+ " 'fb011.setFb011ref(new sam.types.Decimal(9)); fb011.setFb011valor(sfpVar.getFb011s().get(0).getFb011valor().multiply(new sam.types.Decimal(\"0.09\")).round(2))')",
				"UPDATE ab93 SET ab93formula = 36001 WHERE ab93id = 36001", "UPDATE ab93 SET ab93formula = 36002 WHERE ab93id = 36002",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36003, 1, 'ZZ03', 'HORA EXTRA ZZ', 0, 0)",
				"INSERT INTO ab86 (ab86id, aa65, ab86codigo, ab86descr) VALUES (36001, 1, 'ZZ1', 'TESTE ROTEIRO SFP')",
				"INSERT INTO ab861 (ab861id, " + dono + ", ab861seq, ab93) VALUES (36001, 36001, 1, 36001)",
				"INSERT INTO ab861 (ab861id, " + dono + ", ab861seq, ab93) VALUES (36002, 36001, 2, 36002)",
				"INSERT INTO ab861 (ab861id, " + dono + ", ab861seq, ab93) VALUES (36003, 36001, 3, 36003)",
				"INSERT INTO fb03 (fb03id, aa65, fb03trab, fb03eve, fb03valor, fb03dti, fb03dtf, fb03ocofolha) VALUES (36001, 1, 36001, 36003, 150, '2091-06-01', '2091-06-30', 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc501 WHERE fc501id BETWEEN 36041 AND 36043", "DELETE FROM fc50 WHERE fc50id = 36041", "DELETE FROM fc51 WHERE fc51id = 36041",
				"UPDATE ab83 SET ab83sindsindical = NULL WHERE ab83id = 36001", "DELETE FROM ab96 WHERE ab96id = 36041", "DELETE FROM ab861 WHERE ab861id BETWEEN 36000 AND 36999", "DELETE FROM ab86 WHERE ab86id BETWEEN 36000 AND 36999",
				"UPDATE ab93 SET ab93formula = NULL WHERE ab93id BETWEEN 36000 AND 36999", "DELETE FROM ab041 WHERE ab041id BETWEEN 36000 AND 36999");
		sam.cliente.ParametrosGerais.restaura("SFP", "DATAULTENC", "");
	}

	private SFP4001 abre(String dataCalculo) throws Exception {
		SFP4001 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4001");
		ComboBox tipo = campo(tela, "cmbFb01TpCalculo");
		faixa(tela, "controleAb83TrabInicial", "controleAb83TrabFinal", 36001L, 36002L);
		escolheId(tela, "controleAb86Roteiro", 36001L);
		digitaData(tela, "txtFb01DtCalculo", data(dataCalculo));
		digitaData(tela, "txtFb01DtPagamento", data("05/07/2091"));
		escolheNoCombo(tela, "cmbFb01TpCalculo", emEdt(() -> tipo.getItemAt(0)));
		return tela;
	}

	@Test
	public void calcula() throws Exception {
		SFP4001 tela = abre("30/06/2091");
		try {
			marca(tela, true, "chkConsiderarOcorrencias");
			clica(campo(tela, "btnCalcular"));
			assertEquals("Salários calculados e gravados com sucesso.", respondeMensagem(0));
			String arquivo = "SELECT fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30' AND fb01tipo = 0 AND fb011.ab93 = ";
			assertEquals(3000, contaSql(arquivo + "36001"));
			assertEquals(270, contaSql(arquivo + "36002"));
			assertEquals(150, contaSql(arquivo + "36003"));
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01trab = 36002 AND fb01dtcalc = '2091-06-30'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void calculaAcessosSindicatoEDesoneracao() throws Exception {
		executaSql("INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (36041, 1, 'ZZ41', 'TESTE SINDICATO SFP 4001')",
				"UPDATE ab83 SET ab83sindsindical = 36041, ab83tsind = 2090 WHERE ab83id = 36001", "UPDATE ab83 SET ab83dtres = '2091-06-15' WHERE ab83id = 36002",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (36012, 1, '8008', 'SINDICAL ZZ', 1, 0)",
				"INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico, ab93, fc51valor) VALUES (36041, 1, 'ZZ41', 'ZZ ACESSO SFP', 0, 36003, 20)",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, ab83, fc51) VALUES (36041, 1, 'ZZ41', 'TESTE SFP UM', 36001, 36041)",
				"INSERT INTO fc501 (fc501id, fc50, fc51, fc501dataent) VALUES (36041, 36041, 36041, '2091-06-03'), (36042, 36041, 36041, '2091-06-20'), (36043, 36041, 36041, '2091-07-01')");
		SFP4001 tela = abre("30/06/2091");
		try {
			marca(tela, true, "chkConsiderarAcessos", "chkCalcularDesoneracao");
			clica(campo(tela, "btnCalcular"));
			assertEquals("Salários calculados e gravados com sucesso.", respondeMensagem(0));
			String arquivo = "SELECT fb011ref || ' ' || fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30' AND fb011.ab93 = ";
			assertEquals("2.00 40.00", linhasSql(arquivo + "36003"));
			assertEquals("1.00 0.00", linhasSql(arquivo + "36012"));
			assertEquals(1, contaSql("SELECT count(*) FROM fb01 WHERE fb01trab = 36002 AND fb01dtcalc = '2091-06-30'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The access period typed (01-10/06: the access of 03/06, not that of 20/06) stays when the hour bank is ticked after it. */
	@Test
	public void mantemOPeriodoDosAcessosAoMarcarOBancoDeHoras() throws Exception {
		executaSql("INSERT INTO fc51 (fc51id, aa65, fc51codigo, fc51descr, fc51unico, ab93, fc51valor) VALUES (36041, 1, 'ZZ41', 'ZZ ACESSO SFP', 0, 36003, 20)",
				"INSERT INTO fc50 (fc50id, aa65, fc50codigo, fc50nome, ab83, fc51) VALUES (36041, 1, 'ZZ41', 'TESTE SFP UM', 36001, 36041)",
				"INSERT INTO fc501 (fc501id, fc50, fc51, fc501dataent) VALUES (36041, 36041, 36041, '2091-06-03'), (36042, 36041, 36041, '2091-06-20')");
		SFP4001 tela = abre("30/06/2091");
		try {
			marca(tela, true, "chkConsiderarAcessos");
			digitaData(tela, "txtDtAcessosFinal", data("10/06/2091"));
			marca(tela, true, "chkConsiderarBcoHoras");
			clica(campo(tela, "btnCalcular"));
			assertEquals("Salários calculados e gravados com sucesso.", respondeMensagem(0));
			assertEquals("1.00 20.00", linhasSql("SELECT fb011ref || ' ' || fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30' AND fb011.ab93 = 36003"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void descontaOsDiasAfastados() throws Exception {
		// the leave reason Z1 deducts its days by the event ZZ04, a day's salary each
		executaSql("INSERT INTO ab041 (ab041id, ab041nome, ab041textodesenv) VALUES (36004, 'ZZFAFAST', 'fb011.setFb011valor(sfpVar.getSalarioDia().multiply(fb011.getFb011ref()).round(2))')",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid, ab93formula) VALUES (36004, 1, 'ZZ04', 'AFASTAMENTO ZZ', 1, 0, 36004)",
				"UPDATE ab95 SET ab95evedesc = 36004 WHERE ab95id = 36001");
		// the leave from 10/06 to the return on 20/06 saved in SFP0102
		salvaEConta("sam.cliente.swing.tarefas.sfp.SFP0102", "SELECT count(*) FROM fb02 WHERE fb02trab = 36001 AND fb02dtsai = '2091-06-10' AND fb02dtret = '2091-06-20'",
				"controleAb83trab", 36001L, "controleAb95ma", 36001L, "txtFb02dtSai", data("10/06/2091"), "txtFb02dtRet", data("20/06/2091"));
		SFP4001 tela = abre("30/06/2091");
		try {
			clica(campo(tela, "btnCalcular"));
			assertEquals("Salários calculados e gravados com sucesso.", respondeMensagem(0));
			// the month's salary less the 10 days away: the 20 days worked paid
			String arquivo = "SELECT fb011ref || ' ' || fb011valor FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30' AND fb011.ab93 = ";
			assertEquals("30.00 3000.00", linhasSql(arquivo + "36001"));
			assertEquals("10.00 1000.00", linhasSql(arquivo + "36004"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void pagaOBancoDeHorasCalculado() throws Exception {
		// the hour bank of June (2 hours to the positive event ZZ03); May's was paid by an earlier calculation
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (36051, 'SFP', 'EVEBCOHORPOS', 'ZZ03'), (36052, 'SFP', 'EVEBCOHORNEG', 'ZZ03')",
				"INSERT INTO Fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn, fc20dtpagto) VALUES (36051, 1, 36001, '2091-06-10', 120, 0, NULL), (36052, 1, 36001, '2091-05-10', 60, 0, '2091-05-31')");
		try {
			for (int vez = 0; vez < 2; vez++) {
				SFP4001 tela = abre("30/06/2091");
				try {
					marca(tela, true, "chkConsiderarBcoHoras");
					digitaData(tela, "txtDtBcoHorInicial", data("01/05/2091"));
					digitaData(tela, "txtDtBcoHorFinal", data("30/06/2091"));
					clica(campo(tela, "btnCalcular"));
					assertEquals("Salários calculados e gravados com sucesso.", respondeMensagem(0));
				} finally {
					emEdt(tela::dispose);
				}
				// calculated again, the file takes the same hours: June's bank, unpaid again when its file is replaced, is paid by the new one
				assertEquals("2.00", linhasSql("SELECT fb011ref FROM fb011 INNER JOIN fb01 ON fb01id = fb011.fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30' AND fb011.ab93 = 36003"));
				assertEquals("36051 2091-06-30|36052 2091-05-31", linhasSql("SELECT string_agg(fc20id || ' ' || CAST(CAST(fc20dtpagto AS date) AS varchar), '|' ORDER BY fc20id) FROM Fc20 WHERE fc20id IN (36051, 36052)"));
			}
		} finally {
			executaSql("DELETE FROM Fc20 WHERE fc20id IN (36051, 36052)", "DELETE FROM Ab01 WHERE ab01id IN (36051, 36052)");
		}
	}

	@Test
	public void abreOArquivoNoCadastro() throws Exception {
		// the worker's flags as his register (CGS4001) saves them: the new file takes them; the earlier files carry SFP0101's; SFP0101 asks for a union registered
		executaSql("UPDATE ab83 SET ab83tsind = 0, ab83contribinss = 0, ab83aprendiz = 0, ab83pat = 1, ab83alvara = 0 WHERE ab83id = 36001",
				"UPDATE fb01 SET fb01saltipo = 1, fb01tsind = 0, fb01contribinss = 0, fb01aprendiz = 0, fb01pat = 0, fb01alvara = 0 WHERE fb01id IN (36001, 36002)",
				"UPDATE fb011 SET ab20 = 36001 WHERE fb01 IN (36001, 36002)",
				"INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (36041, 1, 'ZZ41', 'TESTE SINDICATO SFP 4001')");
		SFP4001 tela = abre("30/06/2091");
		try {
			clica(campo(tela, "btnCalcular"));
			assertEquals("Salários calculados e gravados com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
		SFP0101 cadastro = abreNoRegistro("sam.cliente.swing.tarefas.sfp.SFP0101", contaSql("SELECT fb01id FROM fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30'"));
		try {
			semErroExibido();
			assertTrue(emEdt(() -> ((javax.swing.JCheckBox) campo(cadastro, "chkFb01pat")).isSelected()));
			// the calculated values (salary, INSS, overtime) show the value type 9-Outros, as the other calculations save theirs
			Spread valores = campo(cadastro, "sprFb011s");
			assertEquals("9-Outros|9-Outros|9-Outros|", emEdt(() -> {
				int c = valores.convertColumnIndexToView(valores.convertColumnNameToIndexModel("Tipo do Valor"));
				StringBuilder tipos = new StringBuilder();
				for (int i = 0; i < valores.getRowCount(); i++) tipos.append(((ComboBox) valores.prepareRenderer(valores.getCellRenderer(i, c), i, c)).getSelectedItem()).append('|');
				return tipos.toString();
			}));
		} finally {
			emEdt(cadastro::dispose);
		}
	}

	@Test
	public void recusaDataEncerrada() throws Exception {
		sam.cliente.ParametrosGerais.altera("SFP", "DATAULTENC", "31/12/2091");
		SFP4001 tela = abre("30/06/2091");
		try {
			clica(campo(tela, "btnCalcular"));
			assertEquals("A data do cálculo deve ser maior que 31/12/2091 (data do último encerramento).", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01trab = 36001 AND fb01dtcalc = '2091-06-30'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
