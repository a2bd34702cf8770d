package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.vo.ListItem;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGT1532 (Documentos por Classificação de Receita) opened from the menu: the report holds the period's documents with the values of the items of the chosen revenue classes only. */
public class SGT1532Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// the value columns offer value field 0 by the seed's name of it (NOMEVALOR000 of CAS)
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01num, ea01dtemis, ea01alc, ea01oper, ea01tipooper) VALUES (16430, 1, 164301, '2093-05-15', 0, 0, 0), (16431, 1, 164311, '2093-06-02', 0, 0, 0)");
		executaSql("INSERT INTO ea011 (ea011id, aa65, ea011doc, ea011seq, ea011clasreceita, ea011vlr0) VALUES "
				+ "(16430, 1, 16430, 1, 1, 1234.5), (16431, 1, 16430, 2, 4, 777), (16432, 1, 16431, 1, 1, 999)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ea011 WHERE ea011id BETWEEN 16430 AND 16432");
		executaSql("DELETE FROM ea01 WHERE ea01id IN (16430, 16431)");
	}

	@Test
	public void relatorioTemOsDocumentosDaClassificacao() throws Exception {
		SGT1532 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT1532");
		try {
			TextFieldData ini = campo(tela, "txtPeriodoI");
			TextFieldData fim = campo(tela, "txtPeriodoF");
			PanelColunaCalculada col1 = campo(tela, "panelColunaCalculada1");
			espera(() -> col1.getCmbCampos().getItemCount() > 1);
			// the first value column shows value field 0 of the items
			escolheNoCombo(col1, "cmbCampos", valor0(col1));
			digitaData(tela, "txtPeriodoI", new GregorianCalendar(2093, 4, 1).getTime());
			digitaData(tela, "txtPeriodoF", new GregorianCalendar(2093, 4, 31).getTime());
			for (int i = 0; i <= 4; i++) marca(tela, i == 1, "chkClas" + i);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("164301"));
			assertTrue(texto, texto.contains("1.234,50"));
			assertFalse(texto, texto.contains("777"));
			assertFalse(texto, texto.contains("164311"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A value column marked "Totalizar" closes the report with its total (1.234,50 + 777,00 of classes 1 and 4); unmarked, no total. */
	@Test
	public void totalizaAColunaMarcada() throws Exception {
		SGT1532 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT1532");
		try {
			TextFieldData ini = campo(tela, "txtPeriodoI");
			TextFieldData fim = campo(tela, "txtPeriodoF");
			PanelColunaCalculada col1 = campo(tela, "panelColunaCalculada1");
			espera(() -> col1.getCmbCampos().getItemCount() > 1);
			escolheNoCombo(col1, "cmbCampos", valor0(col1));
			digitaData(tela, "txtPeriodoI", new GregorianCalendar(2093, 4, 1).getTime());
			digitaData(tela, "txtPeriodoF", new GregorianCalendar(2093, 4, 31).getTime());
			marca(col1, true, "chkTotalizar");
			for (int i = 0; i <= 4; i++) marca(tela, i == 1 || i == 4, "chkClas" + i);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|Total|"));
			assertTrue(texto, texto.contains("2.011,50"));

			marca(col1, false, "chkTotalizar");
			texto = visualiza(tela);
			assertFalse(texto, texto.contains("2.011,50"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The item of the column's field combo for value field 0 of the items. */
	private static Object valor0(PanelColunaCalculada col) throws Exception {
		return emEdt(() -> {
			for (int i = 0; i < col.getCmbCampos().getItemCount(); i++) {
				Object item = col.getCmbCampos().getItemAt(i);
				if (item instanceof ListItem && "#vlr0".equals(((ListItem<?>) item).getItemId())) return item;
			}
			return "#vlr0";
		});
	}
}
