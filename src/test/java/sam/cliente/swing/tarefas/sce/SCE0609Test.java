/*
 * Tests the posting-deletion screen SCE0609. Setup opens it, selects the items and limits the
 * movement code range to Z8 alone. Each test sets the dates and presses OK, then checks which Bc02
 * rows and balances remain. Every delete is preceded by a confirmation and followed by a success
 * message.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

/** SCE0609 (Excluir Lançamentos) opened from the menu: the exits of March 2098 are deleted and their quantity returns to the balance. */
public class SCE0609Test extends EstoqueTeste {

	private SCE0609 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0609");
		itens(tela);
		navega(campo(tela, "nvgAb59codigoInicial"), "Z8");
		navega(campo(tela, "nvgAb59codigoFinal"), "Z8");
	}

	@Test
	public void excluiAsSaidasDoPeriodo() throws Exception {
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma exclusão de lançamentos?", respondeMensagem(0));
		assertEquals("Exclusão de lançamentos realizada com sucesso!", respondeMensagem(0));
		assertEquals("0", valorSql("SELECT count(*) FROM Bc02 WHERE bc02id = 34002"));
		assertEquals("2", valorSql("SELECT count(*) FROM Bc02 WHERE bc02id IN (34001, 34003)"));
		// compareTo ignores scale, so 10 and 10.0000 both pass. The 7 left plus the 3 of the
		// deleted exit gives 10.
		assertEquals(0, new BigDecimal("10").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
	}

	/** With the grouping code ZZAG only the March exit that carries it goes; the other exit of March stays. */
	@Test
	public void excluiSoOsLancamentosDoCodigoAglutinador() throws Exception {
		// Tags exit 34002 with ZZAG and adds a second March exit, 34004, without the code, which
		// must survive.
		executaSql("UPDATE Bc02 SET bc02codaglut = 'ZZAG' WHERE bc02id = 34002", "INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, "
				+ "bc02qt, bc02data, bc02lctprinc) VALUES (34004, 1, 34001, 34001, 34001, 34001, 1, 1, '2098-03-21', 1)");
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		escreve(tela, "txtCodAglut", "ZZAG");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma exclusão de lançamentos?", respondeMensagem(0));
		assertEquals("Exclusão de lançamentos realizada com sucesso!", respondeMensagem(0));
		// Only 34002 is gone; the entry 34001, the posting 34003 and the untagged exit 34004
		// remain.
		assertEquals("34001,34003,34004", valorSql("SELECT string_agg(bc02id::text, ',' ORDER BY bc02id) FROM Bc02 WHERE bc02id BETWEEN 34001 AND 34004"));
	}

	@Test
	public void recusaSemDataInicial() throws Exception {
		datas(tela, "txtDataFinal", data(3, 31));
		clica(campo(tela, "btnOk"));
		assertEquals("Necessário informar a data inicial.", respondeMensagem(0));
		// The refusal deletes nothing: all three postings are still there.
		assertEquals("3", valorSql("SELECT count(*) FROM Bc02 WHERE bc02id IN (34001, 34002, 34003)"));
	}
}
