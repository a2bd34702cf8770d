package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SRH8001 (Emissão do PPP) opened from the menu: each worker of the range with the risk factors he was exposed to. */
public class SRH8001Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		criaFolhaSFP();
		executaSql("INSERT INTO fa12 (fa12id, aa65, fa12trab, fa12fator, fa12intens, fa12dti) VALUES (36001, 1, 36001, 'RUIDO ZZ', '85 dB', '2021-03-10')");
	}, () -> {
		executaSql("DELETE FROM fa12 WHERE fa12id = 36001");
		limpaFolhaSFP();
	});

	@Test
	public void imprime() throws Exception {
		SRH8001 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH8001");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|36001|TESTE SFP UM||10/03/2021|TESTE CARGO SFP|RUIDO ZZ|85 dB|10/03/2021|"));
			assertTrue(texto, texto.contains("|36002|TESTE SFP DOIS||01/07/2022|TESTE CARGO SFP|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Each line carries the form's fields: the worker's CTPS, sector, function, the exposure's technique and EPI certificate, the company's name and the legal representative typed on the screen. */
	@Test
	public void imprimeOsCamposDoFormulario() throws Exception {
		executaSql("UPDATE ab83 SET ab83ctpsnum = '1234567', ab83ctpsserie = '0012', ab83ctpsee = 'SP' WHERE ab83id = 36001",
				"UPDATE ab98 SET ab98funcao = 'OPERADOR ZZ' WHERE ab98id = 36001", "UPDATE fa12 SET fa12tecnica = 'NHO 01', fa12caepi = 'CA9999' WHERE fa12id = 36001");
		SRH8001 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH8001");
		try {
			faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36001L);
			digitaESai(campo(tela, "txtRLNome"), "ZZ REPRESENTANTE");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|1234567/0012/SP||TESTE CC SFP|OPERADOR ZZ||"));
			assertTrue(texto, texto.contains("|NHO 01|"));
			assertTrue(texto, texto.contains("|CA9999|"));
			assertTrue(texto, texto.contains("|" + valorSql("SELECT aa65rs FROM aa65 WHERE aa65id = 1") + "|"));
			assertTrue(texto, texto.contains("|ZZ REPRESENTANTE|"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
