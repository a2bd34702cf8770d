package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SCN1001 (entries by business unit) opened from the menu: prints the 20,00 entry of unit ZSU1 in the period. */
public class SCN1001Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		executaSql("INSERT INTO Db10 (db10id, aa65, db10lct, db10un, db10item, db10ent, db10data, db10qt, db10unit, db10total, db10spv, db10sce) "
				+ "VALUES (56001, 1, 56001, 56001, 56001, 56001, '2098-05-04', 2, 10, 20, 0, 0)");
	}, () -> spvscnApagaDados());

	/** SCN1001 opened, unit ZSU1 and May 2098 typed. */
	private static SCN1001 abreNoPeriodo() throws Exception {
		SCN1001 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN1001");
		faixa(tela, "controleAb36Ini", "controleAb36Fin", 56001L);
		periodo(tela, "txtDataIni", "txtDataFin", "2098-05-01", "2098-05-31");
		return tela;
	}

	@Test
	public void imprimeLancamentos() throws Exception {
		SCN1001 tela = abreNoPeriodo();
		try {
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZSU1"));
			assertTrue(texto, texto.contains("20,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The entity ZS01 picked in the list of entities (not typed as a range): its entry is printed. */
	@Test
	public void imprimeAEntidadeEscolhidaNaLista() throws Exception {
		SCN1001 tela = abreNoPeriodo();
		try {
			escolheNaListaDaFaixa(tela, "btlAa80", 56001L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("20,00"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
