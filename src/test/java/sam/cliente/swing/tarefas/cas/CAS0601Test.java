package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0601 (Entidades) opened from the menu: save a supplier entity (Aa80 + Ab80 of the logged company); an entity without inscription is refused. */
public class CAS0601Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0601";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab80 WHERE ab80codigo = '9940001001'", "DELETE FROM aa80 WHERE aa80na IN ('TESTE ENTIDADE', 'TESTE SEM INSCRICAO')");
	}

	@Test
	public void salvaEntidade() throws Exception {
		CAS0601 tela = abreIncluindo();
		try {
			preencheCampos(tela, "txtAb80codigo", "99", "txtAb80codigo1", "40001");
			// the code's last part is on the tab "2) Dados Gerais", which the user opens first
			mostraAbaDe(campo(tela, "txtAb80codigo2"));
			digitaESai(campo(tela, "txtAb80codigo2"), "001");
			digitaESai(campo(tela, "txtAa80na"), "TESTE ENTIDADE");
			preencheCampos(tela, "txtAa80nome", "TESTE ENTIDADE FORNECEDORA LTDA");
			marca(tela, true, "rdoCNPJ", "chkAb80For");
			digitaESai(campo(tela, "txtAa80ni"), "11.222.333/0001-81");
			aciona(tela, "salvarAction");
			espera(() -> valorSql("SELECT ab80id FROM ab80 WHERE ab80codigo = '9940001001'") != null);
			// no centralising company set for Ab80: the entity belongs to the logged company (the last value)
			assertEquals("TESTE ENTIDADE|TESTE ENTIDADE FORNECEDORA LTDA|1|0|1", valorSql("SELECT aa80na || '|' || aa80nome || '|' || coalesce(ab80for, 0) || '|' || coalesce(ab80cli, 0)"
					+ " || '|' || ab80.ab80empresa FROM ab80 INNER JOIN aa80 ON aa80id = ab80ent WHERE ab80codigo = '9940001001'"));
			// the saved entity is shown again when navigating to it
			voltaAoUltimo(tela);
			TextFieldString nome = campo(tela, "txtAa80nome");
			TextFieldString codigo = campo(tela, "txtAb80codigo1");
			espera(() -> "TESTE ENTIDADE FORNECEDORA LTDA".equals(nome.getValorString()) && "40001".equals(codigo.getValorString()));
			assertEquals(true, emEdt(() -> ((CheckBox) campo(tela, "chkAb80For")).isSelected()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarSemInscricaoERecusado() throws Exception {
		CAS0601 tela = abreIncluindo();
		try {
			digitaESai(campo(tela, "txtAa80na"), "TESTE SEM INSCRICAO");
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o número de inscrição: CPF, CNPJ ou Outros.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM aa80 WHERE aa80na = 'TESTE SEM INSCRICAO'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen and waits until it has finished opening (on the last entity, or inserting when there is none), then puts it in inclusion. */
	private static CAS0601 abreIncluindo() throws Exception {
		CAS0601 tela = abreTarefa(CLASSE);
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO
				|| (tela.getMenu().isMenuNovoEnabled() && tela.getEstado() == TelaPadraoMultitec.CONSULTANDO && tela.getRegistro() != null));
		incluindo(tela);
		return tela;
	}
}
