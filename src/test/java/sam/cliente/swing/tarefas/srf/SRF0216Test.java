package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SRF0216 (Integrador MultiNFe) opened from the menu: without the MultiNFe settings it offers to set them and, declined, does not open; with
 * them the error of the unreachable MultiNFe server is shown.
 */
public class SRF0216Test {

	@Before
	public void cria() throws Exception {
		entra();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab09 WHERE ab09id = 76001");
		fechaJanelas();
	}

	@Test
	public void semConfiguracaoNaoAbre() throws Exception {
		abreSemEsperar("sam.cliente.swing.tarefas.srf.SRF0216");
		assertTrue(respondeMensagem(1).contains("configuração do MultiNFe"));
	}

	@Test
	public void servidorInacessivelEMostrado() throws Exception {
		executaSql("INSERT INTO Ab09 (ab09id, aa65, ab09user, ab09senha) VALUES (76001, 1, 'ZZUSER76', 'ZZSENHA')");
		abreSemEsperar("sam.cliente.swing.tarefas.srf.SRF0216");
		assertTrue(erroExibido().contains("servidor do MultiNFe"));
	}
}
