package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.tarefas.cas.CAS0601;

/**
 * SRF8503 (Clientes a Prospectar) opened from the menu: the customers whose last sale falls in the period, with its date and value, and whose first
 * sale, typed in CAS0601, falls in the first-sale period.
 */
public class SRF8503Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// two customers with codes CAS0601 takes (2+5+3 digits), who last bought in March 2098: 9932903001 for 89,00, 9932904001 for 42,50
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32903, 'ZZ CLIENTE 1', 'ZZ CLIENTE UM', '32903000000198'), "
				+ "(32904, 'ZZ CLIENTE 2', 'ZZ CLIENTE DOIS', '32904000000102')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (32903, 1, '9932903001', 32903, 1, 0), (32904, 1, '9932904001', 32904, 1, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01vlr9, ea01alc) VALUES "
						+ "(32903, 1, 1, 0, 32901, 32903, '1', 32903, '2098-03-05', '2098-03-05', 89, 89, 0), (32904, 1, 1, 0, 32901, 32904, '1', 32904, '2098-03-06', '2098-03-06', 42.5, 42.5, 0)");
		// the entities as CAS0601 saves them, so it opens them
		for (long id : new long[] { 32903, 32904 }) {
			comoSalvo("Aa80", id);
			comoSalvo("Ab80", id);
		}
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	/** 9932903001's first sale typed as 01/03/2098, 9932904001's as 01/01/2097: the first-sale period from 01/02/2098 lists the first and leaves the second out. */
	@Test
	public void listaAUltimaVenda() throws Exception {
		digitaPrimeiraVenda(32903, "2098-03-01");
		digitaPrimeiraVenda(32904, "2097-01-01");
		SRF8503 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8503");
		try {
			marca(tela, true, "chkConsiderarEntidadesSemRepresentante");
			periodo(tela, "txtDtUVdaInicial", "txtDtUVdaFinal", "2098-03-01", "2098-03-31");
			periodo(tela, "txtDtPrimeiraVendaInicial", "txtDtPrimeiraVendaFinal", "2098-02-01", "2099-12-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("|9932903001|ZZ CLIENTE 1|ZZ CLIENTE UM|05/03/2098|89,00|") && !texto.contains("|9932904001|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** CAS0601 on the entity (Aa80 of the id) in change: its customer's "Primeira venda" (yyyy-mm-dd) typed and the entity saved. */
	private static void digitaPrimeiraVenda(long id, String data) throws Exception {
		CAS0601 cadastro = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0601", id);
		try {
			alterando(cadastro);
			escreveData(cadastro, "txtAb80cpvda", data);
			aciona(cadastro, "salvarAction");
			esperaValorSql(data, "SELECT ab80cpvda::date FROM Ab80 WHERE ab80id = " + id);
		} finally {
			emEdt(cadastro::dispose);
		}
	}
}
