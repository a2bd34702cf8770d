/*
 * Covers SRF0207's manual pairing of a return file with its invoice. Setup sets invoice 76001's
 * ea01validnfe to 1, writes a cStat 302 return naming it and points both folder parameters at
 * temporary folders, so the screen opens already paired as N°: 76001 Série: 001. The test is
 * refused when pairing with nothing chosen, then detaches the pair, pairs it again by choosing
 * both rows, and processes it.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SRF0207 (Gerenciador Manual de Tráfego de NFe) opened from the menu: a return file is detached from its sent invoice, paired with it again
 * by hand and processed onto it; pairing with no return chosen is refused.
 */
public class SRF0207Test {

	private File retorno, backup;

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
		executaSql("UPDATE Ea01 SET ea01validnfe = 1 WHERE ea01id = 76001");
		retorno = pastaTemporaria("srf0207ret");
		backup = pastaTemporaria("srf0207bkp");
		srfParametro(76901, "PATHNFERET", retorno.getPath());
		srfParametro(76902, "PATHNFERETBACKUP", backup.getPath());
		Files.writeString(new File(retorno, "ret76001.xml").toPath(),
				"<retornoNFe documento=\"76001\" cStat=\"302\" xMotivo=\"Uso Denegado\" protocolo=\"ZZ76DEN\" chave=\"ZZ76CHAVE\"/>");
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
		for (File d : new File[] {retorno, backup}) {
			apagaPasta(d);
		}
	}

	@Test
	public void relacionaEProcessaORetorno() throws Exception {
		SRF0207 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0207");
		try {
			Spread retornos = campo(tela, "sprRetorno");
			Spread documentos = campo(tela, "sprEa01s");
			espera(() -> retornos.getRowCount() == 1);
			assertEquals("N°: 76001 Série: 001", emEdt(() -> retornos.getValueAt(0, "Documento Atribuído")));

			// With no return chosen, the pairing button has nothing to act on, which yields the
			// refusal.
			tiraSelecao(retornos);
			clica(campo(tela, "btnAtrAoRetorno"));
			assertEquals("Necessário selecionar o retorno correspondente ao documento.", respondeMensagem(0));

			clicaLinha(retornos, 0);
			clica(campo(tela, "btnDesalocarDoc"));
			// Detaching must both empty the Instancia cell and bring 76001 into the documents grid
			// before its index is read.
			espera(() -> retornos.getValueAt(0, "Instancia") == null && linha(documentos) >= 0);
			int doc = emEdt(() -> linha(documentos));
			clicaLinha(retornos, 0);
			clicaLinha(documentos, doc);
			clica(campo(tela, "btnAtrAoRetorno"));
			espera(() -> retornos.getValueAt(0, "Instancia") != null);

			clica(campo(tela, "btnProcessar"));
			assertEquals("Confirma processamento das NFe's?", respondeMensagem(0));
			espera(() -> "5".equals(valorSql("SELECT ea01validnfe FROM Ea01 WHERE ea01id = 76001")));
			assertEquals("302|ZZ76DEN", valorSql("SELECT ea01codvalidnfe || '|' || ea01protnfe FROM Ea01 WHERE ea01id = 76001"));
			espera(() -> new File(backup, "ret76001.xml").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Index of 76001 in the documents grid, or -1; called inside espera and on the event thread.
	 */
	private static int linha(Spread documentos) {
		for (int i = 0; i < documentos.getRowCount(); i++) if (Integer.valueOf(76001).equals(documentos.getValueAt(i, "Número"))) return i;
		return -1;
	}
}
