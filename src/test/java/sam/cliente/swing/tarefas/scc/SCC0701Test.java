/*
 * Drives the commission calculation for representative Z9R01 over April credits, with 01/05/2096
 * as the calculation date. It then checks the Dc02 result and the dtcalc stamps on the source
 * rows. calcula sets every filter before clicking, and each run answers the confirmation before
 * the outcome message.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;

/**
 * SCC0701 (Cálculo das Comissões): the document credited in April (commission 50) and the entry of April (20 in value field 1) become
 * the representative's calculation of 01/05/2096 and are marked calculated; a representative already calculated on that date is refused.
 */
public class SCC0701Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0701";

	@Before
	public void prepara() throws Exception {
		entra();
		sccCriaComissoes(true);
		// Entry 67001 adds 20 to value field 1. Entry 67002 is also in field 1 but has sdi 2, so
		// its 7 must not be added.
		executaSql("INSERT INTO Dc03 (dc03id, aa65, dc03rep, dc03data, dc03lct, dc03campo, dc03sdi, dc03valor, dc03hist, dc03origem) VALUES (67001, 1, 67001, '2096-04-12', 1, 1, 0, 20, 'Z9 PREMIO', 0),"
				+ " (67002, 1, 67001, '2096-04-13', 2, 1, 2, 7, 'Z9 IGNORADO', 0)");
	}

	@After
	public void limpa() throws Exception {
		sccApagaComissoes();
	}

	@Test
	public void calculaDocumentosELancamentosDoPeriodo() throws Exception {
		SCC0701 tela = abreTarefa(CLASSE);
		try {
			calcula(tela);
			assertEquals("Confirma cálculo das comissões?", respondeMensagem(0));
			assertEquals("Comissões calculadas com sucesso.", respondeMensagem(0));
			// the entry marked Ignora (sdi 2) is left out of field 1
			assertEquals("50.00 20.00 0", valorSql("SELECT round(dc02vlr0, 2) || ' ' || round(dc02vlr1, 2) || ' ' || dc02scf FROM Dc02 WHERE dc02rep = 67001 AND dc02data = '2096-05-01'"));
			// The document and the counted entry are both stamped with the calculation date.
			assertEquals(1, contaSql("SELECT count(*) FROM Dc04 WHERE dc04id = 67001 AND dc04dtcalc = '2096-05-01'"));
			assertEquals(1, contaSql("SELECT count(*) FROM Dc03 WHERE dc03id = 67001 AND dc03dtcalc = '2096-05-01'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void dataJaCalculadaERecusada() throws Exception {
		// A calculation already exists on 01/05/2096 for this representative.
		executaSql("INSERT INTO Dc02 (dc02id, dc02rep, dc02data, dc02scf, dc02sgc) VALUES (67001, 67001, '2096-05-01', 0, 0)");
		SCC0701 tela = abreTarefa(CLASSE);
		try {
			calcula(tela);
			respondeMensagem(0);
			assertEquals("Já existe cálculo de comissões nesta data para o representante Z9R01.", respondeMensagem(0));
			// The refusal leaves the document unstamped.
			assertEquals(1, contaSql("SELECT count(*) FROM Dc04 WHERE dc04id = 67001 AND dc04dtcalc IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void calcula(SCC0701 tela) throws Exception {
		faixa(tela, "btlAb80Rep", "Z9R01");
		periodo(tela, "txtDtCredIni", "txtDtCredFin", "2096-04-01", "2096-04-30");
		// The calculation date is typed once, as both ends of the same field.
		periodo(tela, "txtDtCalculo", "txtDtCalculo", "2096-05-01", "2096-05-01");
		clica((Button) campo(tela, "btnCalcular"));
	}
}
