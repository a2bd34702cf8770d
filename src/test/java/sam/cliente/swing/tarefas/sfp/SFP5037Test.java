package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SFP5037 (Relação de Aniversariantes) opened from the menu: the active workers born in the month, by day. */
public class SFP5037Test extends ComFolhaSFP {

	@Test
	public void imprime() throws Exception {
		// an active worker coded after the dismissed 36002, so the range a user can type (the lookups offer active workers only) holds 36002
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf, ab83aplichor, ab83dvt)"
				+ " VALUES (36003, 1, '36003', 'TESTE SFP TRES', 0, 36001, 36001, '2021-01-01', '1991-05-07', 1000, 1, 44, '99988877766', 0, 0)");
		SFP5037 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP5037");
		try {
			ComboBox mes = campo(tela, "cmbMes");
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36003L);
			escolheNoCombo(tela, "cmbMes", emEdt(() -> mes.getItemAt(4)));
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "|36001|TESTE SFP UM|20/05/1990|", "|36003|TESTE SFP TRES|07/05/1991|");
			contemNenhum(texto, "TESTE SFP DOIS");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
