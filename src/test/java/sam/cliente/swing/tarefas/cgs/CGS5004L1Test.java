package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * CGS5004L1 (Eventos da Composição, opened by CGS5004's Imprimir): two scripts typed in CGS5011, each with its event; the print on one
 * script's range lists its event with the event's composition and leaves out the other script's.
 */
public class CGS5004L1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (78601, 1, 'ZZ86', 'ZZ CAE DO ROTEIRO')",
				"INSERT INTO Ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (78601, 1, 'ZZR1', 'ZZ EVENTO UM', 0, 0), (78602, 1, 'ZZR2', 'ZZ EVENTO DOIS', 0, 0)",
				"INSERT INTO Ab931 (ab931id, ab92, ab93, ab931cv) VALUES (78601, 78601, 78601, 0), (78602, 78601, 78602, 0)");
		comoSalvo("Ab93", 78601);
		comoSalvo("Ab93", 78602);
	}

	@After
	public void limpa() throws Exception {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab86.class, sam.vo.cgs.Ab861.class);
		executaSql("DELETE FROM Ab861 WHERE " + dono + " IN (SELECT ab86id FROM Ab86 WHERE ab86codigo IN ('ZZS1', 'ZZS2'))",
				"DELETE FROM Ab86 WHERE ab86codigo IN ('ZZS1', 'ZZS2')", "DELETE FROM Ab931 WHERE ab931id IN (78601, 78602)",
				"DELETE FROM Ab93 WHERE ab93id IN (78601, 78602)", "DELETE FROM Ab92 WHERE ab92id = 78601");
	}

	/** Types a script in CGS5011 with one event in its grid and saves it. */
	private static void salvaRoteiro(String codigo, String descricao, long evento) throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5011", (CGS5011 tela) -> {
			digitaESai(campo(tela, "txtAb86Codigo"), codigo);
			escreve(tela, "txtAb86Descricao", descricao);
			Spread eventos = campo(tela, "sprEventos");
			escolheNaCelula(eventos, novaLinha(eventos), "Evento", evento);
		}, "1", "SELECT count(*) FROM Ab861 WHERE ab93 = " + evento);
	}

	@Test
	public void listaOsEventosDoRoteiro() throws Exception {
		salvaRoteiro("ZZS1", "ZZ ROTEIRO UM", 78601);
		salvaRoteiro("ZZS2", "ZZ ROTEIRO DOIS", 78602);
		CGS5004 cadastro = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS5004");
		CGS5004L1 tela = null;
		try {
			aciona(cadastro, "imprimirAction");
			tela = janela(CGS5004L1.class);
			escolhe(tela, "nvgAb86RotInicial", "ZZS1");
			escolhe(tela, "nvgAb86RotFinal", "ZZS1");
			String texto = visualiza(tela);
			contemTodos(texto, "ZZS1|ZZ86|ZZ CAE DO ROTEIRO|ZZR1|ZZ EVENTO UM|");
			contemNenhum(texto, "ZZR2", "ZZS2");
		} finally {
			if (tela != null) emEdt(tela::dispose);
			emEdt(cadastro::dispose);
		}
	}
}
