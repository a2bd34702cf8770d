package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0801 (Consultas) opened from the menu: the customer ZZE1's open documents to receive (111,11; the paid one of 100,00 is left out). */
public class SCF0801Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801");
	}

	@Test
	public void mostraDocumentosARealizarDaEntidade() throws Exception {
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread docs = campo(tela, "sprRealizarEntRec");
			espera(() -> docs.getRowCount() == 1);
			assertEquals(31801, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			assertEquals(11111, Math.round(((Number) emEdt(() -> docs.getValueAt(0, "Valor"))).doubleValue() * 100));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The credit limit (Alterar) of ZZE1 with an approved sale order of 1.000,00 of which an invoice served 300,00: 300,00 issued and 700,00 approved left. */
	@Test
	public void limiteDeCreditoContaOPedidoAprovadoMenosOFaturado() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01vlr9, ea01alc, ea01aprovdata, ea01pedatend) VALUES "
				+ "(78111, 1, 3, 1, 31801, 78111, 31801, '2098-06-20', 1000, 0, '2098-06-20', 1), (78112, 1, 1, 1, 31801, 78112, 31801, '2098-06-21', 300, 0, NULL, NULL)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011vlr9) VALUES (78111, 78111, 1, 1000), (78112, 78112, 1, 300)",
				"INSERT INTO Ea018 (ea018id, ea018, ea018doca, ea018seq, ea018seqa) VALUES (78111, 78112, 78111, 78112, 78111)");
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			clica(campo(tela, "btnLimiteCredito"));
			SCF0801P1 limite = janela(SCF0801P1.class);
			try {
				assertEquals("300.00 700.00", emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(limite, "txtDocumentosEmitidos")).getValorDecimal().setScale(2)
						+ " " + ((sam.cliente.swing.kernel.componentes.text.TextFieldDecimal) campo(limite, "txtPedidosAprovados")).getValorDecimal().setScale(2)));
			} finally {
				emEdt(limite::dispose);
			}
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ea018 WHERE ea018id = 78111", "DELETE FROM Ea011 WHERE ea011id IN (78111, 78112)", "DELETE FROM Ea01 WHERE ea01id IN (78111, 78112)");
		}
	}

	/** The document's Representante column shows its representative ZZR1, not its entity. */
	@Test
	public void mostraRepresentanteDoDocumento() throws Exception {
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread docs = campo(tela, "sprRealizarEntRec");
			espera(() -> docs.getRowCount() == 1);
			assertEquals("ZZR1-ZZ REP", emEdt(() -> docs.getValueAt(0, "Representante")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemEntidade() throws Exception {
		assertEquals("Necessário informar a entidade.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0801", "btnRealizarEnt"));
	}
}
