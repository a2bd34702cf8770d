/*
 * Cancels the one authorised manifest seeded in cria; limpa removes both the manifest and its
 * state. The test tries twice on the same row. A short reason gets a confirmation and then a
 * refusal. A longer reason gets a confirmation and success, after which SRF1611 opens listing the
 * manifest, and the stored date and reason are read back.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextArea;

/**
 * SRF1605 (Cancelar/Encerrar MDF-e) opened from the menu: the authorised manifest gets the cancellation date and reason and is offered for
 * export (SRF1611); a reason shorter than 15 characters is refused.
 */
public class SRF1605Test {

	@Before
	public void cria() throws Exception {
		entra();
		executaSql("INSERT INTO Aa60 (aa60id, aa60uf, aa60nome) VALUES (62001, 'ZZ', 'ZZ ESTADO')",
				"INSERT INTO Ea70 (ea70id, aa65, ea70num, ea70serie, ea70dtemis, ea70motonome, ea70ufdescarrega, ea70status, ea70codvalid) VALUES "
						+ "(62002, 1, 962002, 1, '2098-08-01', 'ZZ MOTORISTA', 62001, 2, 100)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea70 WHERE ea70id = 62002", "DELETE FROM Aa60 WHERE aa60id = 62001");
	}

	@Test
	public void cancelaOManifesto() throws Exception {
		SRF1605 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1605");
		try {
			Spread mdfes = campo(tela, "sprEa70s");
			TextFieldData data = campo(tela, "txtDtCanc");
			TextArea motivo = campo(tela, "txtMotivo");
			// The seeded manifest must be the only row listed.
			espera(() -> mdfes.getRowCount() == 1);
			clicaLinha(mdfes, 0);
			digitaESai(data, "02/08/2098");
			// "ZZ CURTO" has 8 characters, fewer than the 15 required.
			digitaESai(motivo, "ZZ CURTO");
			clica(campo(tela, "btnCancelar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("mínimo 15"));
			// After the refusal the manifest is still listed and its row is selected again; the
			// date typed before is kept and only the reason is typed again.
			espera(() -> mdfes.getRowCount() == 1);
			clicaLinha(mdfes, 0);
			// 22 characters, so this reason passes.
			digitaESai(motivo, "ZZ CARGA NAO EMBARCADA");
			clica(campo(tela, "btnCancelar"));
			assertTrue(respondeMensagem(0).contains("Confirma"));
			assertTrue(respondeMensagem(0).contains("sucesso"));
			SRF1611 exportacao = janela(SRF1611.class);
			Spread aEnviar = campo(exportacao, "sprEa70s");
			espera(() -> aEnviar.getRowCount() == 1);
			emEdt(exportacao::dispose);
			// The date is stored with a time, so 02/08/2098 reads back at midnight.
			assertEquals("2098-08-02 00:00:00/ZZ CARGA NAO EMBARCADA", valorSql("SELECT ea70cancdata || '/' || ea70cancmotivo FROM Ea70 WHERE ea70id = 62002"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
