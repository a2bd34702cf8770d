package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCA0111 (Manutenção de Ocorrências) opened from the menu: the occurrence typed for the period is saved for the workers shown; without a description it is refused. */
public class SCA0111Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		// the workers get a cost centre and a position, as registered workers have: the screen's cost centre and position ranges open on
		// the first and last of the company's, which leave out a worker without them whenever any exists (other tests' rows)
		executaSql("DELETE FROM ab20 WHERE ab20id = 40411", "DELETE FROM ab98 WHERE ab98id = 40411",
				"INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (40411, 1, 'ZZ40411', 'ZZ CC PONTO')",
				"INSERT INTO ab98 (ab98id, aa65, ab98codigo, ab98nome) VALUES (40411, 1, 'ZZ404', 'ZZ CARGO PONTO')",
				"UPDATE ab83 SET ab83dtadmis = '2090-01-02', ab83cc = 40411, ab83cargo = 40411 WHERE ab83id IN (40401, 40402)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc01 WHERE fc01trab IN (40401, 40402)");
		apagaPontosSca();
		executaSql("DELETE FROM ab20 WHERE ab20id = 40411", "DELETE FROM ab98 WHERE ab98id = 40411");
	}

	@Test
	public void gravaOcorrenciaDoTrabalhador() throws Exception {
		SCA0111 tela = abre("ZZ FERIAS COLETIVAS");
		try {
			clica((Button) campo(tela, "btnGravarInclusao"));
			assertEquals("Confirma gravação da tabela de ocorrências?", respondeMensagem(0));
			assertEquals("As ocorrências foram gravadas com sucesso.", respondeMensagem(0));
			assertEquals("40401 2098-04-01 2098-04-15 ZZ FERIAS COLETIVAS", valorSql("SELECT string_agg(fc01trab || ' ' || to_char(fc01dti, 'YYYY-MM-DD') || ' '"
					+ " || to_char(fc01dtf, 'YYYY-MM-DD') || ' ' || fc01descr, ';') FROM fc01 WHERE fc01trab IN (40401, 40402)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDescricaoERecusada() throws Exception {
		assertEquals("Necessário informar uma descrição para a ocorrência.", mensagemDoBotao(abre(null), "btnGravarInclusao"));
		assertEquals("0", valorSql("SELECT count(*) FROM fc01 WHERE fc01trab IN (40401, 40402)"));
	}

	private static SCA0111 abre(String descricao) throws Exception {
		SCA0111 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0111");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 40401L);
		mostraAbaDe(campo(tela, "btnMostrarInclusao"));
		clica((Button) campo(tela, "btnMostrarInclusao"));
		Spread trabalhadores = campo(tela, "sprTrabalhadores");
		espera(() -> trabalhadores.getRowCount() == 1);
		Spread periodos = campo(tela, "sprPeriodos");
		int linha = novaLinha(periodos);
		digitaNaCelula(periodos, linha, "Inicial", new GregorianCalendar(2098, 3, 1).getTime());
		digitaNaCelula(periodos, linha, "Final", new GregorianCalendar(2098, 3, 15).getTime());
		digitaESai(campo(tela, "txtFc01DescrOco"), descricao == null ? "" : descricao);
		return tela;
	}
}
