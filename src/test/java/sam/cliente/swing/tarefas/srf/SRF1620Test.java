package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SRF1620 (Impressão de MDF-e) opened from the menu: the manifests of the number range, in number order, with the model chosen;
 * the issue range takes in the manifest issued during its last day. */
public class SRF1620Test {

	/** The model's file must exist for the screen to offer it; a folder stands in for it (no template of that name is found, so the listing is columnar). */
	private java.io.File modelo;

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		modelo = pastaTemporaria("zzmdfe");
		try (Connection c = conexao()) {
			java.sql.PreparedStatement ps = c.prepareStatement("INSERT INTO Ab79 (ab79id, aa65, ab79codigo, ab79nome, ab79idm, ab79tarefa) VALUES (32901, 1, 'ZZ1', 'ZZ MODELO MDFE', ?, 'SRF1620')");
			ps.setString(1, modelo.getPath());
			ps.executeUpdate();
			c.createStatement().executeUpdate("INSERT INTO Ea70 (ea70id, aa65, ea70num, ea70serie, ea70dtemis, ea70motonome) VALUES (32902, 1, 932902, 1, '2098-08-02', 'ZZ SEGUNDO'), "
					+ "(32901, 1, 932901, 1, '2098-08-01', 'ZZ PRIMEIRO'), (32903, 1, 932903, 1, '2098-08-03 10:30', 'ZZ TERCEIRO')");
		}
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea70 WHERE ea70id IN (32901, 32902, 32903)",
				"DELETE FROM Ab79 WHERE ab79id = 32901");
		if (modelo != null) modelo.delete();
	}

	@Test
	public void imprimeOsManifestosDaFaixa() throws Exception {
		SRF1620 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1620");
		try {
			sam.cliente.swing.kernel.componentes.ListComponent modelos = campo(tela, "lstIDMs");
			espera(() -> Long.valueOf(32901).equals(modelos.getSelectedId()));
			abreFaixas(tela);
			TextFieldInteger ini = campo(tela, "txtNumIni");
			TextFieldInteger fin = campo(tela, "txtNumFin");
			digitaESai(ini, "932901");
			digitaESai(fin, "932902");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZ PRIMEIRO") && texto.indexOf("ZZ PRIMEIRO") < texto.indexOf("ZZ SEGUNDO"));
			assertTrue(texto, !texto.contains("ZZ TERCEIRO"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void faixaDeEmissaoIncluiOUltimoDia() throws Exception {
		SRF1620 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1620");
		try {
			sam.cliente.swing.kernel.componentes.ListComponent modelos = campo(tela, "lstIDMs");
			espera(() -> Long.valueOf(32901).equals(modelos.getSelectedId()));
			abreFaixas(tela);
			periodoNasDatas(tela, data("02/08/2098"), data("03/08/2098"));
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("ZZ SEGUNDO") && texto.contains("ZZ TERCEIRO") && !texto.contains("ZZ PRIMEIRO"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
