package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SLF0101 (Apuração do ICMS e IPI) opened from the menu on a month's ICMS assessment: Apurar takes the ICMS of the month's exits as debits, of its entries as credits and the previous month's credit balance; an occurrence without sub-item is refused. */
public class SLF0101Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// the screen takes the state of the centralizing company's municipality: the seeded company's, SÃO PAULO/SP
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (44021, 1, 'Y461', 'CFOP TESTE')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (44021, 1, 1, 99044021, '2095-05-10', 0, 0), (44022, 1, 1, 99044022, '2095-05-20', 0, 0),"
						+ " (44023, 1, 0, 99044023, '2095-05-03', 0, 0), (44024, 1, 1, 99044024, '2095-06-03', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04icms) VALUES (44021, 44021, 44021, '2095-05-10', 180), (44022, 44022, 44021, '2095-05-20', 45),"
						+ " (44023, 44023, 44021, '2095-05-03', 54), (44024, 44024, 44021, '2095-06-03', 1000)",
				"INSERT INTO ee01 (ee01id, aa65, ee01tipo, ee01ano, ee01mes, ee01apuracao, ee01debimp, ee01credimp, ee01credant) VALUES (44021, 1, 0, 2095, 4, 0, 30, 40, 10),"
						+ " (44022, 1, 0, 2095, 5, 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ee01 WHERE ee01id IN (44021, 44022)", "DELETE FROM ea04 WHERE ea04id BETWEEN 44021 AND 44024",
				"DELETE FROM ea01 WHERE ea01id BETWEEN 44021 AND 44024", "DELETE FROM ab13 WHERE ab13id = 44021");
	}

	@Test
	public void apuraOIcmsDoMes() throws Exception {
		SLF0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.slf.SLF0101", 44022L);
		try {
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			clica((Button) campo(tela, "btnApurar"));
			espera(() -> tela.getTxtEe01debimp().getValorDecimal().compareTo(0) > 0);
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			// debits 180 + 45 (May's exits), credits 54 (May's entry), April's credit balance 40 + 10 - 30
			assertEquals("225.00", valorSql("SELECT round(ee01debimp, 2) FROM ee01 WHERE ee01id = 44022"));
			assertEquals("54.00", valorSql("SELECT round(ee01credimp, 2) FROM ee01 WHERE ee01id = 44022"));
			assertEquals("20.00", valorSql("SELECT round(ee01credant, 2) FROM ee01 WHERE ee01id = 44022"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void ocorrenciaSemSubItemNaoSalva() throws Exception {
		SLF0101 tela = abreNoRegistro("sam.cliente.swing.tarefas.slf.SLF0101", 44022L);
		try {
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			Spread spr = campo(tela, "sprEe011s");
			novaLinha(spr);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o sub-item.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT count(*) FROM ee011 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.slf.Ee01.class, sam.vo.slf.Ee011.class) + " = 44022"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
