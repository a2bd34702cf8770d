package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.VariaveisDoSistemaVO;

/**
 * SRF1610 (Gerar MDF-e) opened from the menu: the exit document of the type and period delivered in another state is shown and
 * becomes a cargo manifest with the vehicle and driver, unloaded in the delivery state, and SRF1611 opens to send it; generating
 * with no document shown is refused.
 */
public class SRF1610Test {

	/** The company's municipality before the test (the seed's SÃO PAULO/SP when a run before left it moved). */
	private long municipioAnterior = 1L;

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		criaDocumentosSrf();
		executaSql("INSERT INTO Aa60 (aa60id, aa60uf, aa60nome) VALUES (77501, 'ZY', 'ZZ ESTADO DESTINO'), (77502, 'ZX', 'ZZ ESTADO EMPRESA')");
		executaSql("INSERT INTO Aa601 (aa601id, aa601nome, aa601uf) VALUES (77501, 'ZZ CIDADE DESTINO', 77501), (77502, 'ZZ CIDADE EMPRESA', 77502)");
		executaSql("INSERT INTO Ea012 (ea012id, ea012doc, ea012emunicipio) VALUES (77501, 32901, 77501)");
		executaSql("INSERT INTO Aa85 (aa85id, aa85codigo, aa85nome, aa85placa, aa85ufplaca) VALUES (77501, 'ZZV77', 'ZZ CAMINHAO MDFE', 'ZZZ7750', 'ZX')");
		municipioAnterior = sqlNumero("SELECT aa65municipio FROM Aa65 WHERE aa65id = 1");
		empresaNoMunicipio(77502L);
	}

	@After
	public void limpa() throws Exception {
		if (sqlNumero("SELECT aa65municipio FROM Aa65 WHERE aa65id = 1") == 77502L) empresaNoMunicipio(municipioAnterior);
		executaSql("DELETE FROM Ea701 WHERE ea01 IN (32901, 32902)");
		executaSql("DELETE FROM Ea70 WHERE ea70motonome = 'ZZ MOTORISTA 77'");
		executaSql("DELETE FROM Ea012 WHERE ea012id = 77501");
		executaSql("DELETE FROM Aa85 WHERE aa85id = 77501");
		executaSql("DELETE FROM Aa601 WHERE aa601id IN (77501, 77502)");
		executaSql("DELETE FROM Aa60 WHERE aa60id IN (77501, 77502)");
		apagaDocumentosSrf();
	}

	/**
	 * As a user moves the company: company 001 in CAS0406 (Empresas), Alterar, the municipality's state and the municipality, Salvar;
	 * then the session logs in again (conectaDeNovo), so it reads the company.
	 */
	private static void empresaNoMunicipio(Long municipio) throws Exception {
		Long uf = sqlNumero("SELECT aa601uf FROM Aa601 WHERE aa601id = " + municipio);
		sam.cliente.swing.tarefas.cas.CAS0406 empresas = abreNoRegistro("sam.cliente.swing.tarefas.cas.CAS0406", 1L);
		try {
			alterando(empresas);
			escolheId(empresas, "controleAa60", uf);
			escolheId(empresas, "controleAa65municipio", municipio);
			aciona(empresas, "salvarAction");
			assertEquals("As alterações efetuadas na empresa ativa só terão efeito após o sistema ser reiniciado.", respondeMensagem(0));
			espera(() -> municipio.toString().equals(valorSql("SELECT aa65municipio::text FROM Aa65 WHERE aa65id = 1")));
			esperaCarregar(empresas);
		} finally {
			emEdt(empresas::dispose);
		}
		conectaDeNovo(null);
		assertEquals(municipio, VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa601ByAa65municipio().getAa601id());
	}

	@Test
	public void geraOManifestoDoDocumento() throws Exception {
		SRF1610 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1610");
		try {
			faixa(tela, "btlAb15", "ZZ1");
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-03-01", "2098-03-02");
			clica(campo(tela, "btnMostrar"));
			esperaProcessos();
			Spread docs = campo(tela, "sprEa01s");
			espera(() -> docs.getRowCount() == 1);
			assertEquals(Integer.valueOf(32901), emEdt(() -> docs.getValorInteger(0, "Número")));
			escolhe(tela, "nvgEa70veiculo1", "ZZV77");
			escreve(tela, "txtEa70motoNome", "ZZ MOTORISTA 77");
			String[] respostas = clicaERespondeMensagens(tela, "btnGerar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			SRF1611 envio = janela(SRF1611.class);
			emEdt(envio::dispose);
			assertEquals("ZY|32901", valorSql("SELECT aa60uf || '|' || ea01num FROM Ea70 INNER JOIN Aa60 ON ea70ufdescarrega = aa60id INNER JOIN Ea701 ON ea701 = ea70id"
					+ " INNER JOIN Ea01 ON Ea701.ea01 = ea01id WHERE ea70motonome = 'ZZ MOTORISTA 77'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemDocumentos() throws Exception {
		SRF1610 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1610");
		try {
			escolhe(tela, "nvgEa70veiculo1", "ZZV77");
			escreve(tela, "txtEa70motoNome", "ZZ MOTORISTA 77");
			clica(campo(tela, "btnGerar"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Não há documentos"));
			assertEquals("0", valorSql("SELECT count(*) FROM Ea70 WHERE ea70motonome = 'ZZ MOTORISTA 77'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
