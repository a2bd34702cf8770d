package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SFP8002 (Remessa para Holerite) opened from the menu: the bank's worker of the period loads with his net payroll value and the payslip remittance holds his account and value; without a bank nothing loads. */
public class SFP8002Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP8002";

	private File pasta;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO ab45 (ab45id, aa65, ab45codigo, ab45nome, ab45agencia, ab45layout) VALUES (63080, 1, 'ZZ8', 'TESTE BANCO REMESSA', '4321', 500)",
				"UPDATE ab83 SET ab45 = 63080, ab83agencia = '1234', ab83conta = '5678', ab83digcta = '9' WHERE ab83id = 36001",
				"INSERT INTO ab93 (ab93id, aa65, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (63080, 1, '8005', 'FOLHA LIQUIDA ZZ', 2, 0)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (63080, 36001, 63080, 0, 2730)");
		pasta = Files.createTempDirectory("sfp8002").toFile();
	}

	@After
	public void limpa() throws Exception {
		new File(pasta, "remessa.txt").delete();
		pasta.delete();
		executaSql("DELETE FROM fb011 WHERE fb011id = 63080", "DELETE FROM ab93 WHERE ab93id = 63080", "UPDATE ab83 SET ab45 = NULL WHERE ab45 = 63080",
				"DELETE FROM ab45 WHERE ab45id = 63080");
	}

	private SFP8002 abre(boolean comBanco) throws Exception {
		SFP8002 tela = abreTarefa(CLASSE);
		CheckBox folha = campo(tela, "chkConsideraFolha");
		ControleDeNavegacao banco = campo(tela, "controleAb45banco");
		TextFieldData movimento = campo(tela, "txtDataMovim");
		TextFieldArquivo dir = campo(tela, "txtPasta");
		TextFieldString nome = campo(tela, "txtArquivo");
		emEdt(() -> {
			folha.setSelected(true);
			if (comBanco) banco.setObjetoIdTextFieldNavegacao(63080L);
			movimento.setValor(data("05/06/2023"));
			dir.setValor(pasta.getAbsolutePath());
			nome.setValor("remessa.txt");
		});
		periodo(tela, "txtDataInicial", "txtDataFinal", "2023-05-01", "2023-05-31");
		faixa(tela, "controleAb83trabInicial", "controleAb83trabFinal", 36001L);
		clica(campo(tela, "btnCarregar"));
		return tela;
	}

	@Test
	public void exporta() throws Exception {
		SFP8002 tela = abre(true);
		Spread trabalhadores = campo(tela, "sprTrabalhadores");
		espera(() -> trabalhadores.getRowCount() == 1);
		assertEquals(2730, trabalhadores.getValorDecimal(0, "Valor").intValue());
		assertEquals("5678-9", trabalhadores.getValorString(0, "Conta"));
		clica(campo(tela, "btnExportar"));
		assertEquals("Confirma exportação da remessa?", respondeMensagem(0));
		assertEquals("Remessa exportada com sucesso.", respondeMensagem(0));
		String texto = new String(Files.readAllBytes(new File(pasta, "remessa.txt").toPath()), "ISO-8859-1");
		assertTrue(texto, texto.startsWith("36001;TESTE SFP UM;11122233344;1234;5678;9;2730"));
	}

	@Test
	public void recusaSemBanco() throws Exception {
		SFP8002 tela = abre(false);
		try {
			assertEquals("Necessário informar o banco.", respondeMensagem(0));
			Spread trabalhadores = campo(tela, "sprTrabalhadores");
			assertEquals(0, trabalhadores.getRowCount());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
