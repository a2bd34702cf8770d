package sam.cliente.swing.tarefas.sfp;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP1901 (Aviso Prévio Trabalhado) opened from the menu: a worker's worked notice is saved with its dates. */
public class SFP1901Test extends ComFolhaSFP {

	@Test
	public void salva() throws Exception {
		salvaEConta("sam.cliente.swing.tarefas.sfp.SFP1901", "SELECT count(*) FROM fb19 WHERE ab83 = 36001 AND fb19dtaviso = '2091-03-01' AND fb19dtres = '2091-03-31' AND aa65 = 1",
				"controleFb19trab", 36001L, "txtFb19dtaviso", data("01/03/2091"), "txtFb19dtres", data("31/03/2091"));
	}
}
