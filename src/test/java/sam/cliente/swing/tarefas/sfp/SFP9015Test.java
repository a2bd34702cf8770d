package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP9015 (Gerar Arquivo do Seguro Desemprego) opened from the menu: the file holds the dismissed worker of the range, not the active one; without a CAE nothing is generated. */
public class SFP9015Test extends ComPastaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (36001, 1, 'ZZ1', 'TESTE CAE SFP')");
		// a worker dismissed coded before the active 36001: the range a user can type (the lookups offer dismissed workers only) holds both
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83cargo, ab83dtadmis, ab83dtres, ab83nasc, ab83salvlr, ab83saltipo, ab83hs, ab83cpf, ab83aplichor, ab83dvt)"
				+ " VALUES (36000, 1, '36000', 'TESTE SFP ZERO', 0, 36001, 36001, '2021-01-01', '2023-03-10', '1991-01-01', 1000, 1, 44, '99988877766', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab92 WHERE ab92id = 36001");
	}

	private SFP9015 abre(Long cae) throws Exception {
		SFP9015 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9015");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36000L, 36002L);
		if (cae != null) escolheId(tela, "controleAb92cae", cae);
		digitaESai(campo(tela, "txtPasta"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtArquivo"), "seguro.txt");
		return tela;
	}

	@Test
	public void gera() throws Exception {
		SFP9015 tela = abre(36001L);
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma geração do arquivo do seguro desemprego?", respondeMensagem(0));
		assertEquals("seguro desemprego gerado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "seguro.txt").toPath()), "ISO-8859-1");
		contemTodos(texto, "36002;TESTE SFP DOIS;55566677788;", ";01072022;15022023;2000", "36000;TESTE SFP ZERO;");
		contemNenhum(texto, "TESTE SFP UM");
	}

	@Test
	public void recusaSemCAE() throws Exception {
		SFP9015 tela = abre(null);
		try {
			clica(campo(tela, "btnExportar"));
			assertEquals("Necessário informar um CAE para salários.", respondeMensagem(0));
			assertFalse(new File(pasta, "seguro.txt").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
