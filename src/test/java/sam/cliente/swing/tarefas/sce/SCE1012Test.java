package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1012 (Detalhamento da Contabilização do CPV) opened from the menu: the synthetic listing sums the postings of the period per movement code and item (Z9: 10 + 2), the others not. */
public class SCE1012Test extends EstoqueTeste {

	private SCE1012 tela;

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
				+ "(34006, 1, 34001, 34001, 34001, 34002, 0, 2, 20, '2098-03-25', 1)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1012");
		navega(campo(tela, "nvgAb59codigoInicial"), "Z8");
		navega(campo(tela, "nvgAb59codigoFinal"), "Z9");
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|12,00|120,00|") && texto.contains("|Z8|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}
}
