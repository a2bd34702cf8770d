package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CAS0205 (Empresas Acessíveis por Usuários) opened from the menu: a company is given to a user and taken away again. */
public class CAS0205Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0205";
	private static final String EMPRESAS = "SELECT aa65codigo FROM Aa34 INNER JOIN Aa65 ON aa65id = aa34empresa WHERE aa34user = 1991 ORDER BY aa65codigo";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa65 (aa65id, aa65codigo, aa65na, aa65rs) VALUES (1990, 'Z99', 'EMPRESA TESTE', 'EMPRESA TESTE LTDA')");
		insereUsuario(1991, "ZZEMP", "TESTE EMPRESAS");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa34 WHERE aa34user = 1991 OR aa34empresa = 1990", "DELETE FROM Aa30 WHERE aa30id = 1991", "DELETE FROM Aa65 WHERE aa65id = 1990");
	}

	@Test
	public void daEAtiraEmpresaDoUsuario() throws Exception {
		CAS0205 tela = abre();
		try {
			Spread acessiveis = daEmpresaZ99(tela);
			aciona(tela, "salvarAction");
			espera(() -> linhasSql(EMPRESAS).equals("Z99"));

			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			alterando(tela);
			clicaLinha(acessiveis, 0);
			clica(campo(tela, "btnRemoveEmp"));
			espera(() -> acessiveis.getRowCount() == 0);
			aciona(tela, "salvarAction");
			espera(() -> linhasSql(EMPRESAS).equals(""));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A company given to the user is no longer offered (it cannot be given twice), nor after saving; it is saved once. */
	@Test
	public void empresaDadaNaoEMaisOferecida() throws Exception {
		CAS0205 tela = abre();
		try {
			Spread empresas = campo(tela, "sprEmpresas");
			daEmpresaZ99(tela);
			assertEquals(-1, (int) emEdt(() -> linhaCom(empresas, "Empresas", "Z99")));
			aciona(tela, "salvarAction");
			espera(() -> linhasSql(EMPRESAS).equals("Z99"));
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			assertEquals(-1, (int) emEdt(() -> linhaCom(empresas, "Empresas", "Z99")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** In change mode, moves company Z99 to the user's accessible companies; returns that grid. */
	private static Spread daEmpresaZ99(CAS0205 tela) throws Exception {
		Spread empresas = campo(tela, "sprEmpresas");
		Spread acessiveis = campo(tela, "sprEmpAces");
		alterando(tela);
		clicaLinha(empresas, emEdt(() -> linhaCom(empresas, "Empresas", "Z99")));
		clica(campo(tela, "btnAddEmp"));
		espera(() -> acessiveis.getRowCount() == 1);
		return acessiveis;
	}

	/** Opens the screen, on the test's user ZZEMP. */
	private CAS0205 abre() throws Exception {
		CAS0205 tela = abreNoRegistro(CLASSE, 1991L);
		Label user = campo(tela, "lblAa30user");
		Spread empresas = campo(tela, "sprEmpresas");
		espera(() -> "ZZEMP".equals(user.getText()) && linhaCom(empresas, "Empresas", "Z99") >= 0);
		esperaSemAguarde(tela);
		return tela;
	}
}
