package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SFP4510 (Provisão de Férias e 13º Salário) opened from the menu: the new month's provision gives the active worker a twelfth of his salary per
 * month of his open acquisition period (12: 3000.00) and of the year (6: 1500.00); the dismissed worker gets none. Without the month nothing is
 * calculated.
 */
public class SFP4510Test extends ComFolhaSFP {

	private SFP4510 abre(String mes) throws Exception {
		SFP4510 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4510");
		esperaCarregar(tela);
		TextFieldData data = campo(tela, "txtFb31NPMesAno");
		emEdt(() -> data.setValor(mes == null ? null : data(mes)));
		return tela;
	}

	@Test
	public void calcula() throws Exception {
		SFP4510 tela = abre("30/06/2091");
		try {
			clica(campo(tela, "btlCalcular"));
			assertEquals("Provisão calculada com sucesso.", respondeMensagem(0));
			String linha = "SELECT %s FROM fb311 INNER JOIN fb31 ON fb31id = fb311prov WHERE fb31mes = '06' AND fb31ano = '2091' AND fb311trab = ";
			assertEquals(3000, contaSql(String.format(linha, "fb311vlrfer") + "36001"));
			assertEquals(1500, contaSql(String.format(linha, "fb311vlr13") + "36001"));
			assertEquals(0, contaSql(String.format(linha, "count(*)") + "36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemMes() throws Exception {
		SFP4510 tela = abre(null);
		try {
			clica(campo(tela, "btlCalcular"));
			assertEquals("Necessário informar a data da nova provisão.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM fb31 WHERE fb31ano = '2091'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
