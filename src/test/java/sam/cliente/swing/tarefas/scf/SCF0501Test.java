package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF0501 (Alterar Datas de Vencimento) opened from the menu: the new real due date typed for the document to receive shown is stored, with
 * today's prorogation date, so SCF2201 (Documentos Prorrogados) lists it; with no documents shown nothing changes.
 */
public class SCF0501Test extends ComDadosScf {

	@Test
	public void alteraVencimento() throws Exception {
		SCF0501 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0501");
		try {
			periodoNasDatas(tela, data("01/01/2098"), data("31/12/2098"));
			Spread spr = mostraUmaLinha(tela, "rdoReceber", "sprDa02s");
			digitaNaCelula(spr, 0, "Novo Vcto Real", data("20/08/2098"));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma alteração das datas de vencimento?", respondeMensagem(0));
			assertEquals("Datas de vencimento alteradas com sucesso.", respondeMensagem(0));
			assertEquals("2098-08-20", valorSql("SELECT CAST(da02dtvctor AS date) FROM Da02 WHERE da02id = 31801"));
			assertEquals("2098-06-15", valorSql("SELECT CAST(da02dtvctor AS date) FROM Da02 WHERE da02id = 31802"));
		} finally {
			emEdt(tela::dispose);
		}
		contemTodos(imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2201", "01/01/2000", "31/12/2098", "rdoAReceber"), "ZZE1", "111,11");
	}

	@Test
	public void semDocumentosNadaMuda() throws Exception {
		assertEquals("Nenhum documento foi informado.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0501", "btnGravar"));
		assertEquals("2098-06-15", valorSql("SELECT CAST(da02dtvctor AS date) FROM Da02 WHERE da02id = 31801"));
	}
}
