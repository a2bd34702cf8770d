package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.dao.kernel.RootDAO;
import sam.vo.VariaveisDoSistemaVO;

/**
 * CAS0152 (Conectar a novo Banco de Dados) opened from the menu: the session ends and the menu closes, the databases of
 * config/SAM.xml are listed, the chosen one is connected and the login starts again, ending in a new menu.
 */
public class CAS0152Test {

	@Test
	public void trocaDeBancoVoltaAoLogin() throws Exception {
		MenuPrincipal menu = entra();
		String banco = VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome();
		java.sql.Connection antes = RootDAO.factory.getAa01DAO().getConnection();
		String baseAntes = antes.getCatalog();
		java.util.concurrent.atomic.AtomicReference<CAS0152> tela = new java.util.concurrent.atomic.AtomicReference<CAS0152>();
		MenuPrincipal novo = conectaDeNovo(cas0152 -> {
			tela.set(cas0152);
			assertFalse(menu.isShowing());
			// the session ended: its connection is closed
			assertTrue(antes.isClosed());
		});
		assertNotSame(menu, novo);
		assertFalse(tela.get().isShowing());
		assertEquals(banco, VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome());
		// the new session has its own connection, open, to the database chosen
		java.sql.Connection nova = RootDAO.factory.getAa01DAO().getConnection();
		assertNotSame(antes, nova);
		assertFalse(nova.isClosed());
		assertEquals(baseAntes, nova.getCatalog());
		assertEquals("001", VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65codigo());
	}
}
