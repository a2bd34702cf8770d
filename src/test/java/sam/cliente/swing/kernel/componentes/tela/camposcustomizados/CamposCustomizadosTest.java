/*
 * Exercises the custom fields dialog of CAS0402 end to end. The add dialog first refuses an empty
 * name. Then a text field "zzobs" of size 20 is confirmed, stored in Aa29/Aa291, created as a
 * column of aa66aux and seen again on a reopened CAS0402. Teardown removes the task's rows, drops
 * aa66aux and reloads the system variables' list of registers with custom fields, so later tests
 * see no field.
 */
package sam.cliente.swing.kernel.componentes.tela.camposcustomizados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteCustomizado;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.cas.CAS0402;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;

/**
 * Custom fields of a register screen (CAS0402, menu "Campos Customizados"): a text field added in InclusaoCampo is created in
 * the table Aa66aux and listed for the task; the screen opens again with the field; a field with no name is refused.
 */
public class CamposCustomizadosTest {

	@Before
	public void cria() throws Exception {
		entra();
		// Cleaning first clears a field left by an interrupted run, which would make the
		// single-row checks fail.
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// Aa291 rows go before their Aa29 parent; both are matched by the task name in upper case,
		// the same form the assertions query.
		executaSql("DELETE FROM Aa291 WHERE aa29 IN (SELECT aa29id FROM Aa29 WHERE aa29tarefa = 'SAM.CLIENTE.SWING.TAREFAS.CAS.CAS0402')",
				"DELETE FROM Aa29 WHERE aa29tarefa = 'SAM.CLIENTE.SWING.TAREFAS.CAS.CAS0402'", "DROP TABLE IF EXISTS aa66aux");
		// Reloaded after the drop, so the cached list of registers with custom fields agrees with
		// the database again.
		ProcessoMultitec.factory.getVariaveisDoSistemaBO().carregaCadastrosComCamposCustomizados();
	}

	@Test
	public void criaOCampoNaTabelaAuxiliar() throws Exception {
		CAS0402 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		aciona(tela, "camposCustomizadosAction");
		CamposCustomizados campos = janela(CamposCustomizados.class);
		pressiona(campos, "btnAdiciona");
		InclusaoCampo inclusao = janela(InclusaoCampo.class);
		clica(campo(inclusao, "btnOk"));
		// OK with no name shows this message; the dialog stays open, so the same InclusaoCampo is
		// filled next.
		assertEquals("Informe o nome do campo", respondeMensagem(0));
		escreve(inclusao, "txtAa291nome", "zzobs");
		escreve(inclusao, "txtAa291label", "ZZ Observação");
		ComboBox tipo = campo(inclusao, "cmbAa291tipo");
		TextFieldDecimal tamanho = campo(inclusao, "txtAa291tamanho");
		// The first type in the combo is taken; the information_schema check below expects it to
		// give a character varying column.
		escolheNoCombo(inclusao, "cmbAa291tipo", emEdt(() -> tipo.getItemAt(0)));
		digitaESai(tamanho, "20");
		clica(campo(inclusao, "btnOk"));
		espera(() -> !inclusao.isShowing());
		// After the add dialog closes, the new field must be the only row of the fields grid.
		espera(() -> ((javax.swing.JTable) campo(campos, "sprCampos")).getRowCount() == 1);
		clica(campo(campos, "btnOk"));
		// Two messages are answered in turn: the confirmation of the database commands, then the
		// success notice, after which the register closes.
		assertEquals("Confirma a execução dos comandos no Banco de Dados", respondeMensagem(0));
		assertEquals("Alterações executadas com sucesso. O cadastro será encerrado", respondeMensagem(0));
		espera(() -> !tela.isShowing());
		// Name, label and order joined in one string; order 1 because it is the task's only field.
		assertEquals("zzobs;ZZ Observação;1", valorSql("SELECT aa291nome || ';' || aa291label || ';' || aa291ordem FROM Aa291 INNER JOIN Aa29 ON aa29id = aa29 WHERE aa29tarefa = 'SAM.CLIENTE.SWING.TAREFAS.CAS.CAS0402'"));
		assertEquals("character varying", valorSql("SELECT data_type FROM information_schema.columns WHERE table_name = 'aa66aux' AND column_name = 'zzobs'"));

		CAS0402 reaberta = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			esperaCarregar(reaberta);
			ComponenteCustomizado[] customizados = campo(reaberta, "componentesCustomizados");
			// The reopened screen must build exactly one custom component, and it must be zzobs.
			assertTrue(customizados.length == 1 && "zzobs".equals(customizados[0].getAa291().getAa291nome()));
		} finally {
			emEdt(reaberta::dispose);
		}
	}
}
