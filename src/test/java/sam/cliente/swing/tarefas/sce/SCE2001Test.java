package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SCE2001 (Grupos do Inventário): a first-level group is saved with its code, name and possession; a code of a partial level is refused. */
public class SCE2001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// the group's value field is chosen among the documents' named values (the seed's NOMEVALORnnn of CAS; the first is field 0, Quantidade)
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bc20 WHERE bc20codigo = 'Z6'");
	}

	@Test
	public void salvaGrupo() throws Exception {
		SCE2001 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2001");
		try {
			incluindo(tela);
			TextFieldString codigo = campo(tela, "txtBc20codigo"), descr = campo(tela, "txtBc20descr");
			digitaESai(codigo, "Z");
			digitaESai(descr, "ZZ GRUPO 64");
			aciona(tela, "salvarAction");
			assertEquals("Código do Grupo do Inventário inválido, número de caracteres incorreto.", respondeMensagem(0));
			digitaESai(codigo, "Z6");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT COUNT(*) FROM Bc20 WHERE bc20codigo = 'Z6' AND bc20descr = 'ZZ GRUPO 64' AND bc20posse = 0 AND bc20numvalor = 0 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
