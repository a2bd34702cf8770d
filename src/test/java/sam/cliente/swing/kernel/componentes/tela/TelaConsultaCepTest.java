/*
 * Checks CAS0403's CEP lookup through busca, which opens the dialog, types a number and presses
 * search, then returns the dialog without waiting. Each test then waits on or answers the dialog
 * itself. Setup stores a state, a municipality and an address with CEP 99990001, all under id
 * 43201. The CEP 01001000 is expected in the existing data. Each test disposes the screen in
 * finally, so a failure doesn't leave it open for the next one.
 */
package sam.cliente.swing.kernel.componentes.tela;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0403;

/**
 * The CEP lookup (TelaConsultaCep, button "CEP" of CAS0403) answers from the stored addresses: the address of a
 * stored CEP fills the dialog and, on OK, the screen; an unknown CEP is not found.
 */
public class TelaConsultaCepTest {

	@Before
	public void cria() throws Exception {
		entra();
		// Clears rows left by an aborted run, so the fixed ids can be inserted again.
		limpa();
		// The address points to municipality 43201, which points to state 43201. Rows are inserted
		// in that order and deleted in reverse.
		executaSql("INSERT INTO Aa60 (aa60id, aa60uf, aa60nome) VALUES (43201, 'ZY', 'ZZ ESTADO DO CEP')",
				"INSERT INTO Aa601 (aa601id, aa601uf, aa601nome) VALUES (43201, 43201, 'ZZ MUNICIPIO DO CEP')",
				"INSERT INTO Aa62 (aa62id, aa62cep, aa62endereco, aa62bairro, aa62municipio) VALUES (43201, '99990001', 'ZZ RUA DO CEP', 'ZZ BAIRRO', 43201)");
	}

	@After
	public void limpa() throws Exception {
		// The 99990003 clause also removes that CEP if the lookup ever stored it.
		executaSql("DELETE FROM Aa62 WHERE aa62id = 43201 OR aa62cep = '99990003'", "DELETE FROM Aa601 WHERE aa601id = 43201", "DELETE FROM Aa60 WHERE aa60id = 43201");
	}

	@Test
	public void preencheOEnderecoDoCepGuardado() throws Exception {
		CAS0403 tela = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS0403");
		try {
			TelaConsultaCep cep = busca(tela, "99990001");
			TextFieldString logradouro = campo(cep, "txtLogradouro");
			// The dialog fills after the search, so the test polls. The municipality is read once
			// the street has arrived.
			espera(() -> "ZZ RUA DO CEP".equals(logradouro.getText()));
			assertEquals("ZZ MUNICIPIO DO CEP", ((TextFieldString) campo(cep, "txtMunicipio")).getText());
			clica(campo(cep, "btnOk"));
			TextFieldString endereco = campo(tela, "txtAa62endereco");
			espera(() -> "ZZ RUA DO CEP".equals(endereco.getText()));
			assertEquals("ZZ BAIRRO", emEdt(() -> ((TextFieldString) campo(tela, "txtAa62bairro")).getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The seed's CEP 01001000 is found and reaches the screen with its leading zero. */
	@Test
	public void cepComZeroAEsquerdaEEncontrado() throws Exception {
		CAS0403 tela = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS0403");
		try {
			// The number goes in as text, so the leading zero is still there when it reaches
			// txtAa62cep.
			TelaConsultaCep cep = busca(tela, "01001000");
			TextFieldString logradouro = campo(cep, "txtLogradouro");
			espera(() -> "PRAÇA DA SÉ".equals(logradouro.getText()));
			clica(campo(cep, "btnOk"));
			TextFieldString txtCep = campo(tela, "txtAa62cep");
			espera(() -> "01001000".equals(txtCep.getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void cepDesconhecidoNaoEEncontrado() throws Exception {
		CAS0403 tela = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS0403");
		try {
			// 99990002 is inserted nowhere here.
			TelaConsultaCep cep = busca(tela, "99990002");
			assertEquals("Cep não encontrado!", respondeMensagem(0));
			emEdt(cep::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void cepTrocadoDepoisDaBuscaNaoEConfirmado() throws Exception {
		CAS0403 tela = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS0403");
		try {
			TelaConsultaCep cep = busca(tela, "99990001");
			TextFieldString logradouro = campo(cep, "txtLogradouro");
			espera(() -> "ZZ RUA DO CEP".equals(logradouro.getText()));
			// the user types another cep and presses Ok without searching it
			digitaESai(campo(cep, "txtCep"), "99990003");
			clica(campo(cep, "btnOk"));
			assertEquals("Necessário buscar o cep informado.", respondeMensagem(0));
			// A count of zero shows that the refused CEP was not saved.
			assertEquals(0, contaSql("SELECT count(*) FROM Aa62 WHERE aa62cep = '99990003'"));
			emEdt(cep::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static TelaConsultaCep busca(CAS0403 tela, String numero) throws Exception {
		clica(campo(tela, "btnCep"));
		TelaConsultaCep cep = janela(TelaConsultaCep.class);
		TextFieldInteger txtCep = campo(cep, "txtCep");
		digitaESai(txtCep, numero);
		clica(campo(cep, "btnBuscar"));
		return cep;
	}
}
