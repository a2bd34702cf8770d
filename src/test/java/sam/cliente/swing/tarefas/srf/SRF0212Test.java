package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRF0212 (Carta de Correção Eletrônica) opened from the menu: a correction of the invoice is stored to be sent and listed on it; a correction shorter than 15 characters is refused. */
public class SRF0212Test {

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
	}

	@Test
	public void gravaACartaDeCorrecao() throws Exception {
		SRF0212 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0212");
		try {
			informaDocumento(tela);
			escreve(tela, "txtCorrecao", "CURTA");
			clica(campo(tela, "btnGravar"));
			assertEquals("A correção deve ter no mínimo 15 dígitos.", respondeMensagem(0));

			escreve(tela, "txtCorrecao", "ZZ ENDERECO DE ENTREGA CORRIGIDO");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação da carta de correção?", respondeMensagem(0));
			assertEquals("Carta de correção gravada com sucesso.", respondeMensagem(0));
			assertEquals("1|1|ZZ ENDERECO DE ENTREGA CORRIGIDO", valorSql("SELECT ea0128seq || '|' || ea0128status || '|' || ea0128correcao FROM Ea0128 "
					+ "INNER JOIN Ea012 ON Ea0128.ea012 = ea012id WHERE ea012doc = 76001"));

			informaDocumento(tela);
			clica(campo(tela, "btnMostrar"));
			Spread cartas = campo(tela, "sprEa0128s");
			espera(() -> cartas.getRowCount() == 1);
			assertEquals("ZZ ENDERECO DE ENTREGA CORRIGIDO", emEdt(() -> cartas.getValueAt(0, "Correção")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void informaDocumento(SRF0212 tela) throws Exception {
		escolhe(tela, "nvgEa01tipo", "ZZ76");
		TextFieldInteger numero = campo(tela, "txtEa01num");
		digitaESai(numero, "76001");
		escolhe(tela, "nvgEa01ent", "ZZ76");
	}
}
