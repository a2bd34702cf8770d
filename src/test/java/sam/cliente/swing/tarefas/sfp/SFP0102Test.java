package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP0102 (Afastamentos) opened from the menu: a worker's absence is saved with its reason and dates; a return not after the leaving is refused. */
public class SFP0102Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP0102";

	@Test
	public void salva() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb02 WHERE fb02trab = 36001 AND fb02ma = 36001 AND fb02dtsai = '2091-04-03' AND fb02dtret = '2091-04-13' AND aa65 = 1",
				"controleAb83trab", 36001L, "controleAb95ma", 36001L, "txtFb02dtSai", data("03/04/2091"), "txtFb02dtRet", data("13/04/2091"));
	}

	@Test
	public void recusaInvalido() throws Exception {
		assertEquals("A data de retorno não pode ser menor ou igual a data de saída.", mensagemAoSalvar(CLASSE,
				"controleAb83trab", 36001L, "controleAb95ma", 36001L, "txtFb02dtSai", data("03/04/2091"), "txtFb02dtRet", data("03/04/2091")));
		assertEquals(0, contaSql("SELECT count(*) FROM fb02 WHERE fb02trab = 36001 AND fb02dtsai = '2091-04-03'"));
	}
}
