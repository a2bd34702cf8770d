package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCE0401 (Inventário) opened from the menu: the balance of 31/03/2098 (7) is counted as 9 and an entry of 2 is posted. */
public class SCE0401Test extends EstoqueTeste {

	private SCE0401 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (81001, 'AB50', 'AB50TIPO81', 'ZZ TIPO SCE')",
				"UPDATE Ab50 SET ab50tipo = 81 WHERE ab50id IN (34001, 34002)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0401");
		EstoqueTeste.itens(tela);
		EstoqueTeste.armazenamento(tela);
		EstoqueTeste.datas(tela, "txtDataSaldo", EstoqueTeste.data(3, 31), "txtDataUltimoInventario", EstoqueTeste.data(12, 31));
		clica(campo(tela, "btnImportarSaldos"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 1);
		digitaESai(campo(tela, "txtAtribuir"), "9");
		clica(campo(tela, "btnAtribuir"));
		espera(() -> new BigDecimal("2").compareTo(spr.getValorDecimal(0, "(+)Ent (-)Sai")) == 0);
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id = 81001", "DELETE FROM Bc04 WHERE bc04id = 34050");
	}

	@Test
	public void lancaADiferencaDoInventario() throws Exception {
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(0, new BigDecimal("9").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals("1", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02mov = 0 AND bc02qt = 2 AND bc02data = '2098-04-01'"));
	}

	/** A collector's file counting ZZSCE1 twice (8 + 4) replaces the list: 12 against the balance of 7 on 31/03/2098, an entry of 5. */
	@Test
	public void importaAContagemDoColetor() throws Exception {
		executaSql("INSERT INTO Bc04 (bc04id, aa65, bc04codigo, bc04nome, bc04separador, bc04txtagrup) VALUES (34050, 1, 'Y4', 'ZZ COLETOR SCE', ';', 0)");
		java.io.File dir = pastaTemporaria("sce0401"), arquivo = new java.io.File(dir, "contagem.txt");
		try {
			java.nio.file.Files.write(arquivo.toPath(), "ZZSCE1;8\nZZSCE1;4\n".getBytes());
			navega(campo(tela, "nvgBc04codigo"), "Y4");
			digitaESai(campo(tela, "txtLocalTxt"), arquivo.getAbsolutePath());
			clica(campo(tela, "btnImportarTxt"));
			assertEquals("Confirma a importação de itens de arquivo txt?", respondeMensagem(0));
			Spread spr = campo(tela, "sprItens");
			espera(() -> spr.getRowCount() == 1 && new BigDecimal("5").compareTo(spr.getValorDecimal(0, "(+)Ent (-)Sai")) == 0);
		} finally {
			apagaPasta(dir);
		}
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("1", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02local = 34001 AND bc02mov = 0 AND bc02qt = 5 AND bc02data = '2098-04-01'"));
	}

	@Test
	public void recusaLancamentosAntesDaDataDoSaldo() throws Exception {
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(3, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("A data dos lançamentos não pode ser menor que a data do saldo.", respondeMensagem(0));
	}

	/** A count equal to the balance (Inventário Atribuir: Saldo) posts nothing, but the counted item takes the posting date as its last inventory (ab50dtultinv). */
	@Test
	public void datasOInventarioSemDiferenca() throws Exception {
		preencheCampos(tela, "cmbAtribuir", "Saldo");
		clica(campo(tela, "btnAtribuir"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> new BigDecimal("0").compareTo(spr.getValorDecimal(0, "(+)Ent (-)Sai")) == 0);
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("2098-04-01 00:00:00", valorSql("SELECT ab50dtultinv FROM Ab50 WHERE ab50id = 34001"));
		assertEquals("0", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02data = '2098-04-01'"));
	}
}
