/*
 * Tests SRH3020 on two curricula: 99311 is valid until 2001-01-01 and 99312 until 2001-06-01. With
 * a cut-off of 2001-03-01 the grid must list 99311 and not 99312. Saving while a new date is
 * chosen but left empty must be refused. After switching to archiving, the save must set 99311 to
 * situation 3 while 99312 keeps 0.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRH3020 (Currículos Invalidados) opened from the menu: shows the curricula expired before the date and archives them; a new date is required when chosen. */
public class SRH3020Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Only 99311's validity date falls before the 2001-03-01 cut-off used below.
		executaSql("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30dtvalidcur) VALUES (99311, 1, 99311, 'TESTE CURRICULO VENCIDO', '1990-01-01', 0, 0, '2001-01-01')",
				"INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur, fa30dtvalidcur) VALUES (99312, 1, 99312, 'TESTE CURRICULO VALIDO', '1991-01-01', 1, 0, '2001-06-01')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa30 WHERE fa30id IN (99311, 99312)");
	}

	@Test
	public void arquivaVencidos() throws Exception {
		SRH3020 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3020");
		try {
			TextFieldData validade = campo(tela, "txtDataValidade");
			TextFieldData nova = campo(tela, "txtDataValidadeNova");
			Spread curriculos = campo(tela, "sprCurriculos");
			RadioButton arquivar = campo(tela, "rdoArquivarCur");
			Date corte = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/03/2001");
			digitaData(tela, "txtDataValidade", corte);
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> curriculos.getRowCount() > 0);
			boolean achou = false;
			// The grid may list other expired curricula too, so every row is checked: 99312 must
			// not appear and 99311 must appear at least once.
			for (int i = 0; i < curriculos.getRowCount(); i++) {
				Integer num = curriculos.getValorInteger(i, "Número");
				assertTrue(String.valueOf(num), num != 99312);
				if (num == 99311) achou = true;
			}
			assertTrue(achou);

			// A new validity date is chosen but not given: refused.
			digitaData(tela, "txtDataValidadeNova", (Date) null);
			clica((Button) campo(tela, "btnGravar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("nova data de validade"));

			// Selects archiving unless it is already selected.
			if (!emEdt(arquivar::isSelected)) clica(arquivar);
			clica((Button) campo(tela, "btnGravar"));
			// The first dialog after saving is answered without a check; the second carries the
			// result text.
			respondeMensagem(0);
			msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("alterados com sucesso"));
			// Archiving stores situation 3 on the expired curriculum, and the valid one stays at
			// 0.
			assertEquals(1, contaSql("SELECT count(*) FROM fa30 WHERE fa30id = 99311 AND fa30sitcur = 3"));
			assertEquals(1, contaSql("SELECT count(*) FROM fa30 WHERE fa30id = 99312 AND fa30sitcur = 0"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
