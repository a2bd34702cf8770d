/*
 * Each test seeds a representative and one projection row of 03/2098, drives the copy dialog
 * through SRF0102's button, answers the dialog's messages in the order they appear, and then
 * checks table Ea20 with SQL. The row of quantity 5 and value 50 is the source that the copy
 * multiplies by the index.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SRF0102P1 (copy/adjust sales projections), opened by SRF0102's "Copiar/Ajustar" from the menu: the multiple copy takes representative
 * ZZR68's projection of 03/2098 to 05/2099 doubled; inverted origin months are refused.
 */
public class SRF0102P1Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// Ab80 marks ZZR68 as a representative (ab80rep 1) over its Aa80 entity. The one Ea20 row
		// of month 3 is the only source that the copy can take.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (68010, 'ZZ REP 68', 'ZZ REPRESENTANTE 68', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (68010, 1, 'ZZR68', 68010, 1)",
				"INSERT INTO Ea20 (ea20id, aa65, ea20ano, ea20mes, ea20rep, ea20ent, ea20item, ea20qtde, ea20valor) VALUES (68001, 1, 2098, 3, 68010, 32901, 32901, 5, 50)");
	}

	@After
	public void limpa() throws Exception {
		// Deleting by item also removes the 05/2099 row that a successful copy writes, not just
		// the seeded id.
		executaSql("DELETE FROM Ea20 WHERE ea20item = 32901");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab80 WHERE ab80id = 68010", "DELETE FROM Aa80 WHERE aa80id = 68010");
	}

	@Test
	public void copiaProjecoes() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			SRF0102P1 copia = preenche(tela, 3);
			clica(campo(copia, "btnCopiarM"));
			assertEquals("Confirma a cópia múltipla de projeções de venda?", respondeMensagem(0));
			assertEquals("Cópia/Ajuste efetuado com sucesso.", respondeMensagem(0));
			// Index 2 on the seed gives quantity 5 × 2 = 10.00 and value 50 × 2 = 100.00, and the
			// representative 68010 carries over to the copied row.
			assertEquals("68010/10.00/100.00", valorSql("SELECT ea20rep || '/' || round(ea20qtde, 2) || '/' || round(ea20valor, 2) FROM Ea20 WHERE ea20item = 32901 AND ea20ano = 2099 AND ea20mes = 5"));
			emEdt(copia::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaMesesInvertidos() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			SRF0102P1 copia = preenche(tela, 2);
			clica(campo(copia, "btnCopiarM"));
			assertEquals("Confirma a cópia múltipla de projeções de venda?", respondeMensagem(0));
			assertEquals("Meses de origem inválidos.", respondeMensagem(0));
			// The refusal comes only after the confirmation, and nothing is written, so the seeded
			// row is still the only one.
			assertEquals(1, sqlNumero("SELECT count(*) FROM Ea20 WHERE ea20item = 32901"));
			emEdt(copia::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the dialog from SRF0102 and fills its multiple copy: 03/2098 (to the final month given) of ZZR68 to 05/2099, index 2. */
	private static SRF0102P1 preenche(SRF0102 tela, int mesFinal) throws Exception {
		clica(campo(tela, "btnCopiarAjustar"));
		SRF0102P1 copia = janela(SRF0102P1.class);
		faixa(copia, "btlAb80RepM", "ZZR68");
		TextFieldInteger anoOrig = campo(copia, "txtAnoOrigM");
		TextFieldInteger mesI = campo(copia, "txtMesIM");
		TextFieldInteger mesF = campo(copia, "txtMesFM");
		TextFieldInteger anoDest = campo(copia, "txtAnoDestM");
		TextFieldInteger mesDest = campo(copia, "txtMesDestM");
		TextFieldDecimal indice = campo(copia, "txtIndiceM");
		digitaESai(anoOrig, "2098");
		digitaESai(mesI, "3");
		// A final month of 3 makes the range 3 to 3, which holds the seed; 2 puts the final month
		// before the initial one.
		digitaESai(mesF, String.valueOf(mesFinal));
		digitaESai(anoDest, "2099");
		digitaESai(mesDest, "5");
		digitaESai(indice, "2");
		return copia;
	}
}
