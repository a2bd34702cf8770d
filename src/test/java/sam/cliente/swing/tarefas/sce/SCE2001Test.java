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
		executaSql("DELETE FROM Bc201 WHERE ab50 = 64601", "DELETE FROM Bc20 WHERE bc20codigo IN ('Z6', 'Z600001')", "DELETE FROM Ab50 WHERE ab50id = 64601",
				"DELETE FROM Aa50 WHERE aa50id = 64601");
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

	/** A group stored without a value field (bc20numvalor NULL) is altered and saved: its new name is saved and the value field stays empty. */
	@Test
	public void salvaGrupoSemCampoDeValor() throws Exception {
		executaSql("INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse, bc20numvalor) VALUES (64601, 1, 'Z6', 'ZZ GRUPO 64', 0, NULL)");
		SCE2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.sce.SCE2001", 64601L);
		try {
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.ALTERANDO);
			digitaESai(campo(tela, "txtBc20descr"), "ZZ GRUPO 64 NOVO");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT COUNT(*) FROM Bc20 WHERE bc20id = 64601 AND bc20descr = 'ZZ GRUPO 64 NOVO' AND bc20numvalor IS NULL") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * "Verificar" inconsistencies, "Itens inventariáveis mas não agrupados": SCE2001P1 lists the inventoried item ZZSCE64 of no group with its
	 * units and factor 12; recorded into the group Z600001 it is then an item of it (Bc201).
	 */
	@Test
	public void gravaNoGrupoOItemNaoAgrupado() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (64601, 'ZZ ITEM 64', 'ZZ ITEM SCE 64')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50umi, ab50fcui, ab50grupo, ab50inv) VALUES (64601, 1, 64601, 0, 'ZZSCE64', 'CX', 'UN', 12, 0, 1)",
				"INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse, bc20numvalor) VALUES (64601, 1, 'Z600001', 'ZZ GRUPO 64', 0, 0)");
		SCE2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.sce.SCE2001", 64601L);
		try {
			clica(campo(tela, "btnInconsistencias"));
			SCE2001P1 verificacao = janela(SCE2001P1.class);
			marca(verificacao, true, "rdoInventariaveisNaoAgrupados");
			clica(campo(verificacao, "btnVerificar"));
			sam.cliente.swing.kernel.componentes.spread.Spread itens = campo(verificacao, "sprItens");
			espera(() -> linhaCom(itens, "C\u00f3digo", "ZZSCE64") >= 0);
			int linha = emEdt(() -> linhaCom(itens, "C\u00f3digo", "ZZSCE64"));
			assertEquals("CX 12 UN", emEdt(() -> itens.getValorString(linha, "UMU") + " " + itens.getValorDecimal(linha, "Fator").intValue() + " " + itens.getValorString(linha, "UMI")));
			clicaLinha(itens, linha);
			clica(campo(verificacao, "btnGravarItensSelecionadosGrupo"));
			assertEquals("Confirma a execu\u00e7\u00e3o do processo?", respondeMensagem(0));
			respondeMensagem(0);
			assertEquals(1, contaSql("SELECT COUNT(*) FROM Bc201 WHERE ab50 = 64601 AND bc20 = 64601"));
		} finally {
			fechaJanelas();
		}
	}
}
