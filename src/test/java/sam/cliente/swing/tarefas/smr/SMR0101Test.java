/*
 * Drives the SMR0101 service register and checks the database. One test saves a three-character
 * code, inserts a child under it by SQL and prints the listing over the id range that runs from
 * the saved row to the child. The other test types a two-character code and expects the refusal,
 * with no row written. Every code the tests create starts with Z4, so the single LIKE delete in
 * limpa clears them before and after each test.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SMR0101 (Serviços) opened from the menu: a first-level service is saved under its 3-character code and the listing (SMR0101L1) shows it before the service under it; a code of another length is refused. */
public class SMR0101Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR0101";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be01 WHERE be01codigo LIKE 'Z4%'");
	}

	@Test
	public void gravaServico() throws Exception {
		SMR0101 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, "Z40");
			aciona(tela, "salvarAction");
			// The lambda is passed to espera, which repeats the query until the saved description
			// reads back.
			espera(() -> "ZZ GRUPO DE SERVICOS".equals(valorSql("SELECT be01descr FROM be01 WHERE be01codigo = 'Z40'")));
			// The child's code Z400001 extends the parent's Z40, and its fixed id 40051 becomes
			// the upper end of the listing range.
			executaSql("INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (40051, 1, 'Z400001', 'ZZ TROCA DE FILTRO')");
			voltaAoUltimo(tela);
			aciona(tela, "imprimirAction");
			SMR0101L1 lista = janela(SMR0101L1.class);
			try {
				String id = valorSql("SELECT be01id FROM be01 WHERE be01codigo = 'Z40'");
				// The lower end is the id the database gave the saved parent, read back as text
				// and parsed into a Long.
				faixa(lista, "controleBe01CodigoIni", "controleBe01CodigoFim", Long.valueOf(id), 40051L);
				String texto = imprimeRelatorio(lista);
				// Both descriptions must be found, with the child's found at a later position than
				// the parent's.
				assertTrue(texto, texto.indexOf("ZZ GRUPO DE SERVICOS") >= 0 && texto.indexOf("ZZ TROCA DE FILTRO") > texto.indexOf("ZZ GRUPO DE SERVICOS"));
			} finally {
				emEdt(lista::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoIncompletoERecusado() throws Exception {
		assertEquals("Código de serviço inválido, quantidade de caracteres incorreto.", mensagemAoSalvar(CLASSE, (SMR0101 tela) -> preenche(tela, "Z4")));
		assertEquals("0", valorSql("SELECT count(*) FROM be01 WHERE be01codigo LIKE 'Z4%'"));
	}

	private static void preenche(SMR0101 tela, String codigo) throws Exception {
		TextFieldString cod = campo(tela, "txtBe01codigo");
		TextFieldString descr = campo(tela, "txtBe01descr");
		digitaESai(cod, codigo);
		digitaESai(descr, "ZZ GRUPO DE SERVICOS");
	}
}
