package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;

/** SFP9009 (Gerar Arquivo NIS) opened from the menu: the file lists the company's workers without NIT, not the one that has it; without the responsible's CPF nothing is exported. */
public class SFP9009Test extends ComPastaSFP {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE ab83 SET ab83nit = '12345678901' WHERE ab83id = 36002");
	}

	private SFP9009 abre(String cpf) throws Exception {
		SFP9009 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9009");
		RadioButton porCpf = campo(tela, "rdoCPF");
		if (!emEdt(porCpf::isSelected)) clica(porCpf);
		digitaESai(campo(tela, "txtCPFResp"), cpf == null ? "" : cpf);
		digitaESai(campo(tela, "txtLocal"), pasta.getAbsolutePath());
		digitaESai(campo(tela, "txtNomeArquivo"), "nis.txt");
		return tela;
	}

	@Test
	public void exporta() throws Exception {
		SFP9009 tela = abre("99988877766");
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma exportação do NIS?", respondeMensagem(0));
		assertEquals("NIS exportado com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "nis.txt").toPath()), "ISO-8859-1");
		contemTodos(texto, "36001;TESTE SFP UM;11122233344;20051990;");
		contemNenhum(texto, "TESTE SFP DOIS");
	}

	/** A company whose activity ended on 1 January of this year (at midnight) can still be chosen (the base date kept the time of day and left it out). */
	@Test
	public void escolheEmpresaEncerradaEm1DeJaneiro() throws Exception {
		executaSql("INSERT INTO Aa65 (aa65id, aa65codigo, aa65na, aa65rs, aa65dtencativ) VALUES (36095, 'Z95', 'ZZ ENCERRADA', 'ZZ ENCERRADA LTDA', '" + java.time.Year.now() + "-01-01')");
		SFP9009 tela = abre("99988877766");
		try {
			clica(campo(tela, "rdoCompleto"));
			escolheId(tela, "controleAa65EmpresaInicial", 36095L);
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Aa65 WHERE aa65id = 36095");
		}
	}

	@Test
	public void recusaSemResponsavel() throws Exception {
		SFP9009 tela = abre(null);
		try {
			clica(campo(tela, "btnExportar"));
			assertEquals("Necessário informar o CPF do responsável.", respondeMensagem(0));
			assertFalse(new File(pasta, "nis.txt").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
