package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP9011 (Sefip21 - Informações Adicionais do Tomador) opened from the menu: the month's additional data of a cost centre is saved; a month over 12 is refused. */
public class SFP9011Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP9011";

	@Test
	public void salva() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb41 WHERE fb41ano = 2091 AND fb41mes = 5 AND fb41cc = 36001 AND fb41cainss = 123.45 AND aa65 = 1",
				"txtFb41AnoRef", 2091, "txtFb41MesRef", 5, "controleAb20cc", 36001L, "txtFb41CompAntINSS", new sam.types.Decimal("123.45"));
	}

	@Test
	public void recusaInvalido() throws Exception {
		assertEquals("Mês inválido.", mensagemAoSalvar(CLASSE,
				"txtFb41AnoRef", 2091, "txtFb41MesRef", 13, "controleAb20cc", 36001L));
		assertEquals(0, contaSql("SELECT count(*) FROM fb41 WHERE fb41ano = 2091"));
	}
}
