package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SPP0322 (Análise dos Apontamentos) opened from the menu: the time entries of the sub-document's activities in the period are listed. */
public class SPP0322Test {

	private SPP0322 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		criaDadosSpp();
		executaSql("INSERT INTO Ab77 (ab77id, aa65, ab77codigo, ab77descr) VALUES (66001, 1, 'ZZC', 'ZZ CLASSIFICACAO')",
				"INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr) VALUES (66001, 1, 'ZZA', 'ZZ ATIVIDADE SPP')",
				"INSERT INTO Ba1113 (ba1113id, ba1113, ab71, ba1113seq) VALUES (66001, 52001, 66001, 1)",
				"INSERT INTO Ba11131 (ba11131id, ba1113, ab77, aa30, ba11131data, ba11131hi, ba11131hf) VALUES (66001, 66001, 66001, 1, '2098-03-10', '08:00', '09:30')");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0322");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba11131 WHERE ba11131id = 66001", "DELETE FROM Ba1113 WHERE ba1113id = 66001", "DELETE FROM Ab71 WHERE ab71id = 66001",
				"DELETE FROM Ab77 WHERE ab77id = 66001");
		apagaDadosSpp();
	}

	@Test
	public void listaOsApontamentos() throws Exception {
		faixa(tela, "controleBa11numInicial", "controleBa11numFinal", 52001L);
		faixa(tela, "controleBa111Ini", "controleBa111Fin", 52001L);
		faixa(tela, "controleAb77Ini", "controleAb77Fin", 66001L);
		periodo(tela, "txtdataIni", "txtdataFim", "2098-03-01", "2098-03-31");
		String texto = visualiza(tela);
		assertTrue(texto, texto.contains("|ZZA|") && texto.contains("|ZZC|") && texto.contains("|52001|"));
	}

	@Test
	public void recusaSemDataInicial() throws Exception {
		TextFieldData ini = campo(tela, "txtdataIni");
		emEdt(() -> ini.setValor(null));
		aciona(tela, "visualizarAction");
		assertEquals("Necessário mencionar a data inicial.", respondeMensagem(0));
	}
}
