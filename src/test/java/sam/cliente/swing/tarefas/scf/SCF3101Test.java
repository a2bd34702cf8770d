package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF3101 (Retorno de Cobrança) opened from the menu: a layout-1 return file of bank ZZB1 receives document 31801 (111,11, occurrence 06
 * with posting code ZZL) on 20/06/98; the update notes the return on the document's bank record and puts the settlement into movement
 * ZZ3101 on account ZZK1; a file that does not exist is refused.
 */
public class SCF3101Test {

	private File arquivo;

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		apaga();
		executaSql("UPDATE Ab45 SET ab45layout = 1 WHERE ab45id = 31801", "UPDATE Da02 SET da02quita = 0 WHERE da02id = 31801",
				"INSERT INTO Ab452 (ab452id, ab45, ab452codigo, ab452descr, ab49) VALUES (78001, 31801, '06', 'ZZ LIQUIDACAO', 31801)",
				"INSERT INTO Ab453 (ab453id, ab45, ab453codigo, ab453descr) VALUES (78001, 31801, '06', 'ZZ LIQUIDACAO')");
		char[] l = new char[400];
		Arrays.fill(l, ' ');
		escreveEm(l, 0, "1");
		escreveEm(l, 37, "31801;31801");
		escreveEm(l, 70, "318011");
		escreveEm(l, 108, "06200698");
		escreveEm(l, 152, "0000000011111");
		escreveEm(l, 227, "00000000000000000000000000");
		escreveEm(l, 253, "00000000111110000000000000");
		arquivo = File.createTempFile("zz3101", ".ret");
		Files.write(arquivo.toPath(), ("0ZZ HEADER\r\n" + new String(l) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
	}

	private static void escreveEm(char[] l, int pos, String s) {
		s.getChars(0, s.length(), l, pos);
	}

	@After
	public void limpa() throws Exception {
		apaga();
		scfApagaDados();
		if (arquivo != null) arquivo.delete();
	}

	private static void apaga() throws Exception {
		executaSql("DELETE FROM Da201 WHERE da201movim IN (SELECT da20id FROM Da20 WHERE da20nome = 'ZZ3101')", "DELETE FROM Da20 WHERE da20nome = 'ZZ3101'",
				"DELETE FROM Ab452 WHERE ab452id = 78001", "DELETE FROM Ab453 WHERE ab453id = 78001");
	}

	@Test
	public void atualizaORetorno() throws Exception {
		SCF3101 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3101");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb45Codigo"), "ZZB1");
			TextFieldArquivo local = campo(tela, "txtLocal");
			emEdt(() -> local.setValor(arquivo.getAbsolutePath()));
			clica(campo(tela, "btnMostrar"));
			assertEquals("Retorno exibido com sucesso.", respondeMensagem(0));
			Spread spr = campo(tela, "sprDa02s");
			assertEquals(1, spr.getRowCount());
			escreve(tela, "txtDa20nome", "ZZ3101");
			navega((TextFieldNavegacao) campo(tela, "nvgDa10ctac"), "ZZK1");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a atualização dos documentos do retorno?", respondeMensagem(0));
			assertEquals("Atualização realizada com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Da201 INNER JOIN Da20 ON da20id = Da201.da201movim WHERE da20nome = 'ZZ3101' AND da201docum = 31801 AND da201ctac = 31801"
					+ " AND da201liquidoq = 111.11 AND da201dtpgto = '1998-06-20'"));
			assertEquals("1998-06-20 00:00:00", valorSql("SELECT da022dtret FROM Da022 WHERE da022id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void arquivoInexistenteERecusado() throws Exception {
		SCF3101 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3101");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb45Codigo"), "ZZB1");
			TextFieldArquivo local = campo(tela, "txtLocal");
			emEdt(() -> local.setValor(arquivo.getAbsolutePath() + ".zz"));
			clica(campo(tela, "btnMostrar"));
			assertEquals("Arquivo inexistente.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
