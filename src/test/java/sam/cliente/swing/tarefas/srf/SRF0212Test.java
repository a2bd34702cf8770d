package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRF0212 (Carta de Correção Eletrônica) opened from the menu: a correction of the invoice is stored to be sent and listed on it, and once sent (SRF0216) is listed by SRF8508 with its sequence; a correction shorter than 15 characters is refused. */
public class SRF0212Test {

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
	}

	@Test
	public void gravaACartaDeCorrecao() throws Exception {
		SRF0212 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0212");
		try {
			informaDocumento(tela);
			escreve(tela, "txtCorrecao", "CURTA");
			clica(campo(tela, "btnGravar"));
			assertEquals("A correção deve ter no mínimo 15 dígitos.", respondeMensagem(0));

			gravaCarta(tela);
			assertEquals("1|1|ZZ ENDERECO DE ENTREGA CORRIGIDO", valorSql("SELECT ea0128seq || '|' || ea0128status || '|' || ea0128correcao FROM Ea0128 "
					+ "INNER JOIN Ea012 ON Ea0128.ea012 = ea012id WHERE ea012doc = 76001"));

			informaDocumento(tela);
			clica(campo(tela, "btnMostrar"));
			Spread cartas = campo(tela, "sprEa0128s");
			espera(() -> cartas.getRowCount() == 1);
			assertEquals("ZZ ENDERECO DE ENTREGA CORRIGIDO", emEdt(() -> cartas.getValueAt(0, "Correção")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** After a letter is saved the correction field is empty: saving again for the next document asks for its own correction. */
	@Test
	public void correcaoGravadaNaoFicaParaOProximoDocumento() throws Exception {
		SRF0212 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0212");
		try {
			informaDocumento(tela);
			gravaCarta(tela);
			informaDocumento(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("A correção deve ter no mínimo 15 dígitos.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The first letter of the invoice, made an authorized NF-e, sent through SRF0216 (srfConfiguraMultiNFe, srfTransmite: its stand-in answering) is
	 * listed by SRF8508 among the electronic letters with sequence 1.
	 */
	@Test
	public void primeiraCartaEnviadaSaiComSequencia1() throws Exception {
		java.io.File backup = pastaTemporaria("srf0212ret"), remessa = pastaTemporaria("srf0212rem");
		try {
			executaSql("UPDATE Ea01 SET ea01validnfe = 3 WHERE ea01id = 76001");
			srfConfiguraMultiNFe(backup, remessa);
			SRF0212 carta = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0212");
			informaDocumento(carta);
			gravaCarta(carta);
			emEdt(carta::dispose);

			srfTransmite(76001);
			espera(() -> valorSql("SELECT ea0128protocolo FROM Ea0128 INNER JOIN Ea012 ON Ea0128.ea012 = ea012id WHERE ea012doc = 76001") != null);
			fechaJanelas();

			String texto = SRF8508Test.listaCartasEletronicas("ZZ76", "76001", "76001");
			assertTrue(texto, texto.contains("|1|ZZ ENDERECO DE ENTREGA CORRIGIDO|"));
		} finally {
			fechaJanelas();
			executaSql("DELETE FROM Ab09 WHERE ab09id = 76001");
			org.apache.commons.io.FileUtils.deleteDirectory(backup);
			org.apache.commons.io.FileUtils.deleteDirectory(remessa);
		}
	}

	/** Types the correction and saves it, confirming. */
	private static void gravaCarta(SRF0212 tela) throws Exception {
		escreve(tela, "txtCorrecao", "ZZ ENDERECO DE ENTREGA CORRIGIDO");
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma gravação da carta de correção?", respondeMensagem(0));
		assertEquals("Carta de correção gravada com sucesso.", respondeMensagem(0));
	}

	private static void informaDocumento(SRF0212 tela) throws Exception {
		escolhe(tela, "nvgEa01tipo", "ZZ76");
		TextFieldInteger numero = campo(tela, "txtEa01num");
		digitaESai(numero, "76001");
		escolhe(tela, "nvgEa01ent", "ZZ76");
	}
}
