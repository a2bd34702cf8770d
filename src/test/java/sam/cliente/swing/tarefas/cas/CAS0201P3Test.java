/*
 * Uses ZZPA1 (1997) with COTACAO = '7' and ZZPA2 (1998) with no parameters, and reaches CAS0201P3
 * through CAS0201 and the maintenance button of CAS0201C1. The grid has one column per user in the
 * range picked by the initial and final navigators. Copying from origin ZZPA1 fills ZZPA2's
 * COTACAO with 7. ZZPA1's cell is then changed to 9 before saving, and both values must persist.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * CAS0201P3 (Manutenção de Parâmetros por Usuário), opened from CAS0201C1: a range of users is shown, one user's
 * value is copied to the others and saved.
 */
public class CAS0201P3Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		insereUsuario(1997, "ZZPA1", "TESTE MANUTENCAO");
		insereUsuario(1998, "ZZPA2", "TESTE MANUTENCAO");
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1997, 1997, 'COTACAO', '7')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa301 WHERE aa30 IN (1997, 1998)", "DELETE FROM Aa30 WHERE aa30id IN (1997, 1998)");
	}

	@Test
	public void copiaEGravaParametrosDeVariosUsuarios() throws Exception {
		CAS0201 usuarios = casAbreUsuario(1998, "ZZPA2");
		try {
			alterando(usuarios);
			espera(() -> usuarios.getBtnParametrosGerais().isEnabled());
			clica(usuarios.getBtnParametrosGerais());
			CAS0201C1 parametros = janela(CAS0201C1.class);
			espera(() -> parametros.getSprAa301s().getRowCount() > 0);
			esperaSemAguarde(parametros);
			clica(campo(parametros, "btnManutParam"));
			CAS0201P3 tela = janela(CAS0201P3.class);
			esperaSemAguarde(tela);
			escolhe(tela, "nvgAa30Ini", "ZZPA1");
			escolhe(tela, "nvgAa30Fin", "ZZPA2");
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprAa301s");
			// Waits for ZZPA1's seeded 7 in the COTACAO row, so the grid reflects stored values
			// before the copy.
			espera(() -> spr.getRowCount() > 0 && "7".equals(spr.getValorString(linhaCom(spr, "Código", "COTACAO"), "ZZPA1")));
			escolhe(tela, "nvgAa30Origem", "ZZPA1");
			clica(campo(tela, "btnCopiar"));
			// The copy changes only the grid; nothing is written until btnGravar.
			espera(() -> "7".equals(spr.getValorString(linhaCom(spr, "Código", "COTACAO"), "ZZPA2")));
			// and a new value typed for the origin user
			digitaNaCelula(spr, linhaCom(spr, "Código", "COTACAO"), "ZZPA1", "9");
			clica(campo(tela, "btnGravar"));
			// The first message is answered with option 0 unchecked; the second is the success
			// message.
			respondeMensagem(0);
			assertEquals("Parâmetros gerais alterados com sucesso.", respondeMensagem(0));
			// ZZPA2 keeps the copied 7 even though the origin was later changed to 9, so the copy
			// took the value at the moment of the click.
			assertEquals("7", conteudo(1998));
			assertEquals("9", conteudo(1997));
			emEdt(tela::dispose);
			// Windows are disposed innermost first, then CAS0201 in the finally block.
			emEdt(parametros::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	private static String conteudo(long usuario) throws Exception {
		return valorSql("SELECT aa301conteudo FROM Aa301 WHERE aa30 = ? AND aa301ccp = 'COTACAO'", usuario);
	}
}
