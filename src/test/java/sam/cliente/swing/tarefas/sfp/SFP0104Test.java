package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP0104 (Centros de custo vinculados a entidade) opened from the menu: a cost centre is tied to an entity with its RAT, FAP and inscription type, and shown again; a group entity is refused. */
public class SFP0104Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP0104";

	@Test
	public void salva() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb05 WHERE fb05cc = 36001 AND fb05ent = 36001 AND fb05rat = 2 AND fb05sfpti1 = 2 AND aa65 = 1",
				"controleAb20CC", 36001L, "controleAb80Entidade", 36001L, "txtFb05Rat", new sam.types.Decimal("2"), "cmbFb05SFPTI1", "2-CEI");
		mostraNasListas(CLASSE, sqlNumero("SELECT fb05id FROM fb05 WHERE fb05cc = 36001"), "cmbFb05SFPTI1", "2-CEI");
	}

	@Test
	public void recusaInvalido() throws Exception {
		assertEquals("A entidade não pode ser grupo.", mensagemAoSalvar(CLASSE,
				"controleAb20CC", 36001L, "controleAb80Entidade", 36002L));
		assertEquals(0, contaSql("SELECT count(*) FROM fb05 WHERE fb05cc = 36001"));
	}
}
