/*
 * Keeps the toolbar and menu bar of a record screen in step. Each action is registered on a
 * toolbar button and on its matching menu item or items, and each enable call sets both.
 * Per-screen flags say which groups the screen allows, and atualizaMenu reads them together with a
 * numeric state. Because of this, the setters take effect only at the next atualizaMenu or
 * configurandoTela call. A user configuration (Aa361) holds a space-separated list of hidden
 * groups: setConfiguracaoUsuario applies it to the flags, configurandoTela builds a right-click
 * popup from the flags, and getConfiguracaoUsuario reads the popup back into the configuration.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;

import sam.vo.cas.Aa361;

public class GerenciadorMenuCadastro implements GerenciadorMenuMultitec{
    private MenuBarCadastro menuBar;
    private ToolBarCadastro toolBar;
    private MenuPopUpConfiguracaoTelaCadastro menuConfig;
    /**
     * Configuration last passed to setConfiguracaoUsuario, or created by getConfiguracaoUsuario
     * when none was set; it may be null.
     */
    private Aa361 config;
    /**
     * When false, habilitaNovo, habilitaAlterar, habilitaSalvar and habilitaExcluir disable their
     * items whatever value they are given; the other habilita methods ignore this flag.
     */
    private boolean permiteAlteracao = true;
    /**
     * Groups the screen allows, read by atualizaMenu. All default to true except custom fields and
     * print, which start false.
     */
    private boolean menuNovoEnabled = true;
    private boolean menuAlteraEnabled = true;
    private boolean menuExcluirEnabled = true;
    private boolean menuNavegaEnabled = true;
    private boolean menuBuscaEnabled = true;
    private boolean menuListaEnabled = true;
    private boolean menuConfigEnabled = true;
    private boolean menuCamposCustomizadosEnable = false;
    private boolean menuImprimirEnabled = false;
    private boolean menuAcompanhaEnabled = true;
    
    /**
     * Set only by setConfiguracaoUsuario, when the user configuration turned off a group the
     * screen allowed. configurandoTela uses them so that such an item stays enabled in the popup
     * and the user can turn it back on.
     */
    private boolean menuNovoDisableByUser = false;
    private boolean menuAlteraDisableByUser = false;
    private boolean menuExcluirDisableByUser = false;
    private boolean menuNavegaDisableByUser = false;
    private boolean menuBuscaDisableByUser = false;
    private boolean menuListaDisableByUser = false;
    private boolean menuImprimirDisableByUser = false;
    /**
     * Set by habilitaPermissaoRegistro. atualizaMenu touches the record-permission item only while
     * this is true; otherwise the item keeps its last state.
     */
    private boolean exibirPermissaoRegistro = false;
    
    public GerenciadorMenuCadastro(MenuBarCadastro menuBar,ToolBarCadastro toolBar){
        super();
        this.menuBar=menuBar;
        this.toolBar=toolBar;
    }
    
    /**
     * Handles states 0, 1, 2, 3, 4, 5 and 7; any other value changes nothing because there is no
     * default branch. Cancel is never set here, so callers manage it through habilitaCancelar.
     * States 1 and 7 produce exactly the same result as states 2 and 3: only save is enabled, and
     * custom fields follow their flag.
     */
    public void atualizaMenu(int estado){
        
        switch (estado){
        // Browsing state: every group follows its screen flag, refresh is on and save is off.
        case 0:
            
            this.habilitaNovo(menuNovoEnabled);
            this.habilitaAlterar(menuAlteraEnabled);
            this.habilitaSalvar(false);
            this.habilitaExcluir(this.menuExcluirEnabled);
            this.habilitaAtualizar(true);
            this.habilitaNavegacao(this.menuNavegaEnabled);
            this.habilitaBusca(this.menuBuscaEnabled);
            this.habilitaLista(this.menuListaEnabled);
            this.habilitaConfiguracao(this.menuConfigEnabled);
            this.habilitaImprimir(this.menuImprimirEnabled);
            this.habilitaCamposCustomizados(this.menuCamposCustomizadosEnable);
            this.habilitaAcompanhamento(this.menuAcompanhaEnabled);
            if(this.exibirPermissaoRegistro){
                this.menuBar.getMnuOperacoes().getMniPermissaoRegistro().setEnabled(true);
            }
            
            break;
        case 1:
        case 7:
            
            
            this.habilitaNovo(false);
            this.habilitaAlterar(false);
            this.habilitaSalvar(true);
            this.habilitaExcluir(false);
            this.habilitaAtualizar(false);
            this.habilitaNavegacao(false);
            this.habilitaBusca(false);
            this.habilitaLista(false);
            this.habilitaConfiguracao(false);
            this.habilitaImprimir(false);
            this.habilitaCamposCustomizados(this.menuCamposCustomizadosEnable);
            this.habilitaAcompanhamento(false);
            if(this.exibirPermissaoRegistro){
                this.menuBar.getMnuOperacoes().getMniPermissaoRegistro().setEnabled(false);
            }
            
            break;
        case 2:
        case 3:
            
            
            this.habilitaNovo(false);
            this.habilitaAlterar(false);
            this.habilitaSalvar(true);
            this.habilitaExcluir(false);
            this.habilitaAtualizar(false);
            this.habilitaNavegacao(false);
            this.habilitaBusca(false);
            this.habilitaLista(false);
            this.habilitaConfiguracao(false);
            this.habilitaImprimir(false);
            this.habilitaCamposCustomizados(this.menuCamposCustomizadosEnable);
            this.habilitaAcompanhamento(false);
            if(this.exibirPermissaoRegistro){
                this.menuBar.getMnuOperacoes().getMniPermissaoRegistro().setEnabled(false);
            }
            
            break;
            
        // Only search stays enabled, and custom fields are forced off rather than following their
        // flag.
        case 4:
            
            
            this.habilitaNovo(false);
            this.habilitaAlterar(false);
            this.habilitaSalvar(false);
            this.habilitaExcluir(false);
            this.habilitaAtualizar(false);
            this.habilitaNavegacao(false);
            this.habilitaBusca(true);
            this.habilitaLista(false);
            this.habilitaConfiguracao(false);
            this.habilitaImprimir(false);
            this.habilitaCamposCustomizados(false);
            this.habilitaAcompanhamento(false);
            if(this.exibirPermissaoRegistro){
                this.menuBar.getMnuOperacoes().getMniPermissaoRegistro().setEnabled(false);
            }
            
            break;
            
        // New and search are off, while alter, delete, navigation and follow-up follow their
        // flags.
        case 5:
            
            this.habilitaNovo(false);
            this.habilitaAlterar(menuAlteraEnabled);
            this.habilitaSalvar(false);
            this.habilitaExcluir(this.menuExcluirEnabled);
            this.habilitaAtualizar(true);
            this.habilitaNavegacao(this.menuNavegaEnabled);
            this.habilitaBusca(false);
            this.habilitaLista(false);
            this.habilitaConfiguracao(false);
            // Print is enabled here without reading menuImprimirEnabled, unlike state 0.
            this.habilitaImprimir(true);
            this.habilitaCamposCustomizados(this.menuCamposCustomizadosEnable);
            this.habilitaAcompanhamento(this.menuAcompanhaEnabled);
            if(this.exibirPermissaoRegistro){
                this.menuBar.getMnuOperacoes().getMniPermissaoRegistro().setEnabled(true);
            }
            
            break;
        }
        
    }
    
    /**
     * The same Action becomes a listener on the toolbar button and on both the new and copy menu
     * items. The action therefore receives events from all three sources. Calling the method twice
     * registers the action twice.
     */
    public void addNovoAction(Action acao){
        this.toolBar.getBtnNovo().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniNovo().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniCopiar().addActionListener(acao);
    }
    
    public void addAlterarAction(Action acao){
        this.toolBar.getBtnAlterar().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniAlterar().addActionListener(acao);
    }
    
    /**
     * Save and save-and-include share one action, so the action sees either menu item as the event
     * source.
     */
    public void addSalvarAction(Action acao){
        this.toolBar.getBtnSalvar().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniSalvar().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniSalvarIncluir().addActionListener(acao);
    }
    
    public void addExcluirAction(Action acao){
        this.toolBar.getBtnExcluir().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniExcluir().addActionListener(acao);
    }
    
    public void addAtualizarAction(Action acao){
        this.toolBar.getBtnAtualizar().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniAtualizar().addActionListener(acao);
    }
    
    public void addCancelarAction(Action acao){
        this.toolBar.getBtnCancelar().addActionListener(acao);
        this.menuBar.getMnuArquivo().getMniCancelar().addActionListener(acao);
    }
    
    public void addPrimeiroAction(Action acao){
        this.toolBar.getBtnPrimeiro().addActionListener(acao);
        this.menuBar.getMnuNavegar().getMniPrimeiro().addActionListener(acao);
    }
    
    public void addAnteriorAction(Action acao){
        this.toolBar.getBtnAnterior().addActionListener(acao);
        this.menuBar.getMnuNavegar().getMniAnterior().addActionListener(acao);
    }
    
    public void addProximoAction(Action acao){
        this.toolBar.getBtnProximo().addActionListener(acao);
        this.menuBar.getMnuNavegar().getMniProximo().addActionListener(acao);
    }
    
    public void addUltimoAction(Action acao){
        this.toolBar.getBtnUltimo().addActionListener(acao);
        this.menuBar.getMnuNavegar().getMniUltimo().addActionListener(acao);
    }
    
    public void addBuscarAction(Action acao){
        this.toolBar.getBtnBuscar().addActionListener(acao);
        this.menuBar.getMnuConsultar().getMniBuscar().addActionListener(acao);
    }
    
    public void addListarAction(Action acao){
        this.toolBar.getBtnListar().addActionListener(acao);
        this.menuBar.getMnuConsultar().getMniListar().addActionListener(acao);
    }
    
    public void addCalculadoraAction(Action acao){
        this.toolBar.getBtnCalculadora().addActionListener(acao);
        this.menuBar.getMnuOperacoes().getMniCalculadora().addActionListener(acao);
    }
    
    /**
     * Configuration, custom fields, follow-up, script, custom commands and permission exist only
     * in the menu bar, so their actions are registered there alone.
     */
    public void addConfiguracaoAction(Action acao){
        this.menuBar.getMnuOperacoes().getMniConfigurar().addActionListener(acao);
    }
    
    public void addImprimirAction(Action acao){
        this.toolBar.getBtnImprimir().addActionListener(acao);
        this.menuBar.getMnuOperacoes().getMniImprimir().addActionListener(acao);
    }
    
    public void addCamposCustomizadosAction(Action acao){
        this.menuBar.getMnuOperacoes().getMniCamposCustomizados().addActionListener(acao);
    }
    
    public void addAcompanhaAction(Action action){
        this.menuBar.getMnuOperacoes().getMniAcompanhamento().addActionListener(action);
    }

    public void addScriptAction(Action acao){
        this.menuBar.getMnuOperacoes().getMniScript().addActionListener(acao);
    }
    
    public void addComandosCustomizadosAction(Action acao){
        this.menuBar.getMnuOperacoes().getMniComandosCustomizados().addActionListener(acao);
    }
    
    public void addPermissaoAction(Action acao){
        this.menuBar.getMnuOperacoes().getMniPermissaoRegistro().addActionListener(acao);
    }
    
    /**
     * These setters only store the flag. The screen changes only when atualizaMenu,
     * atualizaMenuSemRegistro or configurandoTela reads it.
     */
    public void setMenuNovoEnabled(boolean value){
        this.menuNovoEnabled = value;
    }
    public void setMenuAlteraEnabled(boolean value){
        this.menuAlteraEnabled = value;
    }
    public void setMenuExcluirEnabled(boolean value){
        this.menuExcluirEnabled = value;
    }
    /**
     * Also overwrites the search and list flags. To give search or list a different value, call
     * their own setters after this one.
     */
    public void setMenuNavegaEnabled(boolean value){
        this.menuNavegaEnabled = value;
        this.menuBuscaEnabled = value;
        this.menuListaEnabled = value;
    }
    public void setMenuBuscaEnabled(boolean value){
        this.menuBuscaEnabled = value;
    }
    public void setMenuListaEnabled(boolean value){
        this.menuListaEnabled = value;
    }
    public void setMenuConfiguraEnabled(boolean value){
        this.menuConfigEnabled = value;
    }
    public void setMenuImprimirEnabled(boolean value){
        this.menuImprimirEnabled = value;
    }
    
    public void setMenuCamposCustomizadosEnabled(boolean value){
        this.menuCamposCustomizadosEnable = value;
    }
    
    public void setMenuAcompanhaEnabled(boolean value){
        this.menuAcompanhaEnabled = value;
    }
    
    public boolean isMenuConfiguraEnabled(){
        return this.menuConfigEnabled ;
    }
    
    public boolean isMenuAlteraEnabled(){
        return this.menuAlteraEnabled;
    }
    
    public boolean isMenuBuscaEnabled(){
        return this.menuBuscaEnabled;
    }
    
    public boolean isMenuExcluirEnabled(){
        return this.menuExcluirEnabled;
    }
    
    public boolean isMenuListaEnabled(){
        return this.menuListaEnabled;
    }
    
    public boolean isMenuNavegaEnabled(){
        return this.menuNavegaEnabled;
    }
    
    public boolean isMenuNovoEnabled(){
        return this.menuNovoEnabled;
    }
    
    public boolean isMenuImprimirEnable(){
        return this.menuImprimirEnabled;
    }

    public boolean isMenuCamposCustomizadosEnable(){
        return menuCamposCustomizadosEnable;
    }
    
    public boolean isMenuAcompanhaEnable(){
        return menuAcompanhaEnabled;
    }
    
    /**
     * Unlike the other is* getters, which return stored flags, this reads the enabled state of the
     * permission menu item itself.
     */
    public boolean isMenuPermissaoEnable(){
        return this.getMenuBar().getMnuOperacoes().getMniPermissaoRegistro().isEnabled();
    }
    
    public boolean isPermiteAlteracao() {
        return permiteAlteracao;
    }
    
    public void setPermiteAlteracao(boolean permiteAlteracao) {
        this.permiteAlteracao = permiteAlteracao;
    }
    
    /**
     * The copy menu item follows new, because both share the action registered in addNovoAction.
     */
    public void habilitaNovo(boolean value){
        if(!permiteAlteracao){
            value = false;
        }
        this.toolBar.getBtnNovo().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniNovo().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniCopiar().setEnabled(value);
    }
    
    public void habilitaAlterar(boolean value){
        if(!permiteAlteracao){
            value = false;
        }
        this.toolBar.getBtnAlterar().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniAlterar().setEnabled(value);
    }
    
    public void habilitaSalvar(boolean value){
        if(!permiteAlteracao){
            value = false;
        }
        this.toolBar.getBtnSalvar().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniSalvar().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniSalvarIncluir().setEnabled(value);
    }
    
    public void habilitaExcluir(boolean value){
        if(!permiteAlteracao){
            value = false;
        }
        this.toolBar.getBtnExcluir().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniExcluir().setEnabled(value);
    }
    
    /**
     * Refresh, cancel, navigation, search and the later groups do not check permiteAlteracao, so
     * they can stay enabled on a read-only screen.
     */
    public void habilitaAtualizar(boolean value){
        this.toolBar.getBtnAtualizar().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniAtualizar().setEnabled(value);
    }
    
    public void habilitaCancelar(boolean value){
        this.toolBar.getBtnCancelar().setEnabled(value);
        this.menuBar.getMnuArquivo().getMniCancelar().setEnabled(value);
    }
    
    public void habilitaNavegacao(boolean value){
        this.toolBar.getBtnPrimeiro().setEnabled(value);
        this.menuBar.getMnuNavegar().getMniPrimeiro().setEnabled(value);
        this.toolBar.getBtnAnterior().setEnabled(value);
        this.menuBar.getMnuNavegar().getMniAnterior().setEnabled(value);
        this.toolBar.getBtnProximo().setEnabled(value);
        this.menuBar.getMnuNavegar().getMniProximo().setEnabled(value);
        this.toolBar.getBtnUltimo().setEnabled(value);
        this.menuBar.getMnuNavegar().getMniUltimo().setEnabled(value);
    }
    
    public void habilitaBusca(boolean value){
        this.toolBar.getBtnBuscar().setEnabled(value);
        this.menuBar.getMnuConsultar().getMniBuscar().setEnabled(value);
    }
    
    public void habilitaLista(boolean value){
        this.toolBar.getBtnListar().setEnabled(value);
        this.menuBar.getMnuConsultar().getMniListar().setEnabled(value);
    }
    
    public void habilitaCalculadora(boolean value){
        this.toolBar.getBtnCalculadora().setEnabled(value);
        this.menuBar.getMnuOperacoes().getMniCalculadora().setEnabled(value);
    }
    
    public void habilitaScript(boolean value){
        this.menuBar.getMnuOperacoes().getMniScript().setEnabled(value);
        this.menuBar.getMnuOperacoes().getMniComandosCustomizados().setEnabled(value);
    }
    
    public void habilitaConfiguracao(boolean value){
        this.menuBar.getMnuOperacoes().getMniConfigurar().setEnabled(value);
    }
    
    public void habilitaImprimir(boolean value){
        this.toolBar.getBtnImprimir().setEnabled(value);
        this.menuBar.getMnuOperacoes().getMniImprimir().setEnabled(value);
    }
    
    public void habilitaCamposCustomizados(boolean value){
        this.menuBar.getMnuOperacoes().getMniCamposCustomizados().setEnabled(value);
    }
    
    public void habilitaAcompanhamento(boolean value){
        this.menuBar.getMnuOperacoes().getMniAcompanhamento().setEnabled(value);
    }
    
    /**
     * Stores the flag as well as setting the item, so later atualizaMenu calls keep switching the
     * permission item with the state.
     */
    public void habilitaPermissaoRegistro(boolean value){
        this.exibirPermissaoRegistro = value;
        this.menuBar.getMnuOperacoes().getMniPermissaoRegistro().setEnabled(value);
    }
    
    /**
     * Sets the screen for when there is no current record: only new (by its flag), refresh and
     * configuration are on. Follow-up and the permission item are left as they were.
     */
    public void atualizaMenuSemRegistro(){

            this.habilitaNovo(menuNovoEnabled);
            this.habilitaAlterar(false);
            this.habilitaSalvar(false);
            this.habilitaExcluir(false);
            this.habilitaAtualizar(true);
            this.habilitaNavegacao(false);
            this.habilitaBusca(false);
            this.habilitaLista(false);
            this.habilitaConfiguracao(true);
            this.habilitaImprimir(false);
            this.habilitaCamposCustomizados(false);
    }
    
    /**
     * Turns off every group except configuration, which is set to true. Follow-up and the
     * permission item are not touched.
     */
    public void desabilitaTodos(){
        this.habilitaNovo(false);
        this.habilitaAlterar(false);
        this.habilitaSalvar(false);
        this.habilitaExcluir(false);
        this.habilitaCancelar(false);
        this.habilitaAtualizar(false);
        this.habilitaNavegacao(false);
        this.habilitaBusca(false);
        this.habilitaLista(false);
        this.habilitaConfiguracao(true);
        this.habilitaImprimir(false);
        this.habilitaCalculadora(false);
        this.habilitaScript(false);
        this.habilitaCamposCustomizados(false);
    }
    
    /**
     * desabilitaTodos must run first; script and configuration are then overridden, leaving script
     * as the only group switched on.
     */
    public void desabilitaParaScript(){
        this.desabilitaTodos();
        this.habilitaScript(true);
        this.habilitaConfiguracao(false);
    }
    
    //Configuração TELA--------------------------------------------------
    public void configurandoTela(){  
        this.menuConfig = new MenuPopUpConfiguracaoTelaCadastro();
        
        this.menuConfig.getMniIncluir().setEnabled(this.menuNovoEnabled ||  menuNovoDisableByUser);
        this.menuConfig.getMniIncluir().setSelected(this.menuNovoEnabled);
        this.menuConfig.getMniIncluir().setSelected(this.menuNovoEnabled);
        this.menuConfig.getMniAlterar().setEnabled(this.menuAlteraEnabled || menuAlteraDisableByUser);
        this.menuConfig.getMniAlterar().setSelected(this.menuAlteraEnabled);
        this.menuConfig.getMniExcluir().setEnabled(this.menuExcluirEnabled || menuExcluirDisableByUser);
        this.menuConfig.getMniExcluir().setSelected(this.menuExcluirEnabled);
        this.menuConfig.getMniNavegar().setEnabled(this.menuNavegaEnabled || menuNavegaDisableByUser);
        this.menuConfig.getMniNavegar().setSelected(this.menuNavegaEnabled);
        this.menuConfig.getMniBuscar().setEnabled(this.menuBuscaEnabled || menuBuscaDisableByUser);
        this.menuConfig.getMniBuscar().setSelected(this.menuBuscaEnabled);
        this.menuConfig.getMniListar().setEnabled(this.menuListaEnabled || menuListaDisableByUser);
        this.menuConfig.getMniListar().setSelected(this.menuListaEnabled);
        this.menuConfig.getMniImprimir().setEnabled(this.menuImprimirEnabled || menuImprimirDisableByUser);
        this.menuConfig.getMniImprimir().setSelected(this.menuImprimirEnabled);
        
        
        // One listener instance is shared by the toolbar and its buttons. Pressing on any of them,
        // including save and cancel, which have no popup entry, opens the same popup. Each call to
        // this method creates a new popup and adds a new listener.
        PopUpConfiguracao mostra = new PopUpConfiguracao(); 
        
        this.toolBar.addMouseListener(mostra);
        this.toolBar.getBtnNovo().addMouseListener(mostra);
        this.toolBar.getBtnAlterar().addMouseListener(mostra);
        this.toolBar.getBtnSalvar().addMouseListener(mostra);
        this.toolBar.getBtnExcluir().addMouseListener(mostra);
        this.toolBar.getBtnCancelar().addMouseListener(mostra);
        this.toolBar.getBtnPrimeiro().addMouseListener(mostra); 
        this.toolBar.getBtnAnterior().addMouseListener(mostra); 
        this.toolBar.getBtnProximo().addMouseListener(mostra); 
        this.toolBar.getBtnUltimo().addMouseListener(mostra); 
        this.toolBar.getBtnBuscar().addMouseListener(mostra);
        this.toolBar.getBtnListar().addMouseListener(mostra);
        this.toolBar.getBtnCalculadora().addMouseListener(mostra);
        this.toolBar.getBtnImprimir().addMouseListener(mostra);
    }
    
    /**
     * Builds the list of groups the user unchecked, counting only enabled items, in this fixed
     * order: novo, altera, exclui, navega, busca, lista, imprimi. Each keyword is followed by a
     * space. For example, unchecking alter and search gives "altera busca ". The keywords must
     * match the substrings that setConfiguracaoUsuario searches for.
     */
    public Aa361 getConfiguracaoUsuario(){        
        StringBuffer btns= new StringBuffer("");             
        
        if((this.menuConfig.getMniIncluir().isEnabled() && !this.menuConfig.getMniIncluir().isSelected())){           
            btns.append("novo ");
            
        } 
        if(this.menuConfig.getMniAlterar().isEnabled() && !this.menuConfig.getMniAlterar().isSelected()){
            btns.append("altera ");
        }
        if(this.menuConfig.getMniExcluir().isEnabled() && !this.menuConfig.getMniExcluir().isSelected()){
            btns.append("exclui ");
        }
        if(this.menuConfig.getMniNavegar().isEnabled() && !this.menuConfig.getMniNavegar().isSelected()){
            btns.append("navega ");
        }
        if(this.menuConfig.getMniBuscar().isEnabled() && !this.menuConfig.getMniBuscar().isSelected()){
            btns.append("busca ");
        }
        if(this.menuConfig.getMniListar().isEnabled() && !this.menuConfig.getMniListar().isSelected()){
            btns.append("lista ");
        }
        if(this.menuConfig.getMniImprimir().isEnabled() && !this.menuConfig.getMniImprimir().isSelected()){
            btns.append("imprimi ");
        }
        
        // A non-empty list is either stored in the existing configuration or in a new one.
        if(btns.toString().length() > 0){
            this.config = this.config==null? new Aa361() : this.config ;
            if(this.config.getAa361obs() != null &&  this.config.getAa361obs().equals(btns.toString())){
                // The list equals the stored one, so null tells the caller there is nothing to
                // save.
                return null;
            }else{
                this.config.setAa361obs(btns.toString());                
            }
            
        } else{          
            // Nothing is hidden: an existing configuration is flagged for deletion and returned.
            // If there was none, null is returned.
            if(this.config!=null){
                this.config.setDeletar(true);
                                
            }
            
        }
        
        return this.config;
    }

    /**
     * Can only turn flags off: a group the screen already disabled stays off and does not get its
     * DisableByUser flag. Matching uses contains, so keyword order and separators do not matter.
     * Call it after the screen setters and before configurandoTela. For example, with all flags
     * true and obs "navega lista ", navigation and list become false while search stays true. A
     * non-null config needs a non-null obs, because contains is called on it.
     */
    public void setConfiguracaoUsuario(Aa361 config){
        
        this.config = config;
        if(this.config!= null){
            String btns = config.getAa361obs();
            if(this.menuNovoEnabled){
                this.menuNovoEnabled = !btns.contains("novo") ;
                this.menuNovoDisableByUser = !this.menuNovoEnabled;
            }
            if(this.menuAlteraEnabled){
                this.menuAlteraEnabled = !btns.contains("altera");
                this.menuAlteraDisableByUser = !this.menuAlteraEnabled;
            }
            if(this.menuExcluirEnabled){
                this.menuExcluirEnabled = !btns.contains("exclui");
                this.menuExcluirDisableByUser = !this.menuExcluirEnabled;
            }
            if(this.menuNavegaEnabled){
                this.menuNavegaEnabled = !btns.contains("navega");
                this.menuNavegaDisableByUser = !this.menuNavegaEnabled;
            }
            if(this.menuBuscaEnabled){
                this.menuBuscaEnabled = !btns.contains("busca");
                this.menuBuscaDisableByUser = !this.menuBuscaEnabled;
            }
            if(this.menuListaEnabled){
                this.menuListaEnabled = !btns.contains("lista");
                this.menuListaDisableByUser = !this.menuListaEnabled;
            }
            if(this.menuImprimirEnabled){
                this.menuImprimirEnabled = !btns.contains("imprimi");
                this.menuImprimirDisableByUser = !this.menuImprimirEnabled;
            }
        }        
    }
    
    /**
     * The cancel button serves as the reference component.
     */
    public Component getReferenceComponent(){
        return this.toolBar.getBtnCancelar();
    }
    
    /**
     * Changes the message label in the toolbar to a new-message icon, loaded from the classpath,
     * with a tooltip.
     */
    public void chegouMensagem(){
        this.toolBar.getLblMensagem().setToolTipText("Você recebeu uma nova mensagem em sua agenda");
        this.toolBar.getLblMensagem().setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/nova_mensagem_24.gif")));
    }
    
    /**
     * Runs only while the cancel menu item is enabled. It calls the first registered listener
     * directly with a synthetic event, so that item needs at least one listener, as added by
     * addCancelarAction, and only that listener runs.
     */
    public void executeEsc(){
        if(this.menuBar.getMnuArquivo().getMniCancelar().isEnabled()){
            this.menuBar.getMnuArquivo().getMniCancelar().getActionListeners()[0].actionPerformed(new ActionEvent(this.menuBar.getMnuArquivo().getMniCancelar(),0,""));
        }
    }
    /**
     * doClick fires every listener on the save menu item, unlike executeEsc, which calls one
     * listener directly.
     */
    public void executeF9(){
        if(this.menuBar.getMnuArquivo().getMniSalvar().isEnabled()){
            this.menuBar.getMnuArquivo().getMniSalvar().doClick();
        }
    }

    /** 
     * @return menuBar
     */
    public MenuBarCadastro getMenuBar(){
        return this.menuBar;
    }
    
    /** 
     * @return toolBar
     */
    public ToolBarCadastro getToolBar(){
        return this.toolBar;
    }
    
    /**
     * Checks both press and release because Swing reports the popup trigger on either event,
     * depending on the platform. The popup opens at the click point, relative to the component
     * that was clicked.
     */
    private class PopUpConfiguracao extends MouseAdapter{
        public void mousePressed(MouseEvent e){
            if (e.isPopupTrigger()) {
                exibirMenu(e);
            }
        }
        public void mouseReleased(MouseEvent e){
            if (e.isPopupTrigger()) { 
                exibirMenu(e);
            }  
        }
        
        private void exibirMenu(MouseEvent e){
            menuConfig.show(e.getComponent(),e.getX(), e.getY());  
        }
    }
}
