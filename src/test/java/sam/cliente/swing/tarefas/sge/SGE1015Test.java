package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGE1015 (Check-In de Veículos) opened from the menu: the checked-out load comes back with its documents delivered; a load whose check-out is not approved is refused. */
public class SGE1015Test {

	@After
	public void limpa() throws Exception {
		sgeApagaDados();
	}

	private static SGE1015 abreComCarga(boolean aprovado) throws Exception {
		entra();
		sgeCriaDados();
		sgeCriaCarga(true, aprovado, false);
		SGE1015 tela = abreTarefa("sam.cliente.swing.tarefas.sge.SGE1015");
		Spread docs = campo(tela, "sprDocumentos");
		// as the user does: the load number is filled while its field has the focus, and leaving the field loads the load's documents
		javax.swing.JComponent numero = campo(campo(tela, "nvgGa10num"), "textField");
		esperaFoco(numero);
		escolheId(tela, "controleGa10num", 70201L);
		Button entregas = campo(tela, "btnExecutarEntregas");
		esperaFoco(entregas);
		espera(() -> docs.getRowCount() == 2);
		return tela;
	}

	@Test
	public void checkInComEntregas() throws Exception {
		SGE1015 tela = abreComCarga(true);
		try {
			clica((Button) campo(tela, "btnExecutarEntregas"));
			digitaData(tela, "txtGa10dataretr", new java.util.Date());
			digitaESai(campo(tela, "txtGa10kmin"), "1250");
			clica((Button) campo(tela, "btnGravarCheckIn"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			assertEquals("Check-In realizado/finalizado com sucesso!", respondeMensagem(0));
			assertEquals("true 1250", valorSql("SELECT (ga10datain IS NOT NULL) || ' ' || ga10kmin FROM Ga10 WHERE ga10id = 70201"));
			assertEquals("1 true,1 true", valorSql("SELECT string_agg(ga102entrega || ' ' || (ea01dtentrega IS NOT NULL), ',' ORDER BY ga102ea01) FROM Ga102 INNER JOIN Ea01 ON ea01id = ga102ea01 WHERE ga102ga10 = 70201"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void checkOutNaoAprovadoRecusado() throws Exception {
		SGE1015 tela = abreComCarga(false);
		try {
			clica((Button) campo(tela, "btnExecutarEntregas"));
			clica((Button) campo(tela, "btnGravarCheckIn"));
			assertEquals("Necessário efetuar todas as aprovações do Check-Out.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ga10 WHERE ga10id = 70201 AND ga10datain IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
