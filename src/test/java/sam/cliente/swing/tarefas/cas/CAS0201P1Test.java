/*
 * The origin user 1994 gets ACESSOEMAIL = '0' and company 1, and the destination user 1993 gets
 * COTACAO = '3'. The test then copies from origin to destination with both parameters and
 * companies checked. The assertions show replacement, not merging: the destination loses COTACAO
 * and ends with only the origin's parameter and company. Row ids and user ids cross over (Aa301
 * row 1993 belongs to user 1994), so cleanup deletes by user column.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CAS0201P1 (Copiar Configurações dos Usuários), opened from CAS0201 on the origin user: its parameters and companies replace the destination user's. */
public class CAS0201P1Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		insereUsuario(1994, "ZZORIG", "TESTE COPIA");
		insereUsuario(1993, "ZZDEST", "TESTE COPIA");
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1993, 1994, 'ACESSOEMAIL', '0')",
				"INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1994, 1993, 'COTACAO', '3')",
				"INSERT INTO Aa34 (aa34id, aa34user, aa34empresa) VALUES (1993, 1994, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa301 WHERE aa30 IN (1993, 1994)", "DELETE FROM Aa34 WHERE aa34user IN (1993, 1994)", "DELETE FROM Aa36 WHERE aa30 IN (1993, 1994)",
				"DELETE FROM Aa30 WHERE aa30id IN (1993, 1994)");
	}

	@Test
	public void copiaParametrosEEmpresas() throws Exception {
		CAS0201 usuarios = casAbreUsuario(1994, "ZZORIG");
		try {
			espera(() -> usuarios.getBtnCopiar().isEnabled());
			clica(usuarios.getBtnCopiar());
			CAS0201P1 tela = janela(CAS0201P1.class);
			Spread destinos = tela.getSprAa30();
			// Waits until ZZDEST is listed as a destination and the origin navigator shows ZZORIG.
			espera(() -> linhaCom(destinos, "Usuário", "ZZDEST") >= 0 && "ZZORIG".equals(tela.getNvgAa30userOrig().getValorString()));
			marca(tela, true, "chkParametros", "chkEmpresasAces");
			clicaLinha(destinos, linhaCom(destinos, "Usuário", "ZZDEST"));
			clica(tela.getBtnOk());
			// Two messages come in turn: the first is answered with option 0 without checking its
			// text, and the second is the success message.
			respondeMensagem(0);
			assertEquals("Configurações copiadas com sucesso.", respondeMensagem(0));
			assertEquals("ACESSOEMAIL=0", parametros(1993));
			// The origin keeps its own parameter unchanged.
			assertEquals("ACESSOEMAIL=0", parametros(1994));
			assertEquals(1, contaSql("SELECT count(*) FROM Aa34 WHERE aa34user = 1993 AND aa34empresa = 1"));
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	private static String parametros(long usuario) throws Exception {
		// Ordered by code so the result string is stable.
		return linhasSql("SELECT aa301ccp || '=' || aa301conteudo FROM Aa301 WHERE aa30 = " + usuario + " ORDER BY aa301ccp");
	}
}
