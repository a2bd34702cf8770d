package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF3301 (Retorno de Pagamento) opened from the menu: a layout-5 return file of bank ZZB1 pays document 31801 (111,11, occurrence 06 with
 * posting code ZZL) on 20/06/2098; the update notes the return on the document's bank record and puts the settlement, numbered 1, into
 * movement ZZ3301 on account ZZK1, and once the movement is released in SCF0201, SCF0601 lists it; showing without a bank is refused.
 */
public class SCF3301Test {

	private File arquivo;

	@Before
	public void cria() throws Exception {
		entra();
		scfPreparaRetorno(5, 72001, "ZZ3301");
		arquivo = arquivoDeLinha("zz3301", "", 450,
				0, "1", 204, "000000000011111", 219, "000000000000000", 234, "000000000000000", 265, "20980620", 278, "06", 415, "31801;31801");
	}

	@After
	public void limpa() throws Exception {
		scfApagaRetorno("ZZ3301", 72001);
		scfApagaDados();
		if (arquivo != null) arquivo.delete();
	}

	@Test
	public void atualizaORetorno() throws Exception {
		scfAtualizaRetorno("sam.cliente.swing.tarefas.scf.SCF3301", arquivo, "ZZ3301", "2098-06-20");
		assertEquals("1", valorSql("SELECT da201lct FROM Da201 INNER JOIN Da20 ON da20id = Da201.da201movim WHERE da20nome = 'ZZ3301'"));
	}

	@Test
	public void pagamentoDoRetornoEListadoNaConciliacao() throws Exception {
		scfAtualizaRetorno("sam.cliente.swing.tarefas.scf.SCF3301", arquivo, "ZZ3301", "2098-06-20");
		// what SCF0201 asks of the entry's type (liquidity), posting code (operation) and document (authorized), as SCF0201Test gives them
		executaSql("UPDATE Ab15 SET ab15liquidez = 0 WHERE ab15id = 31801", "UPDATE Ab49 SET ab49oper = 2 WHERE ab49id = 31801", "UPDATE Da02 SET da02pgtoautoriz = 1 WHERE da02id = 31801");
		SCF0201 movimento = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0201");
		try {
			esperaCarregar(movimento);
			clicaNaLista(campo(movimento, "lstMovimentos"), Long.valueOf(valorSql("SELECT da20id FROM Da20 WHERE da20nome = 'ZZ3301'")));
			esperaCarregar(movimento);
			SCF0201Test.libera(movimento);
		} finally {
			fechaJanelas();
		}
		SCF0601 tela = SCF0601Test.mostraTodos("01/06/2098", "30/06/2098", 3);
		try {
			Spread spr = campo(tela, "sprDa112s");
			assertEquals("ZZ3301/111.11", emEdt(() -> {
				for (int i = 0; i < 3; i++) if ("ZZ3301".equals(spr.getValorString(i, "Movimento"))) return "ZZ3301/" + spr.getValorDecimal(i, "Valor").setScale(2);
				return null;
			}));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The fine of a layout-5 line has two implied decimals, as the value received and the discount: 000000000000500 shows 5,00. */
	@Test
	public void multaTemDuasCasasDecimais() throws Exception {
		arquivo.delete();
		arquivo = arquivoDeLinha("zz3301", "", 450,
				0, "1", 204, "000000000011111", 219, "000000000000000", 234, "000000000000500", 265, "20980620", 278, "06", 415, "31801;31801");
		assertEquals("5.00", naTarefa("sam.cliente.swing.tarefas.scf.SCF3301", (SCF3301 tela) -> {
			navega(campo(tela, "nvgAb45Codigo"), "ZZB1");
			digitaESai(campo(tela, "txtLocal"), arquivo.getAbsolutePath());
			clica(campo(tela, "btnMostrar"));
			assertEquals("Retorno exibido com sucesso.", respondeMensagem(0));
			Spread spr = campo(tela, "sprDa02s");
			return emEdt(() -> spr.getValorDecimal(0, "Multa").setScale(2).toString());
		}));
	}

	@Test
	public void semBancoERecusado() throws Exception {
		assertEquals("É necessário informar o banco.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF3301", "btnMostrar"));
	}
}
