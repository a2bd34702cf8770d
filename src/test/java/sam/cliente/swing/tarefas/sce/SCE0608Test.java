package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCE0608 (Contabilização do CPV) opened from the menu: March 2098 shows the entry (100,00) and the exit (30,00) of the movement codes Z9 and
 * Z8; accounting them creates the lot ZZSCEB with their 130,00.
 */
public class SCE0608Test extends EstoqueTeste {

	private SCE0608 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0608");
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31), "txtDtLote", data(3, 31), "txtDtLctos", data(3, 31));
		navega(campo(tela, "nvgAb59codigoInicial"), "Z8");
		navega(campo(tela, "nvgAb59codigoFinal"), "Z9");
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprContabilizar");
		espera(() -> spr.getRowCount() == 2);
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Eb07 WHERE eb07lote = 'ZZSCEB'");
	}

	@Test
	public void criaOLoteComOsValores() throws Exception {
		Spread spr = campo(tela, "sprContabilizar");
		assertEquals("2|130.00", emEdt(() -> spr.getRowCount() + "|" + spr.getValorDecimal(0, "Valor").sum(spr.getValorDecimal(1, "Valor")).setScale(2)));
		escreve(tela, "txtNomeLote", "ZZSCEB");
		clica(campo(tela, "btnContabilizar"));
		assertEquals("Confirma a contabilização do CPV?", respondeMensagem(0));
		assertEquals("Contabilização da planilha efetuada com sucesso.", respondeMensagem(0));
		assertEquals("130.00", valorSql("SELECT round(eb07valor, 2) FROM Eb07 WHERE eb07lote = 'ZZSCEB'"));
	}

	@Test
	public void recusaSemNomeDoLote() throws Exception {
		clica(campo(tela, "btnContabilizar"));
		assertEquals("É necessário informar o nome do lote.", respondeMensagem(0));
	}
}
