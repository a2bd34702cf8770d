package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCA3002 (Atualizar Banco de Horas) opened from the menu: the overtime and absences to compensate of the worker's points after the last
 * update go to the hour bank, one entry per day, and the update date moves; a date not after the last update is refused.
 */
public class SCA3002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		executaSql("DELETE FROM fc20 WHERE fc20trab IN (40401, 40402)");
		sam.cliente.ParametrosGerais.altera("SCA", "DATABLOQUEIO", "01/03/2098");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc20 WHERE fc20trab IN (40401, 40402)");
		apagaPontosSca();
		sam.cliente.ParametrosGerais.restaura("SCA", "DATABLOQUEIO", "31/12/2000");
	}

	@Test
	public void levaHorasAoBanco() throws Exception {
		SCA3002 tela = abre("2098-03-31");
		clica((Button) campo(tela, "btnOK"));
		assertEquals("Confirma atualização do banco de horas?", respondeMensagem(0));
		assertEquals("Banco de horas atualizado com sucesso.", respondeMensagem(0));
		assertEquals("2098-03-02 90 0;2098-03-03 0 120", valorSql("SELECT string_agg(to_char(fc20data, 'YYYY-MM-DD') || ' ' || fc20hp || ' ' || fc20hn, ';' ORDER BY fc20data)"
				+ " FROM fc20 WHERE fc20trab IN (40401, 40402)"));
		assertEquals("31/03/2098", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SCA' AND ab01ccp = 'DATABLOQUEIO'"));
	}

	@Test
	public void dataAnteriorAUltimaERecusada() throws Exception {
		assertEquals("A data informada deve ser maior do que a data da ultima atualização.", mensagemDoBotao(abre("2098-02-20"), "btnOK"));
		assertEquals("0", valorSql("SELECT count(*) FROM fc20 WHERE fc20trab IN (40401, 40402)"));
	}

	private static SCA3002 abre(String data) throws Exception {
		SCA3002 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA3002");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
		digitaData(tela, "txtDataParaAtualizar", java.sql.Date.valueOf(data));
		return tela;
	}
}
