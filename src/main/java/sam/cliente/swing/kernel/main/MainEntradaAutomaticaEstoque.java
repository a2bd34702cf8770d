/*
 * Starts the automatic stock-entry client without the main menu, taking the connection data and
 * access user from EntradaEstoqueConfig.xml in the working directory. iniciar sets the static
 * view, DAO and BO factories, connects to the database, stamps and saves the access user, and
 * loads that user's restrictions. It then stores ./config/SAM.xml as the selected startup file and
 * opens SCE0612 on the event thread. Any exception along the way is reported through TelaErro.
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
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.sce.SCE0612;
import sam.dao.kernel.RootDAO;
import sam.kernel.ConfiguracaoInicial;
import sam.kernel.ProcessoMultitec;
import sam.kernel.factory.BOFactory;
import sam.kernel.factory.DAOFactory;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.sce.EntradaEstoqueConfigVO;

public class MainEntradaAutomaticaEstoque {

	public static void main(String[] args){
		(new MainEntradaAutomaticaEstoque()).iniciar();
	}
	
	private void iniciar(){
		
		try {
			LookAndFeel.inicializaLookAndFeel();
			
			// The XML file is read before logging and factories are set up, so a missing or
			// malformed file stops startup with its own message.
			EntradaEstoqueConfigVO vo = carregaArquivoDeInicializacao();
			final String nomeBanco = vo.getNomeBanco();
			final String servidorBanco = vo.getServidorBanco();
			final String vendorBanco = vo.getVendorBanco();
			final String usuarioBanco = vo.getUsuarioBanco();
			final String senhaBanco = vo.getSenhaBanco();
			final String usuarioAcesso = vo.getUsuarioAcesso();
			
			new InicializacaoClienteLBO().inicializaLog();
			
			// These static factories are read by every call below, so they must be assigned before
			// the connection and DAO lookups.
			MenuPrincipal.factory = new ViewFactory();
			RootDAO.factory = new DAOFactory();
			ProcessoMultitec.factory = new BOFactory();
			
			// conexão com o banco.
			ConnectionBroken conn = new ConnectionBroken();
			conn.setNome(nomeBanco);
			conn.setServidor(servidorBanco);
			conn.setVendor(vendorBanco);
			conn.setUsuario(usuarioBanco);
			conn.setSenha(senhaBanco);
			
			ProcessoMultitec.factory.getInicializaBancoDadosBO().conectaBDSAM(conn);				
			
			Aa30 usuarioLogado = RootDAO.factory.getAa30DAO().findByUserWithParametros(usuarioAcesso);
			usuarioLogado.setAa30dtcad(VariaveisDoSistemaVO.getInstance().getTime());
			RootDAO.factory.getAa30DAO().saveOrUpdate(usuarioLogado);
			
			// Inicializando restrições
			ProcessoMultitec.factory.getVariaveisDoSistemaBO().carregarRestricoesUsusario(usuarioLogado, usuarioLogado.getAa65());
			
			XStream xstream = new XStream(new DomDriver());
			// XStream only instantiates types under sam.** here, so XML naming any other class is
			// rejected during fromXML.
			xstream.allowTypesByWildcard(new String[] {"sam.**"});
			ConfiguracaoInicial configuracaoInicial = 
				null;
			try (FileReader leitorConfig =
					new FileReader(
						new File(
							new StringBuilder().append(".").append(File.separator)
							.append("config").append(File.separator)
							.append("SAM.xml").toString()
						)
							
					)
				) {
				configuracaoInicial = (ConfiguracaoInicial) xstream.fromXML(leitorConfig);
			}
			VariaveisDoSistemaVO.getInstance().setArquivoInicializacaoSelecionado(configuracaoInicial);			
			
			// SCE0612 is built on the event dispatch thread once the connection, restrictions and
			// startup configuration are in place.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					new SCE0612(null, true).setVisible(true);
				}
			});				
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao iniciar processo de Entrada Automática do Estoque.");
		}			
	}
	
	/**
	 * A missing file raises a checked Exception. Any parse failure, including a root element that
	 * is not an EntradaEstoqueConfigVO, becomes a RuntimeException with a generic message.
	 */
	public EntradaEstoqueConfigVO carregaArquivoDeInicializacao() throws Exception{
		EntradaEstoqueConfigVO vo = new EntradaEstoqueConfigVO();
	    // The path is resolved against the process working directory, not the ./config folder used
	    // for SAM.xml.
	    File f = new File("EntradaEstoqueConfig.xml");            
	    if(!f.exists())
	        throw new Exception("Arquivo de inicialização EntradaEstoqueConfig.xml não encontrado. Sistema não pode ser inicializado.");		        	    
		
	    try{
	    	vo = new EntradaEstoqueConfigVO();
			XStream xstream = new XStream(new DomDriver());
			xstream.allowTypesByWildcard(new String[] {"sam.**"});
	        try (FileReader leitor = new FileReader(f)) {
	        	vo = (EntradaEstoqueConfigVO) xstream.fromXML(leitor);
	        }
	    }catch(Exception e){
	    	throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo EntradaEstoqueConfig.xml");
	    }
		return vo;		
	}
	
}
