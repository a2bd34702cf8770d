package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;

/**
 * SCA0504 (Cancelar DSR) opened from the menu: worker ZZ TRAB UM missed 2:00 on Monday 03/03/2098, so the DSR of Sunday 09/03 (event
 * Z6DR, 7:20) is discounted with event Z6DS in field 05; the discount option without its event is refused.
 */
public class SCA0504Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
		limpa68();
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (68001, 1, 'Z6DR', 'ZZ DSR', 0, 0), (68002, 1, 'Z6DS', 'ZZ DESCONTO DSR', 1, 0)",
				"INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (68010, 'SCA', 'EVENTODSR', 'Z6DR')",
				"INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit, fc10eve01, fc10folha01) VALUES (68001, 1, 40401, 40401, '2098-03-09', 0, 68001, 440)");
	}

	@After
	public void limpa() throws Exception {
		limpa68();
		apagaPontosSca();
	}

	private static void limpa68() throws Exception {
		executaSql("DELETE FROM fc10 WHERE fc10id = 68001", "DELETE FROM Ab01 WHERE ab01id = 68010", "DELETE FROM ab93 WHERE ab93id IN (68001, 68002)");
	}

	@Test
	public void descontaDSR() throws Exception {
		SCA0504 tela = abre();
		escolhe(tela, "nvgAb93eveMensalistas", "Z6DS");
		clica((Button) campo(tela, "btnOK"));
		assertEquals("DSR cancelada com sucesso.", respondeMensagem(0));
		assertEquals("68001 440 68002 440", valorSql("SELECT fc10eve01 || ' ' || fc10folha01 || ' ' || fc10eve05 || ' ' || fc10folha05 FROM fc10 WHERE fc10id = 68001"));
		emEdt(tela::dispose);
	}

	@Test
	public void recusaDescontoSemEvento() throws Exception {
		assertEquals("Necessário informar um evento para desconto do DSR Mensalista.", mensagemDoBotao(abre(), "btnOK"));
		assertEquals(null, valorSql("SELECT fc10folha05 FROM fc10 WHERE fc10id = 68001"));
	}

	/** Opens the task for worker ZZ TRAB UM and the week 03/03 to 09/03/2098, the monthly workers' DSR discounted in field 05. */
	private static SCA0504 abre() throws Exception {
		SCA0504 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA0504");
		faixa(tela, "controleAb83Ini", "controleAb83Fim", 40401L);
		periodo(tela, "txtData1Segunda", "txtData1Domingo", "2098-03-03", "2098-03-09");
		marca(tela, true, "rdoDescontarHorasMens");
		escolheNoCombo(tela, "cmbCampoMensalistas", "05-HE INTERJORNADA");
		return tela;
	}

	/** Zeroing the monthly workers' DSR also zeroes the DSR complement (COMPLEMDSR, 2) of the point of 08/03 (a row of the test) in the week with the absence. */
	@Test
	public void zeraOComplementoDoDsr() throws Exception {
		executaSql("INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit, fc10com2) VALUES (32041, 1, 40401, 40401, '2098-03-08', 0, 440)");
		try {
			SCA0504 tela = abre();
			clica((RadioButton) campo(tela, "rdoZerarHorasMens"));
			clica((Button) campo(tela, "btnOK"));
			assertEquals("DSR cancelada com sucesso.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT fc10com2 FROM fc10 WHERE fc10id = 32041"));
			emEdt(tela::dispose);
		} finally {
			executaSql("DELETE FROM fc10 WHERE fc10id = 32041");
		}
	}

	/** Discounting the monthly workers' DSR writes the DSR complement (COMPLEMDSR, 2) of the point of 08/03 into the discount complement the seed names (COMPLEMDESCDSR, 3). */
	@Test
	public void descontaOComplementoDoDsrNoComplementoDeDesconto() throws Exception {
		executaSql("INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit, fc10com2) VALUES (32042, 1, 40401, 40401, '2098-03-08', 0, 440)");
		try {
			SCA0504 tela = abre();
			escolhe(tela, "nvgAb93eveMensalistas", "Z6DS");
			clica((Button) campo(tela, "btnOK"));
			assertEquals("DSR cancelada com sucesso.", respondeMensagem(0));
			assertEquals("440 440", valorSql("SELECT fc10com2 || ' ' || fc10com3 FROM fc10 WHERE fc10id = 32042"));
			emEdt(tela::dispose);
		} finally {
			executaSql("DELETE FROM fc10 WHERE fc10id = 32042");
		}
	}
}
