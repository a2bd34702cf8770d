package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8504 (Documentos Devolvidos) opened from the menu: only the returned documents (kinds of operation Devolução de Compra and de Venda) of the entity and period. */
public class SRF8504Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ea01 SET ea01tipooper = 3 WHERE ea01id = 32902");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8504", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32902|") && !texto.contains("|32901|"));
	}
	/** With Venda ticked the returns of sales (the entry 32904) are listed, not the return of purchase (the exit 32902). */
	@Test
	public void devolucoesDeVenda() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01alc) VALUES "
				+ "(32904, 1, 0, 4, 32901, 32904, '1', 32901, '2098-03-02', '2098-03-02', 40, 0)");
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8504", "ZZ01", "01/03/2098", "02/03/2098", tela -> clicaEm(tela, "rdoVenda"));
		assertTrue(texto, texto.contains("|32904|") && !texto.contains("|32902|"));
	}

	/** The return 32902 (issued 02/03/2098) of 32901 (issued 01/03/2098, its item returning 32901's by Ea019 32951): in the period of 01/03/2098 only by the date of the origin (Origem). */
	@Test
	public void periodoDaOrigem() throws Exception {
		try {
			executaSql("INSERT INTO Ea019 (ea019id, ea019, ea019docd, ea019seq, ea019seqd) VALUES (32951, 32901, 32902, 32901, 32902)");
			String devolucao = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8504", "ZZ01", "01/03/2098", "01/03/2098");
			String origem = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8504", "ZZ01", "01/03/2098", "01/03/2098", tela -> clicaEm(tela, "rdoOrigem"));
			assertTrue(devolucao, !devolucao.contains("|32902|"));
			assertTrue(origem, origem.contains("|32902|") && !origem.contains("|32901|"));
		} finally {
			executaSql("DELETE FROM Ea019 WHERE ea019id = 32951");
		}
	}

	/** SPV0401's return of 1 of sale 79002 (spvCriaVendaADevolver, issued 10 days ago), issued today: with Venda and Origem over the sale's date, it is listed. */
	@Test
	public void devolucaoDoPdvPelaDataDaVenda() throws Exception {
		spvCriaVendaADevolver();
		try {
			executaSql("UPDATE Ea01 SET ea01dtemis = CURRENT_DATE - 10 WHERE ea01id = 79001");
			spvDevolveUmEGrava();
			String venda = valorSql("SELECT to_char(ea01dtemis, 'DD/MM/YYYY') FROM Ea01 WHERE ea01id = 79001");
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8504", "ZS01", venda, venda, tela -> clicaEm(tela, "rdoVenda", "rdoOrigem"));
			assertTrue(texto, texto.contains("|ZS1|" + valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 56001 AND ea01oper = 0") + "|"));
		} finally {
			spvApagaVendaADevolver();
		}
	}

	/** Each returned document shows its quantity and total: the value fields named by CAMPODOCQTDE and CAMPOTOTALGERAL (both field 0 in the seed: 32902's 250,00). */
	@Test
	public void quantidadeETotalDosCamposDosParametros() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8504", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32902|") && texto.contains("|250,00|250,00|"));
	}
}
