/*
 * Scratch entry point. main only prints formatting results for a CPF/CNPJ string, while
 * inicializaBD repeats the database setup of MainInMultitec with a different default port and
 * opens no window.
 */
package sam.cliente.swing.kernel.main;

import br.com.multitec.utils.StringUtils;

import javax.swing.text.MaskFormatter;

import sam.cliente.business.kernel.InicializacaoClienteLBO;
import sam.cliente.swing.kernel.ViewFactory;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.factory.BOFactory;
import sam.kernel.factory.DAOFactory;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;

public class MainTeste {

	public static void main(String[] args) {
		try {
			// TESTE FORMATACAO CNPJ
			String cpfCnpj = StringUtils.filtrarNumeros("123456789-09");
			// Each format call takes the previous result, so the second mask receives the output
			// of the first.
			cpfCnpj = StringUtils.format("###.###.###-##", cpfCnpj);
			cpfCnpj = StringUtils.format("##.###.###/####-##", cpfCnpj);
			System.out.println(cpfCnpj);
			
			MaskFormatter m = new MaskFormatter("###.###.###-##");  
			// With literals excluded, the value is given as bare digits and the mask inserts the
			// separators, so "98765432100" prints as "987.654.321-00".
			m.setValueContainsLiteralCharacters(false);  
			System.out.println(m.valueToString("98765432100"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Connects and loads the MASTER user with its restrictions so test code can use the DAOs.
	 * Failures are printed, not rethrown.
	 */
	public static void inicializaBD(){
		
		try {
			System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");  
			RootDAO.setShowSQL(true);
			LookAndFeel.inicializaLookAndFeel();
			
			new InicializacaoClienteLBO().inicializaLog();
			MenuPrincipal.factory = new ViewFactory();
			RootDAO.factory = new DAOFactory();
			ProcessoMultitec.factory = new BOFactory();
			
			// conexão com o banco.
			ConnectionBroken conn = new ConnectionBroken();
			conn.setNome("sam_teste3");
			conn.setServidor(System.getProperty("sam.servidor", "192.168.10.2:5433"));
			conn.setVendor("Postgre");
			conn.setUsuario("postgres");
			conn.setSenha("SENHA_BANCO");
			
			ProcessoMultitec.factory.getInicializaBancoDadosBO().conectaBDSAM(conn);	
			
			// Definindo usuário de teste
			Aa30 usuarioLogado = RootDAO.factory.getAa30DAO().findByUserWithParametros("MASTER");
			usuarioLogado.setAa30dtcad(VariaveisDoSistemaVO.getInstance().getTime());
			RootDAO.factory.getAa30DAO().saveOrUpdate(usuarioLogado);
			
			// Inicializando restrições
			ProcessoMultitec.factory.getVariaveisDoSistemaBO().carregarRestricoesUsusario(usuarioLogado, usuarioLogado.getAa65());
						
		} catch (Throwable t) {
			t.printStackTrace();
		}		
	}
	
}
