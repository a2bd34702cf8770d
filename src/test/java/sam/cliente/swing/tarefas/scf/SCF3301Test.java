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
 * SCF3301 (Retorno de Pagamento) opened from the menu: a layout-5 return file of bank ZZB1 pays document 31801 (111,11, occurrence 06 with
 * posting code ZZL) on 20/06/2098; the update notes the return on the document's bank record and puts the settlement into movement
 * ZZ3301 on account ZZK1; showing without a bank is refused.
 */
public class SCF3301Test {

	private File arquivo;

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		apaga();
		executaSql("UPDATE Ab45 SET ab45layout = 5 WHERE ab45id = 31801", "UPDATE Da02 SET da02quita = 0 WHERE da02id = 31801",
				"INSERT INTO Ab452 (ab452id, ab45, ab452codigo, ab452descr, ab49) VALUES (72001, 31801, '06', 'ZZ LIQUIDACAO', 31801)",
				"INSERT INTO Ab453 (ab453id, ab45, ab453codigo, ab453descr) VALUES (72001, 31801, '06', 'ZZ LIQUIDACAO')");
		char[] l = new char[450];
		Arrays.fill(l, ' ');
		escreveEm(l, 0, "1");
		escreveEm(l, 204, "000000000011111");
		escreveEm(l, 219, "000000000000000");
		escreveEm(l, 234, "000000000000000");
		escreveEm(l, 265, "20980620");
		escreveEm(l, 278, "06");
		escreveEm(l, 415, "31801;31801");
		arquivo = File.createTempFile("zz3301", ".ret");
		Files.write(arquivo.toPath(), (new String(l) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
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
		executaSql("DELETE FROM Da201 WHERE da201movim IN (SELECT da20id FROM Da20 WHERE da20nome = 'ZZ3301')", "DELETE FROM Da20 WHERE da20nome = 'ZZ3301'",
				"DELETE FROM Ab452 WHERE ab452id = 72001", "DELETE FROM Ab453 WHERE ab453id = 72001");
	}

	@Test
	public void atualizaORetorno() throws Exception {
		SCF3301 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3301");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb45Codigo"), "ZZB1");
			TextFieldArquivo local = campo(tela, "txtLocal");
			emEdt(() -> local.setValor(arquivo.getAbsolutePath()));
			clica(campo(tela, "btnMostrar"));
			assertEquals("Retorno exibido com sucesso.", respondeMensagem(0));
			Spread spr = campo(tela, "sprDa02s");
			assertEquals(1, spr.getRowCount());
			escreve(tela, "txtDa20nome", "ZZ3301");
			navega((TextFieldNavegacao) campo(tela, "nvgDa10ctac"), "ZZK1");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a atualização dos documentos do retorno?", respondeMensagem(0));
			assertEquals("Atualização realizada com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Da201 INNER JOIN Da20 ON da20id = Da201.da201movim WHERE da20nome = 'ZZ3301' AND da201docum = 31801 AND da201ctac = 31801"
					+ " AND da201liquidoq = 111.11 AND da201dtpgto = '2098-06-20'"));
			assertEquals("2098-06-20 00:00:00", valorSql("SELECT da022dtret FROM Da022 WHERE da022id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semBancoERecusado() throws Exception {
		SCF3301 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF3301");
		try {
			clica(campo(tela, "btnMostrar"));
			assertEquals("É necessário informar o banco.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
