package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP5003 (Impressão de Documentos - IDM) opened from the menu: the document of the layout registered for the task lists the active workers admitted in the period (or all, in the order chosen); an empty admission date is refused. */
public class SFP5003Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP5003";

	private File layout;

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		layout = File.createTempFile("sfp5003", ".idm");
		executaSql("INSERT INTO ab79 (ab79id, aa65, ab79codigo, ab79nome, ab79tarefa, ab79idm) VALUES (63010, 1, 'ZZ1', 'TESTE IDM SFP', 'SFP5003', ?)", (Object) layout.getAbsolutePath());
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab79 WHERE ab79id = 63010");
		limpaFolhaSFP();
		if (layout != null) layout.delete();
	}

	@Test
	public void imprime() throws Exception {
		SFP5003 tela = abreTarefa(CLASSE);
		try {
			espera(() -> tela.getLstIDMs().getModel().getSize() > 0);
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2021-01-01", "2022-12-31");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "TESTE SFP UM", "10/03/2021");
			contemNenhum(texto, "TESTE SFP DOIS");
			// both situations, from 36001 to 36002, by code: UM before DOIS
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			marca(tela, true, "rdoAmbos", "rdoOrdenaCodTrab");
			texto = imprimeRelatorio(tela);
			contemTodos(texto, "TESTE SFP UM|11122233344|10/03/2021|TESTE CC SFP|TESTE CARGO SFP|3.000,00|36002|TESTE SFP DOIS");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemDataInicial() throws Exception {
		assertEquals("Necessário informar a data de admissão inicial.", mensagemDoRelatorio(CLASSE, "imprimirAction", tela -> preencheCampos(tela, "txtDataInicial", null)));
	}
}
