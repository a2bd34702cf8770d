/*
 * Drives the SRF0213 screen end to end against the database. The setup adds one PCD row (Ab18
 * 32901) and two Ab19 codes, one in group 4 and one in group 15, which abre then picks by id. Each
 * test fills the form through abre, presses btnInutilizar and checks the rows left in Ea01 through
 * inutilizados. The teardown deletes the Ea01 rows of type 32901 first, then runs
 * apagaDocumentosSrf, and only then removes the Ab18 and Ab19 rows.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SRF0213 (Inutilizar Documentos) opened from the menu: each number of the range is recorded as a cancelled document; an inverted range is refused. */
public class SRF0213Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// Ab19 32901 (group 4) becomes the document situation and 32902 (group 15) the cancel
		// reason, the same ids that inutilizados filters on.
		executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (32901, 1, 'ZZP', 'ZZ PCD', 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (32901, 1, 4, 'Z2', 'ZZ INUTILIZADO'), (32902, 1, 15, 'Z9', 'ZZ SALTO DE NUMERACAO')");
	}

	@After
	public void limpa() throws Exception {
		// the numbers put out of use are documents of the test type with ids from the sequence
		executaSql("DELETE FROM Ea01 WHERE ea01tipo = 32901");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 32901",
				"DELETE FROM Ab19 WHERE ab19id IN (32901, 32902)");
	}

	@Test
	public void inutilizaAFaixa() throws Exception {
		SRF0213 tela = abre(32910, 32911);
		try {
			// Two dialogs are answered in order: the confirmation first, then the success notice.
			String[] respostas = clicaERespondeMensagens(tela, "btnInutilizar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// The range 32910 to 32911 gives two rows, which string_agg joins in number order as
			// "32910,32911".
			assertEquals("32910,32911", inutilizados());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void faixaInvertidaERecusada() throws Exception {
		SRF0213 tela = abre(32911, 32910);
		try {
			clica(campo(tela, "btnInutilizar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("maior que o inicial"));
			// string_agg over no rows yields SQL NULL, so null here means no number was recorded.
			assertEquals(null, inutilizados());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0213 abre(int ini, int fin) throws Exception {
		SRF0213 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0213");
		TextFieldData data = campo(tela, "txtEa01cancdata");
		TextFieldInteger numIni = campo(tela, "txtNumDocIni");
		TextFieldInteger numFin = campo(tela, "txtNumDocFin");
		TextFieldString obs = campo(tela, "txtEa01cancobs");
		escolheId(tela, "controleAb80codigo", 32901L);
		escolheId(tela, "controleAb18codigo", 32901L);
		escolheId(tela, "controleAb15codigo", 32901L);
		escolheId(tela, "controleEa01sitdoc", 32901L);
		escolheId(tela, "controleEa01cancmotivo", 32902L);
		// The typed 10/03/2098 is the '2098-03-10' that inutilizados requires in ea01cancdata.
		digitaESai(data, "10/03/2098");
		digitaESai(numIni, String.valueOf(ini));
		digitaESai(numFin, String.valueOf(fin));
		digitaESai(obs, "ZZ QUEBRA DE SEQUENCIA NA EMISSAO");
		return tela;
	}

	private static String inutilizados() throws Exception {
		// Only numbers from 32910 upward with the form's date, reason and situation are counted,
		// so other documents of type 32901 do not change the result.
		return valorSql("SELECT string_agg(CAST(ea01num AS varchar), ',' ORDER BY ea01num) FROM Ea01 WHERE ea01tipo = 32901 "
				+ "AND ea01num >= 32910 AND ea01cancdata = '2098-03-10' AND ea01cancmotivo = 32902 AND ea01sitdoc = 32901");
	}
}
