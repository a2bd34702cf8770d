/*
 * Developer entry point that opens the full main menu against a fixed database connection. It sets
 * the static factories, connects, and loads, stamps and saves the MASTER user with its
 * restrictions. It then stores ./config/SAM.xml as the selected startup file before showing
 * MenuPrincipal on the event thread. Errors are only printed to standard error.
 */
package sam.cliente.swing.kernel.main;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.File;
import java.io.FileReader;

import javax.swing.SwingUtilities;

import sam.cliente.business.kernel.InicializacaoClienteLBO;
import sam.cliente.swing.kernel.ViewFactory;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ConfiguracaoInicial;
import sam.kernel.ProcessoMultitec;
import sam.kernel.factory.BOFactory;
import sam.kernel.factory.DAOFactory;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;

public class MainInMultitec {

	public static void main(String[] args) {
		try {
			// Makes object sorting through Arrays and Collections use the legacy merge sort, which
			// does not throw when a Comparator breaks its contract.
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
			// Only the server can be overridden, with -Dsam.servidor; the name, vendor, user and
			// password stay fixed.
			conn.setServidor(System.getProperty("sam.servidor", "192.168.10.2:5434"));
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
			
			XStream xstream = new XStream(new DomDriver());
			xstream.allowTypesByWildcard(new String[] {"sam.**"});
			// The value is assigned inside the try-with-resources block, so the reader is closed
			// before the configuration is published.
			ConfiguracaoInicial configuracaoInicial;
			try (FileReader leitorConfiguracao = new FileReader(
						new File(
							new StringBuilder().append(".").append(File.separator)
							.append("config").append(File.separator)
							.append("SAM.xml").toString()
						)
					)) {
				configuracaoInicial = (ConfiguracaoInicial) xstream.fromXML(leitorConfiguracao);
			}
			VariaveisDoSistemaVO.getInstance().setArquivoInicializacaoSelecionado(configuracaoInicial);			
			
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					new MenuPrincipal().setVisible(true);
				}
			});			
		
		} catch (Throwable t) {
			t.printStackTrace();
		}
		
	}

}
