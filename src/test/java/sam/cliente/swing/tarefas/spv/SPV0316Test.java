package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;

/** SPV0316 (cash control upkeep) opened from the menu on the open control of ZSCX: its closing date and time are stored; a new control cannot be created here. */
public class SPV0316Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { spvscnCriaDados(); spvscnAbreCaixa(); }, () -> spvscnApagaDados());

	@Test
	public void fechaControle() throws Exception {
		SPV0316 tela = abreNoRegistro("sam.cliente.swing.tarefas.spv.SPV0316", 56001L);
		try {
			assertEquals("ZSCX", emEdt(() -> tela.getNvgDa60ctac().getText()));
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			TextFieldHora hora = campo(tela, "txtDa60hrf");
			digitaData(tela, "txtDa60dtf", java.sql.Date.valueOf("2098-05-10"));
			digitaESai(hora, "18:30");
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			assertEquals("2098-05-10 18:30", valorSql("SELECT to_char(da60dtf, 'YYYY-MM-DD') || ' ' || substr(CAST(da60hrf AS text), 1, 5) FROM Da60 WHERE da60id = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void naoIncluiControle() throws Exception {
		SPV0316 tela = abreNoRegistro("sam.cliente.swing.tarefas.spv.SPV0316", 56001L);
		try {
			assertFalse(emEdt(() -> tela.getMenu().isMenuNovoEnabled()));
			// the New button and menu item are disabled: the user's click does nothing
			AssertionError recusa = null;
			try {
				aciona(tela, "incluirAction");
			} catch (AssertionError desabilitada) {
				recusa = desabilitada;
			}
			org.junit.Assert.assertNotNull(recusa);
			emEdt(() -> {
			});
			assertEquals(TelaPadraoMultitec.CONSULTANDO, (int) emEdt(tela::getEstado));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da60 WHERE da60ctac = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
