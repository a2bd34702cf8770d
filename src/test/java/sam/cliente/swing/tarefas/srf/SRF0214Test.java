package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SRF0214 (integration with MultiNFe) opened from the menu: without the MultiNFe settings it is refused; with them it logs in to the
 * MultiNFe server (its stand-in) and opens the validator window.
 */
public class SRF0214Test {

	@Before
	public void cria() throws Exception {
		entra();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab09 WHERE ab09id = 62001");
		fechaJanelas();
	}

	@Test
	public void semConfiguracaoERecusada() throws Exception {
		abreSemEsperar("sam.cliente.swing.tarefas.srf.SRF0214");
		assertTrue(respondeMensagem(0).contains("configuração de acesso ao MultiNFe"));
	}

	@Test
	public void abreOValidador() throws Exception {
		executaSql("INSERT INTO Ab09 (ab09id, aa65, ab09user, ab09senha) VALUES (62001, 1, 'ZZUSER', 'ZZSENHA')");
		abreSemEsperar("sam.cliente.swing.tarefas.srf.SRF0214");
		br.com.multinfe.validadorsam.ValidadorSAM validador = janela(br.com.multinfe.validadorsam.ValidadorSAM.class);
		semErroExibido();
		emEdt(validador::dispose);
	}
}
