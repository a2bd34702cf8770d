/*
 * Drives SRF0210's XML export for entity ZZ01 over 01/03/2098 to 02/03/2098, using the shared SRF
 * documents. The abre helper fills the range, dates and output path. One test answers a
 * confirmation and a success message and then inspects the single file written. The other leaves
 * the path empty and expects a message mentioning the folder and an empty directory.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SRF0210 (Exportar Documentos para Arquivo XML) opened from the menu: the documents of the entity and period go to one XML file in the folder; without folder nothing is written. */
public class SRF0210Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		pasta = pastaTemporaria("zzsrf0210");
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
		apagaPasta(pasta);
	}

	@Test
	public void exportaOsDocumentos() throws Exception {
		SRF0210 tela = abre(pasta.getPath());
		try {
			String[] respostas = clicaERespondeMensagens(tela, "btnExportar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			String xml = textoDoUnicoArquivo(pasta, StandardCharsets.UTF_8);
			// Order is checked by comparing the first positions of the two ea01num tags.
			assertTrue(xml, xml.contains("<ea01num>32901</ea01num>") && xml.indexOf("<ea01num>32901</ea01num>") < xml.indexOf("<ea01num>32902</ea01num>"));
			assertTrue(xml, xml.contains("<ea011vlr0>250"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semPastaNadaEGravado() throws Exception {
		SRF0210 tela = abre("");
		try {
			clica(campo(tela, "btnExportar"));
			// The first message is answered unchecked; only the second, about the folder, is
			// asserted.
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("pasta"));
			assertEquals(0, pasta.listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * An empty caminho still goes through digitaESai, so the path field ends up blank rather than
	 * untouched.
	 */
	private static SRF0210 abre(String caminho) throws Exception {
		SRF0210 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0210");
		faixa(tela, "btlAb80", "ZZ01");
		abreFaixas(tela);
		TextFieldData ini = campo(tela, "txtDtEmisIni");
		TextFieldData fim = campo(tela, "txtDtEmisFim");
		TextFieldArquivo arq = campo(tela, "txtPasta");
		digitaESai(ini, "01/03/2098");
		digitaESai(fim, "02/03/2098");
		digitaESai(arq, caminho);
		return tela;
	}
}
