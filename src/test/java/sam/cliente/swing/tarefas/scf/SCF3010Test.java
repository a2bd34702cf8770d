package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

/** SCF3010 (Emitir Boleto) opened from the menu: the slips of ZZE1's documents due in June 2098 show 111,11 and not ZZE2's 222,22; once printed, ZZE1's documents are marked printed and ZZE2's not. */
public class SCF3010Test extends ComDadosScf {

	@Test
	public void boletosDaEntidade() throws Exception {
		String texto = visualizaNasDatas("sam.cliente.swing.tarefas.scf.SCF3010", "01/06/2098", "30/06/2098", tela -> {
			navega((TextFieldNavegacao) campo(tela, "nvgAa80I"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAa80F"), "ZZE1");
		});
		contemTodos(texto, "ZZE1", "111,11");
		contemNenhum(texto, "222,22");
	}

	@Test
	public void impressosFicamMarcados() throws Exception {
		naTarefa("sam.cliente.swing.tarefas.scf.SCF3010", (sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela) -> {
			periodoNasDatas(tela, data("01/06/2098"), data("30/06/2098"));
			navega((TextFieldNavegacao) campo(tela, "nvgAa80I"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAa80F"), "ZZE1");
			imprimeNaImpressoraDeTeste(tela);
			return null;
		});
		esperaValorSql("31801,31803", "SELECT string_agg(da02id::text, ',' ORDER BY da02id) FROM Da02 WHERE da02id BETWEEN 31801 AND 31899 AND da02idmemis = 1");
	}
}
