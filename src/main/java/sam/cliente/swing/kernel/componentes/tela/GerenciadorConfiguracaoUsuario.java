/*
 * Applies, clears and saves per-user screen configuration records (Aa361) for the components of
 * one screen, matching each record to a component by using its stored name as a bean property of
 * the screen. Saving walks the screen class's declared fields and reads each one through its
 * getter. It collects the record each component reports, adds the menu's record, asks for the
 * target users and a configuration name, and hands everything to the DAO. Loading fetches the
 * records for the logged user, screen class and configuration name, then pushes each one back into
 * its component. Clearing fetches the same records and undoes them.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JViewport;
import javax.swing.border.Border;

import org.apache.commons.beanutils.PropertyUtils;

import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.dao.cas.Aa36DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa36;
import sam.vo.cas.Aa361;

public class GerenciadorConfiguracaoUsuario {
	
	private Aa36DAO aa36Dao;
	/**
	 * Screen whose task class name keys every lookup and save, and whose getters resolve the
	 * component names stored in the records.
	 */
	private TelaPadraoMultitec tela;

	public GerenciadorConfiguracaoUsuario(TelaPadraoMultitec tela){
		this.tela = tela;
		aa36Dao = (Aa36DAO)RootDAO.factory.getAa36DAO();
	}
	
    /**
     * In configuration mode the component is always shown, and its status is only marked by a
     * border; a null record or status restores the caller's border brd. Outside that mode a
     * disabled status turns the component off and an invisible status hides it. Any other status,
     * or no record, leaves the component untouched.
     */
    public static void configuraPorUsuario(Aa361 aa361, ComponenteMultitec componente, boolean isTelaConfiguracao, Border brd){
    	if(isTelaConfiguracao){
    		componente.setVisible(true);
    		if(aa361!=null && aa361.getAa361status()!=null){
	            if (aa361.getAa361status().intValue() == Aa361.DESABILITADO.intValue())
	                componente.setBorder(ComponenteMultitec.BORDER_CONFIG_DESABILITADO);
	            else if (aa361.getAa361status().intValue() == Aa361.INVISIVEL.intValue())
	                componente.setBorder(ComponenteMultitec. BORDER_CONFIG_INVISIVEL);
    		}else{
    			componente.setBorder(brd);
    		}
    	}else{
	    	if(aa361!=null && aa361.getAa361status()!=null){
		        if (aa361.getAa361status().intValue() == Aa361.DESABILITADO.intValue())
		                componente.setEnabled(false);
		        else if (aa361.getAa361status().intValue() == Aa361.INVISIVEL.intValue())
		                componente.setVisible(false);
	    	}
    	}
    }

    /**
     * Only fields declared directly on classe are scanned, and each one is read through its getter
     * on objeto. A field without a readable property makes PropertyUtils throw, and that field is
     * skipped silently.
     */
    private List<Aa361> getListaComponentesConfigurados(Class classe, Object objeto){
    	List<Aa361> aa361Lista = new ArrayList();
        String campo = "";
        Field[] atributos = classe.getDeclaredFields();
        for (int j = 0; j < atributos.length; j++) {
        	campo = atributos[j].getName();
        	Object componente;
			try {
				componente = PropertyUtils.getProperty(objeto, campo);
				 if(componente instanceof ComponenteMultitec){
					 Aa361 aa361 = ((ComponenteMultitec)componente).getConfiguracaoUsuario(false);
					 if(aa361!=null && !aa361.isDeletar()){
						 // The field name becomes the record's object name, so
						 // configuraComponentesUsuario can later find the same component with
						 // PropertyUtils.getProperty.
						 aa361.setAa361objnome(campo);
						 aa361Lista.add(aa361);
					 }
				 }else if(componente instanceof ComponenteMultitec[]){
					 // For an array property the first element that returns a non-null record
					 // stands for the whole array. An empty array or all-null results add nothing.
					 Aa361 aa361 = null;
					 ComponenteMultitec[] componetes =  (ComponenteMultitec[]) componente;
					 for (ComponenteMultitec componenteMultitec : componetes) {
						 aa361 =componenteMultitec.getConfiguracaoUsuario(false); 
						 if(aa361!=null){
							 break;
						 }
					 }
					if (aa361!=null && !aa361.isDeletar()) {
						aa361.setAa361objnome(campo);
						aa361Lista.add(aa361);
					}
				 }
			} catch (NoSuchMethodException | InvocationTargetException  | IllegalAccessException e1) {
			} 
        }
        return aa361Lista;
    }
    
	
	/**
	 * Returns false as soon as any header for the logged user and this screen class has
	 * aa36usermaster equal to 1, and also when the query fails after the error is reported. No
	 * headers at all gives true.
	 */
	public boolean permiteConfiguracaoParaUsuarioNaoMaster(){
		 try {
			 Iterator<Aa36> aa36Itr = aa36Dao.findByUserAndClasse(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id(),tela.getClassTarefa().getName()).iterator();
			 while (aa36Itr.hasNext()) {
				Aa36 tipo = aa36Itr.next();
				if(tipo.getAa36usermaster().equals(1)){
					return false;
				}
			  } 
		 }catch(Exception e){
    		 TelaErro.trataErro(e,"Erro ao verificar se existem configurações para a tela");
    		 return false;
		 }
		 return true; 
	}
	
    
    public void configuraComponentesUsuario(String nomeConfiguracao){
    	List<Aa361> listAa361 = aa36Dao.findConfiguracoesUsuario(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id(),tela.getClassTarefa().getName(),nomeConfiguracao);
    	// A null list marks the screen as having no F11 fields; any non-null list, even an empty
    	// one, marks it as having them.
    	if(listAa361!=null){
    		tela.setExisteCampoComF11(true);
	        for (Aa361 config : listAa361) {
	            Object objComponente = null;
	            try {
	            	objComponente = PropertyUtils.getProperty(tela, config.getAa361objnome());
	            } catch (NoSuchMethodException e1) {
	            	// A name with no getter that equals the header's class name is the menu's own
	            	// record, stored under the class name by salvaComponentesConfigurados.
	            	if(config.getAa361objnome().equalsIgnoreCase(config.getAa36().getAa36classe())){
	            		tela.getMenu().setConfiguracaoUsuario(config);
	            	}
	            }catch (InvocationTargetException  | IllegalAccessException e1) {
				}
	            if(objComponente!=null){
	            	 if(objComponente instanceof ComponenteMultitec){
	            		 ((ComponenteMultitec)objComponente).setConfiguracaoUsuario(config,false);
	            	 }else if(objComponente instanceof ComponenteMultitec[]){
	            		 // The single record is applied to every element of the array.
	            		 ComponenteMultitec[] componentes = (ComponenteMultitec[]) objComponente;	            		 
	            		 for (ComponenteMultitec componenteMultitec : componentes) {
	            			 componenteMultitec.setConfiguracaoUsuario(config,false);
	            		 }
	            	 }
	            }
	        }
    	}else{
    		tela.setExisteCampoComF11(false);
    	}
    }
    
    /**
     * Reverses configuraComponentesUsuario for the same user, screen class and configuration name:
     * each matched component loses its record. It is emptied if the record carried an initial
     * value or an observation, and is made visible again for status 2, or visible and enabled for
     * status 1.
     */
    public void limpaComponentesUsuario(String nomeConfiguracao){
    	List<Aa361> listAa361 = aa36Dao.findConfiguracoesUsuario(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id(),tela.getClassTarefa().getName(),nomeConfiguracao);
    	if(listAa361!=null){
	        for (Aa361 config : listAa361) {
	            Object objComponente = null;
	            try {
	            	objComponente = PropertyUtils.getProperty(tela, config.getAa361objnome());
	            }catch (NoSuchMethodException | InvocationTargetException  | IllegalAccessException e1) {
				}
	            // An array property is undone one component at a time.
	            Object[] objComponentes = objComponente instanceof ComponenteMultitec[] ? (Object[]) objComponente : new Object[]{objComponente};
	            for (Object objItem : objComponentes) {
	            objComponente = objItem;
	            // A failed property lookup leaves a null item here, which is skipped.
	            if(objComponente!=null){
	            	((ComponenteMultitec)objComponente).setConfiguracaoUsuario(null, false);
	            	if (config.getAa361vlrini() != null || config.getAa361obs() != null){ 
	            		((ComponenteMultitec)objComponente).limpaComponente();
	                }   
	            	if (config.getAa361status() != null && config.getAa361status().equals(2)) {
	            		((ComponenteMultitec)objComponente).setVisible(true);
	            	}else if (config.getAa361status() != null && config.getAa361status().equals(1)) {
	            		((ComponenteMultitec)objComponente).setVisible(true);
	            		((ComponenteMultitec)objComponente).setHabilitado(true);
	            	}
	            }
	            }
	        }
    	}
    }
    
    
    
	
	public static void adicionarPopUpConfiguracao(Container container, boolean acessoComoVisivel,boolean zerarConfiguracao){
  	  // Editing is allowed only when the logged user's aa30 is null. That same test decides in
  	  // salvaComponentesConfigurados whether users are chosen from a list.
  	  boolean podeEditar = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30()==null;
  	  Long aa30Id = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id();
        // Only direct children are scanned, plus one level inside any JViewport, so components
        // nested in other panels are not reached.
        for (int i = 0; i < container.getComponentCount(); i++) {
			Component comp = container.getComponent(i);
			if(comp instanceof ComponenteMultitec && !(comp instanceof JViewport)){
				adicionaAdapter(((ComponenteMultitec)comp), podeEditar, aa30Id, zerarConfiguracao,acessoComoVisivel);
				continue;
			}else if(comp instanceof JViewport){
				JViewport view = (JViewport)comp;
				
			    for(int j=0; j<view.getComponentCount();j++) {
					Component comp1 = view.getComponent(j);
					if (comp1 instanceof ComponenteMultitec) {
						adicionaAdapter(((ComponenteMultitec)comp1), podeEditar, aa30Id,zerarConfiguracao,acessoComoVisivel);
					}	
				}				
			}
		}
    }
    
    /**
     * Users who may edit get the caller's visibility and reset flags; everyone else gets both as
     * false.
     */
    private static void adicionaAdapter(ComponenteMultitec componente,boolean podeEditar,Long aa30Id, boolean zerarConfiguracao,boolean acessoComoVisivel){
    	if(podeEditar){
    		componente.modoConfiguracaoUsuario(acessoComoVisivel,zerarConfiguracao,true);
    	}else{
    		componente.modoConfiguracaoUsuario(false,false,true);
    	}
    }
	
	/**
	 * Returns false when the user dialog is cancelled or yields no users; otherwise it returns the
	 * DAO's save result. Any exception is rethrown wrapped in MultitecRuntimeException.
	 */
	public boolean salvaComponentesConfigurados() {
		try {
			int opcao = 0;
			List<Aa361> aa361Lista = new ArrayList();
			String classeStr = tela.getClassTarefa().getName();
			aa361Lista = getListaComponentesConfigurados(tela.getClassTarefa(), tela);
			Aa361 aa361 = tela.getMenu().getConfiguracaoUsuario();
			if(aa361!=null){
				// The menu's record is saved under the screen class name, which is how
				// configuraComponentesUsuario tells it apart from component records.
				aa361.setAa361objnome(tela.getClassTarefa().getName());
				aa361Lista.add(aa361);
			}

			List usuarioListaSelecionado = new ArrayList();
			
			// A user with null aa30 picks the target users in a dialog; any other user saves only
			// for themselves.
			if(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30()==null){
				TelaListaUsuarioF11 telaListaUsuario = new TelaListaUsuarioF11();
				telaListaUsuario.setVisible(true);
				if(telaListaUsuario.isSelecionado()){
					usuarioListaSelecionado = telaListaUsuario.getListUsuarios();
				}else{
					return false;
				}
			}else{
				usuarioListaSelecionado.add(VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
			}
			
			
			if (usuarioListaSelecionado.size()<=0) {
				return false;
			}
			
			
			Aa36 aa36Selecionado = null;
 
			String nomeConfig = null;
			// Cadastro screens always use the fixed name "Cadastro"; other screens offer the names
			// already saved for the chosen users and class.
			if(tela instanceof TelaCadastro){
				nomeConfig = "Cadastro";
			}else{	    
				List<String> aa36List = aa36Dao.findConfigByUsersAndClasse(usuarioListaSelecionado, classeStr);
				TelaListaConfigracoesF11 telaListaConfigracoes = new TelaListaConfigracoesF11(aa36List);
				telaListaConfigracoes.setVisible(true);
				nomeConfig =  telaListaConfigracoes.getConfig();
				telaListaConfigracoes.dispose();
			}
			
			boolean isSalvoOk = aa36Dao.salvaComponentesConfirados(aa361Lista, usuarioListaSelecionado,nomeConfig, classeStr);
	    		
	 		// Refreshes the cached list of screen classes that have configurations for the logged
	 		// user, so it reflects this save.
	 		VariaveisDoSistemaVO.getInstance().setTelasComConfiguracaoF11(((Aa36DAO)RootDAO.factory.getAa36DAO()).findClasseByUser(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id()));
	            
			return isSalvoOk;

		} catch (Exception e) {
			throw new MultitecRuntimeException(e);
		}
	}	
	
	
}
