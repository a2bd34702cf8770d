package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SMR1002 (Excluir Solicitações de Serviço) opened from the menu: as its code does (SMR0403BO.excluirLancamentos), the toolbox entries up to the date go, later ones stay; nothing goes without confirmation. */
public class SMR1002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR1002";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO be15 (be15id, aa65) VALUES (70001, 1)",
				"INSERT INTO be152 (be152id, be152, be152dtentrega, be152hist) VALUES "
						+ "(70001, 70001, '2091-01-10', 'TESTE ANTIGO'), (70002, 70001, '2091-01-31 10:00', 'TESTE NO DIA'), (70003, 70001, '2091-03-01', 'TESTE NOVO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be152 WHERE be152 = 70001", "DELETE FROM be15 WHERE be15id = 70001");
	}

	@Test
	public void excluiAteAData() throws Exception {
		SMR1002 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtData");
			digitaData(tela, "txtData", new GregorianCalendar(2091, 0, 31).getTime());
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das solicitações?", respondeMensagem(0));
			assertEquals("Solicitações excluídas com sucesso.", respondeMensagem(0));
			assertEquals("TESTE NOVO", valorSql("SELECT string_agg(be152hist, ',') FROM be152 WHERE be152 = 70001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void naoConfirmadoNadaExclui() throws Exception {
		SMR1002 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtData");
			digitaData(tela, "txtData", new GregorianCalendar(2091, 11, 31).getTime());
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão das solicitações?", respondeMensagem(1));
			assertEquals(3, contaSql("SELECT count(*) FROM be152 WHERE be152 = 70001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
