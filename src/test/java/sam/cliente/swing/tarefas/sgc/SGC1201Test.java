package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;

/**
 * SGC1201 opened from the menu: the accounting is closed up to a month of the closed fiscal year: its entries go into the opening
 * balances and are deleted, and entries up to its last day are blocked; a month after the closed year is refused.
 */
public class SGC1201Test extends ComExercicioSgc {

	@Rule
	public org.junit.rules.ExternalResource contabilidade = dadosDeTeste(() -> {
		criaContabilidadeSgc();
		executaSql("INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lote)"
				+ " VALUES (54031, 1, 954031, '2000-11-10', 54031, 54032, 1, 120, 'ZZ VENDA 2000', 7, 0, 0, 'ZZSGC')",
				"INSERT INTO Eb041 (eb041id, eb04, ab20, eb041valor) VALUES (54031, 54031, 54030, 120)");
	}, () -> {
		executaSql("DELETE FROM Eb02 WHERE ab21 IN (54031, 54032)");
		apagaContabilidadeSgc();
	});

	@Test
	public void encerraAContabilidade() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1201", "btnOk", "Confirma o encerramento da contabilidade?", "Encerramento da contabilidade realizado com sucesso.", "txtMesAno", data("01/11/2000"));
		assertEquals("30/11/2000", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SGC' AND ab01ccp = 'DATABLOQLCT'"));
		assertEquals("54030", linhasSql("SELECT eb04id FROM Eb04 WHERE eb04ctadeb = 54031").trim());
		assertEquals(0, contaSql("SELECT count(*) FROM Eb041 WHERE eb041id = 54031"));
		assertEquals("120|0", valorSql("SELECT eb02vlrdeb || '|' || eb02vlrcred FROM Eb02 WHERE ab21 = 54031 AND eb02ano = 0 AND eb02mes = 0"));
		assertEquals(300, sqlNumero("SELECT eb02vlrdeb FROM Eb02 WHERE ab21 = 54031 AND eb02ano = 2098 AND eb02mes = 5"));
	}

	@Test
	public void mesForaDoExercicioEncerradoRecusado() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.sgc.SGC1201", "btnOk", "Confirma o encerramento da contabilidade?", "O mês/ano deve pertencer a um exercício encerrado (até 31/12/2000).",
				"txtMesAno", data("01/02/2001"));
		assertEquals(1, contaSql("SELECT count(*) FROM Eb04 WHERE eb04id = 54031"));
	}
}
