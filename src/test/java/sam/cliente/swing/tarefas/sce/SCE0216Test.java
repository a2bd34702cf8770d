package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0216 (Compensar Pré-Reserva Manual) opened from the menu: a pre-reservation of 3 is offset against the item's balance of 7. */
public class SCE0216Test extends EstoqueTeste {

	private SCE0216 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50movest = 1 WHERE ab50id IN (34001, 34002)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (81002, 1, 'ZZSD', 'ZZ SUB-DOCUMENTO SCE', 0, '99', 0, 0)",
				"INSERT INTO Bc05 (bc05id, aa65, bc05item, bc05tipo, bc05num, bc05data, bc05qt, bc05stat) VALUES (81001, 1, 34001, 81002, 81001, '2098-05-01', 3, 34001)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0216");
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		perdeFoco(campo(campo(tela, "nvgAb50codigo"), "textField"));
		Spread reservas = campo(tela, "sprPreReservas");
		Spread estoque = campo(tela, "sprEstoque");
		espera(() -> reservas.getRowCount() == 1 && estoque.getRowCount() == 1);
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc05 WHERE bc05id = 81001", "DELETE FROM Ab15 WHERE ab15id = 81002");
	}

	@Test
	public void compensaAPreReservaComOSaldo() throws Exception {
		Spread reservas = campo(tela, "sprPreReservas");
		clicaLinha(reservas, 0);
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(0, new BigDecimal("4").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals("0", valorSql("SELECT count(*) FROM Bc05 WHERE bc05id = 81001"));
	}

	@Test
	public void recusaSemPreReservaSelecionada() throws Exception {
		clica(campo(tela, "btnGravar"));
		assertEquals("Necessário ter uma pré-reserva selecionada.", respondeMensagem(0));
	}
}
