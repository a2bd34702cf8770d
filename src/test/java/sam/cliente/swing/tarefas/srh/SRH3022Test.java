package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRH3022 (recruitment) opened from the menu: an available curriculum is recruited by its number; an unknown number is refused. */
public class SRH3022Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		executaSql("DELETE FROM Fa30 WHERE fa30id = 71030");
		executaSql("INSERT INTO Fa30 (fa30id, aa65, fa30num, fa30nome, fa30sitcur) VALUES"
			+ " (71030, 1, 71030, 'ZW CANDIDATO', 0)");
	}, () -> executaSql("DELETE FROM Fa30 WHERE fa30id = 71030"));

	/** Types the curriculum number and leaves the field, once the screen has settled its initial focus. */
	private static void digitaNumero(SRH3022 tela, int numero) throws Exception {
		esperaProcessos();
		espera(() -> tela.getFocusOwner() != null);
		TextFieldInteger num = campo(tela, "txtFa30numCur");
		digitaESai(num, String.valueOf(numero));
	}

	@Test
	public void recrutaOCurriculo() throws Exception {
		SRH3022 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3022");
		try {
			digitaNumero(tela, 71030);
			Label candidato = campo(tela, "lblFa30candidato");
			espera(() -> "ZW CANDIDATO".equals(candidato.getText()));
			Button gravar = campo(tela, "btnGravarCur");
			clica(gravar);
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma recrutamento"));
			String fim = respondeMensagem(0);
			assertTrue(fim, fim.contains("recrutado com sucesso"));
			assertEquals("1", valorSql("SELECT fa30sitcur FROM Fa30 WHERE fa30id = 71030"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void numeroInexistenteAvisa() throws Exception {
		SRH3022 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3022");
		try {
			digitaNumero(tela, 71999);
			String aviso = respondeMensagem(0);
			assertTrue(aviso, aviso.contains("inválido"));
			assertEquals("0", valorSql("SELECT fa30sitcur FROM Fa30 WHERE fa30id = 71030"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
