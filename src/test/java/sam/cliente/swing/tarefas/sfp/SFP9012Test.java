package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP9012 (Sefip20 – Informações do Tomador) opened from the menu: the month's invoicing and retention of a cost centre is saved; a month over 12 is refused. */
public class SFP9012Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP9012";

	@Test
	public void salva() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb42 WHERE fb42ano = 2091 AND fb42mes = 6 AND fb42cc = 36001 AND fb42ret = 55.10 AND fb42fat = 1000 AND aa65 = 1",
				"txtFb42AnoRef", 2091, "txtFb42MesRef", 6, "controleAb20cc", 36001L, "txtFb42ValorRetenc", new sam.types.Decimal("55.10"), "txtFb42ValorFatura", new sam.types.Decimal("1000"));
	}

	@Test
	public void recusaInvalido() throws Exception {
		assertEquals("Mês inválido.", mensagemAoSalvar(CLASSE,
				"txtFb42AnoRef", 2091, "txtFb42MesRef", 13, "controleAb20cc", 36001L));
		assertEquals(0, contaSql("SELECT count(*) FROM fb42 WHERE fb42ano = 2091"));
	}
}
