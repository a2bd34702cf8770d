package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SFP2010 (Emissão dos Avisos e Rescisão) opened from the menu: the terminations of the workers of the range with their values; without the CAE for yields the termination is not printed. */
public class SFP2010Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP2010";

	@Before
	public void prepara() throws Exception {
		entra();
		criaFolhaSFP();
		executaSql("INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (36001, 1, 'ZZ1', 'TESTE CAE SFP')", "INSERT INTO fb20 (fb20id, aa65, ab83, fb20dtres, fb20nc) VALUES (36001, 1, 36002, '2023-02-15', 0)", "INSERT INTO fb201 (fb201id, fb20, ab83, ab93, fb201ref, fb201valor) VALUES (36001, 36001, 36002, 36001, 15, 1000)");
	}

	@After
	public void limpa() throws Exception {
		limpaFolhaSFP();
	}

	@Test
	public void imprime() throws Exception {
		SFP2010 tela = abreTarefa(CLASSE);
		try {
			ControleDeNavegacao trabIni = campo(tela, "controleAb83Ini");
			ControleDeNavegacao trabFim = campo(tela, "controleAb83Fim");
			ControleDeNavegacao rend = campo(tela, "controleAb92CAERend");
			ControleDeNavegacao ded = campo(tela, "controleAb92CAEDed");
			CheckBox resc = campo(tela, "chkRescisao");
			emEdt(() -> {
				trabIni.setObjetoIdTextFieldNavegacao(36001L);
				trabFim.setObjetoIdTextFieldNavegacao(36002L);
				rend.setObjetoIdTextFieldNavegacao(36001L);
				ded.setObjetoIdTextFieldNavegacao(36001L);
				resc.setSelected(true);
			});
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36002|TESTE SFP DOIS|15/02/2023|0|ZZ01|SALARIO ZZ|15,00|1.000,00|");
			contemNenhum(texto, "TESTE SFP UM");
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		SFP2010 tela = abreTarefa(CLASSE);
		try {
			CheckBox resc = campo(tela, "chkRescisao");
			emEdt(() -> {
				resc.setSelected(true);
			});
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar o CAE para rendimentos.", respondeMensagem(0));
			assertNull(tela.getPrint());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
