package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * Diagnostico, started by its main: CAS0152 picks the database, the systems are listed; "Diagnosticar" shows a
 * new installation's tables following the dictionary's columns (type, size, required), a dictionary column missing
 * from its table, a column found only in the database and a dictionary key missing from it; "Criar as Chaves Inexistentes" creates that key; "Diagnosticar Sequences" lists each table beside its sequence.
 */
public class DiagnosticoTest {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa13 (aa13id, aa13tabela, aa13ordem, aa13nome, aa13descr, aa13tipo, aa13tamanho, aa13req) VALUES (43001, 1, 99, 'aa66zzfalta', 'Falta', '$', 5, 0)",
				"ALTER TABLE aa66 ADD COLUMN zzexcedente varchar", "INSERT INTO Aa14 (aa14id, aa12, aa14nome, aa14tipo) VALUES (43001, 1, 'zz_aa66_nome', 2)",
				"INSERT INTO Aa141 (aa141id, aa141, aa141campo) VALUES (43001, 43001, 2)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DROP INDEX IF EXISTS zz_aa66_nome", "ALTER TABLE aa66 DROP COLUMN IF EXISTS zzexcedente", "DELETE FROM Aa141 WHERE aa141id = 43001",
				"DELETE FROM Aa14 WHERE aa14id = 43001", "DELETE FROM Aa13 WHERE aa13id = 43001");
	}

	@Test
	public void diagnosticaECriaAChaveQueFalta() throws Exception {
		Diagnostico.main(new String[0]);
		escolheBancoInicial();
		Diagnostico tela = janela(Diagnostico.class);
		try {
			ListComponent sistemas = campo(tela, "lstSistemas");
			espera(() -> sistemas.getItensCount() > 0 && sistemas.getSelectedIds().size() == sistemas.getItensCount());
			clica(campo(tela, "btnDiagnosticar"));
			respondeMensagem(0);
			Spread tabelas = campo(tela, "sprTabelas");
			int linha = linhaDe(tabelas, "Aa66");
			assertEquals("", colunasInconsistentes(tela, tabelas));
			abreTabela(tela, tabelas, linha);
			Spread colunas = campo(tela, "sprColunas");
			int falta = linhaDe(colunas, "aa66zzfalta");
			assertFalse(emEdt(() -> (Boolean) colunas.getValueAt(falta, "Existe")));
			int nome = linhaDe(colunas, "aa66nome");
			assertTrue(emEdt(() -> (Boolean) colunas.getValueAt(nome, "Existe")));
			linhaDe(campo(tela, "sprObjetos"), "zzexcedente");
			Spread indices = campo(tela, "sprIndices");
			int chave = linhaDe(indices, "zz_aa66_nome");
			assertFalse(emEdt(() -> (Boolean) indices.getValueAt(chave, "Existe")));

			pressiona(tela, "btnCriaChaves");
			respondeMensagem(0);
			respondeMensagem(0);
			assertEquals("Chaves criadas com sucesso", respondeMensagem(0));
			espera(() -> valorSql("SELECT 1 FROM pg_indexes WHERE indexname = 'zz_aa66_nome'") != null);

			clica(campo(tela, "btnSequences"));
			DiagnosticoA1 sequencias = janela(DiagnosticoA1.class);
			Spread spr = campo(sequencias, "sprSequence");
			espera(() -> spr.getRowCount() > 0);
			int aa66 = emEdt(() -> linhaCom(spr, "Tabela", "Aa66"));
			assertEquals("Aa_sequence", emEdt(() -> spr.getValorString(aa66, "Sequence")));
			java.text.NumberFormat nf = java.text.NumberFormat.getIntegerInstance();
			assertTrue(nf.parse(emEdt(() -> spr.getValorString(aa66, "Valor Atual"))).longValue() >= nf.parse(emEdt(() -> spr.getValorString(aa66, "Maior Id"))).longValue());
			emEdt(sequencias::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Waits for the diagnosis to fill the grid and returns the row whose first column holds the name. */
	private static int linhaDe(Spread spr, String nome) throws Exception {
		espera(() -> {
			for (int i = 0; i < spr.getRowCount(); i++) {
				if (nome.equals(spr.getValueAt(i, 0))) return true;
			}
			return false;
		});
		return emEdt(() -> {
			for (int i = 0; i < spr.getRowCount(); i++) {
				if (nome.equals(spr.getValueAt(i, 0))) return i;
			}
			return -1;
		});
	}

	/** The tables shown red and the dictionary columns that the database does not follow (missing, of another type or size, required or not), of every table but Aa66. */
	private static String colunasInconsistentes(Diagnostico tela, Spread tabelas) throws Exception {
		Spread colunas = campo(tela, "sprColunas");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < emEdt(tabelas::getRowCount); i++) {
			int t = i;
			if ("Aa66".equals(emEdt(() -> tabelas.getValueAt(t, 0)))) continue;
			if (!java.awt.Color.BLUE.equals(emEdt(() -> tabelas.getCellColor(t, 0).getForeColor()))) sb.append(emEdt(() -> tabelas.getValueAt(t, 0))).append(" vermelha\n");
			abreTabela(tela, tabelas, i);
			emEdt(() -> {
				for (int c = 0; c < colunas.getRowCount(); c++) {
					for (String col : new String[] { "Existe", "Tipo", "Tamanho", "Requerido" }) {
						if (!Boolean.TRUE.equals(colunas.getValueAt(c, col))) sb.append(tabelas.getValueAt(t, 0)).append('.').append(colunas.getValueAt(c, 0)).append(' ').append(col).append('\n');
					}
				}
			});
		}
		return sb.toString();
	}

	/** A double click on the table's row, as the user shows its columns and keys. */
	private static void abreTabela(Diagnostico tela, Spread tabelas, int linha) throws Exception {
		clicaLinha(tabelas, linha, 2);
	}
}
