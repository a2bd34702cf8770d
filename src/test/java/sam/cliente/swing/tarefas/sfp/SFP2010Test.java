package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP2010 (Emissão dos Avisos e Rescisão) opened from the menu: the terminations of the workers of the range, of the complement given, with the values of their value file as earnings or deductions, and the documents ticked (discharge term, highest remuneration, notices); without the CAE for yields the termination is not printed. */
public class SFP2010Test extends ComRoteiroSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP2010";

	@Before
	public void prepara() throws Exception {
		sfpCriaCausaRescisao();
		// the CAE Z1 counts the salary as an earning, Z2 the INSS as a deduction
		executaSql("INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (36001, 1, 'Z1', 'TESTE CAE SFP'), (36002, 1, 'Z2', 'TESTE CAE DESCONTOS SFP')",
				"INSERT INTO ab931 (ab931id, ab92, ab93, ab931cv) VALUES (36001, 36001, 36001, 0), (36002, 36002, 36002, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab931 WHERE ab931id IN (36001, 36002)");
		sfpApagaCausaRescisao();
	}

	@Test
	public void imprime() throws Exception {
		// the worker's first termination calculated and saved in SFP2001
		SFP2001 rescisao = sfpAbreRescisao(data("30/06/2023"));
		try {
			clica(campo(rescisao, "btnGravar"));
			assertEquals("Confirma a gravação da rescisão?", respondeMensagem(0));
			assertEquals("Rescisão gravada com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(rescisao::dispose);
		}
		// its default complement, with the discharge term, the highest remuneration (CAE Z1) and the company's notice
		String texto = imprimeTarefa(CLASSE, tela -> {
			faixa(tela, "controleAb83Ini", "controleAb83Fim", 36001L, 36002L);
			escolheId(tela, "controleAb92CAERend", 36001L);
			escolheId(tela, "controleAb92CAEDed", 36002L);
			escolheId(tela, "controleAb92CAERemMesAnt", 36001L);
			preencheCampos(tela, "txtDtAvPrevEmpresa", data("31/05/2023"));
			marca(tela, true, "chkRescisao", "chkTermoQuit", "chkMaiorRem", "chkAvPrevEmpresa");
		});
		contemTodos(texto, "|36001|TESTE SFP UM|30/06/2023|0|ZZ01|SALARIO ZZ|30,00|3.000,00|Rendimento|Rescisão|", "|ZZ02|INSS ZZ|9,00|270,00|Desconto|Rescisão|",
				"|2.730,00||Termo de quitação|", "|3.000,00||Maior remuneração|31/05/2023|", "|Aviso prévio - empresa|31/05/2023|");
		contemNenhum(texto, "TESTE SFP DOIS");
	}

	@Test
	public void recusaSemFiltro() throws Exception {
		assertEquals("Necessário informar o CAE para rendimentos.", mensagemDoRelatorio(CLASSE, "visualizarAction", tela -> marca(tela, true, "chkRescisao")));
	}
}
