package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP2010 (Emissão dos Avisos e Rescisão) opened from the menu: the terminations of the workers of the range with their values as earnings or deductions, and the documents ticked (discharge term, highest remuneration, notices); without the CAE for yields the termination is not printed. */
public class SFP2010Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP2010";

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (36001, 1, 'Z1', 'TESTE CAE SFP')", "INSERT INTO fb20 (fb20id, aa65, ab83, fb20dtres, fb20nc) VALUES (36001, 1, 36002, '2023-02-15', 0)", "INSERT INTO fb201 (fb201id, fb20, ab83, ab93, fb201ref, fb201valor) VALUES (36001, 36001, 36002, 36001, 15, 1000)");
	}

	@Test
	public void imprime() throws Exception {
		// the CAE counts the salary as an earning
		executaSql("INSERT INTO ab931 (ab931id, ab92, ab93, ab931cv) VALUES (36001, 36001, 36001, 0)");
		// with the discharge term, the highest remuneration (CAE Z1) and the company's notice
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83Ini", "controleAb83Fim", 36001L, 36002L);
			escolheId(tela, "controleAb92CAERend", 36001L);
			escolheId(tela, "controleAb92CAEDed", 36001L);
			escolheId(tela, "controleAb92CAERemMesAnt", 36001L);
			preencheCampos(tela, "txtDtAvPrevEmpresa", data("10/02/2023"));
			marca(tela, true, "chkRescisao", "chkTermoQuit", "chkMaiorRem", "chkAvPrevEmpresa");
		});
		contemTodos(texto, "|36002|TESTE SFP DOIS|15/02/2023|0|ZZ01|SALARIO ZZ|15,00|1.000,00|Rendimento|Rescisão|", "|1.000,00||Termo de quitação|",
				"|2.000,00||Maior remuneração|31/01/2023|", "|Aviso prévio - empresa|10/02/2023|");
		contemNenhum(texto, "TESTE SFP UM");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab931 WHERE ab931id = 36001");
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		assertEquals("Necessário informar o CAE para rendimentos.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> marca(tela, true, "chkRescisao")));
	}
}
