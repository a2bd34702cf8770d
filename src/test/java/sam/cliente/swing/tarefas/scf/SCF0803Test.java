package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.srf.SRF0201;

/**
 * SCF0803 (Consulta II) opened from the menu: the documents tab lists the exit document 78001 of ZZ69 (100,00) and a double click shows
 * it in SRF0201; asking for an entity's documents to realize without an entity is refused.
 */
public class SCF0803Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaDadosPedido();
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01pcd, ea01condpgto, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) "
				+ "VALUES (78001, 1, 1, 0, 69001, 78001, '1', 69001, 69001, 69001, '2098-03-01', '2098-03-01', 100, 0)");
		try (java.sql.Connection c = conexao(); java.sql.Statement st = c.createStatement()) {
			java.sql.ResultSet rs = st.executeQuery("SELECT column_name FROM information_schema.columns WHERE table_name = 'ea01' AND data_type IN ('integer', 'numeric')");
			StringBuilder sets = new StringBuilder();
			while (rs.next()) sets.append(sets.length() == 0 ? "" : ", ").append(rs.getString(1)).append(" = COALESCE(").append(rs.getString(1)).append(", 0)");
			st.executeUpdate("UPDATE Ea01 SET " + sets + " WHERE ea01id = 78001");
		}
	}

	@After
	public void limpa() throws Exception {
		scvApagaDadosPedido();
	}

	@Test
	public void mostraDocumentoNoSRF0201() throws Exception {
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			escolheItem(tela, "cmbEa01oper", 1);
			escolheItem(tela, "cmbEa01tipooper", 0);
			escreve(tela, "txtNumDocIni", "78001");
			escreve(tela, "txtNumDocFin", "78001");
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-31");
			periodo(tela, "txtDtESIni", "txtDtESFin", "2098-03-01", "2098-03-31");
			clica(campo(tela, "btnMostrarDocs"));
			Spread docs = campo(tela, "sprEa01s");
			espera(() -> docs.getRowCount() == 1);
			esperaProcessos();
			assertEquals(78001, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			clicaLinha(docs, 0, 2);
			SRF0201 doc = janela(SRF0201.class);
			try {
				espera(() -> doc.getRegistro() != null && Long.valueOf(78001).equals(doc.getRegistro().getValorId()));
			} finally {
				emEdt(doc::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** ZZE1 typed in Entidade: "Mostrar" of A Realizar lists 31801 with its representative ZZR1, "Mostrar" of Realizado 31803 with its total 100,00. */
	@Test
	public void mostraARealizarERealizadoDaEntidade() throws Exception {
		scfCriaDados();
		// 31803 received of 100,00 as its settlement leaves it (da02valorq)
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801",
				"UPDATE Da02 SET da02valorq = 100 WHERE da02id = 31803");
		SCF0803 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0803");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			espera(() -> "ZZ ENT UM".equals(((TextFieldNavegacao) campo(tela, "nvgAa80na")).getText()));
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread aRealizar = campo(tela, "sprRealizarEntRec");
			espera(() -> aRealizar.getRowCount() == 1);
			assertEquals("ZZR1-ZZ REP", emEdt(() -> aRealizar.getValueAt(0, "Representante")));
			periodo(tela, "txtRealizadoPgtoI", "txtRealizadoPgtoF", "2098-06-01", "2098-06-30");
			clica(campo(tela, "btnRealizadoEnt"));
			Spread realizado = campo(tela, "sprRealizadoEntRec");
			espera(() -> realizado.getRowCount() == 1);
			assertEquals(31803, ((Number) emEdt(() -> realizado.getValueAt(0, "Número"))).intValue());
			assertEquals("100,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtRecebidoTotal")).getText()));
		} finally {
			emEdt(tela::dispose);
			scfApagaDados();
		}
	}

	@Test
	public void recusaSemEntidade() throws Exception {
		assertEquals("Necessário informar a entidade.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0803", "btnRealizarEnt"));
	}

	/** Chooses the combo's item whose text starts with the number, as a user picks it (escolheNoCombo). */
	private static void escolheItem(Object tela, String nome, int numero) throws Exception {
		ComboBox cmb = campo(tela, nome);
		Object item = emEdt(() -> {
			for (int i = 0; i < cmb.getItemCount(); i++) {
				if (Integer.valueOf(numero).equals(cmb.getStartNumber(1, String.valueOf(cmb.getItemAt(i))))) return cmb.getItemAt(i);
			}
			throw new AssertionError("Item " + numero + " não encontrado");
		});
		escolheNoCombo(tela, nome, item);
	}
}
