/*
 * Sends an asset to technical assistance through SMR0303 and checks what saving writes: a document
 * of type 70020 with its item, and a be101 send row for the asset. preenche opens the screen,
 * picks the item, asset, PCD and entity, types the dates, the value and the defect, and returns
 * the screen still open. Each test then presses btnGravar and reads the message. Every master row
 * is set up with id 70020.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SMR0303 (Envio para Assistência Técnica) opened from the menu: the asset goes to the entity with a remittance document of the PCD and a send entry; a zero value is refused. */
public class SMR0303Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (70020, 1, 'Z70', 'ZZ REMESSA CONSERTO', 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18doctipo, ab18oper, ab18tipooper, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (70020, 1, 'ZZ70R', 'ZZ PCD REMESSA', 70020, 1, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (70020, 'ZZ ASSISTENCIA', 'ZZ ASSISTENCIA TECNICA', '99999999000272')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80for) VALUES (70020, 1, 'ZZ7020', 70020, 1)",
				"INSERT INTO Aa50 (aa50id, aa50na) VALUES (70020, 'ZZ MOTOR')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu) VALUES (70020, 1, 0, 'ZZ7020', 70020, 'UN')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (70020, 1, 'ZZ7020', 'ZZ MOTOR DA PRENSA', 1)");
	}

	@After
	public void limpa() throws Exception {
		// The test does not set the ids of the document and the send, so they are found by
		// ea01tipo and be10bem. Their child rows are deleted first.
		executaSql("DELETE FROM Be101 WHERE be101 IN (SELECT be10id FROM Be10 WHERE be10bem = 70020)", "DELETE FROM Be10 WHERE be10bem = 70020",
				"DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 70020)", "DELETE FROM Ea01 WHERE ea01tipo = 70020",
				"DELETE FROM Ab25 WHERE ab25id = 70020", "DELETE FROM Ab50 WHERE ab50id = 70020", "DELETE FROM Aa50 WHERE aa50id = 70020",
				"DELETE FROM Ab80 WHERE ab80id = 70020", "DELETE FROM Aa80 WHERE aa80id = 70020", "DELETE FROM Ab18 WHERE ab18id = 70020",
				"DELETE FROM Ab15 WHERE ab15id = 70020");
	}

	private static SMR0303 preenche(Decimal valor) throws Exception {
		SMR0303 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0303");
		TextFieldData envio = campo(tela, "txtDtEmissaoEnvio");
		TextFieldData retorno = campo(tela, "txtDtPrevRetorno");
		TextFieldDecimal vlr = campo(tela, "txtValor");
		escolheId(tela, "controleAb50Item", 70020L);
		escolheId(tela, "controleAb25Bem", 70020L);
		escolheId(tela, "controleAb18PCD", 70020L);
		escolheId(tela, "controleAb80Entidade", 70020L);
		digitaESai(envio, "10/03/2098");
		digitaESai(retorno, "10/04/2098");
		// The value is typed as the field's own format renders it, so the decimal separator
		// matches what the field reads back.
		digitaESai(vlr, vlr.getDocumento().getFormat().format(valor));
		escreve(tela, "txtDefeito", "ZZ NAO LIGA");
		return tela;
	}

	@Test
	public void enviaOBemComRemessa() throws Exception {
		assertEquals("Envio para assistência técnica gravado com sucesso!", mensagemDoBotao(preenche(new Decimal(150)), "btnGravar"));
		// The document has number 1, entity 70020, value 150 cast to int, and ea01oper 1, the same
		// value as the PCD's ab18oper.
		assertEquals("1 70020 150 1", valorSql("SELECT ea01num || ' ' || ea01ent || ' ' || CAST(ea01vlr0 AS int) || ' ' || ea01oper FROM Ea01 WHERE ea01tipo = 70020"));
		// The document's single item is the item picked in controleAb50Item.
		assertEquals("70020", valorSql("SELECT ea011item FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 70020)"));
		// be101remtipo and be101remnum tie the send to document type 70020 and number 1, and the
		// return date typed in preenche is stored in be101dtprevret. The query keeps only rows
		// whose be101dtret is still null.
		assertEquals("ZZ NAO LIGA 70020 1 2098-04-10", valorSql("SELECT be101defeito || ' ' || be101remtipo || ' ' || be101remnum || ' ' || CAST(be101dtprevret AS date) "
				+ "FROM Be101 WHERE be101dtret IS NULL AND ab80 = 70020 AND be101 IN (SELECT be10id FROM Be10 WHERE be10bem = 70020)"));
	}

	@Test
	public void valorZeroRecusado() throws Exception {
		assertEquals("O valor deve ser maior que zero.", mensagemDoBotao(preenche(new Decimal(0)), "btnGravar"));
		// A zero value writes neither the send header nor the document.
		assertEquals(0, contaSql("SELECT count(*) FROM Be10 WHERE be10bem = 70020"));
		assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 70020"));
	}
}
